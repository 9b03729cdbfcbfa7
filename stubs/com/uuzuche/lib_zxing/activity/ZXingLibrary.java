/*
 * Records the context's display metrics in a static field and does nothing more.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stand-in for the ZXing scanner library. */
public class ZXingLibrary {

    private static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}

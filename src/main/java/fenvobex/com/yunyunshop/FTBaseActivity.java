/*
 * Empty base activity that adds nothing to the platform Activity class.
 */
package fenvobex.com.yunyunshop;

import android.app.Activity;

public class FTBaseActivity extends Activity {
}

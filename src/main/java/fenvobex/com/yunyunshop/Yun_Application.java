package fenvobex.com.yunyunshop;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import fenvobex.com.yunyunshop.bean.CrashHandler;

public class Yun_Application extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per process before any activity starts, so the scanner and HTTP libraries are
        // ready for every screen.
        ZXingLibrary.initDisplayOpinion(this);
        OkGo.init(this);
        // Registered with the application context, so the handler does not keep an activity alive.
        //注册crashHandler
        CrashHandler.getInstance().init(getApplicationContext());
    }

}

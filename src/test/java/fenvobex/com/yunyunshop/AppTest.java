/*
 * Robolectric tests for crash logging and for WXPayEntryActivity. Fake pay results go through the
 * WeChat SDK's own send path, and the tests check finishing, toast text and the type extra of the
 * next launched activity.
 */
package fenvobex.com.yunyunshop;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;

import fenvobex.com.yunyunshop.wxapi.WXPayEntryActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void uncaughtExceptionsAreAppendedToCrashLog() throws Exception {
        // Two crashes run on separate threads and both messages must appear, so the log must be
        // appended, not overwritten. The test passes only if a crash.log writer is the default
        // handler before it runs.
        for (String message : new String[] {"crash 1", "crash 2"}) {
            Thread thread = new Thread(() -> { throw new IllegalStateException(message); });
            thread.start();
            thread.join();
        }
        String log = Files.readString(new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash.log").toPath());
        assertTrue(log.contains("crash 1") && log.contains("crash 2"));
    }

    /**
     * Serializes a PayResp into the SDK bundle and lets Robolectric record the launch. It then
     * takes that intent back off the queue and adds the token extra marking it as a WeChat
     * message.
     */
    private static Intent fromWeChat(int errCode) {
        var app = RuntimeEnvironment.getApplication();
        var resp = new PayResp();
        resp.errCode = errCode;
        var args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        MMessageActV2.send(app, args);
        return Shadows.shadowOf(app).getNextStartedActivity().putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
    }

    private static void assertPayResult(int errCode, String toast, String type) {
        // Clears earlier toasts, so an expected null means this run showed none.
        ShadowToast.reset();
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(errCode)).setup().get().isFinishing());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // The fromWeChat launch was already consumed, so this reads the activity
        // WXPayEntryActivity started.
        assertEquals(type, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void payResultsToastAndClose() {
        assertPayResult(0, "支付成功", "0");
        assertPayResult(-2, "取消支付", "-2");
        // With -1 there is no toast, but type "-1" is still passed; with 1 there is neither.
        assertPayResult(-1, null, "-1");
        assertPayResult(1, null, null);
    }

    @Test
    public void intentNotFromWeChatIsIgnoredAndLaterResultHandled() {
        var controller = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        assertFalse(controller.get().isFinishing());
        controller.newIntent(fromWeChat(0));
        assertTrue(controller.get().isFinishing());
    }
}

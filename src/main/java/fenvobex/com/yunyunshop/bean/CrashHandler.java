/*
 * One shared instance that init installs as the default uncaught-exception handler. Each crash is
 * appended to crash.log in the app's files directory, then passed on to the handler it replaced.
 */
package fenvobex.com.yunyunshop.bean;

import android.content.Context;

import java.io.PrintStream;

/** Logs uncaught exceptions to crash.log, then hands them on to the former default handler. */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        // Guards against a repeat init call; without it, defaultHandler would become this instance
        // and forwarding would recurse forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // If init never ran, context is null, and that failure is swallowed here like any write
        // error.
        try (PrintStream log = new PrintStream(context.openFileOutput("crash.log", Context.MODE_APPEND))) {
            ex.printStackTrace(log);
        } catch (Exception ignored) {
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}

/*
 * Launcher activity whose only work is to run pushejsonservice._process_globals once per process,
 * behind a static flag.
 */
package ir.DrariTro.Mohammad;

public class main extends android.app.Activity {
    private static boolean processGlobalsRun = false;

    /** Runs each module's _process_globals, once per process. */
    public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
            // The flag is set before the call, so if _process_globals throws it is not retried on
            // a later onCreate.
            main.processGlobalsRun = true;
            try {
                pushejsonservice._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeProcessGlobals();
    }
}

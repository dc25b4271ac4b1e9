// Stand-in for the B4A runtime's BA: the members this app calls, written from their callers.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public final Context context;
    public final HashMap<String, Method> htSubs = new HashMap<String, Method>();
    public Service service;
    public Exception lastException;
    private boolean activityPaused;

    public BA(Context context, Object layout, BA sharedProcessBA, String packageName, String className) {
        this.context = context;
        BA.applicationContext = context.getApplicationContext();
        BA.packageName = packageName;
        anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
    }

    /** Each public `_name` method of the module, under `name`. */
    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1), m);
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Runs the sub named event; a missing sub, or a paused module, runs nothing. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method m = htSubs.get(event.toLowerCase());
        if (m == null || (activityPaused && !allowDuringPause))
            return null;
        try {
            return m.invoke(null, params);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runHook(String hookName, Object target, Object[] args) {
        raiseEvent2(target, true, hookName, false, args);
    }

    public void setActivityPaused(boolean value) {
        activityPaused = value;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    /** Index of the first value equal to o, else -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(o))
                return i;
        }
        return -1;
    }

    /** No debugger shell runs this app. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }
}

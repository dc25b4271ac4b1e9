// Stand-in for the B4A runtime's Common keywords: the members this app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true;
    public static float Density = 1;

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    /** Starts a module's activity (its class) or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Intent i = activity instanceof Class ? new Intent(ba.context, (Class<?>) activity) : (Intent) activity;
        if (!(ba.context instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    public static Exception LastException(BA ba) {
        return ba.lastException;
    }
}

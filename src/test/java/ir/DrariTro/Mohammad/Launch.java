package ir.DrariTro.Mohammad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Starts the app in its Android host and delivers the push message given as -Dpush. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** The host's part: sends json as the C2DM broadcast, runs the service the receiver asked for and returns the activities the app started. */
    static List<Intent> push(String json) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("json", json));
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildService(pushejsonservice.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).destroy();
        List<Intent> started = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null;)
            started.add(0, i); // the host hands them back newest first
        return started;
    }

    static boolean isActivity2(Intent i) {
        return new ComponentName(RuntimeEnvironment.getApplication(), activity2.class).equals(i.getComponent());
    }

    @Test
    public void run() {
        Robolectric.buildActivity(main.class).setup();
        for (Intent i : push(System.getProperty("push"))) {
            System.out.println("Started: " + i.toUri(0));
            if (isActivity2(i)) {
                activity2 a = Robolectric.buildActivity(activity2.class, i).setup().get();
                System.out.println("label1: " + a._label1.getText() + "\nlabel2: " + a._label2.getText() + "\nbutton1: " + a._button1.getText());
            }
        }
    }
}

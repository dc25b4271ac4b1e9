/*
 * Tests pushejsonservice end to end through Launch.push, one case per value of the JSON
 * "checknull" key. Each case checks which intents the service starts, with which action, URI or
 * package, and what it logs or leaves in static fields. Tests that start several pushes rely on
 * push returning intents oldest first. The service's processBA is cleared before each test.
 */
package ir.DrariTro.Mohammad;

import static ir.DrariTro.Mohammad.Launch.isActivity2;
import static ir.DrariTro.Mohammad.Launch.push;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * app is the Robolectric application, whose shadow records started services and activities.
     */
    Application app;

    @Before
    public void reset() {
        pushejsonservice.processBA = null;
        app = RuntimeEnvironment.getApplication();
    }

    static String data(Intent i) {
        // Returns null for an intent with no data URI.
        return i.getDataString();
    }

    static boolean logged(String text) {
        // Matches a substring in any tag's message. Logs build up through the whole test, so an
        // earlier push in the same test can satisfy a later check.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void receiverStartsTheServiceWithTheBroadcastInside() {
        // Sending the C2DM RECEIVE action is what makes the app's receiver start pushejsonservice.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("json", "{}"));
        // Broadcasts are delivered on the main looper, so nothing is received until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(pushejsonservice.class.getName(), service.getComponent().getClassName());
        // The receiver forwards the whole broadcast as the "b4a_internal_intent" extra, so the
        // json extra arrives unchanged.
        Intent inside = service.getParcelableExtra("b4a_internal_intent");
        assertEquals("{}", inside.getStringExtra("json"));
    }

    @Test
    public void onAndDubleOpenActivity2() {
        // "ON" starts exactly one activity, activity2, and leaves the title in the static _titr
        // for the dialog to read.
        List<Intent> on = push("{\"checknull\":\"ON\",\"titr\":\"Hi\"}");
        assertEquals(1, on.size());
        assertTrue(isActivity2(on.get(0)));
        assertEquals("Hi", pushejsonservice._titr);
        assertTrue(logged("** Service (pushejsonservice) Start **"));

        // "Duble" starts two activities: activity2 first, then a VIEW of the "link" value.
        List<Intent> duble = push("{\"checknull\":\"Duble\",\"link\":\"https://a.ir\"}");
        assertTrue(isActivity2(duble.get(0)));
        assertEquals(Intent.ACTION_VIEW, duble.get(1).getAction());
        assertEquals("https://a.ir", data(duble.get(1)));
    }

    @Test
    public void linkBranchesOpenTheirUri() {
        // The key each branch reads: "Bazaar" uses "app", "Insta" uses "insta", "Join" and "Joint"
        // use "teleid" (resolve versus join), and any unlisted value uses "link".
        assertEquals("bazaar://details?id=ir.x", data(push("{\"checknull\":\"Bazaar\",\"app\":\"ir.x\"}").get(0)));
        assertEquals("https://instagram.com/u", data(push("{\"checknull\":\"Insta\",\"insta\":\"u\"}").get(0)));
        assertEquals("tg://resolve?domain=ch", data(push("{\"checknull\":\"Join\",\"teleid\":\"ch\"}").get(0)));
        assertEquals("tg://join?invite=ch", data(push("{\"checknull\":\"Joint\",\"teleid\":\"ch\"}").get(0)));
        assertEquals("https://b.ir", data(push("{\"checknull\":\"other\",\"link\":\"https://b.ir\"}").get(0)));
        // "Telegram" is the one value here that starts nothing.
        assertTrue(push("{\"checknull\":\"Telegram\"}").isEmpty());
    }

    @Test
    public void proVibratesAndWakesTheScreen() {
        // "Pro" opens activity2, takes a screen wake lock and vibrates for 2000 ms.
        assertTrue(isActivity2(push("{\"checknull\":\"Pro\"}").get(0)));
        PowerManager.WakeLock first = ShadowPowerManager.getLatestWakeLock();
        assertTrue(first.isHeld());
        assertEquals(2000, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // After a second "Pro" push the first lock is no longer held and only the newest one is.
        push("{\"checknull\":\"Pro\"}");
        assertFalse(first.isHeld());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void telegramClientsGetTheLink() {
        String json = "{\"checknull\":\"Allgram\",\"mobolink\":\"tg://resolve?domain=ch\"}";
        // With no listed client installed, "Allgram" starts nothing.
        assertTrue(push(json).isEmpty());
        PackageInfo plus = new PackageInfo();
        plus.packageName = "org.telegram.plus";
        shadowOf(app.getPackageManager()).installPackage(plus);
        // Once the package is installed, the link is aimed at it with the "mobolink" URI.
        Intent i = push(json).get(0);
        assertEquals("org.telegram.plus", i.getPackage());
        assertEquals("tg://resolve?domain=ch", data(i));

        // "Mobogram" names its package even though that package was never installed in this test.
        i = push("{\"checknull\":\"Mobogram\",\"mobolink\":\"tg://resolve?domain=ch\"}").get(0);
        assertEquals("com.hanista.mobogram", i.getPackage());
    }

    @Test
    public void malformedOrEmptyMessagesStartNothing() {
        // Unparseable JSON is logged as a JSONException and starts nothing.
        assertTrue(push("{checknull").isEmpty());
        assertTrue(logged("JSONException"));
        // A missing json extra reaches the service as an empty text through getPusheJsonMsg, and
        // also starts nothing.
        assertTrue(push(null).isEmpty());
    }
}

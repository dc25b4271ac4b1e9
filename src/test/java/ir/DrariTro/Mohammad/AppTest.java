/*
 * Robolectric test that starting main fills the service's process globals, and that activity2 runs
 * under the app's translucent OverlayDialog style.
 */
package ir.DrariTro.Mohammad;

import static org.junit.Assert.*;

import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void mainStartsTheProcessAndActivity2HasTheOverlayStyle() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        assertEquals("ir.DrariTro.Mohammad", m.getPackageName());
        // main.onCreate runs _process_globals, so these checks fail if it stops setting these
        // fields.
        assertNotNull(pushejsonservice._market);
        assertNotNull(pushejsonservice._ph);

        activity2 a = Robolectric.buildActivity(activity2.class).setup().get();
        assertEquals(ir.DrariTro.Mohammad.R.style.OverlayDialog, r.file.R.style.OverlayDialog);
        TypedArray t = a.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        // The default of false makes a theme without the attribute fail the test.
        assertTrue(t.getBoolean(0, false));
    }
}

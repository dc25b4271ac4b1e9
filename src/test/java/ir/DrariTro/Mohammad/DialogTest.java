/*
 * Robolectric tests of activity2, fed by Launch.push: it broadcasts a JSON push, runs the service
 * and returns the started intents. open() uses the first of those intents, so the JSON must make
 * activity2 the first one started; the "ON" value does this.
 */
package ir.DrariTro.Mohammad;

import static ir.DrariTro.Mohammad.Launch.push;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.keywords.LayoutBuilder;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
    @Before
    public void reset() {
        pushejsonservice.processBA = null;
    }

    activity2 open(String json) {
        // If the JSON starts nothing, get(0) throws IndexOutOfBoundsException.
        return Robolectric.buildActivity(activity2.class, push(json).get(0)).setup().get();
    }

    @Test
    public void showsTheMessageAndTheButtonOpensItsLink() {
        // The "lbtn" value becomes the link that the button opens.
        activity2 a = open("{\"checknull\":\"ON\",\"titr\":\"T\",\"matn\":\"M\",\"nbtn\":\"Go\",\"lbtn\":\"https://c.ir\"}");
        assertEquals("T", a._label1.getText().toString());
        assertEquals("M", a._label2.getText().toString());
        assertEquals("Go", a._button1.getText().toString());
        // performClick runs _button1_click at once, so the VIEW intent is already recorded when
        // the next line reads it.
        a._button1.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://c.ir", opened.getDataString());
        assertTrue(a.isFinishing());
    }

    @Test
    public void imageArrivesFromItsUrl() throws Exception {
        // A 4 x 4 PNG in a temp file gives a file: URI, which URL.openStream reads without any
        // network.
        File png = File.createTempFile("aks", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity2 a = open("{\"checknull\":\"ON\",\"aks\":\"" + png.toURI() + "\"}");
        // Polls for up to 250 x 20 ms, about 5 s. Each pass idles the main looper so the bitmap
        // Runnable posted by runOnUiThread can run.
        for (int i = 0; i < 250 && a._imageview1.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(a._imageview1.getDrawable());
    }

    static ViewGroup.MarginLayoutParams bounds(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, String name) {
        // The cast holds only while the view's layout params are margin params, which the designer
        // script's bounds are written into.
        return (ViewGroup.MarginLayoutParams) views.get(name).vw.getObject().getLayoutParams();
    }

    @Test
    public void layoutsPlaceTheirViewsByTheirScripts() throws Exception {
        // main supplies a Context and also runs the process globals.
        main m = Robolectric.buildActivity(main.class).setup().get();
        // The expected bounds are pixels for a 400 x 800 parent. The second layout is checked at
        // 500 x 1000, so its numbers differ.
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = LayoutBuilder.loadLayout("dialog", new FrameLayout(m), 400, 800);
        ViewGroup.MarginLayoutParams iv = bounds(views, "imageview1");
        assertArrayEquals(new int[] {20, 80, 360, 400}, new int[] {iv.leftMargin, iv.topMargin, iv.width, iv.height});

        views = LayoutBuilder.loadLayout("didddalog", new FrameLayout(m), 500, 1000);
        iv = bounds(views, "imageview1");
        assertArrayEquals(new int[] {25, 100, 350, 450}, new int[] {iv.leftMargin, iv.topMargin, iv.width, iv.height});
        assertEquals(50, bounds(views, "panel1").leftMargin);
        assertEquals(400, bounds(views, "panel1").width);
    }
}

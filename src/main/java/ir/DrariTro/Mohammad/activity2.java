/*
 * Shows a dialog-styled activity filled from static fields of pushejsonservice, so those fields
 * must be set before it starts. onCreate builds a BA, sets the overlay theme, loads the "dialog"
 * layout into a FrameLayout, binds four views by their layout names and copies the title, body
 * text and button caption into them. The picture is fetched on a background thread and handed back
 * to the UI thread. A click opens pushejsonservice._lbtn as an ACTION_VIEW intent and closes the
 * dialog.
 */
package ir.DrariTro.Mohammad;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/** Shows the pushed message in an overlay dialog. */
public class activity2 extends android.app.Activity {
    public BA activityBA;
    public android.widget.ImageView _imageview1 = null;
    public android.widget.TextView _label1 = null;
    public android.widget.TextView _label2 = null;
    public android.widget.Button _button1 = null;

    public static Class<?> getObject() {
        return activity2.class;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // activityBA is kept because _button1_click passes it to StartActivity.
        activityBA = new BA(this, null, null, "ir.DrariTro.Mohammad", "ir.DrariTro.Mohammad.activity2");
        // The theme has to be set before super.onCreate and setContentView so the window is built
        // with it; AppTest checks that the window comes out translucent.
        setTheme(r.file.R.style.OverlayDialog);
        super.onCreate(savedInstanceState);
        android.widget.FrameLayout root = new android.widget.FrameLayout(this);
        setContentView(root);
        android.util.DisplayMetrics dm = getResources().getDisplayMetrics();
        java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views;
        try {
            // The layout gets the full screen size in pixels, and any load failure is rethrown
            // unchecked, so the activity fails to start.
            views = LayoutBuilder.loadLayout("dialog", root, dm.widthPixels, dm.heightPixels);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each name must exist in the layout, or get returns null and this line throws.
        _imageview1 = (android.widget.ImageView) views.get("imageview1").vw.getObject();
        _label1 = (android.widget.TextView) views.get("label1").vw.getObject();
        _label2 = (android.widget.TextView) views.get("label2").vw.getObject();
        _button1 = (android.widget.Button) views.get("button1").vw.getObject();
        // A null field shows as empty text, because TextView treats null as "".
        _label1.setText(pushejsonservice._titr);
        _label2.setText(pushejsonservice._matn);
        _button1.setText(pushejsonservice._nbtn);
        _button1.setOnClickListener(v -> _button1_click());
        // A null or malformed address makes new URL throw inside the worker thread, where the
        // error is caught and logged.
        _loadimage(pushejsonservice._aks);
    }

    /** Fetches the picture off the main thread; a failed fetch is logged. */
    public void _loadimage(final String url) {
        // Network reads are not allowed on the main thread, so the fetch runs on its own thread.
        new Thread(() -> {
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                final android.graphics.Bitmap bmp = android.graphics.BitmapFactory.decodeStream(in);
                // Views may only be changed on the UI thread. If decodeStream cannot read the data
                // it returns null, and the view is left without a picture.
                runOnUiThread(() -> _imageview1.setImageBitmap(bmp));
            } catch (Exception e) {
                anywheresoftware.b4a.keywords.Common.Log("Image not loaded: " + e);
            }
        }).start();
    }

    public void _button1_click() {
        anywheresoftware.b4a.objects.IntentWrapper _open = new anywheresoftware.b4a.objects.IntentWrapper();
        _open.Initialize(_open.ACTION_VIEW, pushejsonservice._lbtn);
        anywheresoftware.b4a.keywords.Common.StartActivity(activityBA, (Object) (_open.getObject()));
        // finish() closes the dialog once the link has been handed off; DialogTest checks both the
        // started intent and isFinishing.
        finish();
    }
}

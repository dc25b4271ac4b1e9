package r.file;

import anywheresoftware.b4a.BA;

public class R {

    public static final class style {
        public static int OverlayDialog = BA.applicationContext.getResources().getIdentifier("OverlayDialog", "style", BA.packageName);
    }
}

// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/NAME.xml and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;
    private static float density;

    /** Inflates the layout into parent (a FrameLayout) and places its views with LS_NAME at width x height. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, ViewGroup parent, int width, int height) throws Exception {
        Context c = parent.getContext();
        // Inflates an Android XML layout resource found by name, whereas B4A's runtime reads its
        // own layout files from the app's assets.
        View root = LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, false);
        parent.addView(root);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        addViews(root, views);
        LayoutBuilder.width = width;
        LayoutBuilder.height = height;
        density = c.getResources().getDisplayMetrics().density;
        Class.forName(c.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, density);
        return views;
    }

    private static void addViews(View v, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        if (v.getId() != View.NO_ID)
            views.put(v.getResources().getResourceEntryName(v.getId()), new ViewWrapperAndAnchor(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                addViews(((ViewGroup) v).getChildAt(i), views);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales bounds and text sizes to the layout's size against a 320 x 430 dip screen. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double s = 1 + scaleRate * ((width + height) / ((320 + 430) * density) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewGroup.MarginLayoutParams lp = v.vw.lp();
            lp.leftMargin = (int) (lp.leftMargin * s);
            lp.topMargin = (int) (lp.topMargin * s);
            if (lp.width > 0)
                lp.width = (int) (lp.width * s);
            if (lp.height > 0)
                lp.height = (int) (lp.height * s);
            if (v.vw.view instanceof TextView) {
                TextView t = (TextView) v.vw.view;
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper vw;

        ViewWrapperAndAnchor(View view) {
            vw = new ViewWrapper(view);
        }
    }

    /** Places its view in its parent at absolute pixel bounds. */
    public static class ViewWrapper {
        final View view;

        ViewWrapper(View view) {
            this.view = view;
        }

        public View getObject() {
            return view;
        }

        ViewGroup.MarginLayoutParams lp() {
            return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        }

        public void setLeft(int left) {
            lp().leftMargin = left;
            view.requestLayout();
        }

        public void setTop(int top) {
            lp().topMargin = top;
            view.requestLayout();
        }

        public void setWidth(int width) {
            lp().width = width;
            view.requestLayout();
        }

        public void setHeight(int height) {
            lp().height = height;
            view.requestLayout();
        }
    }
}

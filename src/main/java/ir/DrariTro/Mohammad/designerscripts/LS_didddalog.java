/*
 * Positions the same five named views as a smaller dialog. After setting a 0.3 scale rate and
 * scaling all views, it places panel1 as a box inset 10% on every side. It then sets the other
 * four views as fractions of the full width and height. A missing name makes the lookup return
 * null and the setter call throw.
 */
package ir.DrariTro.Mohammad.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_didddalog {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
                // For width 500 and height 1000, panel1 gets left 50, width 450 minus 50 = 400,
                // top 100 and height 900 minus 100 = 800.
                views.get("panel1").vw.setLeft((int)((10d / 100) * width));
        views.get("panel1").vw.setWidth((int)((90d / 100) * width - (10d / 100) * width));
        views.get("panel1").vw.setTop((int)((10d / 100) * height));
        views.get("panel1").vw.setHeight((int)((90d / 100) * height - (10d / 100) * height));
        // The remaining views use the 5% to 75% band of the whole width, not of panel1's width.
        // With width 500, each is 25 from the left and 350 wide.
        views.get("imageview1").vw.setLeft((int)((5d / 100) * width));
        views.get("imageview1").vw.setWidth((int)((75d / 100) * width - (5d / 100) * width));
        views.get("imageview1").vw.setTop((int)((10d / 100) * height));
        views.get("imageview1").vw.setHeight((int)((55d / 100) * height - (10d / 100) * height));
        views.get("label1").vw.setLeft((int)((5d / 100) * width));
        views.get("label1").vw.setWidth((int)((75d / 100) * width - (5d / 100) * width));
        views.get("label1").vw.setTop((int)((2d / 100) * height));
        views.get("label1").vw.setHeight((int)((8d / 100) * height - (2d / 100) * height));
        views.get("label2").vw.setLeft((int)((5d / 100) * width));
        views.get("label2").vw.setWidth((int)((75d / 100) * width - (5d / 100) * width));
        // The vertical bands run label1 2–8%, image 10–55%, label2 58–70% and button1 72–79%, so
        // none of them overlap.
        views.get("label2").vw.setTop((int)((58d / 100) * height));
        views.get("label2").vw.setHeight((int)((70d / 100) * height - (58d / 100) * height));
        views.get("button1").vw.setLeft((int)((5d / 100) * width));
        views.get("button1").vw.setWidth((int)((75d / 100) * width - (5d / 100) * width));
        views.get("button1").vw.setTop((int)((72d / 100) * height));
        views.get("button1").vw.setHeight((int)((79d / 100) * height - (72d / 100) * height));

    }
}

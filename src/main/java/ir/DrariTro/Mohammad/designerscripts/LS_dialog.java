/*
 * Lays out a five-view dialog screen for a given width and height. It first sets a 0.3 scale rate
 * and scales every view in the map, then overwrites the left, top, width and height of panel1,
 * imageview1, label1, label2 and button1 with fractions of the available size. Each of these names
 * must be in the map, or the lookup returns null and the setter call throws.
 */
package ir.DrariTro.Mohammad.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dialog {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // Scaling runs first, so the positions set below are the final ones for these five views.
        LayoutBuilder.scaleAll(views);
                // Each size is the end fraction minus the start fraction, cast to int once, so the
                // result is truncated. Here panel1 spans the whole area.
                views.get("panel1").vw.setLeft((int)((0d / 100) * width));
        views.get("panel1").vw.setWidth((int)((100d / 100) * width - (0d / 100) * width));
        views.get("panel1").vw.setTop((int)((0d / 100) * height));
        views.get("panel1").vw.setHeight((int)((100d / 100) * height - (0d / 100) * height));
        // For width 400 and height 800, imageview1 gets left 20, width 380 minus 20 = 360, top 80
        // and height 480 minus 80 = 400.
        views.get("imageview1").vw.setLeft((int)((5d / 100) * width));
        views.get("imageview1").vw.setWidth((int)((95d / 100) * width - (5d / 100) * width));
        views.get("imageview1").vw.setTop((int)((10d / 100) * height));
        views.get("imageview1").vw.setHeight((int)((60d / 100) * height - (10d / 100) * height));
        views.get("label1").vw.setLeft((int)((5d / 100) * width));
        views.get("label1").vw.setWidth((int)((95d / 100) * width - (5d / 100) * width));
        // label1 sits above the image in the 2% to 8% band, while label2 (62% to 84%) and button1
        // (86% to 97%) stack below it with small gaps.
        views.get("label1").vw.setTop((int)((2d / 100) * height));
        views.get("label1").vw.setHeight((int)((8d / 100) * height - (2d / 100) * height));
        views.get("label2").vw.setLeft((int)((5d / 100) * width));
        views.get("label2").vw.setWidth((int)((95d / 100) * width - (5d / 100) * width));
        views.get("label2").vw.setTop((int)((62d / 100) * height));
        views.get("label2").vw.setHeight((int)((84d / 100) * height - (62d / 100) * height));
        views.get("button1").vw.setLeft((int)((5d / 100) * width));
        views.get("button1").vw.setWidth((int)((95d / 100) * width - (5d / 100) * width));
        views.get("button1").vw.setTop((int)((86d / 100) * height));
        views.get("button1").vw.setHeight((int)((97d / 100) * height - (86d / 100) * height));

    }
}

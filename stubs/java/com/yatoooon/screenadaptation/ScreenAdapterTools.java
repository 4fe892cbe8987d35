/*
 * Stand-in for ScreenAdaptation's ScreenAdapterTools (com.yatoooon.screenadaptation, not on Maven
 * Central). Small working replacement: the layouts are drawn for a screen DESIGN_WIDTH_DP dp wide;
 * loadView scales a view tree to the real screen width: every fixed (positive) LayoutParams width
 * and height and every TextView's text size is multiplied by screenWidth / designWidth.
 * match_parent, wrap_content and 0 sizes are left alone, and a view is scaled only once.
 */
package com.yatoooon.screenadaptation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public class ScreenAdapterTools {

    /** Width, in dp, of the screen the layouts were drawn for. */
    public static final int DESIGN_WIDTH_DP = 360;

    private static ScreenAdapterTools instance;

    private final Map<View, Boolean> scaled = new WeakHashMap<>();
    private float scale = 1f;

    private ScreenAdapterTools(Context context) {
        reset(context);
    }

    public static void init(Context context) {
        instance = new ScreenAdapterTools(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }

    public static ScreenAdapterTools getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ScreenAdapterTools.init(Context) was not called");
        }
        return instance;
    }

    /** Reads the screen width again (e.g. after a configuration change). */
    public void reset(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float designWidthPx = DESIGN_WIDTH_DP * metrics.density;
        scale = designWidthPx > 0 ? metrics.widthPixels / designWidthPx : 1f;
    }

    /** Scales view and all its descendants that were not scaled before. */
    public void loadView(View view) {
        if (view == null) {
            return;
        }
        if (!scaled.containsKey(view)) {
            scaled.put(view, Boolean.TRUE);
            scaleOne(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }

    private void scaleOne(View view) {
        if (scale == 1f) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            boolean changed = false;
            if (params.width > 0) {
                params.width = Math.max(1, Math.round(params.width * scale));
                changed = true;
            }
            if (params.height > 0) {
                params.height = Math.max(1, Math.round(params.height * scale));
                changed = true;
            }
            if (changed) {
                view.setLayoutParams(params);
            }
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float size = textView.getTextSize();
            if (size > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * scale);
            }
        }
    }
}

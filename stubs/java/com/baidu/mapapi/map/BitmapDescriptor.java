/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class BitmapDescriptor: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A marker image, taken from a drawable resource the first time the map draws it.
 */
public class BitmapDescriptor {
    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResourceId() {
        return resId;
    }

    /** The image as drawn, loaded from the resource with the map's context. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null) {
            Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
            int size = Math.round(32 * context.getResources().getDisplayMetrics().density);
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}

/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class MapView: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The map view (no tiles): draws the lines and markers (their images, anchored at the bottom
 * centre) of its BaiduMap on a plain background, projected with Web Mercator around the camera. A
 * tap on a marker's image goes to the marker click listener.
 */
public class MapView extends View {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    /** Drops the overlays; the view draws nothing of them afterwards. */
    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Polyline) {
                drawLine(canvas, (Polyline) overlay);
            }
        }
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                canvas.drawBitmap(marker.icon.getBitmap(getContext()), null, markerBounds(marker), null);
            }
        }
    }

    private void drawLine(Canvas canvas, Polyline line) {
        Path path = new Path();
        for (int i = 0; i < line.points.size(); i++) {
            PointF p = map.project(line.points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line.width);
        paint.setColor(line.color);
        canvas.drawPath(path, paint);
    }

    /** The view rectangle a marker's image covers. */
    RectF markerBounds(Marker marker) {
        PointF p = map.project(marker.position);
        Bitmap bitmap = marker.icon.getBitmap(getContext());
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    Marker marker = map.markerAt(event.getX(), event.getY());
                    if (marker != null) {
                        map.clickMarker(marker);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), class MapView: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's map view (not served; a plain renderer, no tiles): draws the
 * lines, markers (their images, anchored at the bottom centre) and device position of its BaiduMap
 * on a plain background, projected with Web Mercator around the camera. A tap on a marker's image
 * goes to the marker click listener.
 */
public class MapView extends View {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        float density = getResources().getDisplayMetrics().density;
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Polyline) {
                drawLine(canvas, (Polyline) overlay);
            }
        }
        for (Overlay overlay : map.getOverlays()) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                RectF bounds = markerBounds(marker);
                if (marker.icon != null) {
                    canvas.drawBitmap(marker.icon.getBitmap(getContext()), null, bounds, null);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawOval(bounds, paint);
                }
            }
        }
        if (map.isMyLocationEnabled() && map.getLocationData() != null) {
            drawMyLocation(canvas, map.getLocationData(), density);
        }
        if (map.isTrafficEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF2E7D32);
            paint.setTextSize(14 * density);
            canvas.drawText("路况", 8 * density, 20 * density, paint);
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

    private void drawMyLocation(Canvas canvas, MyLocationData data, float density) {
        PointF p = map.project(new LatLng(data.latitude, data.longitude));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x332196F3);
        canvas.drawCircle(p.x, p.y, data.accuracy * map.pixelsPerMetre(data.latitude), paint);
        MyLocationConfiguration config = map.getLocationConfiguration();
        boolean turn = config == null || config.enableDirection;
        canvas.save();
        if (turn) {
            canvas.rotate(data.direction, p.x, p.y);
        }
        if (config != null && config.customMarker != null) {
            Bitmap bitmap = config.customMarker.getBitmap(getContext());
            canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight() / 2f, null);
        } else {
            float r = 7 * density;
            paint.setColor(0xFF2196F3);
            if (turn) {
                Path arrow = new Path();
                arrow.moveTo(p.x, p.y - 2.2f * r);
                arrow.lineTo(p.x - r * 0.8f, p.y - r * 0.6f);
                arrow.lineTo(p.x + r * 0.8f, p.y - r * 0.6f);
                arrow.close();
                canvas.drawPath(arrow, paint);
            }
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, r + 2 * density, paint);
            paint.setColor(0xFF2196F3);
            canvas.drawCircle(p.x, p.y, r, paint);
        }
        canvas.restore();
    }

    /** The view rectangle a marker's image covers. */
    RectF markerBounds(Marker marker) {
        PointF p = map.project(marker.position);
        float w;
        float h;
        if (marker.icon != null) {
            Bitmap bitmap = marker.icon.getBitmap(getContext());
            w = bitmap.getWidth();
            h = bitmap.getHeight();
        } else {
            w = h = 16 * getResources().getDisplayMetrics().density;
        }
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

// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): a plain map area with no tiles.
// Its one child draws a grid, the centre's coordinates, the user's position and the dots added
// to the BaiduMap; dragging it moves the centre and reports the move to the map's listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Surface surface;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        surface.setVisibility(VISIBLE);
    }

    public void onPause() {
        surface.setVisibility(INVISIBLE);
    }

    public void onDestroy() {
        removeView(surface);
    }

    void redraw() {
        surface.invalidate();
    }

    /** Pixels per degree at the given zoom level. */
    private static double scale(float zoom) {
        // Latitude uses the same linear pixels-per-degree as longitude, so this stub lays
        // positions on a flat equirectangular grid; the Baidu map uses a Mercator projection,
        // where a degree of latitude takes more pixels farther from the equator.
        return 256.0 * Math.pow(2.0, zoom) / 360.0;
    }

    private final class Surface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float lastX;
        private float lastY;

        Surface(Context context) {
            super(context);
            setBackgroundColor(0xFFE8EEE4);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float w = getWidth();
            float h = getHeight();
            float cx = w / 2f;
            float cy = h / 2f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(0xFFCCD5C8);
            float step = dp(40);
            for (float x = cx % step; x < w; x += step) {
                canvas.drawLine(x, 0, x, h, paint);
            }
            for (float y = cy % step; y < h; y += step) {
                canvas.drawLine(0, y, w, y, paint);
            }
            MapStatus status = map.getStatus();
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(12));
            paint.setColor(0xFF555555);
            if (status.target == null) {
                canvas.drawText("地图", cx, cy, paint);
                return;
            }
            canvas.drawText(String.format(Locale.US, "%.5f, %.5f", status.target.latitude, status.target.longitude),
                    cx, h - dp(8), paint);
            double ppd = scale(status.zoom);
            for (DotOptions dot : map.getDots()) {
                if (dot.center == null) {
                    continue;
                }
                paint.setColor(dot.color);
                canvas.drawCircle(x(dot.center, status, ppd, cx), y(dot.center, status, ppd, cy), dot.radius, paint);
            }
            MyLocationData me = map.getShownLocation();
            if (me != null) {
                LatLng at = new LatLng(me.latitude, me.longitude);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x(at, status, ppd, cx), y(at, status, ppd, cy), dp(8), paint);
                paint.setColor(0xFF2F7DF6);
                canvas.drawCircle(x(at, status, ppd, cx), y(at, status, ppd, cy), dp(6), paint);
            }
            paint.setColor(0xFFD03A3A);
            paint.setStrokeWidth(dp(2));
            canvas.drawLine(cx - dp(8), cy, cx + dp(8), cy, paint);
            canvas.drawLine(cx, cy - dp(8), cx, cy + dp(8), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            MapStatus status = map.getStatus();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    if (status.target != null) {
                        map.beginGesture();
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (status.target != null) {
                        double ppd = scale(status.zoom);
                        double lng = status.target.longitude - (event.getX() - lastX) / ppd;
                        double lat = status.target.latitude + (event.getY() - lastY) / ppd;
                        map.panTo(new LatLng(Math.max(-85, Math.min(85, lat)), lng));
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (status.target != null) {
                        map.endGesture();
                    }
                    return true;
                default:
                    return true;
            }
        }

        private float x(LatLng p, MapStatus status, double ppd, float cx) {
            return (float) (cx + (p.longitude - status.target.longitude) * ppd);
        }

        private float y(LatLng p, MapStatus status, double ppd, float cy) {
            return (float) (cy - (p.latitude - status.target.latitude) * ppd);
        }

        private float dp(int value) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }
    }
}

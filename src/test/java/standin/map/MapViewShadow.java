// Stand-in for Google Maps' renderer (Play services, a device-side service), the host's part: a plain map that lets the app's map code run.
package standin.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.internal.zzbu;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Play services' map renderer is not on the host, so a MapView never gets its map. This shadow
 * (robolectric.properties) hands the MapView a GoogleMap whose delegate keeps the polylines, markers
 * and camera it is given, draws them plainly (lines in their colours, markers as dots, on a pale
 * ground) in a child view, answers snapshot with the same drawing, and reports the map loaded.
 */
@Implements(MapView.class)
public class MapViewShadow extends ShadowViewGroup {
    /**
     * The MapView this shadow belongs to: its context makes the drawing view, and its size sets
     * the snapshot's size.
     */
    @RealObject
    private MapView real;

    /**
     * Lines and markers added since the last clear, in order; paint draws every polyline first and
     * then the markers over them.
     */
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public final List<MarkerOptions> markers = new ArrayList<>();
    /** The camera: a box to show, or else a centre and zoom. */
    public LatLngBounds bounds;
    /**
     * center and zoom apply only while bounds is null; zoom stays at 15 until an update gives
     * another.
     */
    public LatLng center;
    public float zoom = 15;
    /**
     * map is built on the first getMapAsync and handed to every later callback, so all callers
     * share one delegate state.
     */
    private GoogleMap map;
    private View drawing;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // Only the first call sets up the factories, the drawing view and the map; later calls
        // reuse them.
        if (map == null) {
            // The factories need delegates before the app calls them. The camera delegate wraps
            // its arguments as they came: none gives the method name, one gives that object and
            // more give the array, so newLatLngZoom(p, 12f) becomes {p, 12f} for camera() to
            // unpack.
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, a) ->
                    ObjectWrapper.wrap(a == null ? name : a.length == 1 ? a[0] : a)));
            // Bitmap descriptors are just wrapped method names, which is enough because markers
            // are drawn as plain dots.
            BitmapDescriptorFactory.zza(proxy(zzi.class, (name, a) -> ObjectWrapper.wrap(name)));
            // The child view repaints the shadow's current lines, markers and camera whenever it
            // is invalidated.
            drawing = new View(real.getContext()) {
                @Override
                protected void onDraw(Canvas canvas) {
                    paint(canvas, getWidth(), getHeight());
                }
            };
            real.addView(drawing);
            // Every GoogleMap call reaches delegate() by its method name.
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::delegate));
        }
        // onMapReady is posted to the main looper, so it runs on a later loop turn rather than
        // inside getMapAsync.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /**
     * Answers the map's calls by name, with a as the arguments; each change to lines, markers or
     * camera invalidates the drawing so that it repaints, and names not listed return null, which
     * proxy turns into a zero for primitive returns.
     */
    private Object delegate(String name, Object[] a) {
        switch (name) {
            case "addPolyline":
                polylines.add((PolylineOptions) a[0]);
                drawing.invalidate();
                // The Polyline handed back wraps a proxy that answers nothing, so calls on it
                // return null or zero.
                return proxy(zzad.class, (n, b) -> null);
            case "addMarker":
                markers.add((MarkerOptions) a[0]);
                drawing.invalidate();
                return proxy(zzx.class, (n, b) -> null);
            case "clear":
                polylines.clear();
                markers.clear();
                drawing.invalidate();
                return null;
            // All four moves apply the update at once, and the callback argument of the animate
            // forms is not used.
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                camera(ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                drawing.invalidate();
                return null;
            case "getCameraPosition":
                // The reported position is center, or 0,0 before any centre was set, at the
                // current zoom with no tilt or bearing.
                return new CameraPosition(center == null ? new LatLng(0, 0) : center, zoom, 0, 0);
            case "getMaxZoomLevel":
                return 21f;
            case "getUiSettings":
                return proxy(IUiSettingsDelegate.class, (n, b) -> null);
            case "setOnMapLoadedCallback":
                // The loaded callback is posted, so it runs on the main looper after the app has
                // finished making this call.
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        ((zzan) a[0]).zzb();
                    } catch (android.os.RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                });
                return null;
            case "snapshot":
                // The snapshot is painted exactly like the child view at the MapView's size, with
                // at least 1 px a side because createBitmap rejects a zero size.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(real.getWidth(), 1), Math.max(real.getHeight(), 1),
                        Bitmap.Config.ARGB_8888);
                paint(new Canvas(bitmap), bitmap.getWidth(), bitmap.getHeight());
                try {
                    ((zzbu) a[0]).zzb(bitmap);
                } catch (android.os.RemoteException e) {
                    // RemoteException is checked, so it is rethrown unchecked from inside the
                    // switch.
                    throw new IllegalStateException(e);
                }
                return null;
            case "isMyLocationEnabled":
                // My-location and map type are only stored and reported back; paint draws nothing
                // for them.
                return myLocation;
            case "setMyLocationEnabled":
                myLocation = (Boolean) a[0];
                return null;
            case "getMapType":
                return mapType;
            case "setMapType":
                mapType = (Integer) a[0];
                return null;
            default:
                return null;
        }
    }

    private boolean myLocation;
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;

    /** What CameraUpdateFactory made: a box (with its padding), a place (with a zoom), or a zoom step. */
    private void camera(Object update) {
        // Several arguments arrive as an array and one arrives alone, so both are made an array. A
        // zoom step arrives as a name string, which matches neither branch and leaves the camera
        // as it was.
        Object[] args = update instanceof Object[] ? (Object[]) update : new Object[]{update};
        if (args[0] instanceof LatLngBounds) {
            // The box takes over the view and any padding is ignored; center and zoom stay as they
            // were, unused until a place clears the box.
            bounds = (LatLngBounds) args[0];
        } else if (args[0] instanceof LatLng) {
            bounds = null;
            center = (LatLng) args[0];
            // newLatLng keeps the current zoom, while newLatLngZoom also sets it.
            if (args.length > 1) zoom = (Float) args[1];
        }
    }

    /** The map as the camera shows it, w by h. */
    public void paint(Canvas canvas, int w, int h) {
        canvas.drawColor(Color.rgb(232, 236, 226));
        LatLngBounds box = bounds;
        // Without a box, one is built around the centre, or else the first marker, or else 0,0.
        if (box == null) {
            LatLng c = center != null ? center : !markers.isEmpty() ? markers.get(0).getPosition() : new LatLng(0, 0);
            // span is the box's width in degrees of longitude: 360 over 2^zoom tiles of 256 px,
            // times w; at zoom 15 with w = 256 that is 360/32768, about 0.011, and the height in
            // degrees is span*h/w.
            double span = 360 / Math.pow(2, zoom) * w / 256;
            box = new LatLngBounds(new LatLng(c.latitude - span * h / w / 2, c.longitude - span / 2),
                    new LatLng(c.latitude + span * h / w / 2, c.longitude + span / 2));
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (PolylineOptions line : polylines) {
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            List<LatLng> points = line.getPoints();
            // Each segment joins neighbouring points, so a line with fewer than two points draws
            // nothing.
            for (int i = 1; i < points.size(); i++) {
                float[] from = at(points.get(i - 1), box, w, h), to = at(points.get(i), box, w, h);
                canvas.drawLine(from[0], from[1], to[0], to[1], paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (MarkerOptions marker : markers) {
            float[] p = at(marker.getPosition(), box, w, h);
            paint.setColor(Color.WHITE);
            // A white circle of radius 16 with a dark circle of radius 11 on top leaves a 5 px
            // white ring around each marker.
            canvas.drawCircle(p[0], p[1], 16, paint);
            paint.setColor(Color.rgb(40, 40, 40));
            canvas.drawCircle(p[0], p[1], 11, paint);
        }
    }

    /** A place's pixel: the box, on one scale across and down (a degree of longitude shrinking with the latitude), centred with a tenth to spare. */
    private static float[] at(LatLng p, LatLngBounds box, int w, int h) {
        // across is the cosine of the box's centre latitude, the width of a degree of longitude
        // relative to a degree of latitude; at 60 degrees it is 0.5.
        double across = Math.cos(Math.toRadians(box.getCenter().latitude));
        // scale, in pixels per degree, is the smaller of the width fit and the height fit, times
        // 0.8 to leave a tenth on each side; 1e-9 avoids dividing by zero for a one-point box. For
        // example, at w = h = 100 with a 1 by 1 degree box at the equator, the scale is 80, so a
        // point 0.5 degrees north lands at y = 10.
        double scale = 0.8 * Math.min(w / Math.max((box.northeast.longitude - box.southwest.longitude) * across, 1e-9),
                h / Math.max(box.northeast.latitude - box.southwest.latitude, 1e-9));
        // x grows east from the centre and y grows south, because canvas y runs downward.
        return new float[]{(float) (w / 2.0 + (p.longitude - box.getCenter().longitude) * across * scale),
                (float) (h / 2.0 - (p.latitude - box.getCenter().latitude) * scale)};
    }

    /**
     * The lifecycle calls are emptied, since the map here has nothing to start, stop or save.
     */
    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Implementation
    protected void onResume() {
    }

    @Implementation
    protected void onPause() {
    }

    @Implementation
    protected void onDestroy() {
    }

    @Implementation
    protected void onLowMemory() {
    }

    @Implementation
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Gives a proxy's return value from the method's name and arguments.
     */
    private interface Answer {
        Object answer(String method, Object[] args);
    }

    /** A delegate interface answered by name; what it leaves out gives its type's zero. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        // Object's own methods are answered by the proxy itself: equals by identity, hashCode by
        // identity hash, and toString by the interface's simple name.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? self == args[0] : method.getName().equals("hashCode")
                        ? System.identityHashCode(self) : type.getSimpleName();
            }
            Object value = answer.answer(method.getName(), args);
            Class<?> r = method.getReturnType();
            // A null for a primitive return would fail on unboxing, so it becomes false, 0f, 0, 0L
            // or 0.0; void and object returns pass through unchanged.
            if (value != null || !r.isPrimitive() || r == void.class) return value;
            return r == boolean.class ? false : r == float.class ? 0f : r == int.class ? 0 : r == long.class ? 0L : 0.0;
        });
    }
}

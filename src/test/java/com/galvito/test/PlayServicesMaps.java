package com.galvito.test;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.zze;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * Host stand-in: the map engine that the Google Play services app supplies on a device. play-services-maps asks for it
 * through zzbz (its loader of Play services' map creator, 17.0.0's name), which this shadows; under Robolectric there is
 * no Play services app, so the map would only show its "won't run without Google Play services" message. This engine
 * draws nothing: it keeps what the SDK's GoogleMap hands it (camera, markers, listeners), answers the visible region
 * from the camera, and lets a test play the user's gestures on the last map shown (tap a marker, drag the map).
 */
@Implements(className = "com.google.android.gms.maps.internal.zzbz", isInAndroidSdk = false)
public class PlayServicesMaps {
    /** The last map the engine made. */
    public static Engine map;

    private static final Object NONE = new Object();

    private interface Calls {
        Object call(Object self, String name, Object[] args) throws Exception;
    }

    @Implementation
    public static zze zza(Context context) {
        return proxy(zze.class, (self, name, args) -> {
            if (name.equals("zzc")) {
                map = new Engine((Activity) ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                return map.fragment;
            }
            if (name.equals("zze")) {
                return proxy(Class.forName("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate"), PlayServicesMaps::cameraUpdate);
            }
            if (name.equals("zzf")) {
                return proxy(Class.forName("com.google.android.gms.internal.maps.zze"), (s, n, a) -> ObjectWrapper.wrap(a.length > 0 ? a[0] : n));
            }
            return NONE;
        });
    }

    /** A camera update is a change of the camera position. */
    private static Object cameraUpdate(Object self, String name, Object[] args) {
        UnaryOperator<CameraPosition> update;
        switch (name) {
            case "newCameraPosition":
                update = camera -> (CameraPosition) args[0];
                break;
            case "newLatLng":
                update = camera -> new CameraPosition((LatLng) args[0], camera.zoom, camera.tilt, camera.bearing);
                break;
            case "newLatLngZoom":
                update = camera -> new CameraPosition((LatLng) args[0], (Float) args[1], camera.tilt, camera.bearing);
                break;
            case "newLatLngBounds":
            case "newLatLngBoundsWithSize":
                update = camera -> new CameraPosition(((LatLngBounds) args[0]).getCenter(), camera.zoom, camera.tilt, camera.bearing);
                break;
            case "zoomIn":
            case "zoomOut":
            case "zoomBy":
            case "zoomByWithFocus":
                float by = name.equals("zoomIn") ? 1 : name.equals("zoomOut") ? -1 : (Float) args[0];
                update = camera -> new CameraPosition(camera.target, camera.zoom + by, camera.tilt, camera.bearing);
                break;
            case "zoomTo":
                update = camera -> new CameraPosition(camera.target, (Float) args[0], camera.tilt, camera.bearing);
                break;
            default:
                update = camera -> camera;
        }
        return ObjectWrapper.wrap(update);
    }

    /** One map: the delegates of its fragment and of its GoogleMap, and what they were handed. */
    public static final class Engine {
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        public final List<Object> markers = new ArrayList<>();
        final Map<String, Object> listeners = new HashMap<>();
        final Object googleMap;
        final Object fragment;
        int made;

        Engine(Activity activity) {
            googleMap = proxy(type("com.google.android.gms.maps.internal.IGoogleMapDelegate"), this::onMap);
            fragment = proxy(type("com.google.android.gms.maps.internal.IMapFragmentDelegate"), (self, name, args) -> {
                switch (name) {
                    case "onCreateView": return ObjectWrapper.wrap(new FrameLayout(activity));
                    case "getMapAsync": return onMap(self, name, args);
                    case "getMap": return googleMap;
                    case "isReady": return true;
                    default: return NONE;
                }
            });
        }

        private Object onMap(Object self, String name, Object[] args) throws Exception {
            switch (name) {
                case "getMapAsync":
                    new Handler(Looper.getMainLooper()).post(() -> fire(args[0], googleMap));
                    return null;
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    move(ObjectWrapper.<UnaryOperator<CameraPosition>>unwrap((IObjectWrapper) args[0]).apply(camera));
                    Object callback = args[args.length - 1];
                    if (args.length > 1 && callback != null) ((com.google.android.gms.maps.internal.zzc) callback).onFinish();
                    return null;
                case "addMarker":
                    MarkerOptions options = (MarkerOptions) args[0];
                    Object marker = bag(type("com.google.android.gms.internal.maps.zzt"), "m" + made++, markers);
                    setProperty(marker, "Position", options.getPosition());
                    markers.add(marker);
                    return marker;
                case "addCircle":
                    return bag(type("com.google.android.gms.internal.maps.zzh"), "c" + made++, new ArrayList<>());
                case "getUiSettings":
                    return bag(type("com.google.android.gms.maps.internal.IUiSettingsDelegate"), "ui", new ArrayList<>());
                case "getProjection":
                    return proxy(type("com.google.android.gms.maps.internal.IProjectionDelegate"),
                            (s, n, a) -> n.equals("getVisibleRegion") ? visibleRegion() : NONE);
                case "clear":
                    markers.clear();
                    return null;
                default:
                    if (name.startsWith("setOn") && args.length == 1) listeners.put(name.substring(5), args[0]);
                    return NONE;
            }
        }

        private void move(CameraPosition to) {
            camera = to;
            fire(listeners.get("CameraIdleListener"));
        }

        /** About one screen around the camera's target: 360 degrees at zoom 0, half as much at each level. */
        public VisibleRegion visibleRegion() {
            double half = 180 / Math.pow(2, camera.zoom);
            LatLng t = camera.target;
            LatLng sw = new LatLng(t.latitude - half, t.longitude - half), ne = new LatLng(t.latitude + half, t.longitude + half);
            return new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne, new LatLngBounds(sw, ne));
        }

        public LatLng position(int marker) {
            return (LatLng) getProperty(markers.get(marker), "Position");
        }

        /** The user taps the marker: the map's marker listener is told. */
        public void tapMarker(int marker) {
            fire(listeners.get("MarkerClickListener"), markers.get(marker));
        }

        /** The user drags and pinches the map to the place and zoom: the move starts as a gesture and the camera stops there. */
        public void drag(LatLng to, float zoom) {
            fire(listeners.get("CameraMoveStartedListener"), 1);
            move(new CameraPosition(to, zoom, camera.tilt, camera.bearing));
        }
    }

    /** A delegate that keeps what it is set (setX/getX/isX), with an id; remove() takes it out of the list it is in. */
    private static Object bag(Class<?> type, String id, List<Object> in) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("Id", id);
        return proxy(type, (self, name, args) -> {
            if (name.equals("remove")) in.remove(self);
            if (name.startsWith("set") && args.length == 1) properties.put(name.substring(3), args[0]);
            else if (name.startsWith("get") && args.length == 0) return properties.getOrDefault(name.substring(3), NONE);
            else if (name.startsWith("is") && args.length == 0) return properties.getOrDefault(name.substring(2), NONE);
            return NONE;
        });
    }

    private static Object getProperty(Object bag, String key) {
        return invoke(bag, "get" + key);
    }

    private static void setProperty(Object bag, String key, Object value) {
        invoke(bag, "set" + key, value);
    }

    private static Object invoke(Object target, String name, Object... args) {
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                try {
                    return m.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + name);
    }

    /** Calls the one method of a listener (the SDK's wrapper of the app's listener), if the listener is there. */
    private static void fire(Object listener, Object... args) {
        if (listener == null) return;
        for (Class<?> c = listener.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (IInterface.class.isAssignableFrom(i) && i != IInterface.class) {
                    try {
                        i.getDeclaredMethods()[0].invoke(listener, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "equals": return self == a[0];
                case "hashCode": return System.identityHashCode(self);
                case "toString": return type.getSimpleName();
                case "asBinder": return null;
                default:
            }
            Object result = calls.call(self, method.getName(), a);
            if (result != NONE) return result;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            return r == int.class ? (Object) 0 : r == float.class ? (Object) 0f : r == double.class ? (Object) 0d : null;
        });
    }
}

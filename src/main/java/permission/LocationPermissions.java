package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The location permission: whether it is granted, and asking for it. */
public final class LocationPermissions {
    public static final LocationPermissions INSTANCE = new LocationPermissions();
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private LocationPermissions() {
    }

    public boolean hasLocationPermission(Context context) {
        for (String permission : LOCATION) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /** Asks for the location permission unless it is granted; then calls onGranted, or onDenied when refused. */
    public void requestLocationPermissionFromActivity(FragmentActivity activity, Function0<Unit> onDenied, Function0<Unit> onGranted) {
        if (hasLocationPermission(activity)) {
            if (onGranted != null) {
                onGranted.invoke();
            }
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("location_permission",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    Function0<Unit> next = result.containsValue(Boolean.TRUE) ? onGranted : onDenied;
                    if (next != null) {
                        next.invoke();
                    }
                });
        launcher[0].launch(LOCATION);
    }

    /** Asks for the permission to read the device's photos unless it is granted; calls onGranted once it is. */
    public static void requestPermission(FragmentActivity activity, Function0<Unit> onGranted) {
        request(activity, android.os.Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE, null, onGranted);
    }

    /** Asks for the camera permission unless it is granted; calls onGranted once it is. */
    public static void requestCameraPermission(FragmentActivity activity, Function0<Unit> onGranted) {
        requestCameraPermission(activity, null, onGranted);
    }

    /** As above, and calls onDenied when it is refused. */
    public static void requestCameraPermission(FragmentActivity activity, Function0<Unit> onDenied, Function0<Unit> onGranted) {
        request(activity, Manifest.permission.CAMERA, onDenied, onGranted);
    }

    private static void request(FragmentActivity activity, String permission, Function0<Unit> onDenied, Function0<Unit> onGranted) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted.invoke();
            return;
        }
        final ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("photo_permission",
                new ActivityResultContracts.RequestPermission(), (Boolean granted) -> {
                    launcher[0].unregister();
                    if (granted) {
                        onGranted.invoke();
                    } else if (onDenied != null) {
                        onDenied.invoke();
                    }
                });
        launcher[0].launch(permission);
    }

    // Default-arguments bridge: bit 2 of the mask leaves out onDenied
    public static void requestLocationPermissionFromActivityDefault(LocationPermissions permissions, FragmentActivity activity, Function0<Unit> onDenied, Function0<Unit> onGranted, int mask, Object marker) {
        permissions.requestLocationPermissionFromActivity(activity, (mask & 2) != 0 ? null : onDenied, onGranted);
    }
}

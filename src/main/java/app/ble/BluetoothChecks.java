package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

import ble.errors.LockException;

/**
 * What an opening over Bluetooth needs of the device (ErrorMessages' codes): null when it is there.
 */
public final class BluetoothChecks {

    private BluetoothChecks() {
    }

    public static BluetoothAdapter adapterOf(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /** Bluetooth and the lock service of the app. */
    public static LockException checkBluetooth(Context context) {
        if (adapterOf(context) == null) {
            return new LockException(403);
        }
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(context, JustinBleService.class), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new LockException(500);
        }
        return null;
    }

    /** Bluetooth switched on, and since Android 12 the permissions to scan and connect. */
    public static LockException checkBluetoothState(Context context) {
        BluetoothAdapter adapter = adapterOf(context);
        if (adapter == null || !adapter.isEnabled()) {
            return new LockException(405);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            if (!granted(context, "android.permission.BLUETOOTH_SCAN")) {
                return new LockException(506);
            }
            if (!granted(context, "android.permission.BLUETOOTH_CONNECT")) {
                return new LockException(507);
            }
        }
        return null;
    }

    /** From Android 6 until Android 12, scanning for devices needs the location. */
    public static boolean needsLocationServices(Context context) {
        return Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 31;
    }

    public static boolean needsLocationPermission(Context context) {
        return needsLocationServices(context);
    }

    public static LockException checkLocationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            return granted(context, "android.permission.ACCESS_FINE_LOCATION") ? null : new LockException(504);
        }
        return granted(context, "android.permission.ACCESS_COARSE_LOCATION")
                || granted(context, "android.permission.ACCESS_FINE_LOCATION") ? null : new LockException(501);
    }

    public static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

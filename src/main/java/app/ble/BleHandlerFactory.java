package app.ble;

import android.content.Context;
import android.content.IntentFilter;

import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

/**
 * The protocol handler of a lock's protocol version (major version 01: {@link SessionController}), and the
 * Bluetooth service's broadcasts that the handlers listen to.
 */
public final class BleHandlerFactory {

    private BleHandlerFactory() {
    }

    public static boolean isSupported(String version) {
        return version != null && version.startsWith("01");
    }

    public static BaseBleHandler createHandler(String version, Context context, JustinBleService service,
                                               Callbacks callbacks, ConnectionState state) {
        return isSupported(version) ? new SessionController(context, service, callbacks, state) : null;
    }

    public static IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.saltosystems.bluetooth.ACTION_GATT_CONNECTED");
        filter.addAction("com.saltosystems.bluetooth.ACTION_GATT_DISCONNECTED");
        filter.addAction("com.saltosystems.bluetooth.ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("com.saltosystems.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR");
        filter.addAction("com.saltosystems.bluetooth.ACTION_DATA_AVAILABLE");
        filter.addAction("com.saltosystems.bluetooth.ACTION_DATA_WRITE_FINISHED");
        return filter;
    }
}

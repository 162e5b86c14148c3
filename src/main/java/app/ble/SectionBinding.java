package app.ble;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import ble.errors.LockException;

/**
 * The scan for locks of one opening: it reports the nearest lock found before the timeout, or null.
 */
public class SectionBinding {

    public interface ScanCallback2 {
        void onSuccess(Advertisement advertisement);

        void onError(LockException error);
    }

    public final BleScanner scanner;
    public int timeout;
    public ScanCallback2 callback;

    public SectionBinding(Context context) throws LockException {
        scanner = new LollipopScanner(context, (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE));
    }

    public void startScan(int timeout, ScanCallback2 callback) {
        this.timeout = timeout;
        this.callback = callback;
        scanner.startScan(timeout, callback);
    }

    public void stop() {
        scanner.stop();
    }

    /** Scans again after a pause, for the rest of the opening. */
    public void resume() {
        if (callback != null && !scanner.scanning.get()) {
            scanner.startScan(timeout, callback);
        }
    }
}

/*
 * Scans for BLE devices with the API 21 BluetoothLeScanner and forwards each result that has raw
 * scan record bytes to onDeviceFound from BleScanner. onScanStarted starts a low-latency scan with
 * no filters, and onScanStopped stops it. Both pass the single callback instance held in a field,
 * because the platform identifies the scan to stop by that callback. Scan failures are logged and
 * passed on to onScanFailed2.
 */
package app.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import ble.errors.LockException;

import java.util.ArrayList;
import java.util.List;

@TargetApi(21)
public final class LollipopScanner extends BleScanner {

    public final Logger log = LoggerFactory.getLogger(LollipopScanner.class);

    /**
     * Scan callback forwarding scan results and failures to the scanner.
     */
    public final ScanCallback scanCallback = new ScanCallback() {

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results go through the same per-result path as single results.
            for (ScanResult r : results)
                processResult(r);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            log.warn("Scan failed with error code: " + errorCode);
            onScanFailed2();
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            processResult(result);
        }

        public final void processResult(ScanResult r) {
            final int rssi = r.getRssi();
            final BluetoothDevice device = r.getDevice();
            ScanRecord scanRecord = r.getScanRecord();
            // Results without a scan record or without raw bytes are dropped and never reach
            // onDeviceFound.
            if (scanRecord != null && scanRecord.getBytes() != null) {
                LollipopScanner.this.onDeviceFound(rssi, device, scanRecord.getBytes());
            }
        }
    };

    public LollipopScanner(Context context, BluetoothManager bluetoothManager) throws LockException {
        super(context, bluetoothManager);
    }

    @Override
    public void onScanStarted() {
        final BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // Low-latency mode reports advertisements as fast as possible at the cost of power.
        final ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // An empty filter list applies no filtering, so every advertisement seen is reported.
        final List<ScanFilter> filters = new ArrayList<>();
        log.info("Starting post Lollipop scanning...");
        scanner.startScan(filters, settings, scanCallback);

    }

    @Override
    public void onScanStopped() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        // The scanner can be null here, for example when Bluetooth is off, and then there is
        // nothing to stop.
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

}

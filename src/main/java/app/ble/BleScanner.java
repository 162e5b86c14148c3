/*
 * Scans for BLE peripherals after checking adapter, location and permission state, keeps the
 * supported ones in deviceList, and picks one to report through callback. onDeviceFound filters
 * each advertisement by scan-record content and path loss and adds it on the main looper. scanTask
 * runs on the main looper every scanIntervalMs and decides after each tick whether to finish.
 * finish sorts the list, passes its first entry (or null) to callback.onSuccess and stops
 * scanning. The scanning flag is shared by both paths and their posted tasks: startScan sets it,
 * and stopScanning clears it so that pending work returns early.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import ble.errors.LockException;
import ble.legacy.LegacyMarker;

@SuppressWarnings("WeakerAccess")
public abstract class BleScanner {
    public final Context context;
    public BluetoothAdapter adapter;
    public final float connectTimeout = 5000f;
    /**
     * Holds the candidates; onDeviceFound's posted tasks write it and scanTask reads it, both on
     * the main looper.
     */
    public ItemListAdapter deviceList;

    @SuppressWarnings("FieldCanBeLocal")
    public final int defaultTxPower = -8;

    @SuppressWarnings("FieldCanBeLocal")
    //Path loss at or below this value marks a peripheral as close enough
    public final float rssiThreshold = 50;

    public Handler handler;
    /**
     * Number of scanTask ticks since startScan reset it to zero.
     */
    public int scanCount;
    //scanIntervalMs multiplied by 10 = 5000ms
    public final float scanIntervalMs = 500;
    /**
     * Tick count at which scanTask gives up, set by startScan as timeout / scanIntervalMs, e.g.
     * 8000 / 500 = 16 ticks.
     */
    public float pathLossLimit;
    /**
     * scanTask compares this with scanCount, so it acts as a tick count: after 10 ticks (10 × 500
     * ms = 5000 ms) any listed device is accepted.
     */
    public float minPathLoss = 10;

    public SectionBinding.ScanCallback2 callback;

    public final Logger logger = LoggerFactory.getLogger(BleScanner.class);

    /**
     * Checked by onDeviceFound, its posted tasks and scanTask before acting, so work still queued
     * after stopScanning does nothing.
     */
    public final AtomicBoolean scanning = new AtomicBoolean();

    public final Runnable scanTask = new Runnable() {
        @Override
        public void run() {
            // Stop if scanning has been cancelled
            if (!scanning.get()) {
                return;
            }

            logger.info("CALLED RUNNABLE: " + scanCount);

            boolean found = false;

            // Any entry whose value from getItemType is at or below rssiThreshold makes this tick
            // finish; every entry is still logged.
            for (int i = 0; i < deviceList.getCount(); i++) {
                int pathloss = deviceList.getItemType(i);
                String address = deviceList.getEntry(i).getAddress();

                if(pathloss <= rssiThreshold){
                    logger.info(String.format(
                            Locale.US,
                            "FOUND UNDER THRESHOLD: %d Address: %s",
                            pathloss,
                            address
                    ));
                    found = true;
                }
                else{
                    logger.info(String.format(
                            Locale.US,
                            "FOUND OVER THRESHOLD: %d Address: %s",
                            pathloss,
                            address
                    ));
                }
            }

            if (found) {
                finish();
            } else {
                scanCount++;

                // Example: timeout 8000 gives pathLossLimit 16. If devices are listed but none is
                // close enough, the scan finishes at tick 10 (5000 ms); if none are listed, it
                // runs to tick 16. With timeout 3000 the limit is 6, so the next branch wins at
                // tick 6 and the list is cleared.
                if (scanCount >= minPathLoss && deviceList.getCount() > 0) {
                    logger.info(String.format(
                            Locale.US,
                            "FOUND peripherals OVER pathloss and connecting to the highest after %dms",
                            (int)connectTimeout
                    ));
                    finish();
                } else if (scanCount >= pathLossLimit) {
                    logger.info("NO peripherals FOUND BELOW pathloss");
                    // With the list empty, finish passes null to callback.onSuccess.
                    deviceList.clearItems();
                    finish();
                } else {
                    // Re-arms the task; stopScanning removes this pending post.
                    handler.postDelayed(this, (long) scanIntervalMs);
                }
            }
        }

        private void finish() {
            logger.info("Finished Scanning and calling success");
            if (callback != null) {
                if (deviceList != null && deviceList.getCount() > 0) {
                    // Sorts ascending by getRssi(), so entry 0 has the smallest value.
                    deviceList.sortItems(new Comparator<Advertisement>() {
                        @Override
                        public int compare(Advertisement x, Advertisement y) {
                            return x.getRssi().compareTo(y.getRssi());
                        }
                    });
                    // Read before stopScanning, which clears deviceList.
                    Advertisement finalList = deviceList.getEntry(0);
                    stopScanning();
                    callback.onSuccess(finalList);
                }
                else {
                    stopScanning();
                    callback.onSuccess(null);
                }
            }
            else {
                stopScanning();
            }
        }
    };

    public void stop(){
        stopScanning();
    }

    // abstract methods
    public abstract void onScanStarted();
    public abstract void onScanStopped();

    //throws the lock exception if the Ble Scanner cannot be used at this time
    public BleScanner(Context context, BluetoothManager btManager) throws LockException {
        this.context = context;
        // The checks below run in order and the first failing one throws a LockException with its
        // own code, so no instance is built when a check fails.
        adapter = btManager.getAdapter();

        //No Bluetooth adapter
        if (this.adapter == null) {
            throw new LockException(403);
        }

        //Bluetooth is disabled
        if (!adapter.isEnabled()) {
            throw new LockException(405);
        }

        //Location services not enabled exception
        if (BluetoothChecks.needsLocationServices(context) && !LocationChecks.isLocationEnabled(context)) {
            //The android api version is Android 10 or higher.
            if (Build.VERSION.SDK_INT >= 29) {
                throw new LockException(505);
            } else {
                throw new LockException(502);
            }
        }

        //Location permission exception
        if (BluetoothChecks.needsLocationPermission(context)) {
            // A null result means no exception is thrown.
            LockException locationPermException = BluetoothChecks.checkLocationPermission(context);
            if (locationPermException != null) {
                throw locationPermException;
            }
        }

        //If the device list has not been set, a new instance of the ItemListAdapter is created
        //Else the devicelist is emptied of its items
        if (this.deviceList == null)
            deviceList = new ItemListAdapter();
        else
            deviceList.clearItems();
    }

    //Handles a device reported by the scan
    public void onDeviceFound(final int rssi, final BluetoothDevice device, byte[] scanRecord) {
        // Results arriving before startScan or after stopScanning are dropped.
        if (!scanning.get())
            return;

        // Only negative RSSI readings are processed.
        if (rssi >= 0) {
            return;
        }

        logger.info(String.format(Locale.US, "New Device: %s @ %d %s", device.getName(), rssi, device.getAddress()));

        // Records are keyed by advertising data type, so get(type) is null when that entry is
        // absent.
        SparseArray<ScanRecord2> records = ScanRecord2.parse(scanRecord);

        // 10: TX power level
        final int txPower = records.get(10) != null
                ? ScanRecord2.getTxPower(records.get(10))
                : defaultTxPower;

        // Example: with the default TX power of -8 and an rssi of -60, the path loss is 52, which
        // is above rssiThreshold (50).
        final int pathLoss = txPower - rssi;

        if (records.size() == 0) {
            logger.info("Scan Record Empty");
        } else {
            logger.info(
                    "Scan Record: " +
                            "MAC=" + device.getAddress() + " " +
                            "PathLoss=" + pathLoss + "dBm " +
                            "TxPower=" + (records.get(10) == null ? "null" : ScanRecord2.getTxPower(records.get(10))) + "dBm " +
                            "Rssi=" + rssi + "dBm " + records
            );
        }

        // 7: complete list of 128-bit service UUIDs
        boolean isLegacy = records.get(7) != null
                && Arrays.equals(LegacyMarker.SERVICE_UUID, ScanRecord2.getData(records.get(7)));
        if (isLegacy) {
            logger.info("Found legacy device");
        }

        Frame frame = null;
        // Legacy devices count as supported without manufacturer data; for other devices only a
        // recognized frame makes them supported.
        boolean isSupported = isLegacy;
        boolean requiresProximity = false;

        // 255: manufacturer specific data
        if (records.get(255) != null) {
            frame = ScanRecord2.getFrame(records.get(255));
            if (frame != null && frame.isRecognized()){
                logger.info("Found manufacturer data");
                isSupported = true;
                requiresProximity = frame.requiresProximity();
            }
        }

        boolean shouldAdd = isSupported;

        // Legacy devices skip the proximity rule; other devices whose frame requires proximity are
        // dropped when path loss exceeds 50, as in the 52 example above.
        if (!isLegacy && requiresProximity) {
            if (pathLoss > rssiThreshold) {
                shouldAdd = false;
                logger.info("Proximity WR detected, ignoring peripheral");
            }
        }

        if (shouldAdd && scanning.get()) {
                final Frame frameCopy = frame;
                // Added on the main looper, where scanTask also reads deviceList; frameCopy is
                // final so the anonymous Runnable can capture it.
                new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Advertisement advertisement = new Advertisement(device, pathLoss, frameCopy);
                    // scanning is checked again because stopScanning may have run between the post
                    // and this run.
                    if (scanning.get() && advertisement.isConnectable()) {
                        deviceList.addIfAbsent(advertisement);
                        deviceList.notifyDataSetChanged();
                        logger.info("Added device: " + device.getName());
                    }
                }
            });
        }
    }

    public void startScan(int timeout, SectionBinding.ScanCallback2 callback) {
        this.callback = callback;

        if (deviceList != null)
            deviceList.clearItems();

        scanCount = 0;
        // Float division: a timeout of 8000 gives 16 ticks, and 7200 gives 14.4, so that scan ends
        // at tick 15.
        pathLossLimit = timeout / scanIntervalMs;

        handler = new Handler(Looper.getMainLooper());
        // The first tick runs one interval later, and scanTask returns at once if scanning is
        // false when it runs.
        handler.postDelayed(scanTask, (long) scanIntervalMs);

        scanning.set(true);
        onScanStarted();
    }

    public void resetDeviceList() {
        deviceList = new ItemListAdapter();
    }

    public void onScanFailed2() {
        // Stops first so the list is cleared and no tick fires after the error (code 416) is
        // reported.
        stopScanning();

        logger.info("Finished Scanning and calling failure");
        if (callback != null) {
            callback.onError(new LockException(416));
        }
    }

    public final void stopScanning() {
        // Cleared first so tasks already queued on the main looper see the stop and return.
        scanning.set(false);

        onScanStopped();

        // deviceList must be non-null here; the constructor and resetDeviceList both assign it.
        deviceList.clearItems();

        // handler is null until the first startScan.
        if (handler != null) {
            handler.removeCallbacks(scanTask);
        }
    }
}

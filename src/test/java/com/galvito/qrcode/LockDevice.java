package com.galvito.qrcode;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import com.galvito.test.AppRunner;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;

import app.ble.Frame;
import ble.legacy.LegacyMarker;
import response.KeyResponse;
import server.DoorLock;

/**
 * A door lock by the phone, on Robolectric's Bluetooth shadows: it advertises as a BLUEnet lock, serves the lock's GATT
 * service (its protocol version to read, commands to write, answers indicated) and opens for the digital key that the
 * API stand-in issued to its visit ({@link DoorLock} decides).
 */
final class LockDevice {
    private static final UUID INFO = UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17");
    private static final UUID COMMAND = UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17");
    private static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final String bookingId;
    private final BluetoothDevice device;
    private final BluetoothGattService service = new BluetoothGattService(LegacyMarker.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic info = new BluetoothGattCharacteristic(INFO,
            BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
    private final BluetoothGattCharacteristic command = new BluetoothGattCharacteristic(COMMAND,
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    private final Handler main = new Handler(Looper.getMainLooper());
    private byte[] keyId;
    private byte[] nonce;

    /** The lock at the door of the visit. */
    LockDevice(BluetoothAdapter adapter, String address, String bookingId) {
        this.bookingId = bookingId;
        info.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE));
        info.setValue(new byte[]{0x01, 0x01, 0x00}); // protocol 01, version 01.00
        service.addCharacteristic(info);
        service.addCharacteristic(command);
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Advertises (BLUEnet manufacturer data, opening enabled; TX power -8 dBm, heard at -50 dBm) to the phone's active scans; true once heard. */
    boolean advertise(BluetoothLeScanner scanner) {
        byte[] record = {2, 0x01, 0x06, 2, 0x0A, -8, 5, (byte) 0xFF, Frame.MARKER[0], Frame.MARKER[1], 1, 1};
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), -50, 0);
        for (ScanCallback scan : shadowOf(scanner).getScanCallbacks()) {
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        return !shadowOf(scanner).getScanCallbacks().isEmpty();
    }

    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(info);
        BluetoothGattCallback phone = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                phone.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
                phone.onCharacteristicRead(g, c, value, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                phone.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                phone.onCharacteristicWrite(g, c, status);
                if (c == command) {
                    receive(g, phone, c.getValue());
                }
            }
        });
        main.post(() -> shadow.notifyConnection(device.getAddress()));
    }

    /** 0x02 + the key's id: answers 0x03 + a random nonce; 0x04 + the nonce signed: answers 0x05 + opened or refused. */
    private void receive(BluetoothGatt gatt, BluetoothGattCallback phone, byte[] message) {
        byte[] body = Arrays.copyOfRange(message, 1, message.length);
        if (message[0] == 0x02) {
            keyId = body;
            nonce = new byte[16];
            new SecureRandom().nextBytes(nonce);
            byte[] answer = new byte[17];
            answer[0] = 0x03;
            System.arraycopy(nonce, 0, answer, 1, 16);
            indicate(gatt, phone, answer);
        } else if (message[0] == 0x04) {
            boolean opens = nonce != null && DoorLock.opens(AppRunner.server.state(), bookingId, keyId, nonce, body);
            indicate(gatt, phone, new byte[]{0x05, (opens ? KeyResponse.ResponseStatus.ACCEPTED : KeyResponse.ResponseStatus.REJECTED).code});
        }
    }

    private void indicate(BluetoothGatt gatt, BluetoothGattCallback phone, byte[] value) {
        main.post(() -> {
            info.setValue(value);
            phone.onCharacteristicChanged(gatt, info, value);
        });
    }
}

package app.ble;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

import model.AccessKey;

/**
 * Sends a key to a connected lock in the protocol of the lock's version ({@link BleHandlerFactory}).
 */
public abstract class BaseBleHandler implements KeyListener {

    public final Context context;
    public final JustinBleService service;
    public final ConnectionState connectionState;
    public BroadcastReceiver receiver;
    public AccessKey accessKey;
    public boolean connected;

    public BaseBleHandler(Context context, JustinBleService service, ConnectionState connectionState) {
        this.context = context;
        this.service = service;
        this.connectionState = connectionState;
    }

    public boolean isConnected() {
        return connected;
    }

    public final void unregisterReceiver() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
                // not listening
            }
        }
    }

    public void disconnect() {
        connected = false;
        unregisterReceiver();
    }
}

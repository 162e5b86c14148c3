package app.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

import ble.errors.LockException;

import model.AccessKey;

/**
 * Connects to an advertised lock and runs the lock's protocol-version exchange as a state machine fed by the
 * Bluetooth service's broadcasts; once the version is known, a {@link BaseBleHandler} of that version sends the key.
 */
public abstract class BaseConnectionHandler implements Session {

    public static final long CONNECT_TIMEOUT_MS = 5000L;

    public final Context context;
    public final JustinBleService bleService;
    public Advertisement advertisement;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    public final ConnectionState adapter = new ConnectionState();
    public final ProtocolVersionState session = new ProtocolVersionState();
    public StateMachine<ProtocolVersionState> stateMachine;
    public AccessKey keyStore;
    public BaseBleHandler bleHandler;
    public Callbacks callbacks;
    public BroadcastReceiver receiver;

    public BaseConnectionHandler(Context context, JustinBleService bleService, Advertisement advertisement) {
        this.context = context;
        this.bleService = bleService;
        this.advertisement = advertisement;
        createStateMachine();
        configureTransitions();
    }

    public abstract void handleIntent(Intent intent);

    public abstract void configureTransitions();

    public abstract void createStateMachine();

    @Override
    public void setAdvertisement(Advertisement advertisement) {
        this.advertisement = advertisement;
    }

    @Override
    public void open(AccessKey key, int retries, Callbacks callbacks) {
        close();
        this.keyStore = key;
        this.callbacks = callbacks;
        session.reset();
        stateMachine.start(true, session);
        adapter.setRunning(true);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handleIntent(intent);
                }
            };
        }
        context.registerReceiver(receiver, BleHandlerFactory.createIntentFilter());
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handleError(new LockException(410), true);
            }
        }, CONNECT_TIMEOUT_MS);
        if (bleService == null || advertisement == null || !bleService.connect(advertisement.getAddress())) {
            handleError(new LockException(400), true);
        }
    }

    public void cancelTimeout() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Ends the attempt (closing the connection when disconnect is set) and reports the error; retry tells the
     * callbacks that connecting again may help.
     */
    public void disconnectWith(LockException error, boolean disconnect, boolean retry) {
        cancelTimeout();
        if (disconnect) {
            close();
        }
        if (callbacks != null) {
            callbacks.onStateChanged(error, retry);
        }
    }

    public void handleError(LockException error, boolean disconnect) {
        disconnectWith(error, disconnect, false);
    }

    @Override
    public void close() {
        cancelTimeout();
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
                // not open
            }
        }
        if (bleHandler != null) {
            bleHandler.disconnect();
        }
        if (bleService != null) {
            bleService.disconnect();
        }
        adapter.setConnected(false);
        adapter.setRunning(false);
        session.setState(SessionState.IDLE);
    }
}

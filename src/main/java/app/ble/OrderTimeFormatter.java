/*
 * Runs one lock-opening attempt over Bluetooth LE. start binds JustinBleService, marks the run in
 * the FlagStore BLE flag, arms a timeout and scans; a found advertisement leads to an access key
 * from the key provider and a session that reconnects while retries remain. Results reach the
 * listener only through Runnables posted on the main-looper handler. reportError with any code but
 * 401, and reportSuccess, end in finishExecutionTasks, which disconnects, unbinds, clears the
 * flag, drops pending callbacks (including the timeout) and stops the scanner.
 */
package app.ble;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import ble.errors.LockException;
import com.saltosystems.justinmobile.sdk.ble.JustinBleService;
import model.AccessKey;
import net.rentarex.ErrorListener;
import net.rentarex.ExtendedListener;
import net.rentarex.ResultListener;
import net.rentarex.ResultSource;
import options.ConnectOptions;

public class OrderTimeFormatter {

    public final int retryLimit = 3;
    public final int timeoutMillis = 10000;
    public final int connectRetries = 3;
    public final Context context;
    /**
     * Reset to retryLimit at each start and lowered on each retryable session failure; reconnects
     * stop once it reaches zero.
     */
    public int retriesLeft;
    public final Logger log = LoggerFactory.getLogger(OrderTimeFormatter.class);
    /**
     * Set only by onServiceConnected, cleared on disconnect or teardown, so it can still be null
     * when a session is built.
     */
    public JustinBleService bleService;
    public ErrorListener openListener;
    public ResultSource keyProvider;
    public Handler mainHandler;
    /**
     * Most recent session from SessionFactory; closed in reportError for every code except 401.
     */
    public Session session;
    /**
     * Current scan; paused and resumed by the activity callbacks, nulled before a reconnect and
     * stopped during teardown.
     */
    public SectionBinding scanner;
    /**
     * Supplies the access-key option when executeScan receives null options.
     */
    public ConnectOptions defaultOptions = new ConnectOptions.Builder().setOption(0).build();

    public OrderTimeFormatter(final Context context) throws LockException {
        this.context = context;
        if (bleService != null) {
            Application application = bleService.getApplication();
            if (application != null) {
                // Destroying an activity unbinds the service; pausing and resuming stop and resume
                // the current scan.
                LifecycleHelper.register(application, new ActivityCallbacks() {
                    @Override
                    public void onActivityDestroyed(Activity activity) {
                        OrderTimeFormatter.this.context.unbindService(serviceConnection);
                        OrderTimeFormatter.this.bleService = null;
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        if (scanner != null) {
                            scanner.stop();
                        }
                    }

                    @Override
                    public void onActivityResumed(Activity activity) {
                        if (scanner != null) {
                            scanner.resume();
                        }
                    }
                });
            }
        }
        // A non-null result from the Bluetooth check is thrown, so construction fails rather than
        // returning an unusable object.
        LockException error = BluetoothChecks.checkBluetooth(context);
        if (error != null)
            throw error;
    }

    public void start(final ResultSource keyProvider, final ErrorListener openListener, final ConnectOptions options) {
        log.info("<START>");
        // The running flag lives in FlagStore, not in this object. The handler and listener are
        // filled only if missing so reportError can post, and code 401 skips teardown, leaving the
        // active run untouched.
        if (isRunning()) {
            if (mainHandler == null) {
                mainHandler = new Handler(context.getMainLooper());
            }
            if (this.openListener == null) {
                this.openListener = openListener;
            }
            reportError(new LockException(401));
            return;
        }
        // Binding completes asynchronously; bleService stays null until onServiceConnected runs.
        Intent gattServiceIntent = new Intent(context, JustinBleService.class);
        context.bindService(gattServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        this.openListener = openListener;
        this.keyProvider = keyProvider;
        mainHandler = new Handler(context.getMainLooper());
        synchronized (this) {
            setRunning(true);
            // A failed state check tears the run down through reportError, which also unbinds the
            // service just requested.
            final LockException error = BluetoothChecks.checkBluetoothState(context);
            if (error != null) {
                reportError(error);
                return;
            }
            // Fires code 410 after timeoutMillis unless clearPendingCallbacks removes it first
            // during teardown.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    log.info("Fired timeout of " + timeoutMillis);
                    reportError(new LockException(410));
                }
            }, timeoutMillis);
            retriesLeft = retryLimit;
            try {
                executeScan(options);
            } catch (final LockException e) {
                reportError(e);
            } catch (Exception e) {
                reportError(new LockException(400));
            }
        }
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            bleService = ((JustinBleService.LocalBinder) iBinder).getService();
            // Initialization failure is only logged; the run continues with this service.
            if (!bleService.initialize()) {
                log.warn("Unable to initialize Bluetooth");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            bleService = null;
        }
    };

    public final void setRunning(boolean running) {
        FlagStore.setFlag(FlagStore.Feature.BLE, running);
    }

    public final boolean isRunning() {
        return FlagStore.isFlagSet(FlagStore.Feature.BLE);
    }

    public final void reportError(final LockException error) {
        log.warn(error.getLocalizedMessage());
        // Logging happens on the calling thread; the listener and teardown run on the main thread,
        // and the finally block tears down even if onError throws.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (openListener != null) {
                        openListener.onError(error);
                    }
                } finally {
                    if (error.getErrorCode() != 401) {
                        finishExecutionTasks();
                        if (session != null) {
                            session.close();
                        }
                    }
                }
            }
        });
    }

    public final void notifyDisconnected() {
        if (!isRunning()) {
            return;
        }
        // Only listeners implementing ExtendedListener get the start hook.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (openListener != null && openListener instanceof ExtendedListener) {
                    ((ExtendedListener) openListener).start();
                }
            }
        });
    }

    public final void reportSuccess(final AuditResponse response) {
        // Results arriving after teardown cleared the flag are dropped; teardown runs before
        // posting, and the listener is nulled so it is called at most once per assignment.
        if (!isRunning()) {
            return;
        }
        finishExecutionTasks();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (openListener != null) {
                    if (openListener instanceof ResultListener) {
                        ((ResultListener) openListener).onResult(response.toAuditResult());
                    }
                    openListener = null;
                }
            }
        });
    }

    public final void clearPendingCallbacks() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public final void executeConnect(final Context context, final Advertisement device, final AccessKey accessKey) {
        if (!isRunning()) {
            log.info("Executed executeConnectPeripheral when Running = false");
            return;
        }
        log.info("<CONNECTING> - " + device.getAddress());
        // connect to peripheral
        session = SessionFactory.getOrCreate(context, bleService, device);
        session.open(accessKey, connectRetries, new Callbacks() {
            @Override
            public void onStateChanged(LockException error, boolean hasRetries) {
                // With connectRetries 3 and retriesLeft 2, this logs 1 retry.
                log.info("Error startOpening onFailure numberOfRetries: " + (connectRetries - retriesLeft));
                // Example: retriesLeft starts at 3; retryable failures lower it to 2 and 1, each
                // reconnecting, and the third brings it to 0 and reports the error.
                if (!hasRetries) {
                    reportError(error);
                } else {
                    retriesLeft--;
                    // Nulling the scanner keeps later activity pauses or resumes from touching the
                    // finished scan.
                    scanner = null;
                    if (retriesLeft > 0) {
                        log.debug("Retrying connection with previous lock...");
                        executeConnect(context, device, accessKey);
                    } else {
                        reportError(error);
                    }
                }
            }

            @Override
            public void onError(AuditResponse response) {
                log.info("Success startOpening with numberOfRetries: " + (connectRetries - retriesLeft));
                reportSuccess(response);
            }
        });
    }

    public final void executeScan(final ConnectOptions options) throws LockException {
        log.info("<EXECUTE_SCANNING>");
        scanner = new SectionBinding(context);
        // The scan runs for timeoutMillis; a null advertisement in onSuccess means nothing was
        // found in that time.
        scanner.startScan(timeoutMillis, new SectionBinding.ScanCallback2() {
            @Override
            public void onError(LockException error) {
                reportError(error);
            }

            @Override
            public void onSuccess(Advertisement advertisement) {
                if (advertisement != null) {
                    log.info(String.format("Success called with peripheral: %s - Address: %s", advertisement.getName(), advertisement.getAddress()));
                    notifyDisconnected();
                    AccessKey accessKey = keyProvider.getSource();
                    // The key is registered with FileTableCodec before it is validated, so a null
                    // key reaches that call too.
                    FileTableCodec.addReadableEntry(accessKey, options == null ? defaultOptions.getAccessKey() : options.getAccessKey());
                    if (accessKey == null || !accessKey.isValid()) {
                        log.warn("Provided key is not valid");
                        reportError(new LockException(402));
                        return;
                    }
                    executeConnect(context, advertisement, accessKey);
                } else {
                    log.info("Timeout reached with no locks found");
                    reportError(new LockException(410));
                }
            }
        });
    }

    /**
     * Teardown order: disconnect the service, unbind, clear the running flag, remove posted
     * Runnables, then stop scanning.
     */
    public final void finishExecutionTasks() {
        log.info("finishExecutionTasks");
        if (bleService != null) {
            bleService.disconnect();
        }
        try {
            // Unbinding a service that is not bound throws; the finally clears bleService in
            // either case.
            context.unbindService(serviceConnection);
        } catch (RuntimeException e) {
            log.info("Service not registered");
        } finally {
            bleService = null;
        }
        setRunning(false);
        clearPendingCallbacks();
        if (scanner != null) {
            scanner.stop();
        }
    }
}

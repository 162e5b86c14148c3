/*
 * Singleton over OrderTimeFormatter, shared by the whole process, that starts a request for an
 * AccessKey with a listener and connect options. request() uses defaultOptions and requestWith()
 * takes explicit options. Both end in doRequest(), which wraps the key in an anonymous
 * ResultSource and passes it to the inherited start().
 */
package net.rentarex;

import android.annotation.SuppressLint;
import android.content.Context;

import app.ble.OrderTimeFormatter;

import ble.errors.LockException;

import model.AccessKey;

import options.ConnectOptions;

public class RequestManager extends OrderTimeFormatter {

    @SuppressLint("StaticFieldLeak")
    public static volatile RequestManager instance;

    public RequestManager(Context context) throws LockException {
        // Keeping only the application context keeps an activity out of the static instance.
        super(context.getApplicationContext());
    }

    /**
     * Synchronized lazy creation; the Context is used only on the first call.
     */
    public static synchronized RequestManager getInstance(Context context) throws LockException {
        if (instance == null)
            instance = new RequestManager(context);

        return instance;
    }

    public void request(final AccessKey accessKey, ExtendedListener listener) {
        requestWith(accessKey, listener, defaultOptions);
    }

    public void requestWith(final AccessKey accessKey, ExtendedListener listener, ConnectOptions options) {
        doRequest(accessKey, listener, options);
    }

    public void doRequest(final AccessKey accessKey, ResultListener listener,
                          ConnectOptions options) {
        start(new ResultSource() {
            @Override
            public AccessKey getSource() {
                return accessKey;
            }
        }, listener, options);
    }
}

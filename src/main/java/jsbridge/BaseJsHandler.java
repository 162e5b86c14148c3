/*
 * Base class for JavaScript bridge handlers: each subclass implements handle for one typed request
 * and may answer the page through sendResult.
 */
package jsbridge;

import bridge.JsBridgeHandler;

import com.galvito.h5mini.model.JsResponse;

import json.GsonParser;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseJsHandler<T> {

    public abstract void handle(JsBridgeHandler handler,
                                String callbackId,
                                T data);

    /**
     * Pairs callbackId with result in a JsResponse, serializes it with GsonParser and passes the
     * JSON to the bridge handler as a message; callbackId itself is not null-checked.
     */
    public void sendResult(JsBridgeHandler handler,
                           String callbackId,
                           Object result) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(result, "result");
        JsResponse<Object> response = new JsResponse<>(callbackId, result);
        String json = new GsonParser().toJson(response);
        handler.obtainMessage(100, json).sendToTarget();
    }
}

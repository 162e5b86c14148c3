/*
 * Bridge handler for get requests that only checks that its arguments are non-null and sends no
 * reply.
 */
package jsbridge;

import android.content.Context;

import com.galvito.h5mini.model.JsGetParams;

import bridge.JsBridgeHandler;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpGetHandler extends BaseJsHandler<JsGetParams> {
    /**
     * Comes from the constructor, which rejects a null context.
     */
    public final Context context;

    public NoOpGetHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void handle(JsBridgeHandler handler,
                       String callbackId,
                       JsGetParams request) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(request, "request");
    }
}

/*
 * Bridge handler that forwards analytics events from the page to Analytics together with the
 * request's params, and sends no reply.
 */
package jsbridge;

import com.galvito.h5mini.model.JsTrackParams;

import app.analytics.Analytics;
import bridge.JsBridgeHandler;
import kotlin.jvm.internal.Intrinsics;

public final class TrackHandler extends BaseJsHandler<JsTrackParams> {
    @Override
    public void handle( JsBridgeHandler handler,
                        String callbackId,
                        JsTrackParams data) {
    Intrinsics.checkNotNullParameter(handler, "handler");
    Intrinsics.checkNotNullParameter(data, "data");

    String eventName = data.getEventName();
    // An event with no name is ignored; params are passed through as they are, null included.
    if (eventName != null) {
        Analytics.instance.trackEvent(eventName, data.getParams());
    }
}
}

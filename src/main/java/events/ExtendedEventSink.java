/*
 * Sink that also accepts access keys; BaseDispatcher forwards keys only to this type.
 */
package events;

import model.AccessKey;

public interface ExtendedEventSink extends EventSink {
    void onResolvedEvent(AccessKey accessKey, String str);
}

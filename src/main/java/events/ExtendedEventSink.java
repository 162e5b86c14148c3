package events;

import eventmodel.AccessKey;

public interface ExtendedEventSink extends EventSink {
    void onResolvedEvent(AccessKey accessKey, String str);
}

package events;

import ble.errors.LockException;
import eventmodel.AuditResult;

public interface EventSink {
    void onRawEvent(LockException lockException, String str);

    void onTypedEvent(AuditResult auditResult, String str);
}

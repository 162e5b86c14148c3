/*
 * Receiver for lock errors and audit results, each with a string tag.
 */
package events;

import ble.errors.LockException;
import model.AuditResult;

public interface EventSink {
    void onRawEvent(LockException lockException, String str);

    void onTypedEvent(AuditResult auditResult, String str);
}

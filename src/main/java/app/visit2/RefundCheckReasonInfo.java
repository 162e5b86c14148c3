/*
 * Holds a refund check reason together with its message as an immutable value, built from a
 * RefundCheckReasonBean through the shared Factory instance. The factory accepts a missing bean or
 * missing fields. The reason may then stay null, while the message becomes an empty string because
 * the constructor rejects a null message. equals and hashCode use the same two fields, so equal
 * instances hash alike.
 */
package app.visit2;

import com.galvito.serviceapi.bean.visit.CheckReason;
import com.galvito.serviceapi.bean.visit.RefundCheckReasonBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefundCheckReasonInfo {
    public final String message;
    public final CheckReason reason;
    /**
     * A single shared factory; fromBean keeps no state, so one instance serves every caller.
     */
    public static final Factory factory = new Factory(null);

    public RefundCheckReasonInfo(CheckReason reason, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.reason = reason;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final CheckReason getReason() {
        return this.reason;
    }

    public String toString() {
        return "RefundCheckReasonInfo(status=" + this.reason + ", message=" + this.message + ")";
    }

    public int hashCode() {
        // A null reason contributes 0, which matches equals, where two null reasons compare equal.
        int e = this.reason == null ? 0 : this.reason.hashCode();
        return (e * 31) + this.message.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefundCheckReasonInfo)) {
            return false;
        }
        RefundCheckReasonInfo refundCheckReasonInfo = (RefundCheckReasonInfo) other;
        if (this.reason != refundCheckReasonInfo.reason) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, refundCheckReasonInfo.message)) {
            return false;
        }
        return true;
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final RefundCheckReasonInfo fromBean(RefundCheckReasonBean bean) {
            // A null bean gives reason null and message "", so fromBean(null) equals new
            // RefundCheckReasonInfo(null, "").
            CheckReason status = bean == null ? null : bean.getStatus();
            String message = bean == null ? null : bean.getMessage();
            RefundCheckReasonInfo refundCheckReasonInfo = new RefundCheckReasonInfo(status, message == null ? "" : message);
            return refundCheckReasonInfo;
        }
    }
}

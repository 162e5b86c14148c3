/*
 * Represents one refund reason, with its id, name and code, and converts a list of
 * RefundReasonBean into these values. Factory.fromBeans returns a new mutable list: empty for null
 * input, otherwise one entry per bean in the same order. A missing id or name is replaced by "",
 * and the code is passed through unchanged, even if it is null.
 */
package app.visit2;

import com.galvito.serviceapi.bean.visit.ReasonCode;
import com.galvito.serviceapi.bean.visit.RefundReasonBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefundReasonDetail {
    public final ReasonCode code;
    public final String id;
    public final String name;
    public static final Factory factory = new Factory(null);

    public RefundReasonDetail(String id, String name, ReasonCode code) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.code = code;
    }

    public final ReasonCode getCode() {
        return this.code;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "RefundReasonDetail(id=" + this.id + ", name=" + this.name + ", code=" + this.code + ')';
    }

    /**
     * A null code contributes 0; id and name are never null because the constructor checks them.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        int result2 = ((result * 31) + this.name.hashCode()) * 31;
        int result3 = this.code == null ? 0 : this.code.hashCode();
        return result2 + result3;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefundReasonDetail)) {
            return false;
        }
        RefundReasonDetail refundReasonDetail = (RefundReasonDetail) other;
        if (!Intrinsics.areEqual(this.id, refundReasonDetail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, refundReasonDetail.name)) {
            return false;
        }
        if (this.code != refundReasonDetail.code) {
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

        public final List<RefundReasonDetail> fromBeans(List<RefundReasonBean> refundReasons) {
            // A new list is made on each call, so callers may modify the result without affecting
            // one another.
            List<RefundReasonDetail> arrayList = new ArrayList<>();
            if (refundReasons != null) {
                // Each element is dereferenced, so the list must not contain null entries.
                for (RefundReasonBean bean : refundReasons) {
                    String id = bean.getId();
                    String name = bean.getName();

                    id = id == null ? "" : id;
                    name = name == null ? "" : name;

                    arrayList.add(new RefundReasonDetail(id, name, bean.getCode()));
                }
            }
            return arrayList;
        }
    }
}

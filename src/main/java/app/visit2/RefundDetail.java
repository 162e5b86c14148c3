/*
 * Turns a RefundDetailBean into a display-ready refund record. Factory.fromBean formats the
 * amounts and picks a status colour through WhenMappings. It derives three visibility flags from
 * the refund status and nests an order summary, the reason list and the inventory, each built by
 * its own factory. Missing strings from the bean become empty strings and a missing image list
 * becomes an empty list, which satisfies the constructor's null checks. equals and hashCode cover
 * all twenty-one fields in the same order.
 */
package app.visit2;

import android.content.res.Resources;

import com.galvito.serviceapi.bean.visit.RefundDetailBean;
import com.galvito.serviceapi.bean.visit.RefundStatus;
import com.galvito.serviceapi.bean.visit.VisitBean;

import java.util.ArrayList;
import java.util.List;

import app.resources.ColorRes;
import app.resources.StringIds;
import kotlin.text.StringsKt;
import app.util.NumberFormatUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RefundDetail {
    /**
     * The raw apply amount from the bean, unformatted; requestRefundAmount holds the formatted
     * form of the same value.
     */
    public final String applyRefundAmount;
    /**
     * True only when the status is CREATED.
     */
    public final boolean cancelBtnStatus;
    public final String description;
    public final String detailReason;
    public final String email;
    public final String exitTime;
    public final String id;
    /**
     * The factory never leaves this null, but the constructor accepts null.
     */
    public final List<String> image;
    public final VisitInventory inventory;
    public final RefundOrderDetail order;
    /**
     * The refund amount, formatted by NumberFormatUtil.formatTwoDecimals.
     */
    public final String refundAmount;
    /**
     * True only for APPROVED refunds. Unlike most fields it is not final, and equals and hashCode
     * read its current value.
     */
    public boolean refundAmountStatus;
    /**
     * For REJECTED refunds this is the review label followed by the review comments; for any other
     * status it is the bean's payment comment.
     */
    public final String refundPaymentComment;
    public final String refundReason;
    public final List<RefundReasonDetail> refundReasons;
    /**
     * The status text from the bean, kept apart from the enum status, and "" when absent.
     */
    public final String refundStatus;
    /**
     * The currency sign, the formatted apply amount and the currency code, joined by single
     * spaces.
     */
    public final String requestRefundAmount;
    /**
     * Always prefixed with the review label, whatever the status; reviewCommentsStatus decides
     * whether it applies.
     */
    public final String reviewComments;
    /**
     * True only for APPROVED refunds whose review comments are non-blank.
     */
    public final boolean reviewCommentsStatus;
    public final RefundStatus status;
    /**
     * Receives the ColorRes value that fromBean chooses for the status. It is mutable like
     * refundAmountStatus.
     */
    public int statusImg;
    public static final Factory factory = new Factory(null);

    /**
     * refundReason and detailReason are the only String arguments left unchecked. The two lists,
     * status, the int and the booleans also take no check.
     */
    public RefundDetail(String id, RefundOrderDetail order, List<RefundReasonDetail> refundReasons, String refundStatus, RefundStatus status, int statusImg, boolean refundAmountStatus, String refundPaymentComment, String refundAmount, String requestRefundAmount, String reviewComments, boolean reviewCommentsStatus, boolean cancelBtnStatus, String refundReason, String detailReason, String exitTime, String applyRefundAmount, String description, List<String> image, String email, VisitInventory inventory) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(refundStatus, "refundStatus");
        Intrinsics.checkNotNullParameter(refundPaymentComment, "refundPaymentComment");
        Intrinsics.checkNotNullParameter(refundAmount, "refundAmount");
        Intrinsics.checkNotNullParameter(requestRefundAmount, "requestRefundAmount");
        Intrinsics.checkNotNullParameter(reviewComments, "reviewComments");
        Intrinsics.checkNotNullParameter(exitTime, "exitTime");
        Intrinsics.checkNotNullParameter(applyRefundAmount, "applyRefundAmount");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(inventory, "inventory");
        this.id = id;
        this.order = order;
        this.refundReasons = refundReasons;
        this.refundStatus = refundStatus;
        this.status = status;
        this.statusImg = statusImg;
        this.refundAmountStatus = refundAmountStatus;
        this.refundPaymentComment = refundPaymentComment;
        this.refundAmount = refundAmount;
        this.requestRefundAmount = requestRefundAmount;
        this.reviewComments = reviewComments;
        this.reviewCommentsStatus = reviewCommentsStatus;
        this.cancelBtnStatus = cancelBtnStatus;
        this.refundReason = refundReason;
        this.detailReason = detailReason;
        this.exitTime = exitTime;
        this.applyRefundAmount = applyRefundAmount;
        this.description = description;
        this.image = image;
        this.email = email;
        this.inventory = inventory;
    }

    public final boolean getCancelBtnStatus() {
        return this.cancelBtnStatus;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetailReason() {
        return this.detailReason;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getExitTime() {
        return this.exitTime;
    }

    public final String getId() {
        return this.id;
    }

    public final List<String> getImage() {
        return this.image;
    }

    public final VisitInventory getInventory() {
        return this.inventory;
    }

    public final RefundOrderDetail getOrder() {
        return this.order;
    }

    public final String getRefundAmount() {
        return this.refundAmount;
    }

    public final boolean getRefundAmountStatus() {
        return this.refundAmountStatus;
    }

    public final String getRefundPaymentComment() {
        return this.refundPaymentComment;
    }

    public final String getRefundReason() {
        return this.refundReason;
    }

    public final List<RefundReasonDetail> getRefundReasons() {
        return this.refundReasons;
    }

    public final String getRefundStatus() {
        return this.refundStatus;
    }

    public final String getRequestRefundAmount() {
        return this.requestRefundAmount;
    }

    public final String getReviewComments() {
        return this.reviewComments;
    }

    public final boolean getReviewCommentsStatus() {
        return this.reviewCommentsStatus;
    }

    public final int getStatusImg() {
        return this.statusImg;
    }

    public String toString() {
        return "RefundDetail(id=" + this.id + ", order=" + this.order + ", refundReasons=" + this.refundReasons + ", refundStatus=" + this.refundStatus + ", status=" + this.status + ", statusImg=" + this.statusImg + ", refundAmountStatus=" + this.refundAmountStatus + ", refundPaymentComment=" + this.refundPaymentComment + ", refundAmount=" + this.refundAmount + ", requestRefundAmount=" + this.requestRefundAmount + ", reviewComments=" + this.reviewComments + ", reviewCommentsStatus=" + this.reviewCommentsStatus + ", cancelBtnStatus=" + this.cancelBtnStatus + ", refundReason=" + this.refundReason + ", detailReason=" + this.detailReason + ", exitTime=" + this.exitTime + ", applyRefundAmount=" + this.applyRefundAmount + ", description=" + this.description + ", image=" + this.image + ", email=" + this.email + ", inventory=" + this.inventory + ')';
    }

    /**
     * Folds the fields with multiplier 31 in the same order that equals checks them. Null
     * references add 0 and booleans add 1 or 0. Any field added to equals must be folded in here
     * as well, or equal objects could hash differently.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        int result2 = ((result * 31) + this.order.hashCode()) * 31;
        List<RefundReasonDetail> list = this.refundReasons;
        int result3 = list == null ? 0 : list.hashCode();
        int result4 = (result2 + result3) * 31;
        int result5 = this.refundStatus.hashCode();
        int result6 = (result4 + result5) * 31;
        int result7 = this.status == null ? 0 : this.status.hashCode();
        int result8 = ((result6 + result7) * 31) + this.statusImg;
        int i = (result8 * 31) + (this.refundAmountStatus ? 1 : 0);
        int result9 = ((((((((((((i * 31) + this.refundPaymentComment.hashCode()) * 31) + this.refundAmount.hashCode()) * 31) + this.requestRefundAmount.hashCode()) * 31) + this.reviewComments.hashCode()) * 31) + (this.reviewCommentsStatus ? 1 : 0)) * 31) + (this.cancelBtnStatus ? 1 : 0)) * 31;
        String str = this.refundReason;
        int result10 = str == null ? 0 : str.hashCode();
        int result11 = (result9 + result10) * 31;
        String str2 = this.detailReason;
        int result12 = str2 == null ? 0 : str2.hashCode();
        int result13 = ((result11 + result12) * 31) + this.exitTime.hashCode();
        int result14 = ((((result13 * 31) + this.applyRefundAmount.hashCode()) * 31) + this.description.hashCode()) * 31;
        List<String> list2 = this.image;
        int result15 = list2 != null ? list2.hashCode() : 0;
        return ((((result14 + result15) * 31) + this.email.hashCode()) * 31) + this.inventory.hashCode();
    }

    /**
     * The enum status is compared by reference. Every other object goes through
     * Intrinsics.areEqual, which treats two nulls as equal, so the nullable lists and strings
     * compare safely.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefundDetail)) {
            return false;
        }
        RefundDetail refundDetail = (RefundDetail) other;
        if (!Intrinsics.areEqual(this.id, refundDetail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, refundDetail.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundReasons, refundDetail.refundReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundStatus, refundDetail.refundStatus)) {
            return false;
        }
        if (this.status != refundDetail.status) {
            return false;
        }
        if (this.statusImg != refundDetail.statusImg) {
            return false;
        }
        if (this.refundAmountStatus != refundDetail.refundAmountStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundPaymentComment, refundDetail.refundPaymentComment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundAmount, refundDetail.refundAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestRefundAmount, refundDetail.requestRefundAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewComments, refundDetail.reviewComments)) {
            return false;
        }
        if (this.reviewCommentsStatus != refundDetail.reviewCommentsStatus) {
            return false;
        }
        if (this.cancelBtnStatus != refundDetail.cancelBtnStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundReason, refundDetail.refundReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailReason, refundDetail.detailReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exitTime, refundDetail.exitTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applyRefundAmount, refundDetail.applyRefundAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, refundDetail.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, refundDetail.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, refundDetail.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inventory, refundDetail.inventory)) {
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

        /**
         * resources must be non-null, but refundDetail may be null. In that case status is null,
         * all three flags come out false and most strings fall back to "".
         */
        public final RefundDetail fromBean(Resources resources, RefundDetailBean refundDetail) {
            int refundStatusFontColor;
            List<String> image;
            String refundPaymentComment;
            Intrinsics.checkNotNullParameter(resources, "resources");
            VisitBean order = refundDetail == null ? null : refundDetail.getOrder();
            String currencySign = order == null ? null : order.getCurrencySign();
            VisitBean order2 = refundDetail == null ? null : refundDetail.getOrder();
            String currency = order2 == null ? null : order2.getCurrency();
            // Builds sign, space, formatted apply amount, space, currency. For example, sign "$"
            // and currency "USD" give "$ " + formatNumberString(amount) + " USD".
            StringBuilder requestAmountBuilder = new StringBuilder();
            requestAmountBuilder.append(currencySign);
            requestAmountBuilder.append(' ');
            requestAmountBuilder.append(NumberFormatUtil.INSTANCE.formatNumberString(refundDetail == null ? null : refundDetail.getApplyRefundAmount()));
            requestAmountBuilder.append(' ');
            requestAmountBuilder.append(currency);
            String requestRefundAmount = requestAmountBuilder.toString();
            RefundStatus status = refundDetail == null ? null : refundDetail.getStatus();
            // With no status, the default colour is used here, and the three flags below all end
            // up false.
            if (status == null) {
                refundStatusFontColor = ColorRes.refundStatusDefault;
            } else {
                // Translates the ordinal through WhenMappings. APPROVED maps to 1 and the approved
                // colour, and REJECTED maps to 2 and the rejected colour. CREATED maps to 3, and
                // any status missing from the table maps to 0; both fall to the default colour.
                refundStatusFontColor = WhenMappings.$EnumSwitchMapping$0[status.ordinal()];
                switch (refundStatusFontColor) {
                    case 1:
                        refundStatusFontColor = ColorRes.refundStatusApproved;
                        break;
                    case 2:
                        refundStatusFontColor = ColorRes.refundStatusRejected;
                        break;
                    default:
                        refundStatusFontColor = ColorRes.refundStatusDefault;
                        break;
                }
            }
            boolean refundAmountStatus = status == RefundStatus.APPROVED;
            // Review comments are only shown for approved refunds that carry a non-blank comment.
            boolean reviewCommentsStatus = true;
            if (refundAmountStatus) {
                // When refundDetail is null the left-hand test is already true, so the second
                // getReviewComments call runs only on a non-null bean.
                if ((refundDetail == null ? null : refundDetail.getReviewComments()) == null || StringsKt.isBlank(refundDetail.getReviewComments())) {
                    reviewCommentsStatus = false;
                }
            } else {
                reviewCommentsStatus = false;
            }
            boolean cancelBtnStatus = status == RefundStatus.CREATED;
            // A rejection replaces the payment comment with the review label, a space and the
            // review comments. With no comments, it is just the label and the space.
            if (status == RefundStatus.REJECTED) {
                StringBuilder rejectedBuilder = new StringBuilder();
                rejectedBuilder.append(resources.getString(StringIds.refundReviewLabel));
                rejectedBuilder.append(' ');
                String rejectedComments = refundDetail == null ? null : refundDetail.getReviewComments();
                rejectedBuilder.append(rejectedComments == null ? "" : rejectedComments);
                refundPaymentComment = rejectedBuilder.toString();
            } else {
                // May be null here; the constructor call below substitutes "".
                refundPaymentComment = refundDetail == null ? null : refundDetail.getRefundPaymentComment();
            }
            String id = refundDetail == null ? null : refundDetail.getId();
            // The order detail factory accepts a null order, so a missing order still yields a
            // RefundOrderDetail.
            RefundOrderDetail.Factory factory = RefundOrderDetail.factory;
            String refundStatus = refundDetail == null ? null : refundDetail.getRefundStatus();
            String refundAmount = NumberFormatUtil.INSTANCE.formatTwoDecimals(refundDetail == null ? null : refundDetail.getRefundAmount());
            // Built for every status in the same way as the rejected payment comment, so for a
            // REJECTED refund the two strings come out equal.
            StringBuilder reviewBuilder = new StringBuilder();
            reviewBuilder.append(resources.getString(StringIds.refundReviewLabel));
            reviewBuilder.append(' ');
            String comments = refundDetail == null ? null : refundDetail.getReviewComments();
            String reviewComments = reviewBuilder.append(comments == null ? "" : comments).toString();
            String refundReason = refundDetail == null ? null : refundDetail.getRefundReason();
            String detailReason = refundDetail == null ? null : refundDetail.getDetailReason();
            String exitTime = refundDetail == null ? null : refundDetail.getExitTime();
            String applyRefundAmount = refundDetail == null ? null : refundDetail.getApplyRefundAmount();
            String description = refundDetail == null ? null : refundDetail.getDescription();
            // The assignment inside the condition reads the list only once. A null bean or a null
            // list becomes a fresh empty ArrayList, so the factory never passes a null image.
            if (refundDetail == null || (image = refundDetail.getImage()) == null) {
                image = new ArrayList<>();
            }
            String email = refundDetail == null ? null : refundDetail.getEmail();
            VisitInventory.VisitInventoryFactory factory2 = VisitInventory.factory;
            // Each nullable string becomes "" here because the constructor rejects null for most
            // of them. refundReason and detailReason are defaulted too, even though the
            // constructor would accept null. The reason list comes from RefundReasonDetail's
            // fromBeans, which returns an empty list for null input.
            RefundDetail refundDetail2 = new RefundDetail(id == null ? "" : id, factory.fromBean(refundDetail == null ? null : refundDetail.getOrder()), RefundReasonDetail.factory.fromBeans(refundDetail == null ? null : refundDetail.getRefundReasons()), refundStatus == null ? "" : refundStatus, status, refundStatusFontColor, refundAmountStatus, refundPaymentComment == null ? "" : refundPaymentComment, refundAmount, requestRefundAmount, reviewComments, reviewCommentsStatus, cancelBtnStatus, refundReason == null ? "" : refundReason, detailReason == null ? "" : detailReason, exitTime == null ? "" : exitTime, applyRefundAmount == null ? "" : applyRefundAmount, description == null ? "" : description, image, email == null ? "" : email, factory2.fromVisit(refundDetail != null ? refundDetail.getOrder() : null));
            return refundDetail2;
        }
    }

    // Maps each refund status to the case index used in fromBean.
    public static final class WhenMappings {
        /**
         * Indexed by RefundStatus ordinal, with the case number for each status.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the number of statuses, so every ordinal is a valid index. Statuses not
            // assigned below keep 0 and take the default branch in fromBean.
            int[] iArr = new int[RefundStatus.values().length];
            iArr[RefundStatus.APPROVED.ordinal()] = 1;
            iArr[RefundStatus.REJECTED.ordinal()] = 2;
            iArr[RefundStatus.CREATED.ordinal()] = 3;
            $EnumSwitchMapping$0 = iArr;
        }
    }
}

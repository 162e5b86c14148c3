/*
 * Turns service API visit and pending-order beans into immutable view models that carry display
 * data plus an ordered list of action buttons. The nested factory maps each VisitBean of a page
 * through a per-item function. That function turns nullable Boolean fields into button flags,
 * builds buttons with localized strings from the supplied Resources, and wraps the results with
 * paging state in a PagedResult. A second path builds one ongoing model from a pending order, with
 * fixed checkout and re-enter buttons. Button ids are VisitButtonType ordinals, so click handlers
 * must compare against those ordinals.
 */
package app.visit2;

import android.content.res.Resources;

import model.ActionButton;
import model.ButtonStyle;

import app.resources.ColorRes;
import app.resources.R;

import com.galvito.serviceapi.bean.PageBean;
import com.galvito.serviceapi.bean.booking.VisitRefundBean;
import com.galvito.serviceapi.bean.order.PendingOrderBean;
import com.galvito.serviceapi.bean.order.PendingOrderProductBean;
import com.galvito.serviceapi.bean.visit.VisitBean;
import com.galvito.serviceapi.bean.visit.VisitStatus;
import com.galvito.serviceapi.bean.visit.VisitType;

import refresh.PagedResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Value object: every field is final and set once in the constructor, and equality covers all
 * twelve fields.
 */
public final class VisitModel {

    /**
     * Shared stateless factory; callers build instances through it rather than through the
     * constructors.
     */
    public static final VisitModelFactory factory = new VisitModelFactory();

    public final String bookingId;

    public final String orderId;

    /**
     * True only when the source visit's type is VisitType.BOOKING; pending orders always give
     * false.
     */
    public final boolean isBooking;

    public final VisitInventory inventory;

    public final String status;

    public final String inventoryTypeEnum;

    public final VisitRefundBean refund;

    public final List<ActionButton> buttons;

    /**
     * Set by both factory paths to whether the button list is non-empty, so a row with no buttons
     * hides its button line.
     */
    public final boolean showButtonLine;
    /**
     * Both factory paths go through the eleven-argument constructor, so models they build always
     * carry 1 here.
     */
    public final int showButtonCounts;

    public final String reportIssueUrl;

    public final VisitRateRecord rateRecord;

    public String getBookingId() {
        return bookingId;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isBooking() {
        return isBooking;
    }

    public VisitInventory getInventory() {
        return inventory;
    }

    public String getStatus() {
        return status;
    }

    public VisitRefundBean getRefund() {
        return refund;
    }

    public List<ActionButton> getButtons() {
        return buttons;
    }

    public boolean getShowButtonLine() {
        return showButtonLine;
    }

    public int getShowButtonCounts() {
        return showButtonCounts;
    }

    public String getReportIssueUrl() {
        return reportIssueUrl;
    }

    public VisitRateRecord getRateRecord() {
        return rateRecord;
    }

    public VisitModel(String bookingId, String orderId, boolean isBooking, VisitInventory inventory, String status, String inventoryTypeEnum,
                      VisitRefundBean refund, List<ActionButton> buttons,
                      boolean showButtonLine, int showButtonCounts, String reportIssueUrl, VisitRateRecord rateRecord) {
        this.bookingId = bookingId;
        this.orderId = orderId;
        this.isBooking = isBooking;
        this.inventory = inventory;
        this.status = status;
        this.inventoryTypeEnum = inventoryTypeEnum;
        this.refund = refund;
        this.buttons = buttons;
        this.showButtonLine = showButtonLine;
        this.showButtonCounts = showButtonCounts;
        this.reportIssueUrl = reportIssueUrl;
        this.rateRecord = rateRecord;
    }

    // showButtonCounts defaults to 1
    private VisitModel(String bookingId, String orderId, boolean isBooking, VisitInventory inventory, String status, String inventoryTypeEnum, VisitRefundBean refund, List<ActionButton> buttons, boolean showButtonLine, String reportIssueUrl, VisitRateRecord rateRecord) {
        this(bookingId, orderId, isBooking, inventory, status, inventoryTypeEnum, refund, buttons, showButtonLine, 1, reportIssueUrl, rateRecord);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VisitModel)) {
            return false;
        }
        VisitModel other = (VisitModel) o;
        // Intrinsics.areEqual is null-safe, so two models whose nullable fields are both null
        // still compare equal.
        return Intrinsics.areEqual(bookingId, other.bookingId)
                && Intrinsics.areEqual(orderId, other.orderId)
                && isBooking == other.isBooking
                && Intrinsics.areEqual(inventory, other.inventory)
                && Intrinsics.areEqual(status, other.status)
                && Intrinsics.areEqual(inventoryTypeEnum, other.inventoryTypeEnum)
                && Intrinsics.areEqual(refund, other.refund)
                && Intrinsics.areEqual(buttons, other.buttons)
                && showButtonLine == other.showButtonLine
                && showButtonCounts == other.showButtonCounts
                && Intrinsics.areEqual(reportIssueUrl, other.reportIssueUrl)
                && Intrinsics.areEqual(rateRecord, other.rateRecord);
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals compares, in the same order, with multiplier 31, so
        // equal models hash equally.
        int result = bookingId == null ? 0 : bookingId.hashCode();
        result = result * 31 + (orderId == null ? 0 : orderId.hashCode());
        result = result * 31 + (isBooking ? 1 : 0);
        // Unlike its neighbours, inventory and buttons (below) are hashed without a null guard.
        result = result * 31 + inventory.hashCode();
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (inventoryTypeEnum == null ? 0 : inventoryTypeEnum.hashCode());
        result = result * 31 + (refund == null ? 0 : refund.hashCode());
        result = result * 31 + buttons.hashCode();
        result = result * 31 + (showButtonLine ? 1 : 0);
        result = result * 31 + showButtonCounts;
        result = result * 31 + (reportIssueUrl == null ? 0 : reportIssueUrl.hashCode());
        result = result * 31 + (rateRecord == null ? 0 : rateRecord.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Visit(bookingId=" + bookingId + ", orderId=" + orderId + ", isBooking=" + isBooking + ", inventory=" + inventory
                + ", status=" + status + ", inventoryTypeEnum=" + inventoryTypeEnum + ", refund=" + refund
                + ", buttons=" + buttons + ", showButtonLine=" + showButtonLine + ", showButtonCounts=" + showButtonCounts
                + ", reportIssueUrl=" + reportIssueUrl + ", rateRecord=" + rateRecord + ")";
    }

    public static final class VisitModelFactory {

        /**
         * Returns an empty PagedResult, with no next page and offset "0", when page is null or has
         * no items; resources must be non-null.
         */
        public PagedResult<VisitModel> fromVisitPage(Resources resources, PageBean<VisitBean> page) {

            // Throws at once for a null resources argument, before any bean is read, since every
            // button label needs it.
            Intrinsics.checkNotNullParameter(resources, "resources");

            // The per-visit mapping keeps the page's item order; toList copies the mapped result
            // into the list that is returned.
            List<VisitModel> markers = page == null || page.getItems() == null ? null : CollectionsKt.toList(CollectionsKt.map(page.getItems(), new Function1<VisitBean, VisitModel>() {
                @Override
                public VisitModel invoke(VisitBean visit) {
                    // A null Boolean from the bean counts as false for pay, passport, cancel and
                    // receipt.
                    boolean needPay = visit.getNeedPaid() != null ? (boolean) visit.getNeedPaid() : false;

                    boolean hasPassport = visit.getHasPassport() != null ? (boolean) visit.getHasPassport() : false;
                    boolean canCancel = visit.getAllowCancel() != null ? (boolean) visit.getAllowCancel() : false;
                    boolean hasReceipt = visit.getReceiptStatus() != null ? (boolean) visit.getReceiptStatus() : false;
                    // Report defaults to hidden: a null hideReport becomes true, so the button
                    // shows only when the bean sends false explicitly.
                    boolean showReport = !(visit.getHideReport() != null ? (boolean) visit.getHideReport() : true);

                    // Derived before the buttons and passed through untouched as the model's last
                    // field.
                    VisitRateRecord rateRecord = VisitRateRecord.factory.fromRateRecord(visit.getRateRecord());

                    // Buttons are appended in a fixed order: receipt, refund, pay, entry pass,
                    // invite, report, cancel. The row shows them in this order.
                    List<ActionButton> buttons = new ArrayList<>();

                    if (hasReceipt) {
                        buttons.add(new ActionButton(VisitButtonType.RECEIPT.ordinal(), resources.getString(R.string.btn_get_receipt), ButtonStyle.STROKE_PRIMARY, null, 8, null));
                    }

                    // The refund button's label is the server-supplied refund option text, not a
                    // local string, and becomes "" when that text is null.
                    if (visit.getRefund() != null) {
                        String refundOption = visit.getRefund()==null || visit.getRefund().getRefundOption() == null ? "" : visit.getRefund().getRefundOption();
                        buttons.add(new ActionButton(VisitButtonType.REFUND.ordinal(), refundOption, ButtonStyle.STROKE_PRIMARY, null, 8, null));
                    }

                    // Pay and the entry pass use the filled primary style, which marks them as the
                    // main actions; the others are outlined.
                    if (needPay) {
                        buttons.add(new ActionButton(VisitButtonType.PAY.ordinal(), resources.getString(R.string.visit_pay_now), ButtonStyle.FULL_PRIMARY, null, 8, null));
                    }

                    if (hasPassport) {
                        buttons.add(new ActionButton(VisitButtonType.BOOKING_PASS.ordinal(), resources.getString(R.string.visit_entry_pass), ButtonStyle.FULL_PRIMARY, ColorRes.white));
                    }

                    // Invite depends on the entry pass: it needs hasPassport, and a null
                    // hideInvite still shows it, because only an explicit true hides it.
                    if (hasPassport && !Intrinsics.areEqual(visit.getHideInvite(), true)) {
                        int inviteNumber = visit.getInviteNumber();
                        // With 3 invites the label is the invite string followed by " (3)"; for
                        // zero or a negative count the bare string is used.
                        String inviteText = inviteNumber > 0
                                ? resources.getString(R.string.invite_attendees) + " (" + inviteNumber + ")"
                                : resources.getString(R.string.invite_attendees);

                        buttons.add(new ActionButton(VisitButtonType.INVITE_ATTENDEES.ordinal(), inviteText, ButtonStyle.STROKE_PRIMARY, null, 8, null));
                    }

                    if (showReport) {
                        buttons.add(new ActionButton(VisitButtonType.REPORT.ordinal(), resources.getString(R.string.visit_report_issue), ButtonStyle.STROKE_COLOR10, null, 8, null));
                    }

                    // Cancel is added last, so when it is present it always ends the row.
                    if (canCancel) {
                        buttons.add(new ActionButton(VisitButtonType.CANCEL_BOOKING.ordinal(), resources.getString(R.string.cancel_booking), ButtonStyle.STROKE_COLOR10, null, 8, null));
                    }

                    // The raw refund bean is stored alongside the refund button, so the screen can
                    // read refund details beyond the label.
                    return new VisitModel(
                            visit.getBookingId(),
                            visit.getOrderId(),
                            visit.getType() == VisitType.BOOKING,
                            VisitInventory.factory.fromVisit(visit),
                            visit.getStatus(),
                            visit.getInventoryTypeEnum(),
                            visit.getRefund(),
                            buttons,
                            buttons.size() > 0,
                            visit.getReportIssueUrl(),
                            rateRecord
                    );
                }
            }));
            // Replaces the null from a missing page or item list with an empty list, so
            // PagedResult never receives null items.
            if (markers == null) {
                markers = new ArrayList<>();
            }

            // A missing page or hasNext flag means no further pages, which stops paging.
            boolean hasNext = page != null && page.getHasNext() != null ? page.getHasNext().booleanValue() : false;
            // The offset can be any object and is sent on as a string; with no page or offset it
            // becomes "0".
            Object offset = page != null && page.getOffset() != null ? page.getOffset() : 0;

            return new PagedResult<>(markers, hasNext, offset.toString(), null, 8, null);
        }

        /**
         * Builds one model for a visit still in progress; pendingOrder may be null, in which case
         * the ids, type and report URL become null.
         */
        public VisitModel fromPendingOrder(Resources resources, PendingOrderBean pendingOrder) {

            Intrinsics.checkNotNullParameter(resources, "resources");

            List<ActionButton> buttons = new ArrayList<>();

            // Checkout and re-enter are always added, in that order, so the list never has fewer
            // than two buttons and the button line always shows.
            buttons.add(new ActionButton(VisitButtonType.CHECK_OUT.ordinal(), resources.getString(R.string.visit_check_out_and_pay), ButtonStyle.FULL_DARKEST, ColorRes.white));
            buttons.add(new ActionButton(VisitButtonType.RE_ENTER.ordinal(), resources.getString(R.string.on_going_visit_re_enter), ButtonStyle.STROKE_PRIMARY, null, 8, null));

            // As in the visit path, report is hidden unless the order sends hideReport as false
            // explicitly; a null order also hides it.
            boolean hideReport = pendingOrder != null && pendingOrder.getHideReport() != null ? (boolean) pendingOrder.getHideReport() : true;
            if (!hideReport) {
                buttons.add(new ActionButton(VisitButtonType.REPORT.ordinal(), resources.getString(R.string.visit_report_issue), ButtonStyle.STROKE_COLOR10, null, 8, null));
            }
            
            PendingOrderProductBean product = pendingOrder != null ? pendingOrder.getProduct() : null;
            // A pending order has no booking id, refund or rate record, and its status is always
            // the ONGOING constant's name.
            return new VisitModel(
                    null,
                    pendingOrder != null ? pendingOrder.getId() : null,
                    false,
                    VisitInventory.factory.fromPendingOrder(resources, pendingOrder),
                    VisitStatus.ONGOING.name(),
                    product != null ? product.getInventoryTypeEnum() : null,
                    null,
                    buttons,
                    buttons.size() > 0,
                    pendingOrder != null ? pendingOrder.getReportIssueUrl() : null,
                    null
            );
        }
    }
}

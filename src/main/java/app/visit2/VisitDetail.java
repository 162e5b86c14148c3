package app.visit2;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import model.ActionButton;
import model.ButtonStyle;
import app.resources.R;
import com.galvito.appkit.component.amenity.Amenity;
import com.galvito.appkit.component.support.Support;
import com.galvito.serviceapi.bean.visit.VisitStatus;
import com.galvito.visit.model.DailyCapModel;
import com.galvito.visit.model.VisitOrder;
import com.galvito.widget.status.Status;

import app.display.DisplayFormatter;
import app.util.DateTimeUtil;
import app.util.NumberFormatUtil;
import com.galvito.serviceapi.bean.booking.InventoryBean;
import com.galvito.serviceapi.bean.common.ChargeBean;
import com.galvito.serviceapi.bean.booking.VisitRefundBean;
import com.galvito.serviceapi.bean.order.OrderDetailBean;
import com.galvito.serviceapi.bean.visit.VisitDetailBean;
import com.galvito.serviceapi.bean.visit.VisitPage;
import com.galvito.serviceapi.bean.visit.VisitType;

/** A visit's detail as the server sends it (v3/visit-detail), for the visit detail screen. */
public final class VisitDetail {
    public static final Factory factory = new Factory();
    public final VisitDetailBean bean;
    /** For the texts the detail's buttons and orders show. */
    public Resources resources;

    public VisitDetail(VisitDetailBean bean) {
        this.bean = bean;
    }

    public VisitPage getVisitPage() {
        return bean != null ? bean.getPage() : null;
    }

    public VisitType getVisitType() {
        return bean != null ? bean.getType() : null;
    }

    public boolean isBooking() {
        return getVisitType() == VisitType.BOOKING;
    }

    public OrderDetailBean getOrderDetail() {
        return bean != null ? bean.getOrder() : null;
    }

    public String getOrderId() {
        return getOrderDetail() != null ? getOrderDetail().getId() : null;
    }

    public InventoryBean.InventoryType getInventoryType() {
        return bean != null && bean.getInventory() != null ? bean.getInventory().getType() : null;
    }

    public String getWifiName() {
        return bean != null && bean.getWifi() != null ? bean.getWifi().getSsid() : null;
    }

    public String getWifiPassword() {
        return bean != null && bean.getWifi() != null ? bean.getWifi().getPassword() : null;
    }

    public VisitRefundBean getRefund() {
        return bean != null ? bean.getRefund() : null;
    }

    public String getReportLink() {
        return bean != null ? bean.getReportIssueUrl() : null;
    }

    public Double getLatitude() {
        return bean != null && bean.getSpace() != null ? bean.getSpace().getLatitude() : null;
    }

    public Double getLongitude() {
        return bean != null && bean.getSpace() != null ? bean.getSpace().getLongitude() : null;
    }

    public String getBookingId() {
        return bean != null && bean.getBooking() != null ? bean.getBooking().getId() : null;
    }

    /** Whether the visit's room or desk can be booked. */
    public boolean getCanBooking() {
        return bean != null && bean.getInventory() != null && Boolean.TRUE.equals(bean.getInventory().getSupportBooking());
    }

    /** The space's id, for its page. */
    public String getLocationInfo() {
        return bean != null && bean.getSpace() != null ? bean.getSpace().getId() : null;
    }

    /** The room's or desk's id, for its page. */
    public String getInventoryInfo() {
        return bean != null && bean.getInventory() != null ? bean.getInventory().getId() : null;
    }

    /** "Minimum charge: HKD 20.00"; null when the room has none. */
    public String getMinimumCharge() {
        return chargeLine(R.string.visit_detail_minimum_charge, bean != null && bean.getInventory() != null ? bean.getInventory().getMinimumCharge() : null);
    }

    /** "Daily cap: HKD 100.00"; null when the room has none, so that the binding hides its row. */
    public String getDailyCap() {
        return chargeLine(R.string.visit_detail_daily_cap, bean != null && bean.getInventory() != null ? bean.getInventory().getDailyCap() : null);
    }

    /** The per-minute charge that the walk-in's meter runs at, with its amount highlighted, linking the fee rules page. */
    public String getFeeRule() {
        return chargeLine(R.string.visit_detail_fee_rule, getPerMinuteCharge());
    }

    private ChargeBean getPerMinuteCharge() {
        return bean != null && bean.getInventory() != null ? bean.getInventory().getPerMinuteCharge() : null;
    }

    /** The charge in its words, or null when there is none. */
    private String chargeLine(int words, ChargeBean charge) {
        if (charge == null) {
            return null;
        }
        String amount = DisplayFormatter.INSTANCE.formatCharge(charge).trim();
        return resources != null ? resources.getString(words, amount) : amount;
    }

    public String getFeeRuleHighlight() {
        ChargeBean charge = getPerMinuteCharge();
        return charge != null ? NumberFormatUtil.INSTANCE.formatTwoDecimals(charge.getAmount()) : null;
    }

    public String getFeeRuleLink() {
        return "fee-rules";
    }

    /** Help floats over the page when the visit has support topics; else it sits in the toolbar. */
    public boolean getShowFloatingHelp() {
        return bean != null && bean.getSupports() != null && !bean.getSupports().isEmpty();
    }

    // What the detail screen's binding (VisitDetailBinding3) shows

    public String getTitle() {
        return bean != null && bean.getSpace() != null ? bean.getSpace().getName() : null;
    }

    public String getHeader() {
        return bean != null ? bean.getStatusDescription() : null;
    }

    public String getSection() {
        return bean != null && bean.getInventory() != null ? bean.getInventory().getTypeFormatted() : null;
    }

    public String getAddress() {
        return bean != null && bean.getSpace() != null ? bean.getSpace().getAddress() : null;
    }

    public String getImageUrl() {
        return bean != null && bean.getInventory() != null ? bean.getInventory().getCoverPicture() : null;
    }

    public String getStatusLabel() {
        return bean != null ? bean.getStatusFormatted() : null;
    }

    public Status getStatus() {
        return bean == null ? null : new Status(getStatusLabel(), new Status.StatusParser().fromCode(bean.getStatusStyle()), getHeader(), null, false);
    }

    public boolean isContentVisible() {
        return bean != null;
    }

    public String getTime() {
        OrderDetailBean order = getOrderDetail();
        return order != null ? DisplayFormatter.formatTimeRange$default(DisplayFormatter.INSTANCE, order.getBeginTime(), order.getEndTime(), null, 4, null) : null;
    }

    /** The time so far of an ongoing walk-in visit, shown over its time meter. */
    public boolean isTimeMeterVisible() {
        return bean != null && VisitStatus.ONGOING.name().equals(bean.getStatus()) && getVisitType() == VisitType.WALK_IN;
    }

    public String getTimeValue() {
        OrderDetailBean order = getOrderDetail();
        Long begin = order == null ? null : DateTimeUtil.parseMillis(DateTimeUtil.createDateTimeFormat(), order.getBeginTime(), null);
        Long end = order == null ? null : DateTimeUtil.parseMillis(DateTimeUtil.createDateTimeFormat(), order.getEndTime(), null);
        return begin == null || end == null || resources == null ? null : DisplayFormatter.INSTANCE.formatDuration(resources, java.time.Duration.ofMillis(end - begin));
    }

    public String getMeter() {
        return getMinimumCharge();
    }

    public String getMeterValue() {
        return getDailyCap();
    }

    /** "HKD 5.00 per minute". */
    public String getMeterLabel() {
        return chargeLine(R.string.visit_detail_per_minute, getPerMinuteCharge());
    }

    public String getFooter() {
        return bean != null && bean.getInventory() != null ? bean.getInventory().getCancellationPolicy() : null;
    }

    public String getFooterValue() {
        return bean != null && bean.getBooking() != null ? bean.getBooking().getNotes() : null;
    }

    public String getBottomPrimary() {
        return getOrderId();
    }

    public String getBottomSecondary() {
        OrderDetailBean order = getOrderDetail();
        return order != null ? DisplayFormatter.formatDate$default(DisplayFormatter.INSTANCE, order.getBeginTime(), null, 2, null) : null;
    }

    /** The Wi-Fi name's line, whose Copy copies getWifiName. */
    public String getBottomQuinary() {
        return getWifiName();
    }

    /** The binding shows the detail's Pay now (which the activity gives onPayNowClick) on this: the visit has something to pay. */
    public boolean isCancelVisible() {
        return bean != null && Boolean.TRUE.equals(bean.getNeedPaid());
    }

    public boolean isConfirmVisible() {
        return bean != null && Boolean.TRUE.equals(bean.getHasPassport());
    }

    public boolean isDividerVisible() {
        return bean != null && VisitStatus.COMPLETED.name().equals(bean.getStatus());
    }

    public boolean isIconVisible() {
        return getCanBooking();
    }

    public VisitRateRecord getRate() {
        return bean != null ? VisitRateRecord.factory.fromRateRecord(bean.getRateRecord()) : null;
    }

    public List<Amenity> getAmenities() {
        return Amenity.Companion.fromList(bean != null && bean.getInventory() != null ? bean.getInventory().getAmenities() : null);
    }

    public List<Support> getSupports() {
        return Support.FACTORY.fromSupports(bean != null ? bean.getSupports() : null);
    }

    public List<VisitOrder> getOrders() {
        return resources != null ? VisitOrder.FACTORY.createOrders(resources, bean) : new ArrayList<>();
    }

    public DailyCapModel getDailyCapModel() {
        ChargeBean cap = bean != null && bean.getInventory() != null ? bean.getInventory().getDailyCap() : null;
        return cap == null ? null : new DailyCapModel(NumberFormatUtil.INSTANCE.formatTwoDecimals(cap.getAmount()),
                DisplayFormatter.INSTANCE.nullToEmpty(cap.getCurrency()), DisplayFormatter.INSTANCE.nullToEmpty(cap.getCurrencySign()));
    }

    public List<ActionButton> getButtons() {
        List<ActionButton> buttons = new ArrayList<>();
        if (resources == null || bean == null) {
            return buttons;
        }
        if (Boolean.TRUE.equals(bean.getReceiptStatus())) {
            buttons.add(new ActionButton(VisitButtonType.RECEIPT.ordinal(), resources.getString(R.string.btn_get_receipt), ButtonStyle.STROKE_PRIMARY, null, 8, null));
        }
        if (bean.getRefund() != null) {
            buttons.add(new ActionButton(VisitButtonType.REFUND.ordinal(), DisplayFormatter.INSTANCE.nullToEmpty(bean.getRefund().getRefundOption()), ButtonStyle.STROKE_PRIMARY, null, 8, null));
        }
        if (Boolean.TRUE.equals(bean.getHasPassport()) && !Boolean.TRUE.equals(bean.getHideInvite())) {
            int invited = bean.getInviteNumber() != null ? bean.getInviteNumber() : 0;
            String invite = resources.getString(R.string.invite_attendees);
            buttons.add(new ActionButton(VisitButtonType.INVITE_ATTENDEES.ordinal(), invited > 0 ? invite + " (" + invited + ")" : invite, ButtonStyle.STROKE_PRIMARY, null, 8, null));
        }
        if (!Boolean.TRUE.equals(bean.getHideReport())) {
            buttons.add(new ActionButton(VisitButtonType.REPORT.ordinal(), resources.getString(R.string.visit_report_issue), ButtonStyle.STROKE_COLOR10, null, 8, null));
        }
        if (Boolean.TRUE.equals(bean.getAllowCancel())) {
            buttons.add(new ActionButton(VisitButtonType.CANCEL_BOOKING.ordinal(), resources.getString(R.string.cancel_booking), ButtonStyle.STROKE_COLOR10, null, 8, null));
        }
        return buttons;
    }

    public int getShowCounts() {
        return getButtons().size();
    }

    public static final class Factory {
        public VisitDetail fromBean(Resources resources, VisitDetailBean bean) {
            VisitDetail detail = new VisitDetail(bean);
            detail.resources = resources;
            return detail;
        }
    }
}

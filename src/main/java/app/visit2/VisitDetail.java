package app.visit2;

import android.content.res.Resources;

import app.display.DisplayFormatter;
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

    public String getMinimumCharge() {
        return bean != null && bean.getInventory() != null ? DisplayFormatter.INSTANCE.formatCharge(bean.getInventory().getMinimumCharge()) : null;
    }

    public String getDailyCap() {
        return bean != null && bean.getInventory() != null ? DisplayFormatter.INSTANCE.formatCharge(bean.getInventory().getDailyCap()) : null;
    }

    /** The per-minute charge, with its amount highlighted, linking the fee rules page. */
    public String getFeeRule() {
        return bean != null && bean.getInventory() != null ? DisplayFormatter.INSTANCE.formatCharge(bean.getInventory().getPerMinuteCharge()).trim() : null;
    }

    public String getFeeRuleHighlight() {
        ChargeBean charge = bean != null && bean.getInventory() != null ? bean.getInventory().getPerMinuteCharge() : null;
        return charge != null ? NumberFormatUtil.INSTANCE.formatTwoDecimals(charge.getAmount()) : null;
    }

    public String getFeeRuleLink() {
        return "fee-rules";
    }

    /** Help floats over the page when the visit has support topics; else it sits in the toolbar. */
    public boolean getShowFloatingHelp() {
        return bean != null && bean.getSupports() != null && !bean.getSupports().isEmpty();
    }

    public static final class Factory {
        public VisitDetail fromBean(Resources resources, VisitDetailBean bean) {
            return new VisitDetail(bean);
        }
    }
}

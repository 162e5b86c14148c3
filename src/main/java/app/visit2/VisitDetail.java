package app.visit2;

import android.content.res.Resources;

import com.galvito.serviceapi.bean.visit.VisitDetailBean;

/** A visit's detail as the server sends it (v3/visit-detail), for the visit detail screen. */
public final class VisitDetail {
    public static final Factory factory = new Factory();
    public final VisitDetailBean bean;

    public VisitDetail(VisitDetailBean bean) {
        this.bean = bean;
    }

    public String getBookingId() {
        return bean != null && bean.getBooking() != null ? bean.getBooking().getId() : null;
    }

    /** Whether the visit's room or desk can be booked. */
    public boolean getCanBooking() {
        return bean != null && bean.getInventory() != null && Boolean.TRUE.equals(bean.getInventory().getSupportBooking());
    }

    public static final class Factory {
        public VisitDetail fromBean(Resources resources, VisitDetailBean bean) {
            return new VisitDetail(bean);
        }
    }
}

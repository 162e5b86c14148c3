package app.resources;

/** Colour resource ids read by the visit module. */
public final class ColorRes {
    public static final int white = R.color.white;
    public static final int refundStatusDefault = R.color.refund_status_default;
    public static final int refundStatusApproved = R.color.refund_status_approved;
    public static final int refundStatusRejected = R.color.refund_status_rejected;
    public static final int divider = R.color.divider;
    public static final int addPhoto = R.color.addPhoto;
    public static final int checkedIcon = R.color.checkedIcon;
    public static final int uncheckedIcon = R.color.uncheckedIcon;
}

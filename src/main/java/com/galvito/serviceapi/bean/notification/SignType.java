package com.galvito.serviceapi.bean.notification;

/**
 * 标记 Deeplink 中包含的页面信息
 */
public enum SignType {
    /**
     * 快捷开锁
     */
    TEMP_UNLOCK_PAGE,
    /**
     * 当前出行详情
     */
    ONGOING_VISIT_DETAIL_PAGE,
    /**
     * 单个订单详情
     */
    ORDER_DETAIL_PAGE,
    /**
     * 场所详情
     */
    SPACE_DETAIL_PAGE,
    /**
     * booking check in 页面
     */
    BOOKING_CHECK_IN,
    /**
     * 场所关闭弹窗
     */
    SPACE_CLOSE_DIALOG,
    /**
     * 支付方式不支持弹窗
     */
    UNSUPPORTED_PAYMENT_METHOD_DIALOG,
    /**
     * 支付方式未绑定弹窗
     */
    SETUP_PAYMENT_METHOD_DIALOG,
    /**
     * 定位页面
     */
    LOCATION_PAGE,
    /**
     * 修改邮箱页面
     */
    EDIT_EMAIL_PAGE,
    /**
     * 优惠券页面
     */
    VOUCHER_PAGE,
    /**
     * 支付页面
     */
    PAYMENT_PAGE,
    /**
     * walk-in pass不正确弹窗
     */
    WALK_PASS_INCORRECT,
    /**
     * booking pass不正确弹窗
     */
    BOOKING_PASS_INCORRECT,
    /**
     * 场所booth不正确弹窗
     */
    BOOTH_INCORRECT,
    /**
     * 场所booth begin early弹窗
     */
    BOOTH_BEGIN_EARLY,
    /**
     * IBP未绑定支付方式弹窗
     */
    IBP_SET_UP_PAYMENT_METHOD_DIALOG,
    /**
     * 退款详情
     */
    REFUND_DETAIL,
    /**
     * walk in list页面
     */
    LOCATION_WALK_IN_LIST,
    /**
     * booking list页面
     */
    LOCATION_BOOKING_LIST,
    RATE_PAGE;

    private SignType() {
    }
}

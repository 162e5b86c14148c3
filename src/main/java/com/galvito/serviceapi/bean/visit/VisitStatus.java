package com.galvito.serviceapi.bean.visit;

public enum VisitStatus {
    /**
     * 正在出行中
     */
    ONGOING,
    /**
     * 已预订
     */
    BOOKED,
    /**
     * 已取消
     */
    CANCELLED,
    /**
     * 已完成
     */
    COMPLETED,
    /**
     * 待付款
     */
    AWAITING_PAYMENT,
    /**
     * 已退款
     */
    REFUNDED,
    /**
     * 超过缓冲时间
     */
    EXPIRED;
}

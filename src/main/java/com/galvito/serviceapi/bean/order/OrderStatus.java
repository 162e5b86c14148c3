package com.galvito.serviceapi.bean.order;

public enum OrderStatus {
    /**
     * 正在进行中
     */
    ONGOING,
    /**
     * 未支付
     */
    UNPAID,
    /**
     * 已支付
     */
    PAID,
    /**
     * 支付中
     */
    PAYMENT_PROCESSING,
    /**
     * 审核中
     */
    UNDER_REVIEW,
    /**
     * 服务端没有orderNo 对应的订单
     */
    NOT_EXISTING,
    /**
     * 哪里错了，不细说
     */
    ERROR,
    /**
     * 退款成功
     */
    REFUNDED,
    /**
     * 退款中（审核通过后，异步退款额时候）
     */
    REFUNDING;

    private OrderStatus() {

    }
}

package com.galvito.serviceapi.bean.visit;

/**
 *
 * 用于获取过去一年出行的直达枚举（适用于进入app内容时，用于指导进入出行tab的哪一个子tab）：
 *
 * PENDING 待付款
 * UPCOMING 即将开始
 * ONGOING 正在出行中
 * PREVIOUS 过去的
 * CANCELLED 已取消
 *
 * 因为以下状态，四个枚举与此对应，但实际意义稍有不同，所以增加了以上枚举
 *
 * ONGOING 正在出行中
 * BOOKED 即将开始
 * CANCELLED 已取消
 * COMPLETED 已完成
 * AWAITING_PAYMENT 待付款
 * REFUNDED 已退款
 * EXPIRED 超过缓冲时间
 */
public enum VisitPage {
    /**
     *正在出行中
     */
    ONGOING,
    /**
     *即将开始
     */
    UPCOMING,
    /**
     *过去的
     */
    PREVIOUS,
    /**
     *已取消
     */
    CANCELLED,
    /**
     *待付款
     */
    PENDING;
}

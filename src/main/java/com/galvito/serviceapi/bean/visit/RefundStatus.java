/*
 * Declares four constants, CREATED through CANCELLED, at ordinals 0 to 3.
 */
package com.galvito.serviceapi.bean.visit;

public enum RefundStatus {
    /**
     * 提交退款申请
     */
    CREATED,
    /**
     * 退款被接受
     */
    APPROVED,
    /**
     * 退款被拒绝
     */
    REJECTED,
    /**
     * 退款被用户取消
     */
    CANCELLED;
}

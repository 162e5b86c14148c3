/*
 * Declares three constants, SUCCESS through EXCEED_BALANCE, at ordinals 0 to 2.
 */
package com.galvito.serviceapi.bean.voucher;

public enum PurchaseVoucherOrderStatus {
    /**
     * 创建成功
     */
    SUCCESS,
    /**
     * 超过支付限制
     */
    LEGAL_PURCHASE_LIMIT,
    /**
     * 超过优惠券余额
     */
    EXCEED_BALANCE;
}

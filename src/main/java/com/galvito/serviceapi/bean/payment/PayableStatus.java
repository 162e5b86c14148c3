/*
 * Declares two status constants that carry nothing beyond their names and ordinals.
 */
package com.galvito.serviceapi.bean.payment;

/**
 * 当前支付方式是否支持用于支付
 */
public enum PayableStatus {
    /**
     * 可以支付
     */
    AVAILABLE,
    /**
     * 应该设置支付方式为个体户
     */
    SET_INDIVIDUAL_BUSINESS_PAYMENT_METHOD;

    private PayableStatus() {

    }
}

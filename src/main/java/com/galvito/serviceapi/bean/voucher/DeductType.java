package com.galvito.serviceapi.bean.voucher;

/**
 * 优惠券型 (PERCENT 折扣，DEDUCT 抵扣)
 */
public enum DeductType {
    PERCENT, DEDUCT;

    private DeductType() {

    }
}

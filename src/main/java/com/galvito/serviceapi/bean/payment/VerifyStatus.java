/*
 * Declares two constants, VERIFIED at ordinal 0 and UNVERIFIED at ordinal 1, with no fields.
 */
package com.galvito.serviceapi.bean.payment;

/**
 * 是否经过认证，根据当前支付方式验证结果返回，如果未经过认证，应该显示提示添加信息的红点，无论verifyStatus还是activatedStatus
 */
public enum VerifyStatus {
    /**
     * 经过认证
     */
    VERIFIED,
    /**
     * 未经认证
     */
    UNVERIFIED;

    private VerifyStatus() {

    }
}

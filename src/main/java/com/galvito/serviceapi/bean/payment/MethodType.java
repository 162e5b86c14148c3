/*
 * Declares five payment method constants, with ordinals from COMPANY at 0 to CORPORATE_CARD_USER
 * at 4.
 */
package com.galvito.serviceapi.bean.payment;

public enum MethodType {
    /**
     * 公司账号
     */
    COMPANY,
    /**
     * （Credit/Debit）卡
     */
    CARD,
    /**
     * 个体户
     */
    INDIVIDUAL_BUSINESS,
    /**
     * App支付（微信支付）
     */
    APP,
    /**
     * 企业信用卡
     */
    CORPORATE_CARD_USER;


    private MethodType() {

    }
}

package com.galvito.serviceapi.bean.voucher;

/**
 *
 * reasonCode 查询条件
 *
 * CITY COWORKING
 * PROFILE profile没有完善
 * ALL coworking
 * NO_CREDIT_CARD 未绑定信用卡
 */
public enum ReasonCode {
    CITY,
    PROFILE,
    ALL,
    NO_CREDIT_CARD;
}

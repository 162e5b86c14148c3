/*
 * Declares three constants, REFER_FRIEND through DOUBLE_ELEVEN, with ordinals 0 to 2.
 */
package com.galvito.serviceapi.bean.notification;

/**
 * 广告类型
 */
public enum AdType {
    REFER_FRIEND,
    REFER_COMPANY,
    DOUBLE_ELEVEN;

    private AdType() {

    }
}

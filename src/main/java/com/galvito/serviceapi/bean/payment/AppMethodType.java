/*
 * AppBean's parcel code writes and reads these constant names, so renaming one breaks unparceling.
 */
package com.galvito.serviceapi.bean.payment;

/**
 * 如果type=APP，需要传注意类型
 */
public enum AppMethodType {
    /**
     * 微信支付
     */
    WECHATPAY,
    /**
     * 支付宝支付
     */
    ALIPAY;

    private AppMethodType() {

    }
}

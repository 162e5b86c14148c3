package com.galvito.serviceapi.bean.payment;

/**
 * 是否启用，INACTIVATED 代表 false，ACTIVATED 代表 true
 */
public enum ActivatedStatus {
    //true
    ACTIVATED,
    //false
    INACTIVATED;

    private ActivatedStatus() {

    }
}

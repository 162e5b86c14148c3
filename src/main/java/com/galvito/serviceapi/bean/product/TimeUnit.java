/*
 * Holds a single constant, so values() returns a one-element array.
 */
package com.galvito.serviceapi.bean.product;

public enum TimeUnit {
    HOURS; //按小时收费

    private TimeUnit() {

    }
}

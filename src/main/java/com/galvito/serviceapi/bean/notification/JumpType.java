/*
 * Declares two constants, IN_APP at ordinal 0 and IN_BROWSER at 1.
 */
package com.galvito.serviceapi.bean.notification;

public enum JumpType {
    IN_APP,//APP内
    IN_BROWSER;//浏览器
    private JumpType() {

    }
}

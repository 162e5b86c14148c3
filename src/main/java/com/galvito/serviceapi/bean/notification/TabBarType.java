/*
 * Declares five tab constants, HOME at ordinal 0 through ME at 4.
 */
package com.galvito.serviceapi.bean.notification;

/**
 * TabBar类型，有以下几种合法值，非必填
 */
public enum TabBarType {
    HOME,
    LOCATIONS,
    MY_VISITS,
    NOTIFICATIONS,
    ME;

    private TabBarType() {

    }
}

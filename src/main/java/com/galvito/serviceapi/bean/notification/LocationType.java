/*
 * Declares two constants, MAP at ordinal 0 and LIST at ordinal 1.
 */
package com.galvito.serviceapi.bean.notification;

/**
 * 定位来源类型，分为地图和搜索列表两种，非必填
 */
public enum LocationType {
    //地图
    MAP,
    //搜索
    LIST;

    private LocationType() {

    }
}

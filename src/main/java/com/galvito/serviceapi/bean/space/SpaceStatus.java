/*
 * Declares two constants, OPEN at ordinal 0 and CLOSED at 1.
 */
package com.galvito.serviceapi.bean.space;

public enum SpaceStatus {
    /**
     * 场所正常营业中
     */
    OPEN,
    /**
     * 场所已关闭
     */
    CLOSED;
}

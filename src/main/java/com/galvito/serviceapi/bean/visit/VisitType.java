/*
 * Declares two constants, BOOKING at ordinal 0 and WALK_IN at 1.
 */
package com.galvito.serviceapi.bean.visit;

public enum VisitType {
    /**
     * 预订出行
     */
    BOOKING,
    /**
     * 走进出行
     */
    WALK_IN;
}

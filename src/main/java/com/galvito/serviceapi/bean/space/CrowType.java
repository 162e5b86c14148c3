/*
 * Declares three constants, MANY_SEATS, SOME_SEATS and FULL, at ordinals 0 to 2.
 */
package com.galvito.serviceapi.bean.space;

public enum CrowType {
    /**
     * 人很多
     */
    MANY_SEATS,
    /**
     * 人不满（有空位）
     */
    SOME_SEATS,
    /**
     * 人满了
     */
    FULL;
}

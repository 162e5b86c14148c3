/*
 * Declares two constants, SUCCESS at ordinal 0 and ERROR at 1.
 */
package com.galvito.serviceapi.bean.visit;

public enum CheckReason {
    /**
     * 成功
     */
    SUCCESS,
    /**
     * 最近7天内存在未处理的签到异常申请
     */
    ERROR;
}

/*
 * Declares two constants, EXPIRED at ordinal 0 and USED at 1; no semicolon follows the list
 * because no members come after it.
 */
package com.galvito.serviceapi.bean.voucher;

public enum VoucherStatus {
    /**
     * 过期
     */
    EXPIRED,
    /**
     * 已使用
     */
    USED
}

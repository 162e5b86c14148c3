package com.galvito.serviceapi.bean.voucher;

/**
 *
 *  状态 (ACTIVE 可用， EXPIRE 过期)
 */
public enum VoucherPackageStatus {
    ACTIVE, EXPIRE;

    private VoucherPackageStatus() {

    }
}

package com.galvito.serviceapi.bean.booking;

/**
 * Result of checking whether a refund can be requested for a visit
 */
public enum CheckStatus {
    /**
     * The refund can be requested
     */
    EFFECTIVE;
}

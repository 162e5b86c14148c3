package com.galvito.serviceapi.bean.booking;

/**
 * Refund state of a visit: whether a refund can still be requested
 */
public enum RefundStatus {
    /**
     * No refund requested yet, one can be requested
     */
    REQUEST_REFUND;
}

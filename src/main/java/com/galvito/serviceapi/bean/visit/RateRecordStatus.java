package com.galvito.serviceapi.bean.visit;

/**
 * visit rate记录状态
 */
public enum RateRecordStatus {
    /**
     * visit已完成
     */
    FINISHED,
    /**
     * visit未完成
     */
    UNFINISHED;
}

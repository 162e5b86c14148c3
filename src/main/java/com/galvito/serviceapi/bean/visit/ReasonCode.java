package com.galvito.serviceapi.bean.visit;

/**
 * visit异常申请理由
 */
public enum ReasonCode {
    /**
     * 门锁或门禁卡的问题
     */
    ACCESS_ISSUES,
    /**
     * 座椅或桌子的问题
     */
    FACILITY_DEFECTS,
    /**
     * 忘记check out
     */
    FORGOT_TO_CHECK_OUT,
    /**
     * 卫生问题
     */
    HYGIENE_ISSUES,
    /**
     * 无法check out
     */
    UNABLE_TO_CHECK_OUT,
    /**
     * wifi 问题
     */
    WIFI_ISSUES,
    /**
     * 无位可用
     */
    SPACE_UNAVAIABLE,
    /**
     * 其他
     */
    OTHER_REASON;
}

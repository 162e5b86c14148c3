package com.galvito.serviceapi.bean.space;

/**
 * 场所类型: post查询场所请用这个枚举，传""空表示按距离排序且不区分类型
 */
public enum CategoryType {
    /**
     * 走进式场所
     */
    WALK_IN,
    /**
     * 预约式场所（不能走进）
     */
    BOOKING;
}

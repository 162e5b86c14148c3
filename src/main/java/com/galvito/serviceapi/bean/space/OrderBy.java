package com.galvito.serviceapi.bean.space;

/**
 * 排序方式
 */
public enum OrderBy {
    /**
     * 距离由近到远
     */
    ORDER_BY_DISTANCE_ASCEND,
    /**
     * 占用率从低到高
     */
    ORDER_BY_OCCUPANCY_ASCEND,
    /**
     * 价格由低到高
     */
    ORDER_BY_PRICE_ASCEND,
    /**
     * 价格由高到低
     */
    ORDER_BY_PRICE_DESCEND,
    /**
     * 评分由高到低
     */
    ORDER_BY_RATING_DESCEND;
}

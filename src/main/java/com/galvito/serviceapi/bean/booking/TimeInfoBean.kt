package com.galvito.serviceapi.bean.booking

import com.galvito.serviceapi.bean.space.SpaceType

/**
 * 获取可预约的所有时间段数据结果
 */
data class TimeInfoBean(
    val inventoryType: SpaceType?,//空间分配机制
    val currentDateTime: String?,//当前日期时间
    val calendarDate: String?,//查询的日期
    val bookable: Boolean?,//该场地是否可预约
    val slotType: String?,//预约时应支付费用的类型
    val calendarTimes: List<CalendarTimeBean>?,
    val minDuration: Long?,//预约最小时长
    val openingHours: List<String>?//开放时间
)

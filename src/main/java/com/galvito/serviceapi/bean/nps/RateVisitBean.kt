/*
 * Combines a VisitBean order, category and rate lists, and a RateRecordStatus. Only the status is
 * non-null, so any of the other three may be absent.
 */
package com.galvito.serviceapi.bean.nps

import com.galvito.serviceapi.bean.visit.RateRecordStatus
import com.galvito.serviceapi.bean.visit.VisitBean

data class RateVisitBean(
    val orderInfo: VisitBean?,
    val categoryInfo: List<RateCategoryBean>?,
    val rateInfo: List<RateInfoBean>?,
    val status: RateRecordStatus
)

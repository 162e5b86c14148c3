/*
 * Holds a single nullable RateRecordStatus value, with no other fields.
 */
package com.galvito.serviceapi.bean.nps

import com.galvito.serviceapi.bean.visit.RateRecordStatus

data class CheckRateBean(
    val status: RateRecordStatus?
)

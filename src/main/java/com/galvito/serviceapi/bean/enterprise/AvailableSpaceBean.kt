package com.galvito.serviceapi.bean.enterprise

/**
 * 可用空间返回数据
 */
data class AvailableSpaceBean(val name: String? = null,
                              val type: String? = null,
                              val typeFormatted: String? = null,
                              val cityFormatted: String? = null,
                              val address: String? = null,
                              val brand: String? = null)

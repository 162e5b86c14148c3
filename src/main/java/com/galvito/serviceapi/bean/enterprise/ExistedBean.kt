/*
 * Holds a nullable flag telling whether something exists, defaulting to false.
 */
package com.galvito.serviceapi.bean.enterprise

data class ExistedBean(
        val existed: Boolean? = false)

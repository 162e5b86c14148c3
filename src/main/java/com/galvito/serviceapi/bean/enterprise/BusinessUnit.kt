/*
 * Pairs a business unit's id with its name; both may be null.
 */
package com.galvito.serviceapi.bean.enterprise

data class BusinessUnit(
        val id: String?,
        val name: String?)

/*
 * Groups a legal entity's id and name with its business units.
 */
package com.galvito.serviceapi.bean.enterprise

data class LegalEntity(
        val businessUnits: List<BusinessUnit>?,
        val id: String?,
        val name: String?
)

/*
 * Holds upgrade details, every field nullable and defaulting to null; only packageName can be
 * reassigned after creation.
 */
package com.galvito.serviceapi.bean.config

data class UpgradeBean(
        val androidVersionCode: Int? = null,
        val title: String? = null,
        val description: String? = null,
        val download: String? = null,
        val force: Boolean? = null,
        var packageName: String? = null
)

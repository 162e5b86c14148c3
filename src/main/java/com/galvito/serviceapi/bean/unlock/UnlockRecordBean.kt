/*
 * Describes one unlock record, where only userAccountId and unlockedAt are non-null, and
 * errorInfo, status, unlockedAt and deviceModel can be reassigned.
 */
package com.galvito.serviceapi.bean.unlock

data class UnlockRecordBean(
    val inventoryId: String?,
    val organizationId: Int?,
    val userAccountId: String,
    val keyCardId: Int?,
    val keyCardNumber: String?,
    val digitalKey: String?,
    var errorInfo: String?,
    val userAgent: String?,
    var status: String?,
    var unlockedAt: String,
    var deviceModel: String?
)

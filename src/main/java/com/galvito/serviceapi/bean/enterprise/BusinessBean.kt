/*
 * Holds business verification settings, an invitation code, legal entities and a user name, each
 * nullable and passed without defaults.
 */
package com.galvito.serviceapi.bean.enterprise

data class BusinessBean(
        val emailDomain: String?,
        val enableEmailVerify: Boolean?,
        val enableFullNameVerify: Boolean?,
        val invitationCode: String?,
        val legalEntities: List<LegalEntity>?,
        val userFirstName: String?,
        val userLastName: String?)

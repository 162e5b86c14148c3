package com.galvito.serviceapi.bean

/** The kind of a business payment profile: an individual's own business profile. */
enum class ProfileType {
    INDIVIDUAL_BUSINESS
}

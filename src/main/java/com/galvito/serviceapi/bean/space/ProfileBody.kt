/*
 * Carries a profile type and id, and unlike the sibling beans both are non-null.
 */
package com.galvito.serviceapi.bean.space

data class ProfileBody(
    val profileType: String,
    val profileId: String,
) {
}

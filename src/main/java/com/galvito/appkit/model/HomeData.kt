package com.galvito.appkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The home screen's data that other tabs share (posted on LiveEventBus "homeData"; the Me tab keeps it in its
 * SavedStateHandle and passes it on to the voucher list as a Parcelable): the chosen payment profile and city.
 * Only the members its built callers use.
 */
@Parcelize
class HomeData(
    var profileId: String? = null,
    var profileType: String? = null,
    var corporateOwned: Boolean? = null,
    var country: String? = null,
    var city: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : Parcelable

/*
 * Parcelable pairing of a product type with a display name.
 */
package com.galvito.serviceapi.bean.enterprise

import android.os.Parcelable
import com.galvito.serviceapi.bean.product.ProductType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the scope field too, so ProductType must be a type Parcelize can store.
 */
@Parcelize
data class Scope(
    val scope: ProductType? = null,
    val name: String? = null
) : Parcelable

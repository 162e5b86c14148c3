/*
 * Groups one product's descriptive fields with its Pricing and Wifi records; every field may be
 * null.
 */
package com.galvito.serviceapi.bean.order

data class Product(
    var amenities: List<Amenities>?,
    var brand: String?,
    var id: String?,
    var name: String?,
    var openingHour: String?,
    var picture: String?,
    var pricing: Pricing?,
    var type: String?,
    var typeDisplay: String?,
    var wifi: Wifi?
)

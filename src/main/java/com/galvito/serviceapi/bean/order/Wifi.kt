/*
 * Holds a network's ssid and password, both nullable.
 */
package com.galvito.serviceapi.bean.order

data class Wifi(
    var password: String?,
    var ssid: String?
)

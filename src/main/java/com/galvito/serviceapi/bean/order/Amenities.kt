/*
 * Holds an amenity's icon, name and paid flag, each nullable.
 */
package com.galvito.serviceapi.bean.order

data class Amenities(var icon:String?,var name:String?,var paid:Boolean?){
}

package com.galvito.appkit.component.support

/** A support link of a space (help, contact). */
data class Support(val id: String, val title: String, val link: String, val icon: String?)

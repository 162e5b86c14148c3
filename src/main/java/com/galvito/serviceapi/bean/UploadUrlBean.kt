package com.galvito.serviceapi.bean

/** A signed upload address: the file is PUT to presignedUrl and can then be read at downloadUrl. */
data class UploadUrlBean(
    val presignedUrl: String? = null,
    val downloadUrl: String? = null
)

package com.galvito.serviceapi.bean

/** The body of an API error: its code (an [ErrorCode] name) and the message to show. */
data class ServiceError(val error: String, val errorMsg: String?)

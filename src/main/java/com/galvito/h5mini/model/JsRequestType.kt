package com.galvito.h5mini.model

/** What an H5 page asks of the app through the bridge (JsRequest.type). */
enum class JsRequestType {
    FETCH, BACK, NAVIGATION, TRACK, SHARE, GET, GET_PARAMS
}

/** The HTTP method of a FETCH request. */
enum class JsNetworkMethod {
    GET, POST, POST_FORM
}

/** What a GET request asks for. */
enum class JsParamsType {
    REFER_FRIEND
}

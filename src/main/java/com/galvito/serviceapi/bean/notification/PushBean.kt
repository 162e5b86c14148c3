/*
 * Holds a push message's fields as received and turns them into a PushNotificationBean, parsing
 * the items JSON array string into PushItemBean objects with Gson. convert also accepts null,
 * which yields a result with every field null except silence, which is 0.
 */
package com.galvito.serviceapi.bean.notification

import com.google.gson.Gson

data class PushBean(
    val refId: String?,

    val link: String?,

    val action: ActionType?,

    val sign: SignType?,

    var title: String?,

    var message: String?,

    var email: String?,

    var requestId: String?,

    var silence: Int = 0,

    var profileId: String?,

    var profileType: String?,

    var jumpWay: String?,
    val items: String?

) {
    companion object {

        //push原始消息格式，转为我们自己需要的
        fun convert(bean: PushBean?): PushNotificationBean {
            // Calling toString on a null items value gives the text "null", so the next line
            // checks for that as well as for an empty string.
            val itemStr = bean?.items.toString()
            val items = if (itemStr.isNotEmpty() && itemStr != "null") {
                // Gson maps each element of the JSON array onto PushItemBean by field name, and
                // throws if the text is not valid JSON.
                Gson().fromJson(
                    itemStr,
                    Array<PushItemBean>::class.java
                ).toList()
            } else null

            // The arguments are positional, so their order must match PushNotificationBean's
            // constructor.
            return PushNotificationBean(
                bean?.refId,
                bean?.link,
                bean?.action,
                bean?.sign,
                bean?.title,
                bean?.message,
                bean?.email,
                bean?.requestId,
                bean?.silence ?: 0,
                bean?.profileId,
                bean?.profileType,
                bean?.jumpWay,
                items
            )
        }
    }
}

package com.galvito.app.push

import android.content.Context
import cn.jpush.android.api.JPushInterface

/** Binds the device's JPush registration to the account's alias (the China channel's pushes are sent to it). */
object PushAliasManager {
    private var sequence = 0

    fun setAlias(context: Context, alias: String) {
        JPushInterface.setAlias(context, ++sequence, alias)
    }
}

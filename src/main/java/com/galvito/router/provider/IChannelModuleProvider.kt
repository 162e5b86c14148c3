package com.galvito.router.provider

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.galvito.serviceapi.bean.config.UpgradeBean

/** The distribution channel's services (`/channel/provider`): Google Play or China. */
interface IChannelModuleProvider : IProvider {
    fun setDebugMode(context: Context, debug: Boolean)

    fun initThirdPartySdks(context: Context, buglyAppId: String, mapApiKey: String)

    fun initPush(context: Context)

    fun bindAlias(context: Context, alia: String)

    /** True for the overseas (Google Play) channel. */
    fun isEnabled(): Boolean

    fun isPolicyAccepted(): Boolean

    /** True where the login screen starts with the channel's default area code. */
    fun useDefaultAreaCode(): Boolean

    fun handleAgreement(activity: Activity, showDialog: Boolean)

    fun showUpgradeDialog(activity: AppCompatActivity, config: UpgradeBean?)

    fun setUserId(userId: String)

    fun reportError(throwable: Throwable)

    suspend fun getToken(): Boolean
}

package com.galvito.router.provider

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The app module's services (`/main/provider`): the first screen, links, the privacy policy and the session. */
interface IMainModuleProvider : IProvider {
    fun openMain(activity: Activity)

    fun openLink(context: Context, url: String?)

    fun shouldShowPolicy(context: Context): Boolean

    /** Records that the policy has been shown. */
    fun showPolicy(context: Context, force: Boolean = false)

    fun acceptPolicy(context: Context)

    fun initAfterPolicy(context: Context)
}

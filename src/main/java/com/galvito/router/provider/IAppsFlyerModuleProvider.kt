package com.galvito.router.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** The appsflyer module's services. */
interface IAppsFlyerModuleProvider : IProvider {
    /** Reports a completed sign-up (af_complete_registration). */
    fun logCompleteRegistration(context: Context)
}

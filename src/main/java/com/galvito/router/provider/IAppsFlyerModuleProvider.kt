package com.galvito.router.provider

import android.content.Context
import app.modules.PaymentModuleRouter
import com.alibaba.android.arouter.facade.template.IProvider
import com.galvito.serviceapi.bean.payment.BookingSuccessBean

/** The appsflyer module's services. */
interface IAppsFlyerModuleProvider : IProvider {
    /** Reports a paid booking or walk-in (af_purchase). */
    fun logPurchase(context: Context, bookingSuccessBean: BookingSuccessBean?, type: PaymentModuleRouter.PaymentEntryPoint?)

    /** Reports a completed sign-up (af_complete_registration). */
    fun logCompleteRegistration(context: Context)
}

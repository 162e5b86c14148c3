package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider
import events.TransitionEvent

/** Debug builds' settings (`/debug/service`): the API environment and a network interceptor. */
interface IDebugSettingModuleProvider : IProvider {
    fun getEnv(): String?

    fun getTransitionEvent(): TransitionEvent?

    /** A location that overrides the device's (an app.location.LocationDetail), or null. */
    fun getDebugLocation(): Any?

    /** The payment method last chosen, shown in the debug settings. */
    fun setPaymentMethodId(id: String?)
}

package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The booking module's services. */
interface IBookingModuleProvider : IProvider

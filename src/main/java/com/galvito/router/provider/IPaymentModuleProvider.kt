package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The payment module's services. */
interface IPaymentModuleProvider : IProvider

package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The voucher module's services. */
interface IVoucherModuleProvider : IProvider

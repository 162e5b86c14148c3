package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The voucher module's services. */
interface IVoucherModuleProvider : IProvider {
    /** The voucher status that counts as usable, for the "my vouchers" count. */
    fun getStatus(): String
}

package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The login module's services. */
interface ILoginModuleProvider : IProvider

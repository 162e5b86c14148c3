package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The tab module's services. */
interface ITabModuleProvider : IProvider

package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The appsflyer module's services. */
interface IAppsFlyerModuleProvider : IProvider

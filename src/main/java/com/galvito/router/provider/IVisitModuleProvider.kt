package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The visit module's services. */
interface IVisitModuleProvider : IProvider

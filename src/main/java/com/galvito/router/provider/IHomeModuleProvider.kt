package com.galvito.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

/** The home module's services (`/home/provider`): nothing beyond ARouter's init. */
interface IHomeModuleProvider : IProvider

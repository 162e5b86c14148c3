package com.galvito.router.provider

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/** The tab module's services. */
interface ITabModuleProvider : IProvider {
    /** Shows the main screen's tab at [index]. */
    fun selectTab(activity: FragmentActivity, index: Int)
}

package com.galvito.homepage

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.router.provider.ITabModuleProvider

/** The main screen's tabs, for other modules (`/tab/provider`). */
@Route(path = "/tab/provider")
class TabModuleProvider : ITabModuleProvider {
    override fun init(context: Context?) {}

    /** On the main screen the tab is shown at once; elsewhere the main screen comes back to the front on that tab. */
    override fun selectTab(activity: FragmentActivity, index: Int) {
        if (activity is HomeActivity) {
            activity.selectTab(index)
        } else {
            activity.startActivity(
                Intent(activity, HomeActivity::class.java).putExtra("change_tab", index)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }
}

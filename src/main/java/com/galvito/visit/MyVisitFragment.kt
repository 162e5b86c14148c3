/*
 * Hosts a five-tab visits screen, pairing a ViewPager2 with a custom tab layout and overlaying
 * count badges on the first three tabs. The shared tabs list drives everything by position: the
 * pager adapter, tab titles, selectTab, getCurrentPage and the analytics callback all read it.
 * Event-bus observers run from onCreate to onDestroy, while the tabs, adapter and page callback
 * are built in onViewCreated and detached in onDestroyView. Badge positions are worked out from
 * measured tab widths, first after layout and again on each tab-strip scroll.
 */
package com.galvito.visit

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.analytics.Analytics
import com.galvito.appkit.base.LazyViewModelFragment
import com.galvito.appkit.util.ScreenUtils
import com.galvito.appkit.viewmodel.BaseViewModel
import com.galvito.common.DensityUtils
import com.galvito.common.StatusBarUtils
import com.galvito.serviceapi.bean.visit.VisitCountBean
import com.galvito.serviceapi.bean.visit.VisitPage
import com.galvito.visit.databinding.MyVisitBinding
import com.galvito.visit.model.VisitTab
import com.galvito.visit.viewmodel.MyVisitViewModel
import com.galvito.widget.badge.BadgeView

/**
 * ARouter registers this fragment under this path so it can be looked up by route.
 */
@Route(path = "/visit/main")
class MyVisitFragment : LazyViewModelFragment<MyVisitBinding>(R.layout.fragment_my_visit) {
    /**
     * Scoped to this fragment; initViewModel starts its load as soon as the base class asks for
     * it.
     */
    private val viewModel: MyVisitViewModel by viewModels()

    /**
     * Computed once on first use and then cached; it falls back to 0 when no context is attached.
     */
    private val statusBarHeight by lazy { context?.let { ScreenUtils.getStatusBarHeight(it) } ?: 0 }

    /**
     * List order is tab order and pager order, so index N here is tab N and page N.
     */
    private val tabs = mutableListOf<VisitTab>()

    override fun lazyLoad() {
    }

    /**
     * 加载数据
     */
    override fun initViewModel(): BaseViewModel = viewModel.apply {
        load()
    }

    /**
     * 选择某个 page
     */
    fun selectTab(visitPage: VisitPage) {
        // Finds the first tab whose page matches; -1 means no match, for example before initTabs
        // has run, and then nothing is selected.
        var tabIndex = -1
        tabs.forEachIndexed { index, visitTab ->
            if (tabIndex < 0 && visitTab.page == visitPage) {
                tabIndex = index
                // This only skips to the next item, so the tabIndex < 0 check is what keeps the
                // first match.
                return@forEachIndexed
            }
        }
        if (tabIndex < 0) return
        binding.tabMyVisits.getTabAt(tabIndex)?.select()
    }

    /**
     * 当前打开的 visit 页面
     */
    fun getCurrentPage(): VisitPage {
        // Throws if tabs is still empty, so call it only after onViewCreated has built the tabs.
        return tabs[binding.vpMyVisits.currentItem].page
    }

    private fun initTabs() {
        StatusBarUtils.fitStatusBar(binding.vStatusBar, null, statusBarHeight)
        binding.llHeader.minimumHeight = statusBarHeight

        // Clearing stops a recreated view from appending a second set, and each rebuild creates
        // new page fragments.
        tabs.clear()
        tabs.run {
            add(
                VisitTab(
                    title = getString(R.string.my_visits_ongoing),
                    fragment = OnGoingFragment(),
                    page = VisitPage.ONGOING
                )
            )
            add(
                VisitTab(
                    title = getString(R.string.my_visits_pending),
                    fragment = PendingFragment(),
                    page = VisitPage.PENDING
                )
            )
            add(
                VisitTab(
                    title = getString(R.string.my_visits_upcoming),
                    fragment = UpcomingFragment(),
                    page = VisitPage.UPCOMING
                )
            )
            add(
                VisitTab(
                    title = getString(R.string.my_visits_completed),
                    fragment = PreviousFragment(),
                    page = VisitPage.PREVIOUS
                )
            )
            add(
                VisitTab(
                    title = getString(R.string.my_visits_cancelled),
                    fragment = CancelledFragment(),
                    page = VisitPage.CANCELLED
                )
            )
        }

        binding.tabMyVisits.run {
            // The adapter reads tabs by position, so the list must be filled before this point.
            binding.vpMyVisits.adapter = VisitPagerAdapter(this@MyVisitFragment)
            // With five tabs the limit is 5, which keeps every page alive once created.
            binding.vpMyVisits.offscreenPageLimit = tabs.size
            // Badges sit outside the tab strip, so they are shifted left by the scroll offset to
            // stay over their tabs.
            setListener { scrolledX, _ -> layoutBadges(scrolledX) }
        }

        // Posted so the tab views are measured first; before layout their widths are 0.
        binding.tabMyVisits.post {
            layoutBadges(0)
        }
    }

    private fun setupTabLayout() {
        // Titles come from tabs, which is why initTabs must run before this.
        binding.tabMyVisits.attachViewPager(binding.vpMyVisits) { tab, position ->
            tab.text = tabs[position].title
        }
        binding.vpMyVisits.registerOnPageChangeCallback(pageChangeListener)
    }

    private fun initPlaceholder() {

    }

    private fun registerObservers() {
        // observeForever is not tied to a lifecycle, so removal is done by hand in onDestroy.
        LiveEventBus.get<VisitCountBean>("visitCount")
            .observeForever(visitCountObserver)
        LiveEventBus.get<VisitPage>("changeVisitsTab")
            .observeForever(visitPageObserver)
    }

    private fun unregisterObservers() {
        LiveEventBus.get<VisitCountBean>("visitCount")
            .removeObserver(visitCountObserver)
        LiveEventBus.get<VisitPage>("changeVisitsTab")
            .removeObserver(visitPageObserver)
    }

    /**
     * Null counts show as 0; the previous and cancelled tabs have no badge.
     */
    private val visitCountObserver = Observer<VisitCountBean> {
        binding.visitOnGoingBadge.setNumber(it.ongoing ?: 0)
        binding.visitPendingBadge.setNumber(it.pending ?: 0)
        binding.visitUpcomingBadge.setNumber(it.upcoming ?: 0)
    }

    /**
     * Null events are ignored; other values switch to the matching tab.
     */
    private val visitPageObserver = Observer<VisitPage> {
        it?.run {
            selectTab(it)
        }
    }

    private fun detachPageListener() {
        binding.tabMyVisits.detachViewPager()
        binding.vpMyVisits.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Inner so it can read the fragment's tabs list.
     */
    inner class VisitPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance built in initTabs for this position.
            return tabs[position].fragment
        }
    }

    private fun layoutBadges(scrolledX: Int) {
        // Returns early if the view is gone, since this can run from a posted task or a scroll
        // callback.
        val binding = bindingOrNull() ?: return
        val tab = binding.tabMyVisits.getTabAt(0)?.view
        if (null != tab) {
            // Badge x is the tab's left padding plus the width of its second child. For example,
            // padding 24 and width 60 give 84, and a scroll of 30 moves it to 54. The top margin
            // is fixed at 6dp.
            val badgeWidth = tab[1].width
            val leftMargin = tab.paddingLeft + badgeWidth
            binding.visitOnGoingBadge.run {
                setBadgeMargin(
                    this,
                    leftMargin - scrolledX,
                    DensityUtils.dp2px(tab.context, 6F)
                )
            }
        }
        // Running sum of the preceding tab widths; tab 1's offset is tab 0's width.
        var tab1Width = tab?.width ?: 0
        val tab1 = binding.tabMyVisits.getTabAt(1)?.view
        tab1?.let {
            val badgeWidth = it[1].width
            val leftMargin = tab1Width + it.paddingLeft + badgeWidth
            binding.visitPendingBadge.run {
                setBadgeMargin(
                    this,
                    leftMargin - scrolledX,
                    DensityUtils.dp2px(it.context, 6F)
                )
            }
        }
        // After this line the offset for tab 2 is the width of tab 0 plus tab 1.
        tab1Width += tab1?.width ?: 0

        binding.tabMyVisits.getTabAt(2)?.view?.let {
            val badgeWidth = it[1].width
            val leftMargin = tab1Width + it.paddingLeft + badgeWidth
            binding.visitUpcomingBadge.run {
                setBadgeMargin(
                    this,
                    leftMargin - scrolledX,
                    DensityUtils.dp2px(it.context, 6F)
                )
            }
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Set on the first scroll and never reset, so only selections reported before any scroll
        // go untracked.
        private var hasScrolled = false

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            hasScrolled = true
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Also needs isPageVisible(), so selections made while the screen is not shown are not
            // tracked.
            if (hasScrolled && isPageVisible()) {
                when (tabs[position].page) {
                    VisitPage.ONGOING -> Analytics.trackEvent("myvisit_tabslide_ongoing")
                    VisitPage.PENDING -> Analytics.trackEvent("myvisit_tabslide_pending")
                    VisitPage.UPCOMING -> Analytics.trackEvent("myvisit_tabslide_upcoming")
                    VisitPage.PREVIOUS -> Analytics.trackEvent("myvisit_tabslide_previous")
                    VisitPage.CANCELLED -> Analytics.trackEvent("myvisit_tabslide_cancelled")
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerObservers()
    }

    override val pageEventValue: String
        get() = "myvisit"

    override fun onResume() {
        super.onResume()
        // Skipped if no base activity is attached.
        baseActivity()?.setStatusBarDarkMode(true)
    }

    private fun setBadgeMargin(
        badge: BadgeView,
        left: Int,
        top: Int
    ) {
        // The badge's parent must be a FrameLayout or this cast throws. Reassigning the params
        // asks for a relayout.
        val layoutParams = badge.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(left, top, 0, 0)
        badge.layoutParams = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        initPlaceholder()
        setupTabLayout()
    }

    override fun onDestroyView() {
        // Detached before super so the binding is still available.
        detachPageListener()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterObservers()
    }
}

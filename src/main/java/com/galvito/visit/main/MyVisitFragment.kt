/*
 * Hosts a five-tab pager of visit lists, with count badges over the first three tabs. Tabs, the
 * pager adapter and a page-change callback are set up in onViewCreated and detached in
 * onDestroyView. The event-bus observers stay registered from onCreate to onDestroy, so they span
 * view recreation. A "visitCount" event sets the badge numbers, and a "changeVisitsTab" event
 * selects the tab for that page. Badge positions are recomputed from tab widths whenever the tab
 * strip scrolls, and once after the first layout.
 */
package com.galvito.visit.main

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.Analytics
import app.databinding.MainTabBinding
import app.util.ScreenUtil
import app.util.ViewUtil
import app.util.dpToPx
import app.visit2.MyVisitsTab
import ui.BadgeUtils
import visit.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.base.LazyViewModelFragment
import com.galvito.serviceapi.bean.visit.VisitCountBean
import com.galvito.serviceapi.bean.visit.VisitPage
import com.galvito.widget.badge.BadgeView
import com.galvito.widget.layout.ScrollTabLayout
import app.base.BaseViewModel

@Route(path = "/visit/main")
class MyVisitFragment : LazyViewModelFragment<MainTabBinding>(R.layout.fragment_my_visit) {
    private val visitViewModel by viewModels<BaseViewModel>()
    private val tabs = ArrayList<MyVisitsTab>()

    /**
     * Holds the value ScreenUtil.getStatusBarHeight returns, computed once on first read, or 0
     * when the fragment has no context.
     */
    private val screenWidth: Int by lazy {
        context?.let { ScreenUtil.getStatusBarHeight(it) } ?: 0
    }
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Becomes true at the first onPageScrolled call and is never reset, so until then no
        // selection is tracked.
        private var scrolled = false
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            scrolled = true
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only swipes seen while the page is resumed are reported, one analytics screen per
            // visit page.
            if (scrolled && isPageResumed()) {
                when (tabs[position].page) {
                    VisitPage.ONGOING -> Analytics.trackScreen("myvisit_tabslide_ongoing", null)
                    VisitPage.PENDING -> Analytics.trackScreen("myvisit_tabslide_pending", null)
                    VisitPage.UPCOMING -> Analytics.trackScreen("myvisit_tabslide_upcoming", null)
                    VisitPage.PREVIOUS -> Analytics.trackScreen("myvisit_tabslide_previous", null)
                    VisitPage.CANCELLED -> Analytics.trackScreen("myvisit_tabslide_cancelled", null)
                    else -> {}
                }
            }
        }
    }

    /**
     * Missing counts show as 0, and only the first three tabs have badges.
     */
    private val visitCountObserver = Observer<VisitCountBean> {
        binding.firstBadge.setNumber(it.ongoing ?: 0)
        binding.secondBadge.setNumber(it.pending ?: 0)
        binding.thirdBadge.setNumber(it.upcoming ?: 0)
    }

    /**
     * Null events are ignored.
     */
    private val visitPageObserver = Observer<VisitPage> {
        it?.let { selectTab(it) }
    }

    /**
     * The view model is initialised whenever the base class asks for it through this method.
     */
    override fun createViewModel() = visitViewModel.apply { onInitialize() }

    override fun getPageName() = "myvisit"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is matched by removal in onDestroy, so the forever-observers do not
        // leak past the fragment.
        registerLiveEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLiveEvents()
    }


    override fun onDestroyView() {
        // Detaching runs before super so that the binding is still available.
        detachPager()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.setStatusBarDarkFont(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        initEmptyState()
        setupViewPager()
    }

    fun selectTab(page: VisitPage) {
        // Returns without effect when the page has no tab, for example before setupTabs has filled
        // the list.
        val index = tabs.indexOfFirst { it.page == page }
        if (index < 0) {
            return
        }
        val tab = binding.tabLayout.getTabAt(index)
        tab?.select()
    }

    private fun setupTabs() {
        ViewUtil.setSize(binding.divider, null, screenWidth)
        // Clearing first stops a recreated view from adding the five tabs a second time, and each
        // setup builds fresh page fragments.
        tabs.clear()

        tabs.add(MyVisitsTab(getString(R.string.my_visits_ongoing), OnGoingFragment(), VisitPage.ONGOING))
        tabs.add(MyVisitsTab(getString(R.string.my_visits_pending), PendingFragment(), VisitPage.PENDING))
        tabs.add(MyVisitsTab(getString(R.string.my_visits_upcoming), UpcomingFragment(), VisitPage.UPCOMING))
        tabs.add(MyVisitsTab(getString(R.string.my_visits_completed), PreviousFragment(), VisitPage.PREVIOUS))
        tabs.add(MyVisitsTab(getString(R.string.my_visits_cancelled), CancelledFragment(), VisitPage.CANCELLED))

        val tabLayout = binding.tabLayout
        binding.viewPager.adapter = TabPagerAdapter(this)
        // A limit equal to the tab count keeps all five pages alive off screen.
        binding.viewPager.offscreenPageLimit = tabs.size
        tabLayout.setListener(object : ScrollTabLayout.OnScrollListener {
            override fun onScrolled(pageIndex: Int, positionOffsetPixels: Int) {
                positionBadges(pageIndex)
            }
        })
        // Posting defers the first placement until the tab views have been laid out and have real
        // widths.
        binding.tabLayout.post { positionBadges(0) }
    }

    fun getCurrentVisitPage(): VisitPage {
        // Indexes the tab list by pager position, so it needs setupTabs to have run.
        return tabs[binding.viewPager.currentItem].page
    }

    inner class TabPagerAdapter(f: Fragment) : FragmentStateAdapter(f) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // Hands out the prebuilt instance held in the tab list rather than creating a new one.
            return tabs[position].fragment
        }
    }

    override fun loadData() {}

    fun initEmptyState() {}

    private fun registerLiveEvents() {
        LiveEventBus.get<VisitCountBean>("visitCount").observeForever(visitCountObserver)
        LiveEventBus.get<VisitPage>("changeVisitsTab").observeForever(visitPageObserver)
    }

    private fun unregisterLiveEvents() {
        LiveEventBus.get<VisitCountBean>("visitCount").removeObserver(visitCountObserver)
        LiveEventBus.get<VisitPage>("changeVisitsTab").removeObserver(visitPageObserver)
    }

    private fun setupViewPager() {
        // Labels each tab with the name stored at the same index in the tab list.
        binding.tabLayout.bindViewPager(binding.viewPager) { tab, position ->
            tab.text = tabs[position].tabName
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    private fun detachPager() {
        binding.tabLayout.unbindViewPager()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    // Places each badge right after the title of its tab, summing the widths of the tabs before it.
    private fun positionBadges(pageIndex: Int) {
        // Does nothing once the view binding is gone. Example for the third badge: with tab widths
        // 120 and 100, padding 16, a badge-view width of 60 and pageIndex 0, the left margin is
        // 296. The top margin is always 6dp.
        bindingOrNull?.apply {
            val divider = tabLayout.getTabAt(0)?.view
            divider?.apply {
                firstBadge.setMargin(this.paddingLeft + BadgeUtils.getBadgeView(this, 1).width - pageIndex, context.dpToPx(6f))
            }

            val secondDivider = tabLayout.getTabAt(1)?.view
            secondDivider?.apply {
                secondBadge.setMargin((divider?.width ?: 0) + this.paddingLeft + BadgeUtils.getBadgeView(this, 1).width - pageIndex, context.dpToPx(6f))
            }

            val thirdDivider = tabLayout.getTabAt(2)?.view
            thirdDivider?.apply {
                thirdBadge.setMargin((secondDivider?.width ?: 0) + (divider?.width ?: 0) + this.paddingLeft + BadgeUtils.getBadgeView(this, 1).width - pageIndex, context.dpToPx(6f))
            }
        }
    }

    private fun BadgeView.setMargin(left: Int, top: Int) {
        // The cast assumes the badge sits in a FrameLayout and fails for any other parent.
        // Assigning the params back makes the new margins take effect.
        val mParams = layoutParams as FrameLayout.LayoutParams
        mParams.setMargins(left, top, 0, 0)
        layoutParams = mParams
    }

    companion object
}

/*
 * Builds the home screen: a banner carousel, a tab bar of space categories whose selection fills a
 * three-column grid of space types, a horizontal list of upcoming visits and a list of recommended
 * locations. onViewCreated first creates the views, adapters and listeners, then subscribes to the
 * view model's LiveData and to event-bus channels, and only then calls viewModel.initialize, so
 * incoming data is copied into the backing lists and their adapters are notified. The chosen
 * payment profile and city are written into viewModel.defaultProfile, and applyCountry broadcasts
 * that profile together with any pending SpaceEvent. Moves to the space list go through
 * postSpaceEvent, which posts a SpaceEvent and selects tab index 1.
 */
package com.galvito.home.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.base.LazyViewModelFragment
import com.galvito.serviceapi.bean.product.Banner
import com.galvito.appkit.component.country.CountryModel
import com.galvito.appkit.model.HomeData
import com.galvito.appkit.model.SpaceEvent
import com.galvito.home.R
import com.galvito.serviceapi.bean.notification.JumpType
import com.galvito.serviceapi.bean.order.OrderStatus
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.space.CategoryType
import adapter.LocationAdapter
import adapter.SpaceTypeAdapter
import adapter.UpcomingVisitAdapter
import app.analytics.Analytics
import banner.DefaultBannerAdapter
import banner.HomeBannerAdapter
import app.base.BaseViewModel
import app.home.CitySelectDialog
import app.display.AppUtils
import app.display.DisplayFormatter
import app.display.GridSpacingItemDecoration
import app.display.PaymentDialogKt.createCheckoutDialog
import common.createLoadingDisposable
import common.createPaymentStatusSheet
import common.openInAppLink
import app.display.replaceContents
import app.binding7.BannerPageBinding
import deeplink.DeeplinkData
import app.filter.FilterItem
import app.filter.SpaceModel
import app.filter.VisitModel
import kit.BannerSource
import kit.ColorIds
import support.CustomerSupport
import loading.LoadingDisposable
import app.modules.MainModuleRouter
import app.modules.PaymentModuleRouter
import app.modules.TabModuleRouter
import payment.filter.PaymentFilterDialog
import payment.filter.PaymentModel
import paymentstatus.PaymentStatusChecker
import router.Router
import app.util.EncryptedPreference
import app.util.dpToPx
import app.util.getPluralString
import app.util.getStatusBarHeight
import app.util.resolveColor
import app.home3.HomeViewModel

/**
 * 首页
 */
@Route(path = "/home/main")
class HomeFragment : LazyViewModelFragment<BannerPageBinding>(R.layout.banner_page) {

    /**
     * Scoped to this fragment; createViewModel also binds it into the layout before handing it to
     * the base class.
     */
    internal val viewModel: HomeViewModel by viewModels()
    // 支付方式选择弹窗
    private val paymentSheet: PaymentFilterDialog by lazy {
        // Created on first access; its callback clears the status view, then applyPaymentInfo
        // stores the chosen profile in the view model and checks the payment method again.
        PaymentFilterDialog(requireContext()) { paymentModel ->
            hideStatusView()
            applyPaymentInfo(paymentModel)
        }
    }

    // 城市选择弹窗
    private val countrySheet: CitySelectDialog by lazy {
        // A chosen city is applied at once, then the country list is reloaded, so the countries
        // observer runs applyCountry again with whichever entry the reloaded list marks as
        // selected.
        CitySelectDialog(requireContext()) { country ->
            applyCountry(country)
            viewModel.loadCountryList()
        }
    }

    /**
     * The adapter holds this list by reference, and it is refilled in place with replaceContents,
     * so every refill must be followed by a notify call on the adapter.
     */
    internal val spaceTypes = mutableListOf<FilterItem>()
    private val recommendedLocations = mutableListOf<SpaceModel>()
    private val upcomingVisits = mutableListOf<VisitModel>()
    /**
     * Stays false until the first ongoingOrderEvent, so contentLayout remains hidden even on the
     * walk-in tab until the ongoing state is known.
     */
    private var hasWalkInState: Boolean = false

    /**
     * Reset to false whenever the tabs are rebuilt, so the selection that addTab makes
     * automatically is not tracked as a user tap; the first onTabSelected then sets it back to
     * true.
     */
    internal var isTabReady = false

    /**
     * Null until setupSpaceLists runs; observers use safe calls, so an early update changes the
     * list without notifying anything.
     */
    internal var spaceTypeAdapter: SpaceTypeAdapter? = null
    private var locationAdapter: LocationAdapter? = null
    private var upcomingVisitAdapter: UpcomingVisitAdapter? = null
    /**
     * Keeps the last checkout dialog so that a new one is created only when none exists or the
     * previous one is no longer showing.
     */
    private var orderDialog: Dialog? = null

    /**
     * Last vertical scroll offset in pixels, reused in onResume to restore the status bar font
     * colour.
     */
    private var scrollY = 0
    /**
     * Forwarded on "refreshLocation" by the next applyCountry and then reset; filled by the
     * "changeProfile" bus event and by scheduleNavigation while the city title is hidden.
     */
    private var pendingSpaceEvent = SpaceEvent()
    /**
     * Value of the selected category tab, compared with CategoryType.WALK_IN.name to decide
     * whether the walk-in section shows.
     */
    internal var selectedSpaceType: String = ""

    /**
     * True only until the first onResume finishes; loadPendingOrder receives it.
     */
    private var isFirstResume = true

    /**
     * Prevents a second observer: onViewCreated can run again for the same fragment instance,
     * while the deep-link observer is bound to the fragment's own lifecycle.
     */
    private var isDeepLinkObserved = false

    override fun getPageName(): String {
        return "home"
    }

    override fun loadData() {
        // No implementation needed
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindListeners() {

        // Dark status bar text is used only after scrolling more than 58 dp, converted to pixels;
        // the offset is also kept for onResume.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, _, scrollY, _, _ ->
            this.scrollY = scrollY

            getBaseActivity()?.apply {
                setStatusBarDarkFont(scrollY > requireContext().dpToPx(58f))
            }
        })

        binding.shapeText.setOnClickListener {
            Analytics.trackEvent("home_click_profile")
            paymentSheet.show()
        }

        binding.titleText.setOnClickListener {
            Analytics.trackEvent("home_click_cityselect")
            countrySheet.show()
        }

        binding.tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab position is used as an index into category.filterItems, which holds
                    // because the inventoryFilter observer adds tabs in that same order; with no
                    // filter or no item at that index the selection does nothing.
                    val items = viewModel.inventoryFilter.value?.category?.filterItems
                    val items1 = items?.get(it.position) ?: return
                    selectedSpaceType = items1.value
                    spaceTypes.replaceContents(items1.typeFilter.filterItems)
                    spaceTypeAdapter?.notifyDataSetChanged()
                    updateWalkInVisibility()
                    // Only selections after the first one since the last rebuild are logged, so
                    // the automatic default selection is skipped.
                    if (isTabReady) {
                        val temp = items1.typeFilter.filterItems
                        Analytics.trackEvent(
                            "home_click_typetag",
                            hashMapOf("type" to (temp.firstOrNull()?.category ?: ""))
                        )
                    }
                    if (!isTabReady) {
                        isTabReady = true
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        binding.primaryButton.setOnClickListener { v: View? ->
            Analytics.trackEvent("home_click_checkin")
            // Passes true here, whereas applyPaymentInfo passes false; the outcome comes back
            // through PaymentStatusUpdater.
            viewModel.checkPaymentMethod(PaymentStatusUpdater(this), true)
        }

        binding.cardView.setOnClickListener { v: View? ->
            Analytics.trackEvent("home_click_ongoing")
            // Does nothing when there is no pending order.
            viewModel.pendingOrder?.apply {
                CustomerSupport.openOngoingOrder(
                    requireContext(),
                    id
                )
            }
        }

        binding.secondaryButton.setOnClickListener { v: View? ->
            Analytics.trackEvent("home_click_viewall")
            // Asks the list tab to show walk-in spaces as a list with the walk-in dialog opened.
            postSpaceEvent(
                SpaceEvent(
                    spaceCategory = CategoryType.WALK_IN.name,
                    changeToList = true,
                    openWalkInDialog = true
                )
            )
        }

        binding.subtitleText.setOnClickListener { v: View? ->
            AppUtils.openLocationSearch(requireContext(), viewModel.defaultProfile)
            Analytics.trackEvent("home_click_search")
        }
    }

    override fun createViewModel(): BaseViewModel {
        binding.setViewModel(viewModel)
        return viewModel
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // The label shows the shortcut whose id matches the current profile id, or the personal
        // label when none matches; with an empty list the label is hidden and the dialog is left
        // unchanged.
        viewModel.shortcuts.observe(viewLifecycleOwner) { models ->
            val defaultPayment = models.find { viewModel.defaultProfile.profileId == it.id }?.name
                ?: getString(R.string.payment_personal)
            binding.shapeText.text = defaultPayment

            binding.shapeText.visibility = if (models.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (models.isNotEmpty()) paymentSheet.updatePaymentModels(
                models,
                viewModel.defaultProfile.profileId
            )
        }

        // The first country flagged as selected is applied; if none is, applyCountry(null) hides
        // the title and clears the stored city and country.
        viewModel.countries.observe(viewLifecycleOwner) { countries ->
            countrySheet.setCountries(countries)
            val selected = countries.firstOrNull { c -> c.selected }
            applyCountry(selected)
        }

        // Tabs are rebuilt from scratch; the one whose value equals defaultValue is selected as it
        // is added, which fires onTabSelected and refills spaceTypes. The loading overlay is
        // dismissed first because filter data has arrived.
        viewModel.inventoryFilter.observe(viewLifecycleOwner) { d ->
            hideLoadingState()
            isTabReady = false
            binding.tabBar.removeAllTabs()
            d.category.filterItems.forEach {
                binding.tabBar.addTab(binding.tabBar.newTab().setText(it.name),
                    it.value == d.category.defaultValue
                )
            }
        }
        viewModel.upcomingList.observe(viewLifecycleOwner) { list ->
            // 更新即将到来的访问
            upcomingVisits.replaceContents(list)
            upcomingVisitAdapter?.notifyDataSetChanged()
        }
        viewModel.recommendations.observe(viewLifecycleOwner) { list ->
            // 更新推荐数据
            binding.secondList.visibility = if (list.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            recommendedLocations.replaceContents(list)
            locationAdapter?.notifyDataSetChanged()
        }
        // Keeps to a single visible checkout dialog at a time: while one is showing, further
        // events are ignored.
        viewModel.pendingOrderEvent.observe(viewLifecycleOwner, Observer {
            if (orderDialog == null || orderDialog?.isShowing == false) {
                orderDialog = createCheckoutDialog(requireContext(), it)
            }
        })
        viewModel.paymentStatusEvent.observe(viewLifecycleOwner, Observer { bean ->
            PaymentStatusChecker.handle(requireContext(), bean, PaymentStatusNotifier(this))
        })
        viewModel.paymentRequiredEvent.observe(viewLifecycleOwner, Observer {
            val payment = PaymentModuleRouter.instance.paymentProvider
            payment?.openAddPage(requireContext(), CardAddNavigator(this))
        })
        viewModel.orderPriceEvent.observe(viewLifecycleOwner, Observer {
            // An error status dims the text to 40% opacity and shows the error string; any other
            // status restores full opacity and shows the formatted price.
            binding.footerSubtext.text = if (it.status == OrderStatus.ERROR) {
                binding.footerSubtext.alpha = 0.4f
                getString(R.string.order_error)
            } else {
                binding.footerSubtext.alpha = 1.0f
                DisplayFormatter.INSTANCE.formatPendingPrice(requireActivity(), it)
            }
        })
        viewModel.ongoingOrderEvent.observe(viewLifecycleOwner, Observer { isOngoing ->
            hasWalkInState = true
            binding.cardView.isVisible = isOngoing
            binding.primaryButton.isGone = isOngoing
            updateWalkInVisibility()
        })

        viewModel.locationsCount.observe(viewLifecycleOwner) {
            // The count is cut to Int only to choose the plural form; the format gets the original
            // value.
            binding.subtitleText.text = requireContext().getPluralString(R.plurals.balance, it.toInt()).format(it)
        }

        // This event can override the visibility set by the shortcuts observer; whichever arrives
        // last decides.
        LiveEventBus.get("hasCompanyPaymentMethod", Boolean::class.java)
            .observe(viewLifecycleOwner) { hasPayment ->
                binding.shapeText.isVisible = hasPayment
            }

        // Keeps the incoming event for the next applyCountry, then switches to a personal profile
        // whose null id clears the default profile in the view model.
        LiveEventBus.get("changeProfile", SpaceEvent::class.java)
            .observe(viewLifecycleOwner) { event ->
                pendingSpaceEvent = event
                applyPaymentInfo(
                    PaymentModel(
                        requireContext().getString(R.string.payment_personal), null, null, false, null, null, false, false
                    )
                )
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the city dialog together with the view it was created for.
        countrySheet.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Another screen may have changed the status bar font, so it is recomputed from the saved
        // scroll offset.
        getBaseActivity()?.apply {
            setStatusBarDarkFont(scrollY > requireContext().dpToPx(58f))
        }
        // Upcoming visits and the pending order are reloaded on every resume; isFirstResume is
        // cleared only after being passed along.
        viewModel.loadUpcomingList()
            .also { viewModel.loadPendingOrder(isFirstResume) }
        isFirstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupBanner also creates the list adapters, so they exist before the observers
        // registered next can try to notify them.
        super.onViewCreated(view, savedInstanceState)
        setupBanner()
        bindListeners()
        observeViewModel()
        observeDeepLinks()
        viewModel.initialize()
    }

    private fun setupSpaceLists() {
        val spacesList = binding.firstList
        // Three columns with 8 dp spacing horizontally and vertically.
        spacesList.layoutManager = GridLayoutManager(requireContext(), 3)
        spacesList.addItemDecoration(GridSpacingItemDecoration(3, requireContext().dpToPx(8f), requireContext().dpToPx(8f)))
        spaceTypeAdapter = SpaceTypeAdapter(spaceTypes, { filterItem ->
            Analytics.trackEvent(
                "home_click_spacetype",
                hashMapOf(
                    "spacetype" to filterItem.value,
                    "type" to filterItem.category
                )
            )
            // Positional arguments: category, space type, then the flag that scheduleNavigation
            // fills from its source parameter.
            postSpaceEvent(SpaceEvent(filterItem.category, filterItem.value, true))
        })
        spacesList.adapter = spaceTypeAdapter

        val upcomingListView = binding.thirdList
        upcomingListView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // A tap logs the order id and opens /visit/detail with it.
        upcomingVisitAdapter = UpcomingVisitAdapter(this, upcomingVisits, {
            Analytics.trackEvent("home_click_upcoming", hashMapOf("orderid" to it))
            Router.INSTANCE.navigate(
                requireContext(),
                bundleOf("id" to it), null,
                "/visit/detail"
            )
        })
        upcomingListView.adapter = upcomingVisitAdapter

        val recommendList = binding.secondList
        // A tap passes rank and location id; the detail page also receives the current profile id
        // and type.
        locationAdapter = LocationAdapter(recommendedLocations, { rank, id ->
            Analytics.trackEvent(
                "home_click_maylike",
                hashMapOf(
                    "rank" to rank,
                    "locationid" to id
                )
            )
            Router.INSTANCE.navigate(
                requireContext(),
                bundleOf(
                    "id" to id,
                    "profile_id" to viewModel.defaultProfile.profileId,
                    "profile_type" to viewModel.defaultProfile.profileType
                ), null, "/location/detail"
            )
        })
        recommendList.adapter = locationAdapter
    }

    private fun setupBanner() {
        binding.run {
            ((divider.layoutParams as LinearLayout.LayoutParams)).apply {
                height = requireContext().getStatusBarHeight()
            }.also { divider.layoutParams = it }

            initStatusView(scrollView)
            // The loading layout covers the scroll view until hideLoadingState disposes it.
            setDisposable(createLoadingDisposable(R.layout.layout_home_loading, scrollView))

            val AppBanner = bannerPager
            val lifecycle: Lifecycle = this@HomeFragment.lifecycle
            val margin = requireContext().dpToPx(4f)
            // With the source set to FROM_HOME, the when below picks HomeBannerAdapter.
            val bannerSource = BannerSource.FROM_HOME
            // Null banners are ignored; IN_APP actions open inside the app, others go through the
            // main provider, and nothing opens if that provider is null.
            val callback = { bean: Banner? ->
                if (bean != null) {
                    Analytics.trackEvent(
                        "home_click_banner",
                        hashMapOf("id" to bean.bannerId)
                    )
                    if (bean.actionType == JumpType.IN_APP.name) {
                        openInAppLink(requireContext(), bean.bannerUrl)
                    } else {
                        val main = MainModuleRouter.instance.mainProvider
                        main?.openLink(requireContext(), bean.bannerUrl)

                    }
                }

            }

            AppBanner.setIndicatorStyle(4)
            AppBanner.setIndicatorSlideMode(4)
            AppBanner.setIndicatorGravity(4)
            AppBanner.setIndicatorSliderGap(AppBanner.context.dpToPx(4f))
            AppBanner.setIndicatorSliderColor(
                AppBanner.context.resolveColor(ColorIds.primary),
                AppBanner.context.resolveColor(ColorIds.secondary)
            )
            AppBanner.setIndicatorMargin(
                0,
                0,
                AppBanner.context.dpToPx(8f),
                AppBanner.context.dpToPx(8f)
            )
            AppBanner.setIndicatorSliderWidth(AppBanner.context.dpToPx(6f), AppBanner.context.dpToPx(24f))
            AppBanner.setIndicatorHeight(AppBanner.context.dpToPx(6f))
            // The carousel follows the fragment lifecycle, not the view lifecycle.
            AppBanner.setLifecycleRegistry(lifecycle)
            AppBanner.setPageMargin(margin)
            AppBanner.setAdapter(
                when (bannerSource) {
                    BannerSource.FROM_HOME -> HomeBannerAdapter(callback)
                    BannerSource.FROM_OTHER -> DefaultBannerAdapter(callback)
                }
            )
            AppBanner.create()

            // Shows the zero-count text until locationsCount delivers a value.
            binding.subtitleText.text = String.format(
                requireContext().getPluralString(R.plurals.balance, 0),
                0
            )
        }

        // 设置我的空间 推荐的空间 的列表展示
        setupSpaceLists()
    }

    /**
     * Both conditions are needed: the walk-in tab must be selected and an ongoingOrderEvent must
     * have arrived; called from tab selection and from the ongoing observer.
     */
    internal fun updateWalkInVisibility() {
        binding.contentLayout.isVisible =
            selectedSpaceType == CategoryType.WALK_IN.name && hasWalkInState
    }

    private fun observeDeepLinks() {
        if (isDeepLinkObserved) return
        isDeepLinkObserved = true
        // Sticky, so a deep link posted before this subscription is still delivered; unknown types
        // are ignored. For "location_type", missing category and workspace become empty strings
        // and the list flag defaults to true.
        LiveEventBus.get("deepLinkHandle", DeeplinkData::class.java).observeSticky(this) { event ->
            when (event.type) {
                "location_walk_in_desk" -> {
                    scheduleNavigation("WALK_IN", "DESK")
                }

                "location_meeting_room" -> {
                    scheduleNavigation("BOOKING", "MEETING_ROOM")
                }

                "location_type" -> {
                    scheduleNavigation(
                        event.category ?: "",
                        event.workSpace ?: "",
                        event.isChangeToList ?: true
                    )
                }

                "booking_calendar" -> {
                    // Opens the inventory page directly with the id and a request to open the time
                    // dialog, without switching tabs.
                    Router.INSTANCE.navigate(requireContext(), bundleOf(
                        "id" to event.id,
                        "open_time_dialog" to true,
                    ), null, "/booking/inventory")
                }
            }
        }
    }

    override fun showRetryError(exception: Exception, callBack: () -> Unit) {
        super.showRetryError(exception, callBack)
        // Dismisses the loading overlay so the retry error is visible.
        hideLoadingState()
    }

    private fun hideLoadingState() {
        (disposable as? LoadingDisposable)?.apply {
            // The overlay is disposed only when isRetryable reports true.
            if (isRetryable()) dispose()
        }
    }

    // navigation helpers
    private fun scheduleNavigation(spaceCategory: String, spaceType: String, source: Boolean = true) {
        // 主线程空闲时再发送跳转事件
        Looper.myQueue().addIdleHandler {
            // Runs once when the main queue is idle, since returning false removes the handler.
            // While the city title is hidden the event is also kept, so the next applyCountry
            // posts it again.
            val event = SpaceEvent(spaceCategory, spaceType, source)
            if (binding.titleText.isGone) {
                pendingSpaceEvent = event
            }
            postSpaceEvent(event)
            false
        }
    }

    internal fun postSpaceEvent(event: SpaceEvent) {
        // Posted before switching to tab index 1; the switch is skipped when no tab provider
        // exists.
        LiveEventBus.get<SpaceEvent>("refreshLocation").post(event)
        val tab = TabModuleRouter.instance.tabProvider
        tab?.selectTab(requireActivity(), 1)
    }

    internal fun applyPaymentInfo(model: PaymentModel) {
        // A null id means the personal profile and clears the view model's default; otherwise it
        // is set from type and id. The fields below are copied in either case.
        if (model.id == null) {
            viewModel.clearDefaultProfile()
        } else {
            viewModel.setDefaultProfile(model.profileType, model.id)
        }
        binding.shapeText.text = model.name
        viewModel.defaultProfile.profileId = model.id
        viewModel.defaultProfile.profileType = model.profileType
        viewModel.defaultProfile.corporateOwned = model.corporateOwned
        // Checks the payment method again with false, unlike the check-in button.
        viewModel.checkPaymentMethod(PaymentStatusUpdater(this), false)
    }

    internal fun applyCountry(model: CountryModel?) {
        // The title shows only for a non-blank name; a null model clears every location field and
        // stores empty strings.
        binding.titleText.isVisible = !model?.name.isNullOrBlank()
        binding.titleText.text = model?.name
        viewModel.defaultProfile.country = model?.countryName
        viewModel.defaultProfile.city = model?.code
        viewModel.defaultProfile.latitude = model?.latitude
        viewModel.defaultProfile.longitude = model?.longitude
        // 保存默认城市和国家
        var defaultCity by EncryptedPreference("default_city", "")
        defaultCity = model?.code ?: ""
        var defaultCountry by EncryptedPreference("default_country", "")
        defaultCountry = model?.countryName ?: ""
        // The profile is broadcast before the pending event, and the reset afterwards means each
        // pending event is forwarded once.
        LiveEventBus.get<HomeData>("homeData").post(viewModel.defaultProfile)
        LiveEventBus.get<SpaceEvent>("refreshLocation").post(pendingSpaceEvent)
        pendingSpaceEvent = SpaceEvent()
    }

    internal fun showPaymentStatus(bean: PaymentStatusBean) {
        // createPaymentStatusSheet can return null, in which case nothing is shown.
        val dialog = createPaymentStatusSheet(bean)
        dialog?.show(this)
    }
}

package com.galvito.booking.ui

import adapter.TimeSlotAdapter
import app.analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import banner.IndicatorType
import banner.R as BannerR
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.appkit.base.BaseViewModelActivity
import com.galvito.serviceapi.bean.booking.BookingTimePickerBean
import app.binding4.RoomDetailBinding
import display.setPriceText
import display.shareText
import app.toolbar.ToolbarFader
import imagebanner.DotIndicator
import imagebanner.DrawableRes
import app.modules.BookingModuleRouter
import navigation.Router
import resources.R
import util.dpToPx
import util.getStatusBarHeight
import util.resolveColor
import booking.vm.InventoryDetailViewModel

@Route(path = "/booking/inventory")
class InventoryDetailActivity : BaseViewModelActivity<RoomDetailBinding, InventoryDetailViewModel>() {
    private var adapter: TimeSlotAdapter? = null
    private var profileId : String? = null
    private var profileType : String? = null
    private var isHourly = true
    private var hasTrackedPageView = false

    override val layoutId: Int
        get() = R.layout.activity_inventory_detail

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()

        loadIntentData()

        observeViewModel()

        initBanner()
        initAdapter()
        initStatusPage(binding.inventoryDetailScrollView)
        setStatusView(binding.inventoryDetailScrollView, R.layout.layout_status_empty)

    }

    override fun loadData() {
        fetchData()
    }

    private fun initAdapter() {
        adapter = TimeSlotAdapter(this, ArrayList())
        binding.rlRates.rateList.setAdapter(adapter)
    }


    fun loadIntentData() {
        val id = intent.getStringExtra("id")
        val spaceDate = intent.getStringExtra("space_date")

        profileId = intent.getStringExtra("profile_id")
        profileType = intent.getStringExtra("profile_type")
        val openTimeDialog = intent.getBooleanExtra("open_time_dialog", false)
        viewModel.configure(openTimeDialog, id, intent.getStringExtra("voucher_id"),
            spaceDate, intent.getStringExtra("space_start_time") ?: "",
            intent.getStringExtra("space_end_time") ?: "", intent.getBooleanExtra("able_confirm_booking", false)
        )
        if (openTimeDialog) {
            openTimePicker()
        }
    }

    private fun observeViewModel() {
        viewModel.inventoryDetail.observe(this) {
            if (it.isAbleConfirmBooking) {
                trackPageView("CONFIRM_BOOKING")
            } else {
                trackPageView("INSTANT_BOOKING")
            }

            binding.inventoryDetailUnitPrice.setPriceText(
                it.currency, it.preHourAmount, it.originalAmount,
                getString(R.string.pre_hour),
                R.style.Text_Price, numOfHours = R.style.Text_Bold
            )

            binding.rlRates.root.visibility = if (it.rates.isNotEmpty()) View.VISIBLE else View.GONE
            if (it.rates.isNotEmpty()) {
                adapter?.submitList(it.rates)
            }

            binding.inventoryDetailToolBar.setCenterText(it.name)
            binding.inventoryDetailToolBar.setRightVisible(if (TextUtils.isEmpty(it.shareLink)) View.GONE else View.VISIBLE)
        }

        viewModel.exceptionLiveData.observe(this) {
            trackPageView("")
        }

        viewModel.loadingState.observe(this) {
            Router.navigate(this@InventoryDetailActivity, "/tab/main", Bundle().apply {
                putInt("change_tab", 0)
            }, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    private fun initToolBar() {
        val toolbar = binding.inventoryDetailToolBar
        toolbar.setLeftDrawable(R.drawable.ic_back)
        toolbar.setRightDrawable(R.drawable.ic_share)
        toolbar.setRightVisible(View.GONE)

        toolbar.setPadding(
            toolbar.paddingStart,
            getStatusBarHeight(toolbar.context),
            toolbar.paddingEnd,
            toolbar.paddingBottom
        )

        toolbar.setRightClickListener {
            val inventoryDetail = viewModel.inventoryDetail.value
            if (inventoryDetail != null) {
                Analytics.trackEvent(
                    "inventorydetail_click_share_location",
                    hashMapOf(Pair("inventoryid", inventoryDetail.id ?: ""))
                )
                val text = getString(R.string.share_prefix) + " " + inventoryDetail.shareLink
                shareText(
                    activityContext,
                    toolbar.context.getString(R.string.share_title),
                    text
                )
            }

        }

        ToolbarFader(binding.inventoryDetailToolBar, binding.inventoryDetailBanner, binding.inventoryDetailScrollView)
    }

    private fun initBanner() {
        binding.limitEditLayout.setMaxLength(150)

        // 配置轮播图
        val bannerView = binding.inventoryDetailBanner
        val lifecycleOwner = lifecycle
        val indicatorType = IndicatorType.FROM_OTHER
        bannerView.apply {
            B(4)
            E(4)
            I(4)
            G(dpToPx(context, 4f))
            setIndicatorSliderColor(
                resolveColor(context, BannerR.color.indicator_normal),
                resolveColor(context, BannerR.color.indicator_checked)
            )

            setIndicatorMargin(
                0, 0, dpToPx(context, 8f), dpToPx(context, 8f)
            )

            setIndicatorSliderWidth(dpToPx(context, 6f), dpToPx(context, 24f))
            C(dpToPx(context, 6f))

            setLifecycleRegistry(lifecycleOwner)
            K(0)

            setAdapter(
                when (indicatorType) {
                    IndicatorType.FROM_HOME -> DrawableRes(null)
                    IndicatorType.FROM_OTHER -> DotIndicator(null)
                }
            )
            create()
        }

        // Keep the scroll content above the inset reported for the remark input
        ViewCompat.setOnApplyWindowInsetsListener(binding.limitEditLayout) { view, insets ->
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) {
                setScrollBottomMargin(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            } else {
                setScrollBottomMargin(0)
            }
            insets
        }

        // 设置时租、日租tab切换
        binding.rlRates.priceTab.setOnClickListener {
            isHourly = !isHourly
            updateTabStyles()
        }

        binding.button3.setOnClickListener {
            Analytics.trackEvent("inventorydetail_click_booknow")
            openTimePicker(true)
        }

        binding.button2.setOnClickListener {
            Analytics.trackEvent("inventorydetail_click_booklater")
            openTimePicker()
        }

        binding.button1.setOnClickListener {
            Analytics.trackEvent("inventorydetail_click_booklater")
            openTimePicker()
        }

    }

    private fun setScrollBottomMargin(bottom: Int) {
        val scrollView = binding.inventoryDetailScrollView
        val lp = scrollView.layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = bottom
        scrollView.layoutParams = lp
    }

    private fun updateTabStyles() {
        binding.rlRates.hourlyTab.setTextAppearance(if (isHourly) R.style.Text_Bold else R.style.Text_Regular)
        binding.rlRates.hourlyTab.setTextColor(resolveColor(this@InventoryDetailActivity, if (isHourly) R.color.tab_selected else R.color.tab_normal))
        binding.rlRates.dailyTab.setTextAppearance(if (isHourly) R.style.Text_Regular else R.style.Text_Bold)
        binding.rlRates.dailyTab.setTextColor(resolveColor(this@InventoryDetailActivity, if (isHourly) R.color.tab_normal else R.color.tab_selected))


        adapter?.setHourly(isHourly)
    }

    private fun openTimePicker(
        toCheck: Boolean = false
    ) {
        viewModel.setToCheck(toCheck)

        val inventoryId = viewModel.inventoryId ?: ""
        val roomId = viewModel.roomId
        val useNow = viewModel.useNow ?: false
        val profileId = profileId
        val profileType = profileType
        val currencySign = viewModel.inventoryDetail.value?.currencySign ?: ""
        val currency = viewModel.inventoryDetail.value?.currency ?: ""
        val selectedDate = viewModel.dateParams.selectedDate
        val startTime = viewModel.checkIn
        val endTime = viewModel.checkOut
        val remark = binding.limitEditLayout.text

        val bean = BookingTimePickerBean(
            toCheck, inventoryId, roomId, useNow, profileId, profileType, currencySign, currency,
            selectedDate, startTime, endTime, remark
        )
        BookingModuleRouter.bookingProvider?.showTimePicker(this, bean)
    }

    private fun trackPageView(bookingType: String) {
        if (hasTrackedPageView) {
            return
        }
        Analytics.trackScreen(
            "inventorydetail",
            hashMapOf(
                Pair("id", intent.getStringExtra("id") ?: ""),
                Pair("booking_type", bookingType)
            )
        )
        hasTrackedPageView = true
    }
}

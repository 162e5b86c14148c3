/*
 * Shows one inventory item: intent extras are handed to the view model, and each posted detail
 * fills the price text, the rates list, the toolbar title and the share button. onCreate sets
 * things up in order: toolbar, intent data, observers, banner and input listeners, then the rates
 * adapter. The book buttons, and the open_time_dialog extra, pack view model state, profile extras
 * and the remark text into a BookingTimePickerBean for the booking module's time picker. Page-view
 * analytics fires at most once per activity, whichever of the detail or exception observers runs
 * first.
 */
package com.galvito.booking.ui

import adapter.TimeSlotAdapter
import android.content.Context
import app.analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import kit.BannerSource as IndicatorType
import app.banner.ColorIds as BannerR
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.appkit.base.BaseViewModelActivity
import com.galvito.serviceapi.bean.booking.BookingTimePickerBean
import app.binding4.RoomDetailBinding
import app.display.PaymentDialogKt
import app.display.AppUtils.shareText
import app.toolbar.ToolbarFader
import banner.DefaultBannerAdapter as DotIndicator
import banner.HomeBannerAdapter as DrawableRes
import app.modules.BookingModuleRouter
import router.Router
import resources.R
import app.util.dpToPx
import app.util.getStatusBarHeight
import app.util.resolveColor
import booking.vm.InventoryDetailViewModel

@Route(path = "/booking/inventory")
class InventoryDetailActivity : BaseViewModelActivity<RoomDetailBinding, InventoryDetailViewModel>() {
    /**
     * Created in initAdapter; the safe calls on it do nothing before then.
     */
    private var adapter: TimeSlotAdapter? = null
    /**
     * Both profile extras are kept only to be copied into the time picker bean.
     */
    private var profileId : String? = null
    private var profileType : String? = null
    /**
     * Starts in hourly mode; each tab click flips it, and updateTabStyles reads it.
     */
    private var isHourly = true
    /**
     * Set by the first trackPageView call so that later calls return early.
     */
    private var hasTrackedPageView = false

    override fun getLayoutId(): Int = R.layout.activity_inventory_detail

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()

        // When open_time_dialog is true this opens the picker before observers, the banner and the
        // adapter are set up, so no detail has been loaded yet.
        loadIntentData()

        observeViewModel()

        initBanner()
        initAdapter()
        attachView(binding.scrollView, R.id.detailStatus)
        attachLayout(binding.scrollView, R.layout.layout_status_empty)

    }

    private fun initAdapter() {
        adapter = TimeSlotAdapter(this, ArrayList())
        binding.ratesInclude.recyclerView.setAdapter(adapter)
    }


    fun loadIntentData() {
        val id = intent.getStringExtra("id")
        val spaceDate = intent.getStringExtra("space_date")

        profileId = intent.getStringExtra("profile_id")
        profileType = intent.getStringExtra("profile_type")
        val openTimeDialog = intent.getBooleanExtra("open_time_dialog", false)
        // Missing start and end times become empty strings and able_confirm_booking defaults to
        // false; id, voucher_id and space_date pass through as they are, null included.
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
            // The booking type depends on isAbleConfirmBooking, but only the first detail or
            // exception counts because trackPageView guards itself.
            if (it.isAbleConfirmBooking) {
                trackPageView("CONFIRM_BOOKING")
            } else {
                trackPageView("INSTANT_BOOKING")
            }

            PaymentDialogKt.setPriceText(
                binding.text8, it.currencySign, it.preHourAmount, it.originalAmount,
                getString(R.string.pre_hour),
                R.style.Text_Price, R.color.colorTextPrimary, null, null, null, R.style.Text_Bold, " "
            )

            // With no rates the section is hidden and submitList is skipped, so the adapter keeps
            // any earlier list behind the hidden view.
            binding.ratesInclude.root.visibility = if (it.rates.isNotEmpty()) View.VISIBLE else View.GONE
            if (it.rates.isNotEmpty()) {
                adapter?.submitList(it.rates)
            }

            binding.toolBar.setCenterText(it.name)
            // The share icon, hidden in initToolBar, appears only when shareLink is non-empty.
            binding.toolBar.setRightVisible(if (TextUtils.isEmpty(it.shareLink)) View.GONE else View.VISIBLE)
        }

        // A failed load still records the page view, with an empty booking_type.
        viewModel.exceptionLiveData.observe(this) {
            trackPageView("")
        }

        // Every loadingState emission, whatever its value, sends the user to /tab/main with
        // change_tab 0 and clear-top plus single-top flags.
        viewModel.loadingState.observe(this) {
            Router.INSTANCE.navigateWithCallback(this@InventoryDetailActivity, "/tab/main", Bundle().apply {
                putInt("change_tab", 0)
            }, Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, null, null)
        }
    }

    private fun initToolBar() {
        val toolbar = binding.toolBar
        toolbar.setLeftDrawable(R.drawable.ic_back)
        toolbar.setRightDrawable(R.drawable.ic_share)
        toolbar.setRightVisible(View.GONE)

        // Top padding becomes the status bar height so the toolbar content sits below it.
        toolbar.setPadding(
            toolbar.paddingStart,
            toolbar.context.getStatusBarHeight(),
            toolbar.paddingEnd,
            toolbar.paddingBottom
        )

        toolbar.setRightClickListener {
            // A click before any detail has loaded does nothing.
            val inventoryDetail = viewModel.inventoryDetail.value
            if (inventoryDetail != null) {
                Analytics.trackEvent(
                    "inventorydetail_click_share_location",
                    hashMapOf(Pair("inventoryid", inventoryDetail.id ?: ""))
                )
                // The shared text is the prefix string, one space, then shareLink.
                val text = getString(R.string.share_prefix) + " " + inventoryDetail.shareLink
                shareText(
                    this,
                    toolbar.context.getString(R.string.share_title),
                    text
                )
            }

        }

        ToolbarFader(binding.toolBar, binding.bannerPager, binding.scrollView, 0, 8, null)
    }

    private fun initBanner() {
        // Caps the remark at 150 characters; openTimePicker reads this text.
        binding.limitEditLayout.setMaxLength(150)

        // 配置轮播图
        val bannerView = binding.bannerPager
        val lifecycleOwner = lifecycle
        // Fixed to FROM_OTHER, so the when below always takes the DotIndicator branch.
        val indicatorType = IndicatorType.FROM_OTHER
        bannerView.apply {
            setIndicatorStyle(4)
            setIndicatorSlideMode(4)
            setIndicatorGravity(4)
            // Sizes are given in dp and converted to pixels with dpToPx.
            setIndicatorSliderGap(context.dpToPx(4f))
            setIndicatorSliderColor(
                context.resolveColor(BannerR.indicatorNormal),
                context.resolveColor(BannerR.indicatorChecked)
            )

            setIndicatorMargin(
                0, 0, context.dpToPx(8f), context.dpToPx(8f)
            )

            setIndicatorSliderWidth(context.dpToPx(6f), context.dpToPx(24f))
            setIndicatorHeight(context.dpToPx(6f))

            setLifecycleRegistry(lifecycleOwner)
            setPageMargin(0)

            setAdapter(
                when (indicatorType) {
                    IndicatorType.FROM_HOME -> DrawableRes { }
                    IndicatorType.FROM_OTHER -> DotIndicator { }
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
            // The insets are returned unchanged rather than consumed.
            insets
        }

        // 设置时租、日租tab切换
        binding.ratesInclude.actionLayout.setOnClickListener {
            // Each click switches between the hourly and daily tabs.
            isHourly = !isHourly
            updateTabStyles()
        }

        binding.button3.setOnClickListener {
            Analytics.trackEvent("inventorydetail_click_booknow")
            // Only button3 passes toCheck true; button1 and button2 use the default false and log
            // the same booklater event.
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
        val scrollView = binding.scrollView
        // The cast needs the scroll view's parent to be a FrameLayout, otherwise it throws
        // ClassCastException.
        val lp = scrollView.layoutParams as FrameLayout.LayoutParams
        lp.bottomMargin = bottom
        // The params are assigned back so the new margin is applied.
        scrollView.layoutParams = lp
    }

    private fun updateTabStyles() {
        // The styles mirror each other: the title is bold and selected when hourly, the subtitle
        // when daily.
        binding.ratesInclude.titleText.setTextAppearance(if (isHourly) R.style.Text_Bold else R.style.Text_Regular)
        binding.ratesInclude.titleText.setTextColor(resolveColor(if (isHourly) R.color.tab_selected else R.color.tab_normal))
        binding.ratesInclude.subtitleText.setTextAppearance(if (isHourly) R.style.Text_Regular else R.style.Text_Bold)
        binding.ratesInclude.subtitleText.setTextColor(resolveColor(if (isHourly) R.color.tab_normal else R.color.tab_selected))


        // The adapter switches with the tab so its rows follow the selected mode.
        adapter?.setHourly(isHourly)
    }

    private fun openTimePicker(
        toCheck: Boolean = false
    ) {
        // The flag is stored on the view model as well as put in the bean.
        viewModel.isToCheck = toCheck

        // Fallbacks: a null inventoryId becomes an empty string and a null useNow becomes false.
        val inventoryId = viewModel.inventoryId ?: ""
        val roomId = viewModel.roomId
        val useNow = viewModel.useNow ?: false
        val profileId = profileId
        val profileType = profileType
        // Currency values come from the last posted detail and are empty strings when none has
        // arrived, as when opened from loadIntentData.
        val currencySign = viewModel.inventoryDetail.value?.currencySign ?: ""
        val currency = viewModel.inventoryDetail.value?.currency ?: ""
        val selectedDate = viewModel.dateParams.date
        val startTime = viewModel.checkIn
        val endTime = viewModel.checkOut
        // The remark is taken from the text field at the moment the picker opens.
        val remark = binding.limitEditLayout.text

        val bean = BookingTimePickerBean(
            toCheck, inventoryId, roomId, useNow, profileId, profileType, currencySign, currency,
            selectedDate, startTime, endTime, remark
        )
        // If the module has no bookingProvider, no picker is shown.
        BookingModuleRouter.instance.bookingProvider?.showTimePicker(this, bean)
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

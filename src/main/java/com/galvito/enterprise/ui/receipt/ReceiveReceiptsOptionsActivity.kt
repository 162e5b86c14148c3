/*
 * Shows an editable list of receipt options and then either moves on to the add-email page or
 * saves the edits, depending on viewModel.isEnabled. Intent extras seed the view model first, then
 * onCreate builds the adapter, starts observing, sets the button label and either fetches options
 * or shows the already pending ones. Each edit in the adapter replaces the item at its index in
 * viewModel.pendingOptions, and the button handler reads that list. When optionsResult emits, it
 * becomes the new pending list and is pushed to the adapter. Any emission of loading posts a
 * profile refresh event and closes the page.
 */
package com.galvito.enterprise.ui.receipt

import listadapters.ReceiptOptionsAdapter
import app.analytics.Analytics
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.base.BaseViewModelActivity
import com.galvito.enterprise.model.IndividualBusinessProfileModel
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel
import app.databinding2.ListPageBinding
import logging.Logger
import res.LayoutIds
import res.StringRes
import router.Router
import app.email.ReceiptOptionsViewModel

@Route(path = "/enterprise/receipt_options")
class ReceiveReceiptsOptionsActivity : BaseViewModelActivity<ListPageBinding, ReceiptOptionsViewModel>() {

    /**
     * Created in setupAdapter during onCreate, so the safe calls below skip it only if that has
     * not run yet.
     */
    private var adapter: ReceiptOptionsAdapter? = null

    override fun getLayoutId(): Int = LayoutIds.receiveReceiptsOptions

    override fun getPageName(): String = "indibprofile_receivefreq"

    override fun initFromIntent() {
        super.initFromIntent()
        val bundle = intent.extras ?: return
        // A missing key reads as false, so a bundle without this flag still seeds the view model
        // below.
        val isFirstTime = bundle.getBoolean("is_set_frequency_receipts")
        if (!isFirstTime) {
            viewModel.setState(isFirstTime, bundle.getString("profile_id"), bundle.getParcelable("receipt_options"))
        }
    }

    override fun bindViewModel() {
        binding.viewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAdapter()
        observeViewModel()
        // The label is set once here, so it depends on isEnabled already being set by
        // initFromIntent.
        updateSubmitButtonText()

        if (viewModel.isEnabled) {
            viewModel.fetchReceiptOptions()
        } else {
            // The cast assumes pendingOptions already holds a mutable list of options, which is
            // true only when setState gave it one.
            adapter?.setItems(viewModel.pendingOptions.value as MutableList<ReceiveReceiptsOptionsModel>)
        }
    }

    fun enterAddEmail(@Suppress("UNUSED_PARAMETER") view: View?) {
        // No analytics event is sent while pendingOptions is null, but the navigation or save
        // below still runs.
        viewModel.pendingOptions.value?.run {
            IndividualBusinessProfileModel.buildReceiptsSummary(this).let {
                Analytics.trackEvent(
                    "indibprofile_receivefreq_click_next",
                    hashMapOf(Pair("freqvalue", it))
                )
                Logger.e("----------options--------->$it")
            }
        }

        if (viewModel.isEnabled) {
            Router.INSTANCE.navigate(
                this,
                intent.extras?.apply {
                    putBoolean("is_add_email", true)
                    putParcelableArrayList(
                        "receipt_options",
                        viewModel.pendingOptions.value as ArrayList<out Parcelable>
                    )
                }, null, "/enterprise/add_email"
            )
        } else {
            viewModel.updateOptions()
        }
    }

    private fun setupAdapter() {
        // The index from the adapter must be valid in pendingOptions, since the item is replaced
        // in place rather than added.
        adapter = ReceiptOptionsAdapter(arrayListOf()) { i, payMethod ->
            viewModel.pendingOptions.value?.run {
                (this as MutableList<ReceiveReceiptsOptionsModel>)[i] = payMethod
            }
        }.also {
            binding.itemList.adapter = it
        }
    }

    private fun observeViewModel() {
        viewModel.optionsResult.observe(this) { options ->
            viewModel.pendingOptions.value = options
            adapter?.run {
                setItems(viewModel.pendingOptions.value as MutableList<ReceiveReceiptsOptionsModel>)
            }
        }

        // The emitted value is ignored, so even a false value refreshes the profile and closes the
        // page.
        viewModel.loading.observe(this) {
            LiveEventBus.get<Boolean>("updateIndividualBusinessProfile").post(true)
            closePage()
        }
    }

    private fun updateSubmitButtonText() {
        binding.actionButton.text = if (viewModel.isEnabled) {
            resources.getString(StringRes.next)
        } else {
            resources.getString(StringRes.save)
        }
    }

}

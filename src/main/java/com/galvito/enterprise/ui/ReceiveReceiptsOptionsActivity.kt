/*
 * Lets the user pick receipt options, then either sends them on to the add-email screen or saves
 * them through the view model, depending on the view model's isAddEmailFlow flag. initView passes
 * the intent extras to the view model. onCreate builds the adapter, wires the observers and fills
 * the list, either from a fresh load or from the options the view model already holds. Row edits
 * write into the list held by receiptOptions by index, so that list is what the adapter, the
 * analytics call, the forwarded extras and the save path all read. When a save finishes, an update
 * event is posted and the page closes.
 */
package com.galvito.enterprise.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.galvito.appkit.analytics.Analytics
import com.galvito.appkit.base.BaseViewModelActivity
import com.galvito.enterprise.R
import com.galvito.enterprise.adapter.ReceiptOptionsAdapter
import com.galvito.enterprise.databinding.ReceiveReceiptsBinding
import com.galvito.enterprise.model.IndividualBusinessProfileModel
import com.galvito.enterprise.model.ReceiptOptionsBodyModel
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel
import com.galvito.enterprise.viewmodel.ReceiveReceiptsOptionsViewModel
import com.galvito.router.RouteNavigator

@Route(path = "/enterprise/receipt_options")
class ReceiveReceiptsOptionsActivity :
    BaseViewModelActivity<ReceiveReceiptsBinding, ReceiveReceiptsOptionsViewModel>() {

    /**
     * Stays null until initAdapter runs in onCreate, so every use goes through a safe call.
     */
    private var receiptAdapter: ReceiptOptionsAdapter? = null

    override val layoutResId: Int
        get() = R.layout.activity_receive_receipts_options

    override val pageEventValue: String
        get() = "indibprofile_receivefreq"

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    override fun initView() {
        super.initView()

        intent.extras?.apply {
            // Bundle.getBoolean gives false for a missing key, so extras without this key still
            // reach setup.
            val isSetFrequency = getBoolean("is_set_frequency_receipts")

            // When the flag is true, setup is skipped and the view model keeps whatever state it
            // started with.
            if (!isSetFrequency) {
                val receiptOptions = getParcelable<ReceiptOptionsBodyModel>("receipt_options")
                val profileId = getString("profile_id")
                viewModel.setup(isSetFrequency, profileId, receiptOptions)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 Adapter
        initAdapter()

        // 观察 ViewModel
        observeViewModel()

        // 更新提交按钮文本
        updateSubmitText()

        // In the add-email flow the list arrives later through the optionsLoaded observer;
        // otherwise the list already held in receiptOptions is shown at once.
        if (viewModel.isAddEmailFlow) {
            viewModel.loadOptions()
        } else {
            receiptAdapter?.submitList(viewModel.receiptOptions.value as MutableList<ReceiveReceiptsOptionsModel>)
        }
    }

    /**
     * 初始化 Adapter
     */
    private fun initAdapter() {
        // The callback replaces the element at index inside the list currently held by
        // receiptOptions rather than assigning a new list, and does nothing while that value is
        // null.
        receiptAdapter = ReceiptOptionsAdapter(mutableListOf()) { index, payMethod ->
            viewModel.receiptOptions.value?.set(index, payMethod)
        }
        binding.rvReceiptOptions.adapter = receiptAdapter
    }

    /**
     * 更新提交按钮文本
     */
    private fun updateSubmitText() {
        // Next is shown when the tap leads to another screen, and Save when the tap saves
        // directly.
        val text = if (viewModel.isAddEmailFlow) {
            resources.getString(R.string.next)
        } else {
            resources.getString(R.string.save)
        }
        binding.tvSubmit.text = text
    }

    /**
     * 观察 ViewModel 数据变化
     */
    private fun observeViewModel() {
        // Loaded options are stored in receiptOptions first, so the adapter shows and edits the
        // same list that the submit path later reads.
        viewModel.optionsLoaded.observe(this) { options ->
            viewModel.receiptOptions.value = options
            receiptAdapter?.submitList(viewModel.receiptOptions.value as MutableList<ReceiveReceiptsOptionsModel>)
        }

        // The result value is ignored: any emission posts true under the update key to tell its
        // listeners, then closes the page.
        viewModel.profileUpdated.observe(this) { result ->
            LiveEventBus.get<Boolean>("updateIndividualBusinessProfile").post(true)
            closePage()
        }
    }

    /**
     * Takes a View, so it can serve as a click handler bound from the layout.
     */
    fun enterAddEmail(view: View) {
        viewModel.receiptOptions.value?.let {
            // When generate returns a non-null value, it is sent as freqvalue with the click event
            // and also logged; a null result tracks nothing.
            IndividualBusinessProfileModel.RECEIVE_EMAIL_BUSINESS_RECEIPT_TYPE.generate(it)
                ?.apply {
                    val hashMap = HashMap<String, Any>()
                    hashMap["freqvalue"] = this
                    Analytics.trackEvent("indibprofile_receivefreq_click_next", hashMap)
                    com.orhanobut.logger.Logger.e("----------options--------->${this}")
                }
        }


        if (viewModel.isAddEmailFlow) {
            // With no extras, extras stays null, so navigation goes ahead with neither
            // is_add_email nor the options.
            val extras = intent.extras?.apply {
                putBoolean("is_add_email", true)
            }

            if (extras != null) {
                // The cast only succeeds when the held list is an ArrayList at runtime.
                extras.putParcelableArrayList(
                    "receipt_options", viewModel.receiptOptions.value as ArrayList<out Parcelable>
                )
            }
            RouteNavigator.navigate(this, "/enterprise/add_email", extras)
        } else {
            // Completion comes back through the profileUpdated observer, which closes the page.
            viewModel.saveOptions()
        }
    }
}

package com.galvito.payment.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseViewModel
import app.modules.PaymentModuleRouter
import app.widget2.StateLayout
import com.galvito.appkit.base.BaseBottomSheetDialogFragment
import com.galvito.serviceapi.bean.payment.PaymentIntentBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.stripe.android.Stripe
import com.stripe.android.model.PaymentIntent
import toast.ToastUtil

/**
 * A bottom sheet that pays with Stripe: it lays out [layoutId] with the binding B, drives it with the view model VM
 * (the base sheet makes both), shows the view model's loading, messages and errors, closes when it goes
 * back, confirms payment intents with Stripe and lets the user pick another payment method.
 */
abstract class StripeFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseBottomSheetDialogFragment<B, VM>() {
    var stateLayout: StateLayout? = null
    /** The sheet's close control, where its layout has one. */
    var cancelButton: View? = null

    val positiveListener: DialogInterface.OnClickListener? get() = onConfirmListener

    open fun useBottomSheet(): Boolean = false
    abstract fun layoutId(): Int
    override fun getLayoutId(): Int = layoutId()
    open fun pageName(): String = ""
    abstract override fun bindViewModel()
    open fun showLoadingView() {}
    open fun hideLoadingView() {}
    abstract fun onPaymentSucceeded(paymentIntent: PaymentIntent)
    abstract fun onPaymentError(message: String?)
    abstract fun onPaymentMethodSelected(paymentMethod: PaymentMethodBean)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelButton = view.findViewById(res.R.id.closeImage)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { if (it?.take() == true) showLoadingView() else hideLoadingView() }
        viewModel.backLiveData.observe(viewLifecycleOwner) { if (it?.take() != null) dismissDialog() }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { ToastUtil.show(it?.take()) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { ToastUtil.show(it?.take()?.message) }
    }

    /** Puts a status page (error, empty) over the content view; the sheet's own root keeps its place in the sheet. */
    fun setupContentView(content: View) {
        val builder = StateLayout.Builder(requireContext())
        stateLayout = (if (content !== binding?.root) builder.attachTo(content) else builder).build()
    }

    /** The payment method picker for the payment in the bundle; the picked method comes back to onPaymentMethodSelected. */
    fun selectPaymentMethod(bundle: Bundle) {
        PaymentModuleRouter.instance.paymentProvider?.showSelectPaymentMethodDialog(requireActivity(), bundle) { onPaymentMethodSelected(it) }
    }

    /** Confirms the payment intent with Stripe; an unpaid answer shows its message and goes to onPaymentError. */
    fun confirmPaymentIntent(intent: PaymentIntentBean) {
        val result = Stripe(requireContext(), intent.publishableKey).confirmPayment(intent.clientSecret, intent.paymentMethod)
        if (result.status == PaymentIntent.Status.Succeeded) {
            onPaymentSucceeded(result)
        } else {
            val message = getString(res.R.string.payment_not_completed)
            ToastUtil.show(message)
            onPaymentError(message)
        }
    }
}

/*
 * Registers, under the router path "/payment/provider", the payment module's entry points for
 * other modules: a first-time setup prompt, a business-profile fetch, a payment-method check,
 * Stripe key setup and three payment dialogs. checkPaymentMethod fetches the user's methods and,
 * if none exist, goes through openAddPage to showFtuSetupDialog, whose button runs the caller's
 * callback. The change and select methods build dialogs from their factories, attach the caller's
 * listener and show them on the activity's fragment manager. The confirm dialog inflates its own
 * layout and runs onConfirm only from its pay button. The provider keeps no state, so init does
 * nothing.
 */
package app.repository

import app.analytics.Analytics
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.payment.ChangePaymentProfileDialog
import com.galvito.payment.SelectPaymentMethodDialog
import com.galvito.router.provider.IPaymentModuleProvider
import com.galvito.serviceapi.bean.payment.BusinessProfileBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.stripe.android.PaymentConfiguration
import app.dialog.BottomDialog
import app.display.TextViewStylerKt
import java.math.BigDecimal
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.network.ApiServices
import app.network.unwrapOrThrow
import res.R
import app.util.NumberFormatUtil
import app.util.ViewExtensionsKt

@Route(path = "/payment/provider")
class PaymentModuleProvider : IPaymentModuleProvider {

    override fun init(context: Context) {
    }

    override fun showFtuSetupDialog(
        context: Context,
        callBack: () -> Unit,
    ): Dialog {
        val dialog = BottomDialog.Builder(context)
            .setIcon(R.drawable.collect_add_payment_icon)
            .setTitle(R.string.collect_ready_to_get_paid)
            .setMessage(R.string.collect_ready_to_get_paid_message)
            .setButton(R.string.collect_setup_now) { _, _ ->
                Analytics.trackEvent("ftusetpayment_click_setupnow")
                // The click event is tracked before the caller's callback runs, so it is recorded
                // even if the callback navigates away.
                callBack.invoke()
            }
            .build()
        dialog.show()
        // The screen is tracked only after the dialog is shown, and the dialog is returned so the
        // caller can dismiss it.
        Analytics.trackScreen("ftusetpayment", null)
        return dialog
    }

    override suspend fun getBusinessProfiles(accountId: String?): BusinessProfileBean {
        val body = ApiServices.paymentApi().getBusinessProfiles(accountId)
        // The !! turns a null unwrapped body into a NullPointerException for the caller.
        return body.unwrapOrThrow()!!
    }

    override fun checkPaymentMethod(context: Context, onAddCard: () -> Unit) {
        // MainScope runs on the main dispatcher, so openAddPage can show its dialog directly from
        // this coroutine.
        MainScope().launch {
            // runCatching turns any fetch failure into null, so a network error never opens the
            // setup prompt.
            val methods = runCatching { TradeRepository().getPaymentMethods(null, null, null, null, null) }.getOrNull()
            // Prompts only when both lists are null or empty; for example, no paymentMethods but
            // one companyMethods entry shows nothing.
            if (methods != null && methods.paymentMethods.isNullOrEmpty() && methods.companyMethods.isNullOrEmpty()) {
                openAddPage(context, onAddCard)
            }
        }
    }

    override fun openAddPage(context: Context, callBack: () -> Unit) {
        showFtuSetupDialog(context, callBack)
    }

    override fun initPaymentSdk(
        context: Context,
        publishableKey: String,
    ) {
        // Stores the publishable key in Stripe's PaymentConfiguration, which Stripe's payment
        // components read later.
        PaymentConfiguration.init(context, publishableKey)
    }

    override fun showChangePaymentProfileDialog(
        activity: FragmentActivity,
        paymentMethod: PaymentMethodBean?,
        accessToken: String?,
        callBack: (PaymentMethodBean) -> Unit,
    ) = ChangePaymentProfileDialog.FACTORY.newInstance(
        paymentMethod, accessToken
    ).run {
        // The listener is attached before show, so a selection made in the dialog reaches
        // callBack.
        setOnPaymentMethodSelectedListener(callBack)
        show(activity.supportFragmentManager, "changePayment")
    }

    override fun showSelectPaymentMethodDialog(
        activity: FragmentActivity,
        args: Bundle?,
        callBack: (PaymentMethodBean) -> Unit,
    ) = SelectPaymentMethodDialog.FACTORY.newInstance(
        args
    ).run {
        // The dialog is shown under the fragment tag "payment"; the change dialog uses
        // "changePayment".
        setOnPaymentSelectedListener(callBack)
        show(activity.supportFragmentManager, "payment")
    }

    override fun showPaymentConfirmDialog(
        context: Context,
        message: String,
        currency: String,
        amount: BigDecimal,
        onConfirm: () -> Unit,
    ): Dialog {
        val contentView = ViewExtensionsKt.inflateLayout(context, R.layout.collect_dialog_payment_confirm, null)
        val tvPaymentTitle = contentView.findViewById<AppCompatTextView>(R.id.paymentInfoTextView)
        val messageTextView = contentView.findViewById<AppCompatTextView>(R.id.messageTextView)
        val formattedAmount = NumberFormatUtil.INSTANCE.formatTwoDecimals(amount)
        // Show "<currency> <amount>" with the amount part styled
        TextViewStylerKt.styleText(tvPaymentTitle, "$currency $formattedAmount").applySpans(formattedAmount, -1, -1, R.style.TextBold18, false, false).render()
        messageTextView.text = message

        val dialog = BottomDialog.Builder(context)
            .setContentView(contentView)
            .setCancelable(false)
            .setButtonText(context.getString(R.string.payment_dialog_pay_now)) { _, _ -> onConfirm.invoke() }
            .build()
        dialog.show()
        return dialog
    }
}

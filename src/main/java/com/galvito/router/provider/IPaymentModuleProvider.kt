package com.galvito.router.provider

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.galvito.serviceapi.bean.payment.BusinessProfileBean
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import java.math.BigDecimal

/** The payment module's services. */
interface IPaymentModuleProvider : IProvider {
    /** The prompt to set up a payment method; the callback opens adding one. */
    fun showFtuSetupDialog(context: Context, callBack: () -> Unit): Dialog

    /** The amount to pay with a message; onConfirm goes on to pay. */
    fun showPaymentConfirmDialog(context: Context, message: String, currency: String, amount: BigDecimal, onConfirm: () -> Unit): Dialog

    /** Checks that the user has a usable payment method, else calls onAddCard to add one. */
    fun checkPaymentMethod(context: Context, onAddCard: () -> Unit)

    /** The user's business profiles of the status (e.g. "ACTIVATED"). */
    suspend fun getBusinessProfiles(accountId: String?): BusinessProfileBean

    /** Opens adding a payment method; the callback opens the card form. */
    fun openAddPage(context: Context, callBack: () -> Unit)

    /** Sets up the card payment SDK with the publishable key. */
    fun initPaymentSdk(context: Context, publishableKey: String)

    /** The picker of the profile (personal or a business one) that pays; the callback gets the picked method. */
    fun showChangePaymentProfileDialog(activity: FragmentActivity, paymentMethod: PaymentMethodBean?, accessToken: String?, callBack: (PaymentMethodBean) -> Unit)

    /** The payment method picker for the order in args; the callback gets the picked method. */
    fun showSelectPaymentMethodDialog(activity: FragmentActivity, args: Bundle?, callBack: (PaymentMethodBean) -> Unit)
}

package common

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.modules.MainModuleRouter
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import loading.LoadingDisposable

/** Shows the loading layout just above the view, inside the view's parent, until the result is disposed. */
fun createLoadingDisposable(layoutId: Int, view: View): LoadingDisposable {
    val parent = view.parent as ViewGroup
    val loadingView = LayoutInflater.from(view.context).inflate(layoutId, parent, false)
    parent.addView(loadingView, parent.indexOfChild(view))
    return LoadingDisposable(parent, loadingView)
}

/** Opens an in-app link (an app route or a page of the app) through the app module. */
fun openInAppLink(context: Context, url: String?) {
    val activity = context as? Activity ?: return
    MainModuleRouter.instance.mainProvider?.jumpTo(activity, url.orEmpty())
}

/** Why the payment method cannot be used (the server's reason and description). */
class PaymentStatusSheet(private val title: String?, private val message: String?) {
    fun show(fragment: Fragment) {
        AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}

/** The sheet for a payment status that cannot pay, or null when the server gave no reason. */
fun createPaymentStatusSheet(bean: PaymentStatusBean): PaymentStatusSheet? =
    if (bean.reason == null && bean.description == null) null else PaymentStatusSheet(bean.reason, bean.description)

package support

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.display.PaymentDialogKt
import app.modules.PaymentModuleRouter
import app.network.EnvironmentUrls
import router.Router
import toast.ToastUtil

/** Opens the help site's pages (terms, privacy policy) in the in-app web page `/tab/web`. */
object CustomerSupport {
    @JvmField
    val instance = this

    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        val extras = Bundle().apply { putString("webUrl", url) }
        Router.INSTANCE.navigateWithCallback(context, "/tab/web", extras, 0, null, null)
    }

    /** The payment sheet of the order, to pay what is due. */
    fun openPayment(context: Context, orderId: String?) {
        if (context is FragmentActivity) {
            PaymentDialogKt.showPaymentFragment(context, PaymentModuleRouter.PaymentEntryPoint.WALK_IN, orderId, null, null)
        }
    }

    /** The ongoing visit of the order. */
    fun openOngoingOrder(context: Context, orderId: String?) {
        val extras = Bundle().apply { putString("id", orderId) }
        Router.INSTANCE.navigateWithCallback(context, "/visit/detail", extras, 0, null, null)
    }

    /** The space's page. */
    fun openLocation(context: Context, spaceId: String?) = openWithId(context, "/location/detail", spaceId)

    /** The room's or desk's page. */
    fun openInventory(context: Context, inventoryId: String?) = openWithId(context, "/booking/inventory", inventoryId)

    private fun openWithId(context: Context, path: String, id: String?) =
        Router.INSTANCE.navigateWithCallback(context, path, Bundle().apply { putString("id", id) }, 0, null, null)

    /** Opens the page where the user reports an issue with a visit. */
    fun openReport(context: Context, reportIssueUrl: String?) = openUrl(context, reportIssueUrl)

    /** A short message, as the app's other toasts show it. */
    fun showToast(@Suppress("UNUSED_PARAMETER") context: Context, message: String?) = ToastUtil.show(message)

    /** The help page about the thing that the push refers to (a closed space, ...). */
    @JvmOverloads
    fun openSupport(context: Context, refId: String? = null) = openPage(context, if (refId.isNullOrEmpty()) "help" else "help?refId=$refId")

    /** The business profile's page, to set up its payment method. */
    fun openProfile(context: Context, profileId: String?, profileType: String?) =
        openPage(context, "business-profile?profileId=$profileId&profileType=$profileType")

    /** The help site's page for a new company to sign up its organisation. */
    fun openOrganization(context: Context) = openPage(context, "organization")

    /** The individual business profile's choice of its default payment method (the extras say which flow). */
    fun openPaymentSelection(context: Context, extras: Bundle?) =
        Router.INSTANCE.navigate(context, extras, null, "/enterprise/sel_default_pay_method")

    /** The individual business profile's payment methods, to change the one it uses. */
    fun openPaymentEdit(context: Context, profileId: String?, profileType: String?) = openPaymentSelection(context,
        Bundle().apply { putString("profile_id", profileId); putString("profile_type", profileType) })

    /** The support chat: the help site's page at the path. */
    fun openChat(context: Context, path: String) = openPage(context, path)

    fun openChatActivity(activity: FragmentActivity) = openChat(activity, "help")

    fun openPage(context: Context, path: String) =
        openUrl(context, EnvironmentUrls.INSTANCE.staticBaseUrl(false) + path)

    fun openTermsOfService(context: Context) = openPage(context, "terms")

    fun openPrivacyPolicy(context: Context) = openPage(context, "privacy")

    /** The help site's page of the topic (feedback, ...). */
    fun open(context: Context, topic: SupportTopic) = openPage(context, topic.path)

    /** The first policy that the privacy dialog links: the terms of service. */
    fun showFirstPolicy(context: Context) = openTermsOfService(context)

    /** The second policy that the privacy dialog links: the privacy policy. */
    fun showSecondPolicy(context: Context) = openPrivacyPolicy(context)
}

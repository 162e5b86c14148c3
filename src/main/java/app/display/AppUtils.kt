package app.display

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.location.LocationProvider
import com.galvito.appkit.model.HomeData
import router.Router

/** Helpers about the installed app and the device. */
object AppUtils {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /** The store the build was made for: the manifest's AF_STORE meta-data. */
    @JvmStatic
    fun getAfStore(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("AF_STORE")

    @JvmStatic
    fun isLocationAvailable(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** When the app comes to the foreground, drops the cached location so that screens read a fresh one. */
    @JvmStatic
    fun requestLocationOnOpen(context: Context) {
        if (isLocationAvailable(context)) LocationProvider(context).clearCache()
    }

    /** Focuses the view and opens the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The system's notification settings of the app, where the user can allow its notifications. */
    fun openNotificationSettings(context: Context) {
        context.startActivity(android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName))
    }

    /** Closes the soft keyboard that the view opened. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens the space search for the home page's profile and city. */
    @JvmStatic
    fun openLocationSearch(context: Context, homeData: HomeData) {
        Router.INSTANCE.navigate(context, Bundle().apply { putParcelable("home_data", homeData) }, null, "/location/search")
    }

    /** Closes the soft keyboard of the activity (before a dialog, a loading state or leaving the screen). */
    @JvmStatic
    fun clearData(activity: Activity?) {
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        hideKeyboard(view)
    }

    /** Opens the mail app to write to the address (plain or a mailto: link). */
    @JvmStatic
    fun sendEmail(context: Context, email: String) {
        val uri = Uri.parse(if (email.startsWith("mailto:")) email else "mailto:$email")
        context.startActivity(Intent(Intent.ACTION_SENDTO, uri))
    }

    /** Opens the dialer with the number of the tel: link. */
    @JvmStatic
    fun dialPhone(context: Context, tel: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(tel)))
    }

    /** Puts the app's language back on its resources (a WebView resets it to the system's). */
    @JvmStatic
    fun setAppLanguage() {
        val resources = app.base.MainApplication.resources ?: return
        val configuration = resources.configuration
        configuration.setLocale(java.util.Locale.getDefault())
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Opens the share sheet with the title over the text. */
    @JvmStatic
    fun shareText(context: Context, title: String?, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, title))
    }
}

package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.Locale

/** Device and app facts for the API's headers, and small text helpers. [init] keeps the application context. */
object DimenUtil {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private var context: Context? = null

    /** Ignores further taps on the view for a moment, so one tap acts once. */
    @JvmStatic
    fun preventDoubleClick(view: android.view.View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 500)
    }

    @JvmStatic
    fun init(context: Context) {
        if (this.context == null) this.context = context.applicationContext
    }

    @JvmStatic
    fun getVersionName(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    /** The device's language as a tag, e.g. "en-GB". */
    @JvmStatic
    fun getLanguage(): String = Locale.getDefault().toLanguageTag()

    @JvmStatic
    fun randomString(length: Int): String = (1..length).map { ALPHABET.random() }.joinToString("")

    /** Minutes as {hours, minutes}, e.g. 135 → {"2", "15"}. */
    @JvmStatic
    fun splitMinutes(minutes: Int): Array<String> = arrayOf((minutes / 60).toString(), (minutes % 60).toString())

    /** The kind of network the device is on ("WIFI", "MOBILE"...), or null when offline. */
    @JvmStatic
    fun getNetworkName(context: Context): String? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.typeName
    }

    /** The list without its repeated items, each kept where it first appears. */
    @JvmStatic
    fun <T> removeDuplicates(list: List<T>): MutableList<T> = LinkedHashSet(list).toMutableList()
}

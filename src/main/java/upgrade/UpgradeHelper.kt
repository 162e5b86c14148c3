package upgrade

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.galvito.serviceapi.bean.config.UpgradeBean
import com.galvito.upgrade.UpdateFragment

/**
 * Upgrades to the version in [config]: its APK is downloaded in the upgrade dialog ([UpdateFragment]) and then
 * installed; a version without a download address is taken from the app's store page.
 */
object UpgradeHelper {
    fun startUpgrade(activity: AppCompatActivity, config: UpgradeBean?) {
        val apkUrl = config?.download
        if (apkUrl.isNullOrEmpty()) {
            openStore(activity)
            return
        }
        UpdateFragment.show(
            activity, "galvito_${config.androidVersionCode}.apk", apkUrl, config.title, config.description,
            config.packageName ?: activity.packageName, config.force == true, null
        )
    }

    private fun openStore(activity: AppCompatActivity) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        try {
            activity.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
            )
        }
    }
}

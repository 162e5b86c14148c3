package com.galvito.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.modules.ChannelModuleRouter
import com.galvito.appkit.worker.UploadFCMTokenWorker
import com.galvito.appkit.worker.UploadLanguageWorker
import kotlinx.coroutines.launch
import app.network.unwrapOrThrow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import app.util.EncryptedPreference
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.router.provider.IMainModuleProvider
import router.Router
import startup.StartupTracker
import support.CustomerSupport

/** The app module's services: the first screen after the launcher, links, and the privacy policy's state. */
@Route(path = "/main/provider")
class MainModuleProvider : IMainModuleProvider {
    private var policyShown: Boolean by EncryptedPreference("policy_shown", false)
    private var policyAccepted: Boolean by EncryptedPreference("policy_accepted", false)

    private var appContext: Context? = null

    override fun init(context: Context?) {
        appContext = context?.applicationContext
    }

    /**
     * Opens the main tabs for a logged-in user, else the landing screen, in place of the launcher activity. A push's
     * tap (extras, no link) has already opened its screen (MainActivity.handlePushIntent): the tabs would clear it.
     */
    override fun openMain(activity: Activity) {
        val intent = activity.intent
        if (intent.data == null && intent.extras?.isEmpty == false) return activity.finish()
        Router.INSTANCE.navigate(activity, null, null, if (StartupTracker.isLoggedIn()) "/tab/main" else "/login/main")
        activity.finish()
    }

    override fun openLink(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun jumpTo(activity: Activity, url: String?) {
        if (url.isNullOrEmpty()) return
        if (url.startsWith("/")) Router.INSTANCE.navigateWithCallback(activity, url, null, 0, null, null) else CustomerSupport.openUrl(activity, url)
    }

    override fun shouldShowPolicy(context: Context): Boolean = !policyShown && !policyAccepted

    override fun showPolicy(context: Context, force: Boolean) {
        policyShown = true
    }

    override fun acceptPolicy(context: Context) {
        policyAccepted = true
    }

    /** Starts what waits for the user's consent: the channel's push service. */
    override fun initAfterPolicy(context: Context) {
        ChannelModuleRouter.instance.getChannelProvider()?.initPush(context)
    }

    override fun onLogin(context: Context, accountId: String) {
        ChannelModuleRouter.instance.getChannelProvider()?.setUserId(accountId)
    }

    override fun getMainActivity(): Class<out Activity> = MainActivity::class.java

    override fun updateToken(context: Context, token: String) {
        StartupTracker.saveFcmToken(token)
        WorkManager.getInstance(context).enqueue(listOf(OneTimeWorkRequest.from(UploadFCMTokenWorker::class.java), OneTimeWorkRequest.from(UploadLanguageWorker::class.java)))
    }

    override fun bindAccount(accountId: String) {
        val context = appContext ?: return
        ChannelModuleRouter.instance.getChannelProvider()?.bindAlias(context, accountId)
    }

    override suspend fun uploadFile(file: java.io.File): String? {
        val sign = app.network.ApiServices.uploadService().getUploadSignUrl().unwrapOrThrow() ?: return null
        return uploadFile(file, sign)
    }

    override suspend fun requestUploadUrls(count: Int): List<com.galvito.serviceapi.bean.UploadUrlBean>? =
        app.network.ApiServices.uploadService().getBatchUploadSignUrls(count).unwrapOrThrow()

    override suspend fun uploadFile(file: java.io.File, sign: com.galvito.serviceapi.bean.UploadUrlBean): String? {
        val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        app.network.ApiServices.uploadService().uploadImage(sign.presignedUrl ?: return null, body).unwrapOrThrow()
        return sign.downloadUrl
    }

    override fun isWXAppInstalled(): Boolean = app.deeplink.WeChatPayHelper.api?.isWXAppInstalled == true

    override fun startWeChatPay(bean: com.galvito.serviceapi.bean.wechat.WeChatBean) {
        val req = com.tencent.mm.opensdk.modelpay.PayReq().apply {
            appId = bean.appId
            partnerId = bean.partnerId
            prepayId = bean.prepayId
            packageValue = bean.packageValue
            nonceStr = bean.nonceStr
            timeStamp = bean.timeStamp
            sign = bean.paySign
        }
        app.deeplink.WeChatPayHelper.api?.sendReq(req)
    }

    /** Ends the session on the server (`POST v1/loginOut`, while the token is still sent), forgets it, opens the landing screen. */
    override fun logout(activity: Activity) {
        kotlinx.coroutines.MainScope().launch {
            runCatching { app.network.ApiServices.loginApi().logout() }
            StartupTracker.clear()
            Router.INSTANCE.navigateWithCallback(activity, "/login/main", null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, null, null)
        }
    }
}

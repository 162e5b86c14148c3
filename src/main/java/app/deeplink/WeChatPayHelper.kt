package app.deeplink

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Creates the WeChat API client for the app id and registers the app with WeChat, for WeChat Pay. */
object WeChatPayHelper {
    var api: IWXAPI? = null
        private set

    fun init(context: Context, appId: String) {
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).also { it.registerApp(appId) }
    }
}

/*
 * Forwards network requests from the JS bridge to the dynamic API service and returns the replies.
 * handle joins the base URL to the requested path and starts a MainScope coroutine that picks the
 * GET, JSON POST or form POST call from the method name. buildResult packs the status code,
 * message, headers and body into a JsNetworkResult, which sendResult returns under the caller's
 * invokeId. Exceptions are printed and shown as a toast when the context is a BaseActivity.
 */
package jsbridge

import android.content.Context
import android.text.TextUtils
import app.network.ApiServices
import bridge.JsBridgeHandler
import com.galvito.appkit.base.BaseActivity
import com.galvito.h5mini.model.JsNetworkMethod
import com.galvito.h5mini.model.JsNetworkParams
import com.galvito.h5mini.model.JsNetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class NetworkChannel(private val context: Context) : BaseJsHandler<JsNetworkParams>(), CoroutineScope by MainScope() {

    private val api = ApiServices.dynamicApi()

    override fun handle(
        handler: JsBridgeHandler,
        invokeId: String,
        params: JsNetworkParams
    ) {
        val url = params.path ?: return
        // An empty path ends the call without a reply; a leading slash is dropped, so "/user/info"
        // becomes getBaseUrl() + "user/info".
        val newUrl = if (TextUtils.isEmpty(url)) return
        else ApiServices.getBaseUrl() + if (url.startsWith("/")) url.substring(1) else url

        launch {
            try {
                // An unrecognised method name gives null, and the next step then ends the
                // coroutine without sending any result back.
                val result: Response<Any>? = when (params.method) {
                    JsNetworkMethod.GET.name -> api.getWithQuery(
                        newUrl,
                        params.params
                    )

                    JsNetworkMethod.POST.name -> api.postJson(newUrl, params.params)
                    JsNetworkMethod.POST_FORM.name -> api.postForm(newUrl, params.params)
                    else -> null
                }
                result ?: return@launch
                sendResult(handler, invokeId, buildResult(result))
            } catch (e: Exception) {
                e.printStackTrace()
                (context as? BaseActivity)?.handleErrorToast(e)
            }
        }
    }

    private fun buildResult(response: Response<Any>): JsNetworkResult {
        val code = response.code()
        // peek() reads the error body without consuming it, so resolveMessage can still read the
        // same bytes through string().
        val data = if (response.isSuccessful) response.body() else response.errorBody()?.source()?.peek()?.readUtf8()
        val err = resolveMessage(response)
        val headers = headersToMap(response.headers())

        return JsNetworkResult(code, err, headers, data)
    }

    fun resolveMessage(response: Response<Any>): String {
        return if (response.isSuccessful) {
            response.message()
        } else {
            try {
                val body = response.errorBody()?.string()
                val json = JSONObject(body)
                // getString throws JSONException when "message" is missing, and that path falls
                // back to the HTTP status message.
                json.getString("message") ?: response.message()
            } catch (e: JSONException) {
                e.printStackTrace()
                response.message()
            }
        }
    }

    fun headersToMap(headers: Headers): HashMap<String, String> {
        return HashMap<String, String>().apply {
            val size = headers.size
            for (index in 0 until size) {
                // A header name that appears more than once keeps only its last value.
                put(headers.name(index), headers.value(index))

            }
        }
    }
}

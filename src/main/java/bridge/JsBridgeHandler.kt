/*
 * Routes requests from a web page, delivered as Handler messages, to bridge services and sends
 * script callbacks back into a WebView. A WHAT_PERFORM_JS_REQUEST message carries a serialized
 * JsRequest under the "jsRequest" key. Its type string picks a factory method on the configured
 * ServiceFactory. The request data is converted to the type the chosen handler declares, and then
 * the handler runs. GET results that turn out to be JsGetParams also reach callBack, and a
 * WHAT_CALLBACK_JS_CALLBACK message carries text to evaluate through the page's callback function.
 */
package bridge

import android.os.Handler
import android.os.Message
import android.webkit.WebView
import app.callback2.ResultCallback
import app.callback2.ServiceFactory
import app.theme.ConfigHolder
import com.galvito.h5mini.model.JsGetParams
import com.galvito.h5mini.model.JsRequest
import com.galvito.h5mini.model.JsRequestType
import jsbridge.BaseJsHandler
import defaults.DefaultJsBridge
import json.GsonParser
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

class JsBridgeHandler(webView: WebView, val callBack: ResultCallback<JsGetParams>) :
    Handler() {

    companion object {
        private const val JS_MESSAGE_CALLBACK = "javascript:internalMiniAppJsBridgeCallback('%s')"
        const val WHAT_PERFORM_JS_REQUEST: Int = 1
        const val WHAT_CALLBACK_JS_CALLBACK: Int = 100
    }

    /**
     * Held weakly so a queued message does not keep the WebView alive; once it is collected,
     * requests are dropped and callbacks are skipped.
     */
    private val mWebView = WeakReference(webView)
    /**
     * Read once when the handler is built; DefaultJsBridge is used when ConfigHolder has no
     * config.
     */
    private val bridge: ServiceFactory = ConfigHolder.config?: DefaultJsBridge()

    private fun evaluateCallback(text: String?) {
        // The text goes between single quotes unchanged; a null text is formatted as the word
        // null.
        mWebView.get()?.evaluateJavascript(String.format(JS_MESSAGE_CALLBACK, text), null)
    }

    // Resolves the first generic type argument of the handler's superclass, falling back to Any.
    private fun resolveTypeArgument(clazz: Class<*>): Class<*> {
        val genericSuperclass = clazz.genericSuperclass as? ParameterizedType ?: return Any::class.java
        val actualTypeArguments = genericSuperclass.actualTypeArguments
        // For an argument such as List<Foo> the raw List class is used; a type variable or
        // wildcard fails the cast and falls back to Any.
        return if (actualTypeArguments[0] is ParameterizedType) {
            (actualTypeArguments[0] as ParameterizedType).rawType as Class<*>
        } else {
            try {
                actualTypeArguments[0] as Class<*>
            } catch (e: Exception) {
                Any::class.java
            }
        }
    }

    private fun <T> dispatchRequest(jsBaseHandler: BaseJsHandler<T>, jsRequest: JsRequest<*>?): T? {
        if (jsRequest == null || jsRequest.data == null) {
            return null
        }
        // The data is written to JSON and read back so it becomes an instance of the handler's
        // declared type; the cast to T is not checked at runtime.
        val json = GsonParser().toJson(jsRequest.data)
        @Suppress("UNCHECKED_CAST")
        val gson = GsonParser().fromJson(json, resolveTypeArgument(jsBaseHandler.javaClass)) as T
        // The handler receives this Handler together with the request's invokeId.
        jsBaseHandler.handle(this, jsRequest.invokeId, gson)
        return gson
    }

    override fun handleMessage(msg: Message) {
        // Without a live WebView there is no context, so every message is ignored.
        val context = mWebView.get()?.context ?: return
        when (msg.what) {
            WHAT_PERFORM_JS_REQUEST -> {
                var jsRequest: JsRequest<*>? = null
                val value = msg.data.getSerializable("jsRequest")
                if (value is JsRequest<*>) {
                    jsRequest = value
                }
                // Types are matched against enum constant names; a missing or unknown type, or a
                // service factory returning null, does nothing.
                when (jsRequest?.type) {
                    JsRequestType.FETCH.name -> {
                        bridge.createSpaceService(context)?.also { dispatchRequest(it, jsRequest) }
                    }
                    JsRequestType.BACK.name -> {
                        bridge.createSupportService(context)?.also { dispatchRequest(it, jsRequest) }
                    }
                    JsRequestType.NAVIGATION.name -> {
                        bridge.createTagService(context)?.also { dispatchRequest(it, jsRequest) }
                    }
                    JsRequestType.TRACK.name -> {
                        bridge.createCustomService(context)?.also { dispatchRequest(it, jsRequest) }
                    }
                    JsRequestType.SHARE.name -> {
                        bridge.createInfoService(context)?.also { dispatchRequest(it, jsRequest) }
                    }
                    JsRequestType.GET.name -> {
                        bridge.createAmenityService(context)?.also {
                            val gson = dispatchRequest(it, jsRequest)
                            (gson as? JsGetParams)?.let { callBack.onResult(it) }
                        }
                    }
                    JsRequestType.GET_PARAMS.name -> {
                        bridge.createHoursService(context)?.also { dispatchRequest(it, jsRequest) }
                    }
                }
            }

            // An obj that is not a String is ignored.
            WHAT_CALLBACK_JS_CALLBACK -> {
                (msg.obj as? String)?.let { evaluateCallback(it) }
            }
        }
    }
}

/*
 * Receives JSON strings posted from JavaScript in a WebView, parses each into a JsRequest with
 * Gson and forwards it as message 1 to a JsBridgeHandler built from the same WebView and callback.
 */
package bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.callback2.ResultCallback;

import com.google.gson.Gson;
import com.galvito.h5mini.model.JsGetParams;
import com.galvito.h5mini.model.JsRequest;

import logging.Logger;

public final class JsBridge {
  public final Handler handler;

  public JsBridge(WebView webView, ResultCallback<JsGetParams> callBack) {
    handler = new JsBridgeHandler(webView, callBack);
  }

  @JavascriptInterface
  public final void postMessage(String params) {
    String name = Thread.currentThread().getName();
    Logger.e("called by js, in thread" + name + "params=" + params);
    // Malformed JSON makes Gson throw here, so nothing reaches the handler; the request travels
    // under the Bundle key jsRequest with what set to 1.
    JsRequest requestJS = new Gson().fromJson(params, JsRequest.class);
    Message msg = new Message();
    msg.what = 1;
    Bundle data = new Bundle();
    data.putSerializable("jsRequest", requestJS);
    msg.setData(data);
    handler.sendMessage(msg);
  }

  public static final class Companion {
    public Companion() {
    }
  }

  public static final Companion Companion = new Companion();
}

/*
 * Shows a web page in a WebView under a custom toolbar and relays the page's file-input requests
 * to the camera, video recorder or gallery. onCreate builds the URL from intent extras, the
 * environment host and a language parameter, then setupWebView installs the settings, a JS bridge
 * and the clients. onShowFileChooser stores the page's callback and opens a picker dialog. Each
 * picker branch ends either in onActivityResult, which turns the returned intent into URIs, or in
 * an immediate empty answer. notifyFileCallback answers the stored callback once and clears it, so
 * each page request gets a single reply.
 */
package com.galvito.homepage.web

import app.analytics.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import bridge.JsBridge
import app.callback2.ResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.galvito.appkit.base.BaseDataBindingActivity
import com.galvito.h5mini.model.JsGetParams
import ui.binding.WebViewBinding
import app.dialog.ItemPickerDialog
import app.display.AppUtils
import homepage.R
import app.factory.LayoutIds
import app.modules.DebugSettingModuleRouter
import app.network.EnvironmentUrls
import permission.LocationPermissions
import support.CustomerSupport
import app.util.DimenUtil
import java.io.File

@Route(path = "/tab/web")
class WebLinkActivity : BaseDataBindingActivity<WebViewBinding>() {

    /**
     * Pending page callback from onShowFileChooser, kept until a result or cancel; null means no
     * request is outstanding, and onActivityResult then ignores results.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Output location handed to the camera in takePhoto and read back in onActivityResult, because
     * with EXTRA_OUTPUT the capture writes there and the returned intent need not carry the URI.
     */
    private var pendingPhotoUri: Uri? = null

    /**
     * Request codes that let onActivityResult tell the three launches apart.
     */
    companion object {
        private const val REQUEST_FILE_CHOOSER = 10000
        private const val REQUEST_TAKE_PHOTO = 10001
        private const val REQUEST_TAKE_VIDEO = 10002
    }

    override fun getLayoutId(): Int = LayoutIds.layoutItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webPath = intent.getStringExtra("webPath")
        var webUrl = intent.getStringExtra("webUrl")
        val iDebugSettingModuleProvider = DebugSettingModuleRouter.instance.debugSettingProvider
        // Host for the debug environment; may be null, in which case the static base URL is used
        // instead.
        val Host = EnvironmentUrls.INSTANCE.staticUrlByEnv(iDebugSettingModuleProvider?.getEnv())
        val host = Host ?: EnvironmentUrls.INSTANCE.staticBaseUrl(false)
        // A full webUrl extra wins; otherwise webPath is appended to the host as is, with no
        // separator added.
        if (webUrl == null) webUrl = host + webPath
        // Picks the separator for the language parameter, so "a/b" becomes "a/b?language=…" and
        // "a/b?x=1" becomes "a/b?x=1&language=…"; a "?" at index 0 gives indexOf 0, which is not >
        // 0, so "?" is used again.
        val loadUrl = if (webUrl.indexOf("?") > 0) {
            webUrl + "&language=" + DimenUtil.getLanguage()
        } else {
            webUrl + "?language=" + DimenUtil.getLanguage()
        }
        binding.webView.loadUrl(loadUrl)
        setupWebView()
        binding.toolbar.setLeftDrawable(R.drawable.icon_home)
        // Toolbar taps step back through the WebView history and close the screen only when there
        // is none left.
        binding.toolbar.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finishActivity()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the app-wide language through AppUtils when this screen is destroyed.
        AppUtils.setAppLanguage()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed only while history exists; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.useWideViewPort = true // 适配页面保持在一个屏幕内
        settings.loadWithOverviewMode = true // 缩放到屏幕的大小
        settings.domStorageEnabled = true // 启动DOM缓存
        settings.textZoom = 100
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Page scripts reach JsBridge under this name, and whatever it reports is passed to
        // setupToolbar to configure the right side of the toolbar.
        binding.webView.addJavascriptInterface(
            JsBridge(binding.webView, object : ResultCallback<JsGetParams> {
                override fun onResult(result: JsGetParams) {
                    setupToolbar(result)
                }
            }), "internalMiniAppJsBridge"
        )
        // Posted so the loading indicator is shown once the view is laid out; onProgressChanged
        // hides it when progress reaches 100.
        binding.webView.post {
            showLoading()
        }
        binding.webView.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    hideLoading() // 隐藏进度条
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Reads the title from the view rather than the title argument, and falls back to
                // an empty string when the view is null.
                binding.toolbar.setCenterText(view?.title ?: "")
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true commits the activity to answering this callback, which every
                // dialog, permission and result path does through notifyFileCallback.
                this@WebLinkActivity.filePathCallback = filePathCallback
                showChooserDialog(fileChooserParams)
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // mailto and tel links go to the system through AppUtils; a null or any other URL
            // returns false, so the WebView loads it itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                when {
                    url?.startsWith("mailto:") == true -> {
                        AppUtils.sendEmail(activity, url)
                        return true
                    }

                    url?.startsWith("tel:") == true -> {
                        AppUtils.dialPhone(activity, url)
                        return true
                    }

                    else -> return false
                }
            }
        }
    }
    /**
     * With a null result the right text is empty and tapping it does nothing; otherwise the tap
     * logs the event name and opens the support link, each only if present.
     */
    private fun setupToolbar(result: JsGetParams?) {
        binding.toolbar.setRightText(result?.title ?: "")
        binding.toolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.toolbar_right_text))
        binding.toolbar.setRightClickListener {
            result?.trackEventName?.let { name ->
                Analytics.trackEvent(name)
            }
            result?.link?.let { link ->
                CustomerSupport.openSupport(binding.toolbar.context, link)
            }
        }
    }

    /**
     * With no argument or null, an empty array is sent, which the page treats as no file chosen;
     * the callback is then cleared, so a second call does nothing.
     */
    private fun notifyFileCallback(uris: Array<Uri>? = null) {
        filePathCallback?.onReceiveValue(uris ?: emptyArray())
        filePathCallback = null
    }

    private fun launchFilePicker(params: WebChromeClient.FileChooserParams?) {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // Filter the picker by the accept types the page requested
        val acceptTypes = params?.acceptTypes?.filter { it.isNotBlank() }?.toTypedArray()
        if (!acceptTypes.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
        startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER)
    }

    private fun showChooserDialog(params: WebChromeClient.FileChooserParams?) {
        val items = mutableListOf<String>()
        items.add(getString(R.string.take_a_photo))
        // If accept types contain 'video/*' show video option
        val hasVideo = params?.acceptTypes?.any { it.contains("video/*") } ?: false
        if (hasVideo) items.add(getString(R.string.take_a_video))
        items.add(getString(R.string.choose_from_album))
        val dialog = ItemPickerDialog(this, items) { selected ->
            when (selected) {
                getString(R.string.take_a_photo) -> takePhoto()
                getString(R.string.take_a_video) -> captureVideo()
                getString(R.string.choose_from_album) -> launchFilePicker(params)
                getString(R.string.cancel) -> notifyFileCallback()
            }
        }
        // Dismissing the dialog answers the page with an empty result so its file input is
        // released.
        dialog.setOnCancelListener {
            notifyFileCallback()
        }
        dialog.show()
    }

    private fun takePhoto() {
        // A denied permission answers with an empty result instead of leaving the page waiting.
        LocationPermissions.requestCameraPermission(this, {
            notifyFileCallback()
        }, {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val photoFile: File = createImageFile(this)
            // From Android N a file URI cannot be shared with the camera, so a FileProvider
            // content URI with authority "<package>.provider" and read permission is used; older
            // versions pass the file URI directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pendingPhotoUri = FileProvider.getUriForFile(
                    this,
                    "$packageName.provider",
                    photoFile
                )
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                pendingPhotoUri = Uri.fromFile(photoFile)
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingPhotoUri)
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
        })
    }

    private fun captureVideo() {
        LocationPermissions.requestCameraPermission(this, {
            notifyFileCallback()
        }, {
            val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // Quality 1 requests high quality, and the duration limit is in seconds.
            takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
            takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15)
            startActivityForResult(takeVideoIntent, REQUEST_TAKE_VIDEO)
        })
    }

    private fun createImageFile(activity: Activity): File {
        // Create an image file name
        val timeStamp: String = System.currentTimeMillis().toString()
        // createTempFile adds random digits after the millisecond prefix, so names stay unique; if
        // getExternalFilesDir returns null, the default temp directory is used.
        return File.createTempFile(timeStamp, ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results arriving after the callback was answered or never set are ignored.
        if (filePathCallback == null) return

        val results: Array<Uri>? = when (requestCode) {
            REQUEST_FILE_CHOOSER -> {
                if (resultCode == Activity.RESULT_OK) {
                    val dataString = intent?.dataString
                    val clipData = intent?.clipData
                    var selected: Array<Uri>? = null
                    // Multi-select results arrive as clipData; collects every item's URI in order.
                    if (clipData != null) {
                        val count = clipData.itemCount
                        val uris = ArrayList<Uri>()
                        for (i in 0 until count) {
                            uris.add(clipData.getItemAt(i).uri)
                        }
                        selected = uris.toTypedArray()
                    }
                    // A single data uri takes precedence over the clip data
                    if (dataString != null) selected = arrayOf(Uri.parse(dataString))
                    selected
                } else null
            }
            REQUEST_TAKE_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The photo comes from pendingPhotoUri, not from the returned intent.
                    pendingPhotoUri?.let { arrayOf(it) }
                } else null
            }
            REQUEST_TAKE_VIDEO -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uriStr = intent?.dataString
                    uriStr?.let { arrayOf(Uri.parse(it)) }
                } else null
            }
            else -> return
        }
        // A cancelled or empty result reaches the page as an empty array.
        notifyFileCallback(results)
    }
}

/*
 * An activity that scans QR codes from the camera and can also decode an image picked from the
 * gallery. QrCodeView reports back through its Delegate callbacks. The camera opens in onStart,
 * closes in onStop and is released in onDestroy. Each scan result is logged and shown in the
 * title, then the phone vibrates and spotting restarts. Low-light callbacks add or remove a suffix
 * on the scan box tip text.
 */
package com.galvito.appkit.component.qrcode

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.galvito.appkit.base.BaseActivity
import databinding.ScanQrCodeBinding
import imageengine.ImageEngineHolder
import scanner.QrCodeView

/**
 * @Description: 扫一扫测试 demo
 */
class ScanQrCodeActivity : BaseActivity(), QrCodeView.Delegate {
    private val TAG = ScanQrCodeActivity::class.java.simpleName
    private lateinit var binding: ScanQrCodeBinding
    /**
     * Set in onCreate; the lifecycle methods below rely on it already being assigned.
     */
    private lateinit var qrCodeView: QrCodeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScanQrCodeBinding.inflate(LayoutInflater.from(this@ScanQrCodeActivity))
        setContentView(binding.root)

        qrCodeView = binding.zxingView
        qrCodeView.setDelegate(this)

        binding.galleryButton.setOnClickListener { openGallery2(it) }
    }

    override fun onDestroy() {
        qrCodeView.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        qrCodeView.startCamera() // 打开摄像头开始预览，但是并未开始识别
        qrCodeView.startSpotAndShowRect() // 显示扫描框，并开始识别
    }

    override fun onStop() {
        qrCodeView.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onScanResult(result: String?) {
        // A null result skips the log and title update but still vibrates and restarts spotting.
        if (result != null) {
            Log.i(TAG, "Scan result: $result")
            title = "Scan result: $result"
        }
        vibrate2()
        qrCodeView.startSpot() // 需要重新启动扫描才能继续
    }

    override fun onCameraError() {
        Log.e(TAG, "Camera error occurred while opening.")
    }

    override fun onLightChanged(isDark: Boolean) {
        // Example: a dark callback turns the tip "Align code" into "Align code" plus the suffix,
        // and a bright callback cuts it back to "Align code".
        val tipText = qrCodeView.getScanBoxView().getTipText()
        val ambientBrightnessTip =
            "\nEnvironment too dark, please turn on the flashlight."
        if (isDark) {
            // The contains check keeps the suffix from being appended twice on repeated dark
            // callbacks.
            if (!tipText.contains(ambientBrightnessTip)) {
                qrCodeView.getScanBoxView().setTipText(tipText + ambientBrightnessTip)
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at the first occurrence also drops any text after the suffix.
                val idx = tipText.indexOf(ambientBrightnessTip)
                qrCodeView.getScanBoxView().setTipText(tipText.substring(0, idx))
            }
        }
    }

    // 轻微振动提示
    fun vibrate2() {
        val vibrator =
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 ms.
        vibrator.vibrate(200)
    }

    private fun openGallery2(view: View) {
        PictureSelector.create(this@ScanQrCodeActivity)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(ImageEngineHolder.imageEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first picked item is decoded, and its path is null if the item is
                    // null.
                    val media: LocalMedia? = result[0]
                    val path: String? = media?.getPath()
                    qrCodeView.decodeQRCode(path)
                }
            })
    }
}

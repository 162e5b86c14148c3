/*
 * Drives a door-unlock screen. A touch on the unlock or retry button runs a chain of checks:
 * Bluetooth support, then runtime permissions on API 31 and above, then whether the adapter is
 * enabled, then location services and location permission. When a check fails, a dialog or
 * permission request is shown instead of continuing. Once every check passes, the digital key of
 * the first key card in the shared view model is sent through RequestManager. The outcome picks
 * which row is visible and completes an UnlockRecordBean that is posted through the view model.
 * The "salto_status" preference records progress and any outcome that arrives while no view
 * exists.
 */
package com.galvito.qrcode

import app.analytics.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.binding.ContentBinding
import com.google.android.material.button.MaterialButton
import com.luck.picture.lib.thread.PictureThreadUtils
import com.galvito.appkit.base.BaseActivity
import com.galvito.serviceapi.bean.unlock.UnlockRecordBean
import app.ui.dialog.BasePopup as DialogAction
import app.ui.dialog.PopupActionBar
import app.ui.dialog.PopupActionListener
import app.display.AppUtils
import util.ByteUtil as DelayUtil
import ble.errors.LockException
import app.model.bluetooth.KeyCardItem
import app.model.bluetooth.KeyCardModel
import logging.Logger
import me.jessyan.autosize.AutoSize
import model.AccessKey
import model.AuditResult
import permission.PermissionRequest
import net.rentarex.ExtendedListener
import net.rentarex.RequestManager
import res.CheckOutColorRes
import res.CheckOutLayoutRes
import res.IdRes
import res.StringRes
import response.KeyResponse
import startup.StartupTracker
import app.util.DimenUtil
import app.qrcode.vm.EntryPassViewModel
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class FragmentUnlockDoor : Fragment() {

    private lateinit var binding: ContentBinding
    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * instance and its visitDetail data.
     */
    internal lateinit var viewModel: EntryPassViewModel
    private lateinit var buttonUnlock: MaterialButton
    private lateinit var buttonRetry: MaterialButton
    private lateinit var sharedPreferences: SharedPreferences
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPref, key ->
        this.onPreferenceChanged(sharedPref, key)
    }
    /**
     * When true, the next unlockWithKeyCard waits 100 ms before starting. Every dialog path sets
     * it back to true.
     */
    internal var shouldDelay = true
    /**
     * Runtime permissions required before unlocking on API 31 and above; hasPermissions requires
     * all five.
     */
    private val bluetoothPermissions = arrayOf(
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_ADVERTISE",
        "android.permission.BLUETOOTH_CONNECT",
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )
    /**
     * The result map goes to onPermissionsResult, which only continues when every requested
     * permission was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        this.onPermissionsResult(permissions)
    }
    /**
     * Used to open the system screens that enable Bluetooth or location.
     */
    internal val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        this.onSettingsResult(result)
    }

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireParentFragment throws if this fragment is not nested inside another fragment.
        viewModel = ViewModelProvider(this.requireParentFragment()).get(EntryPassViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, CheckOutLayoutRes.fragment_unlock_door, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The !! throws if the fragment has no context here. The application context is used so
        // the preferences do not hold on to the activity.
        sharedPreferences = context?.let { ctx ->
            PreferenceManager.getDefaultSharedPreferences(ctx.applicationContext)
        }!!
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so preference changes are only
        // observed while a view exists.
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener)
        // Initial state: only firstRow is visible.
        setViewStates(true, false, false, false)
        buttonUnlock = view.findViewById(IdRes.btn_unlock_door)
        buttonRetry = view.findViewById(IdRes.btn_retry)
        setupButtons()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupButtons() {
        setTouchListener(buttonUnlock)
        setTouchListener(buttonRetry)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(button: View) {
        // Both buttons share one handler, so retry runs exactly the same check chain as unlock.
        button.setOnTouchListener { view, event -> onUnlockTouch(view, event) }
    }

    /**
     * Returning true consumes every event, so no click listener fires. The check chain starts on
     * finger down, while the analytics event is sent on finger up.
     */
    private fun onUnlockTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> checkBluetooth()
            MotionEvent.ACTION_UP -> Analytics.trackEvent("detailpage_unlock_click")
        }
        return true
    }

    private fun onPreferenceChanged(sharedPref: SharedPreferences, key: String?) {
        // Applies an unlock result that was stored while the view was gone
        if (key == "salto_status") {
            val status = sharedPreferences.getString("salto_status", "")
            // fourthRow is the in-progress row set by unlockWithKeyCard, so a stored result is
            // applied only while an unlock is showing. Clearing the value to "" triggers this
            // listener again, but "" matches neither branch.
            if (status == "FAILED" && binding.fourthRow.visibility == View.VISIBLE) {
                setViewStates(false, false, true, false)
                sharedPreferences.edit().putString("salto_status", "").commit()
            }
            if (status == "SUCCEEDED" && binding.fourthRow.visibility == View.VISIBLE) {
                setViewStates(false, false, false, true)
                sharedPreferences.edit().putString("salto_status", "").commit()
            }
        }
    }

    /**
     * Posts to the UI thread so it can be called from lock-request callbacks, whatever thread they
     * arrive on.
     */
    private fun setViewStates(showFirst: Boolean, showSecond: Boolean, showThird: Boolean, showFourth: Boolean) {
        PictureThreadUtils.runOnUiThread {
            updateButtons(showFirst, showSecond, showThird, showFourth)
        }
    }

    /**
     * The flags do not map to rows by name. The second flag sets fourthRow (in progress), the
     * third sets secondRow (failure) and the fourth sets thirdRow (success).
     */
    private fun updateButtons(showFirst: Boolean, showSecond: Boolean, showThird: Boolean, showFourth: Boolean) {
        binding.firstRow.isVisible = showFirst
        binding.fourthRow.isVisible = showSecond
        binding.secondRow.isVisible = showThird
        binding.thirdRow.isVisible = showFourth
    }

    private fun checkBluetooth() {
        Logger.debug("========== checkBluetooth ========")
        val context = this.context ?: return
        val bluetoothManager = context.getSystemService(AppCompatActivity.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = bluetoothManager.adapter
        
        // A device with no adapter only gets a log message through the activity. No dialog is
        // shown and the chain stops.
        if (bluetoothAdapter == null) {
            shouldDelay = true
            this.baseActivity?.logMessage("Bluetooth not supported")
        } else if (Build.VERSION.SDK_INT >= 31) {
            activity?.let { act ->
                if (hasPermissions(act, bluetoothPermissions)) {
                    if (!bluetoothAdapter.isEnabled) {
                        shouldDelay = true
                        showConfirmDialog(act, CheckOutColorRes.bluetooth_dialog_icon, "", 
                            getString(StringRes.bluetooth_dialog_message), 
                            getString(StringRes.bluetooth_dialog_positive), 
                            getString(StringRes.dialog_negative),
                            object : PopupActionListener {
                                override fun onCancel(action: DialogAction) {
                                    settingsLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
                                }
                            })
                    } else {
                        try {
                            // If the activity is not a BaseActivity, the location step is skipped
                            // and only an error is logged.
                            baseActivity?.let { checkLocationServices(it) } 
                                ?: Logger.error("PermissionCheck", "Current activity is null")
                        } catch (ex: Exception) {
                            Logger.error("PermissionCheck", "Error checking permission", ex)
                        }
                    }
                } else {
                    permissionLauncher.launch(bluetoothPermissions)
                }
            }
        } else if (!bluetoothAdapter.isEnabled) {
            shouldDelay = true
            activity?.let { act ->
                showConfirmDialog(act, CheckOutColorRes.bluetooth_dialog_icon, "", 
                    getString(StringRes.bluetooth_dialog_message), 
                    getString(StringRes.bluetooth_dialog_positive), 
                    getString(StringRes.dialog_negative),
                    object : PopupActionListener {
                        override fun onCancel(action: DialogAction) {
                            settingsLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
                        }
                    })
            }
        } else {
            try {
                baseActivity?.let { checkLocationServices(it) } 
                    ?: Logger.error("PermissionCheck2", "Current activity is null")
            } catch (ex: Exception) {
                Logger.error("PermissionCheck2", "Error checking permission", ex)
            }
        }
    }

    /**
     * The location-permission request comes after the check that location services are on. The
     * unlock starts only from the granted callback, so a denial leaves the screen unchanged.
     */
    private fun checkLocationServices(activity: AppCompatActivity) {
        if (!AppUtils.isLocationAvailable(activity)) {
            shouldDelay = true
            showConfirmDialog(activity, CheckOutColorRes.location_dialog_icon, "", 
                activity.getString(StringRes.location_dialog_message), 
                activity.getString(StringRes.location_dialog_positive), 
                activity.getString(StringRes.dialog_negative),
                object : PopupActionListener {
                    override fun onCancel(action: DialogAction) {
                        settingsLauncher.launch(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                    }
                })
        } else {
            PermissionRequest.forPermissions(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ).setRationaleHandler(LocationSettingsPrompt(this))
                .setResultCallback { granted -> 
                    if (granted) {
                        unlockWithKeyCard(viewModel.visitDetail)
                    }
                }
                .request(activity)
        }
    }

    internal fun unlockWithKeyCard(visitData: MutableLiveData<KeyCardModel>) {
        // The flag is reset to true after a run without delay, so at most one attempt in a row
        // skips the 100 ms wait.
        if (shouldDelay) {
            activity?.let { DelayUtil.delay(it, 100L) }
        } else {
            shouldDelay = true
        }
        
        // Shows the in-progress row and marks the preference "unlocking" before any work that
        // might fail.
        setViewStates(false, true, false, false)
        sharedPreferences.edit().putString("salto_status", "unlocking").commit()
        
        // Only the first key card is used. A missing model, list or element all yield null.
        val keyCardItem = visitData.value?.keyCardList?.getOrNull(0)
        // The record is built even when no card exists, so a failed attempt is still posted with
        // empty identifiers.
        val unlockRecord = buildUnlockRecord(keyCardItem)
        
        // Exceptions from the missing-card check or from constructing AccessKey are reported
        // through onUnlockError, exactly like lock errors.
        try {
            if (keyCardItem == null) {
                throw IllegalArgumentException("Can't find Key Card")
            }
            
            val accessKey = AccessKey(keyCardItem.digitalKey)
            // Posted to the UI thread, so a key that constructs successfully never fails inside
            // this try block.
            PictureThreadUtils.runOnUiThread {
                unlockWithKey(accessKey, unlockRecord)
            }
        } catch (ex: Exception) {
            onUnlockError(ex, unlockRecord)
        }
    }

    private fun unlockWithKey(key: AccessKey, unlockRecord: UnlockRecordBean) {
        val requestManager = RequestManager.getInstance(activity)
        requestManager.request(key, object : ExtendedListener {
            override fun start() {
                Logger.info("justco salto access: peripheral found")
            }

            override fun onResult(response: AuditResult?) {
                // Only ACCEPTED and REJECTED lead to an outcome. Any other status, or a null
                // response or code, leaves the in-progress row showing.
                val responseStatus = response?.code?.let { KeyResponse.fromCode(it) }
                if (responseStatus == KeyResponse.ResponseStatus.ACCEPTED) {
                    onUnlockSuccess(unlockRecord)
                } else if (responseStatus == KeyResponse.ResponseStatus.REJECTED) {
                    onRejected(unlockRecord)
                }
            }

            override fun onError(error: LockException?) {
                println("=== JustinException${error?.message}")
                // A request that is still in progress is not reported as a failure
                if (error?.message != "Process already running") {
                    onUnlockError(error, unlockRecord)
                }
            }
        })
    }

    /**
     * While no view exists, the outcome is written to "salto_status" instead of being shown. The
     * record is finished and posted either way.
     */
    internal fun onUnlockSuccess(unlockRecord: UnlockRecordBean) {
        if (view == null) {
            sharedPreferences.edit().putString("salto_status", "SUCCEEDED").commit()
        }
        finishUnlock(unlockRecord, true, null)
    }

    internal fun onRejected(unlockRecord: UnlockRecordBean) {
        if (view == null) {
            sharedPreferences.edit().putString("salto_status", "FAILED").commit()
        }
        finishUnlock(unlockRecord, false, null)
    }

    /**
     * The exception may be null when the lock error itself is null. In that case finishUnlock
     * records "REJECT" as the error text.
     */
    internal fun onUnlockError(exception: Exception?, unlockRecord: UnlockRecordBean) {
        if (view == null) {
            sharedPreferences.edit().putString("salto_status", "FAILED").commit()
        }
        finishUnlock(unlockRecord, false, exception)
    }

    /**
     * Any exception, including one from the view model post, is caught and printed, so a caller
     * never sees a failure from here.
     */
    private fun finishUnlock(unlockRecord: UnlockRecordBean, success: Boolean, exception: Exception?) {
        try {
            if (view != null) {
                setViewStates(false, false, !success, success)
            }
            // Example: a rejection gives status "FAILED" with errorInfo "REJECT". A thrown
            // exception gives "FAILED" with that exception's toString. Success gives "SUCCEEDED"
            // in both fields.
            unlockRecord.status = if (success) "SUCCEEDED" else "FAILED"
            unlockRecord.errorInfo = if (!success) {
                exception?.toString() ?: "REJECT"
            } else {
                "SUCCEEDED"
            }
            // Overwrites the timestamp taken in buildUnlockRecord with the time of the outcome.
            unlockRecord.unlockedAt = currentTimestamp()
            viewModel.postUnlockRecord(unlockRecord)
        } catch (ex: Exception) {
            println("=== error $ex")
        }
    }

    private fun buildUnlockRecord(keyCardItem: KeyCardItem?): UnlockRecordBean {
        val networkName = context?.let { DimenUtil.getNetworkName(it) }
        // Example: network name "WIFI", SDK 33 and model "M1" give "Switch/WIFI(Android +33,M1)".
        // Without a context the network part becomes "Unknown".
        val userAgent = "Switch/${networkName ?: "Unknown"}(Android +${Build.VERSION.SDK_INT},${Build.MODEL})"
        val deviceInfo = "${Build.BRAND} ${Build.DEVICE} Android ${Build.VERSION.RELEASE}"
        val inventoryId = keyCardItem?.inventory?.inventoryId ?: ""
        val saltoId = StartupTracker.getStartupId()
        // Starts with status "FAILED" and the build time. finishUnlock later replaces the status,
        // error info and time.
        return UnlockRecordBean(
            inventoryId,
            0,
            saltoId,
            keyCardItem?.keyCardId,
            keyCardItem?.externalKeyCardId ?: "",
            keyCardItem?.digitalKey ?: "",
            null,
            userAgent,
            "FAILED",
            currentTimestamp(),
            deviceInfo
        )
    }

    private fun currentTimestamp(): String {
        val now = LocalDateTime.now()
        val zoneId = ZoneId.systemDefault()
        // Z writes the zone offset without a colon. Seven hours ahead of UTC, the time part reads
        // like "T14:05:09+0700". The pattern has no fractional seconds.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        return now.atZone(zoneId).format(formatter)
    }

    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED. An empty array would count as granted.
        return permissions.all { permission -> 
            ContextCompat.checkSelfPermission(context, permission) == 0 
        }
    }

    internal fun showConfirmDialog(activity: Activity, iconType: Int, title: String, 
                                   message: CharSequence, positiveText: CharSequence, 
                                   negativeText: CharSequence, listener: PopupActionListener) {
        // Turns off AutoSize screen adaptation for the activity before building the popup. Every
        // caller passes an empty title.
        AutoSize.cancelAdapt(activity)
        PopupActionBar(activity)
            .setIcon(iconType)
            .setTitle(title)
            .setMessage(message)
            .setPositive(positiveText)
            .setNegative(negativeText)
            .setActionListener(listener)
            .show()
    }

    /**
     * Null when the host activity is not a BaseActivity. Every caller then skips the location
     * step.
     */
    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity
    
    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // A cancelled request can return an empty map. That case, and any single denial, stops the
        // chain without feedback.
        if (permissions.isNotEmpty() && permissions.values.all { it == true }) {
            baseActivity?.let { checkLocationServices(it) }
        }
    }
    
    private fun onSettingsResult(result: ActivityResult) {
    }
}

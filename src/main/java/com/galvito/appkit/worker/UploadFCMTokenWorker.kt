/*
 * Registers this device's push token with the backend as a WorkManager coroutine job, on the IO
 * dispatcher. When a channel provider exists and reports itself disabled, the provider's own
 * getToken() decides the result: true gives success, anything else gives retry. Otherwise the
 * token from StartupTracker is compared with the last reported token, which is kept in an
 * encrypted preference, and it is uploaded only when the two differ. Any exception ends in retry,
 * so WorkManager runs the job again later.
 */
package com.galvito.appkit.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import logging.Logger
import app.modules.ChannelModuleRouter
import app.network.ApiServices
import app.network.unwrapOrThrow
import startup.StartupTracker
import app.util.EncryptedPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadFCMTokenWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        return uploadFCMToken()
    }

    suspend fun uploadFCMToken(): ListenableWorker.Result {
        // Every branch of the try/catch assigns this, so it is set when read after withContext
        // returns.
        lateinit var result: ListenableWorker.Result
        withContext(Dispatchers.IO) {
            result = try {
                // A null provider makes this comparison false, so the upload path below runs.
                if (ChannelModuleRouter.instance.getChannelProvider()?.isEnabled() == false) {
                    // The channel module reports the token on its own
                    if (ChannelModuleRouter.instance.getChannelProvider()?.getToken() == true) {
                        ListenableWorker.Result.success()
                    } else {
                        ListenableWorker.Result.retry()
                    }
                } else {
                    // Delegated preference: reading it loads the stored token and assigning it
                    // saves one; it is empty until the first successful upload.
                    var reportFcmToken by EncryptedPreference("report_fcm_token", "")
                    val token = StartupTracker.getFcmToken()
                    // Skip the upload when this token was already reported
                    if (token == reportFcmToken) {
                        Logger.e("------upload---china---after")
                        ListenableWorker.Result.success()
                    } else {
                        try {
                            val params = mapOf("platForm" to "Android", "deviceToken" to token)
                            ApiServices.loginApi().registerPushDevice(params).unwrapOrThrow()
                            // Saved only after unwrapOrThrow returns, so a failed call keeps the
                            // old value and the next run uploads again.
                            reportFcmToken = token
                            Logger.e("--------uploadFCMToken--------<$reportFcmToken>--------")
                            ListenableWorker.Result.success()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ListenableWorker.Result.retry()
                        }
                    }
                }
            } catch (e: Exception) {
                ListenableWorker.Result.retry()
            }
        }
        return result
    }
}

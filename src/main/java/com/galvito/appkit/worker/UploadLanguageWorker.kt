/*
 * Sends the language from DimenUtil.getLanguage() to the config API as a WorkManager coroutine
 * job, on the IO dispatcher.
 */
package com.galvito.appkit.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.network.ApiServices
import app.util.DimenUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadLanguageWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        return uploadLanguage()
    }

    suspend fun uploadLanguage(): ListenableWorker.Result {
        lateinit var result: ListenableWorker.Result
        withContext(Dispatchers.IO) {
            result = try {
                // The response is not inspected, so only a thrown exception turns into retry; a
                // returned response gives success.
                ApiServices.configApi().setUserClientLanguage(hashMapOf("language" to DimenUtil.getLanguage()))
                ListenableWorker.Result.success()
            } catch (e: Exception) {
                ListenableWorker.Result.retry()
            }
        }
        return result
    }
}

/*
 * Registers this device and its push token with the device API in a background WorkManager job.
 * doWork gathers the device id, app version, SDK level, language, installation id, brand and model
 * into an AddDeviceRequest. It sends the request on an IO coroutine and returns success without
 * waiting for it. The stored "updatedFcm" value is cleared, and the token saved under "fb_id" in
 * secure preferences, only when the response is a Success whose body reports success. Any other
 * outcome leaves the token pending. enqueuePending reads that pending value and queues this worker
 * with it as the "token" input.
 */
package com.cysalix.eka.notification

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import user.api.DeviceApi
import com.haroldadmin.cnradapter.NetworkResponse
import app.core3.AppContext
import com.cysalix.eka.user.model.response.AddDeviceResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network2.ApiClientFactory as ApiFactory
import app.request.AddDeviceRequest
import app.request.DevicePayload
import storage.PreferenceStore
import app.res.strings.SecurePreferences

class AddDeviceWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val userApi = ApiFactory.create(null, 6, DeviceApi::class.java) as DeviceApi

        val token = inputData.getString("token")?:""
        // If the ANDROID_ID lookup throws, the device id falls back to an empty string instead of
        // failing the job.
        val deviceId = try {
            Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            ""
        }
        // versionCode is deprecated on newer SDK levels, hence the suppression; its int value is
        // sent as a string.
        @Suppress("DEPRECATION")
        val appVersionCode = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionCode.toString()
        val osVersion = Build.VERSION.SDK_INT
        val pref = PreferenceStore.getLanguages().code
        // This defaults to empty when the input lacks it; enqueuePending only supplies "token", so
        // its requests always send an empty installation id.
        val installationId = inputData.getString("installationId") ?: ""

        val addDeviceRequest = AddDeviceRequest(DevicePayload(did = deviceId, osVersion = osVersion, lang = pref, appVersion = appVersionCode, fcmId = token, fid = installationId, make = Build.BRAND, model = Build.MODEL))

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = userApi.addDevice(addDeviceRequest)

                try {
                    // Error responses and bodies without success skip the updates below, leaving
                    // "updatedFcm" set for a later enqueuePending call.
                    if (response is NetworkResponse.Success) {
                        if ((response.body as AddDeviceResponse).success) {
                            AppContext.putPreference("updatedFcm", "")
                            SecurePreferences.preferencesFactory.getSecurePreferences(applicationContext).writeValue(token, "fb_id")
                            SecurePreferences.commitValue(token, "fb_id")
                        }
                    }
                } catch (ignore: Exception) {
                }

            } catch (ignore: Exception) {
            }
        }
        return Result.success()
    }

    companion object {
        /** Queues the sending of the push token that FcmNotificationService keeps as "updatedFcm" until it is sent, if one waits. */
        fun enqueuePending(context: Context) {
            val token = AppContext.getAppInstance().getValue("updatedFcm", "") as String?
            if (!token.isNullOrEmpty()) WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<AddDeviceWorker>().setInputData(workDataOf("token" to token)).build())
        }
    }
}

/*
 * Fetches prescription banners for patientId on the IO dispatcher, logs the reply when debug
 * logging is on, and stores a non-null reply in cacheMutable; otherwise an error text goes to
 * recordsMutable.
 */
package app.files.viewmodel

import logging.LogConfig
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MyFilesViewModel.prescriptionBannersFetch(patientId: String) {
    try {
        val resp = withContext(Dispatchers.IO) { repository.fetchPrescriptionBanners(patientId) }
        if (LogConfig.debugLogEnabled) Log.d("log", "prescriptionBanners response = $resp")
        if (resp != null) {
            cacheMutable.value = resp
        } else {
            recordsMutable.value = "Something went wrong"
        }
    } catch (e: Exception) {
        recordsMutable.value = e.localizedMessage
    }
}

package app.files.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.files.api.VaultClient
import app.insurance2.InsightViewState
import app.res.strings.UserSession
import fileops.DocumentType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/** What the insights screen shows: whose insights they are, and each insight as a chart state. */
data class InsightsState(val userId: String? = null, val insights: List<InsightViewState>? = null)

/** Loads the vital insights and publishes them, mapped to chart states, for the current user. */
fun InsightsViewModel.loadInsights() = viewModelScope.launch {
    val response = withContext(Dispatchers.IO) { repository.fetchVitalInsights() }
    @Suppress("UNCHECKED_CAST")
    val insights = (VitalInsightsMapperKt_mapToViewState_1(response, null)
        as suspend CoroutineScope.() -> List<InsightViewState>?)(this)
    state.value = InsightsState(UserSession.getCurrentUser()?.oid, insights)
}

/** Uploads a picked document as a lab report, then loads the insights again. */
fun InsightsViewModel.uploadRecord(uri: Uri, context: Context) = viewModelScope.launch {
    withContext(Dispatchers.IO) {
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "record")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        val body = file.asRequestBody(context.contentResolver.getType(uri)?.toMediaTypeOrNull())
        VaultClient().uploadFilesVer2(
            DocumentType.LAB_REPORT.type, false, "", emptyList(),
            listOf(MultipartBody.Part.createFormData("file", file.name, body)),
        )
    }
    loadInsights()
}

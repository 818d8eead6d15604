package app.certificate

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.cowin.getVaccineBeneficiariesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Loads the account's beneficiaries: the certificate of the first one that has one is downloaded
 * and its file's URI goes to pdfUri (the viewer opens a file), and with none the error says so.
 * status is true while loading.
 */
fun CertificateViewModel.loadBeneficiaries(token: String) {
    status.value = true
    viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { getVaccineBeneficiariesCoroutine(repository, token) }
            val member = response?.beneficiaries?.firstOrNull { !it.assetUrl.isNullOrEmpty() }
            if (member == null) {
                error.value = "Empty Beneficiary List"
                return@launch
            }
            // The app's temporary files: Android points java.io.tmpdir at the app's cache.
            val file = withContext(Dispatchers.IO) {
                File(System.getProperty("java.io.tmpdir"), "${member.referenceId}.pdf").also { file ->
                    OkHttpClient().newCall(Request.Builder().url(member.assetUrl!!).build()).execute().use {
                        if (!it.isSuccessful) throw IOException("Certificate download failed: ${it.code}")
                        file.writeBytes(it.body!!.bytes())
                    }
                }
            }
            pdfUri.value = Uri.fromFile(file).toString()
        } catch (e: Exception) {
            error.value = e.localizedMessage ?: "Something went wrong"
        } finally {
            status.value = false
        }
    }
}

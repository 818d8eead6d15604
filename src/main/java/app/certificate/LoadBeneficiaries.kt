package app.certificate

import androidx.lifecycle.viewModelScope
import app.cowin.getVaccineBeneficiariesCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the account's beneficiaries: the certificate of the first one that has one goes to pdfUri,
 * and with none the error says so. status is true while loading.
 */
fun CertificateViewModel.loadBeneficiaries(token: String) {
    status.value = true
    viewModelScope.launch {
        try {
            val response = withContext(Dispatchers.IO) { getVaccineBeneficiariesCoroutine(repository, token) }
            val url = response?.beneficiaries?.firstOrNull { !it.assetUrl.isNullOrEmpty() }?.assetUrl
            if (url != null) pdfUri.value = url else error.value = "Empty Beneficiary List"
        } catch (e: Exception) {
            error.value = e.localizedMessage ?: "Something went wrong"
        }
    }
}

/*
 * Confirms a CoWIN OTP to fetch certificate data, then either starts a download of the first
 * certificate or records that none is available. A download is launched in viewModelScope with the
 * auth token stored under "COWIN_AUTHTOKEN". The decoded result is handed to
 * viewModel.onCertificateDownloaded. Errors from the lookup go to mutableError.
 */
package app.certificate

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.cowin.getCertificateSuspend
import app.util.LogUtils
import app.base.AppBridge
import eka.care.cowin.model.request.CowinConfirmOTPRequest
import eka.care.cowin.model.response.CertificateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun confirmCowinOtpCoroutine(
	transactionId: String?,
	otp: String?,
	viewModel: CowinViewModel
) {
	try {
		val confirmOTPRequest = CowinConfirmOTPRequest(transactionId,
			otp)
		val repository = viewModel.getRepository()
		val getCertificateResponseResponse = withContext(Dispatchers.IO) {
			getCertificateSuspend(repository, confirmOTPRequest)
		}
		LogUtils.log("log", "cowin confirm OTP response = $getCertificateResponseResponse")
		if (getCertificateResponseResponse == null) {
			viewModel.mutableError.value = "Something went wrong"
		} else {
			if (!getCertificateResponseResponse.error.isNullOrEmpty()) {
				viewModel.mutableError.value = getCertificateResponseResponse.error
			} else {
				val certificateList: List<CertificateData>? = getCertificateResponseResponse.files
				// Only index 0 is examined. For example, two files where the first has no asset
				// URL still fall through to mutableRecord = false.
				if (certificateList != null && certificateList.isNotEmpty()) {
					val pdfUrl: String? = certificateList[0].assetUrl
					if (!pdfUrl.isNullOrEmpty()) {
						// A certificate is available: download it with the stored CoWIN auth token
						val authToken = (viewModel.getApplication<Application>() as AppBridge).getValue("COWIN_AUTHTOKEN",
							"") as String?
						val token = authToken ?: ""
						// The callback passes the download's encoded PDF, possibly null, back to
						// the view model.
						val onDownloaded = { encodedPdf: String? -> viewModel.onCertificateDownloaded(encodedPdf) }
						// The download is a separate coroutine, so this function returns before it
						// finishes, and this try block does not catch its exceptions.
						viewModel.viewModelScope.launch {
							downloadCertificateCoroutine(viewModel, token, onDownloaded)
						}
						// Returning here skips the mutableRecord update below, which is meant only
						// for the no-certificate case.
						return
					}
				}
				// Reached when files is null or empty, or the first entry's asset URL is null or
				// empty.
				viewModel.mutableRecord.value = false
			}
		}
	} catch (e: Exception) {
		viewModel.mutableError.value = e.localizedMessage
	}
}

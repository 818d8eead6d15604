package cowin

import app.certificate.CowinViewModel
import app.cowin.transferBeneficiaryCoroutine
import eka.care.cowin.model.request.TransferBeneficiaryRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the certificate-ownership OTP (OwnYourCertificateActivity's OTP field): the transfer's answer goes to the
 * view model's queue, a failure or an error message to its error, as app/certificate/TransferBeneficiary2 does.
 */
class OtpSubmission(
    private val referenceId: String?,
    private val contextParams: String?,
    private val mobileNumber: String?,
    private val otp: String,
    private val transactionId: String?,
    private val viewModel: CowinViewModel,
    private val authToken: String,
) {
    suspend operator fun invoke() {
        val request = TransferBeneficiaryRequest(referenceId, mobileNumber, transactionId, otp, contextParams)
        val response = withContext(Dispatchers.IO) { transferBeneficiaryCoroutine(viewModel.repository, authToken, request) }
        when {
            response == null -> viewModel.mutableError.value = "Something went wrong"
            !response.error.isNullOrEmpty() -> viewModel.mutableError.value = response.error
            else -> viewModel.mutableQueue.value = response
        }
    }
}

/*
 * Drives the vaccination-certificate screens. Most public actions launch a coroutine in
 * viewModelScope, or in the process lifecycle scope for downloadPdfLazyV2, which calls the
 * repository or a suspend helper. Results reach the UI through paired LiveData fields such as
 * loading, error, status and transfer. Network calls run on Dispatchers.IO, and values are set
 * back on the launching scope's main thread. The auth token comes from the Application, which must
 * implement AppBridge. Downloaded certificates are cached in cacheDir before saveToDownloads
 * copies them into the public Downloads collection.
 */
package app.certificate

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.AppBridge
import app.cowin.CowinRepository
import app.jalletor.ActionRunner
import app.cowin.bodyOf
import app.cowin.getCertificate
import app.cowin.transferBeneficiaryCoroutine
import app.events.Event
import app.support.DownloadCallback
import android.app.Activity
import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import eka.care.cowin.model.request.AddBeneficiaryData
import eka.care.cowin.model.request.CowinConfirmOTPRequest
import eka.care.cowin.model.request.TransferBeneficiaryRequest
import kotlinx.coroutines.withContext
import eka.care.cowin.model.request.GetCertificateRequest
import eka.care.cowin.model.response.GetCertificateResponse
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import eka.care.cowin.model.response.VaccineBeneficiary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.resume

class CowinViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * One repository per view model; the companion's fetchCertificateFile builds its own instead
     * of using this one.
     */
    val repository = CowinRepository()
    val mutableLoading = MutableLiveData<Boolean>()
    /**
     * loading is the same object as mutableLoading and is typed MutableLiveData, so observers and
     * setters share one instance. The same holds for each pair below.
     */
    val loading = mutableLoading
    val mutableError = MutableLiveData<Any?>()
    val error = mutableError
    val mutableMessage = MutableLiveData<Any?>()
    val message = mutableMessage
    val mutableOtp = MutableLiveData<Any?>()
    val otp = mutableOtp
    val mutableCertificate = MutableLiveData<Any?>()
    val certificate = mutableCertificate
    val mutableBeneficiaries = MutableLiveData<Any?>()
    val beneficiaries = mutableBeneficiaries
    val mutableVaccine = MutableLiveData<Any?>()
    val vaccine = mutableVaccine
    val mutableAddress = MutableLiveData<Any?>()
    val address = mutableAddress
    val mutableFiles = MutableLiveData<VaccineBeneficiariesResponse?>()
    val files = mutableFiles

    init {
        // Created but never kept
        MutableLiveData<Any?>()
    }

    val mutableSlots = MutableLiveData<Any?>()
    val slots = mutableSlots

    init {
        // Created but never kept
        MutableLiveData<Any?>()
    }

    val mutableFlag = MutableLiveData<Any?>()
    val mutableSuccess = MutableLiveData<Any?>()
    val success = mutableSuccess
    val mutableDeleted = MutableLiveData<Boolean>()
    val deleted = mutableDeleted
    val mutableRegistered = MutableLiveData<Boolean>()
    val registered = mutableRegistered
    val mutableTransfer = MutableLiveData<Any?>()
    val transfer = mutableTransfer
    val mutableReport = MutableLiveData<Any?>()
    val report = mutableReport
    val mutableRecord = MutableLiveData<Boolean>()
    val record = mutableRecord
    val mutableStatus = MutableLiveData<Any?>()
    val status = mutableStatus
    val mutableQueue = MutableLiveData<Any?>()
    val queue = mutableQueue
    val mutableCoupon = MutableLiveData<Any?>()
    val coupon = mutableCoupon
    val mutableHistory = MutableLiveData<Any?>()
    val history = mutableHistory
    val mutableDetails = MutableLiveData<Any?>()
    val details = mutableDetails
    val mutableLoginStatus = MutableLiveData<Any?>()
    val loginStatus = mutableLoginStatus

    init {
        // Runs after repository and every field above are initialised, since Kotlin runs
        // initialisers and init blocks in declaration order. The ActionRunner is given this view
        // model.
        repository.onSessionExpired = ActionRunner(this, 29)

    }

    companion object {

        @JvmStatic
        suspend fun fetchCertificateFile(certificateReferenceNumber: String,
                                         viewModel: app.certificate.CowinViewModel): Uri? {
            val repository = CowinRepository()
            // Read fresh on each call from the view model's Application, the same way cowinToken
            // reads it.
            val coWinAuthToken =
                (viewModel.app as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String?
                    ?: ""
            val file = repository.getCertificate(coWinAuthToken, GetCertificateRequest(
                certificateReferenceNumber)) as GetCertificateResponse?
            val files = file?.files
            // Returns null if the response, its file list or its first entry is missing. Only the
            // first file is used, so in a list of three the last two are ignored.
            if (file != null && files != null && files.isNotEmpty()) {
                val data = files[0] ?: return null
                val assetUrl = data.assetUrl
                // The name runs from after the last slash to the first question mark, e.g.
                // a/b/cert.pdf?t=1 gives cert.pdf. With no question mark, the name runs to the end
                // of the URL.
                val fileName: String = assetUrl.substringBefore("?").substringAfterLast("/")
                val path = viewModel.app.cacheDir
                val downloadUrl = data.assetUrl
                // Reuses a cached copy when present, otherwise downloads it
                return suspendCancellableCoroutine { cont ->
                    val certificateFile = File(path, fileName)
                    // The cache is keyed by file name alone, so any certificate whose URL ends in
                    // the same name is served the cached copy without a download.
                    if (certificateFile.exists() && certificateFile.canRead()) {
                        cont.resume(Uri.fromFile(certificateFile))
                    } else {
                        val request = Request.Builder().url(downloadUrl).build()
                        val client = OkHttpClient.Builder().build()
                        val call = client.newCall(request)
                        // The continuation goes to DownloadCallback. This call stays suspended
                        // until cont is resumed, and the value it resumes with becomes the
                        // returned Uri.
                        call.enqueue(DownloadCallback(4, cont, fileName, path))
                    }
                }
            } else {
                return null
            }
        }

    }

    fun fetchBeneficiaries(xTokenHeader: String = "") {
        viewModelScope.launch { fetchBeneficiaries(this@CowinViewModel, xTokenHeader) }
    }

    fun deleteBeneficiary(beneficiaryRefId: String) {
        viewModelScope.launch { certificateCoroutine(beneficiaryRefId, "") }
    }

    /**
     * Goes through fetchVaccineCertificate with downloadMode true, so it sets loading the same
     * way.
     */
    fun sendOTPForCowinSelf(mobileNumber: String) = fetchVaccineCertificate(mobileNumber, true)

    fun sendOTP(mobileNumber: String) {
        // Set synchronously before the launch, so observers see loading before the request starts.
        // setValue must be called on the main thread.
        mutableLoading.value = true
        viewModelScope.launch { vaccinationOtpCoroutine(mobileNumber) }
    }

    fun verifyOTP(otp: String, transactionId: String) {
        viewModelScope.launch { confirmVaccinationOtpV2Coroutine(transactionId, otp, this@CowinViewModel) }
    }

    fun downloadAppointmentSlip(referenceId: String, appointmentId: String, xTokenHeader: String) {
        viewModelScope.launch { appointmentSlipCoroutine(referenceId, appointmentId, xTokenHeader) }
    }

    fun fetchIdAndGenderTypes(xTokenHeader: String) {
        viewModelScope.launch { fetchIdAndGenderTypes(xTokenHeader, this@CowinViewModel) }
    }

    /**
     * A null list returns at once without launching anything. A non-null list, even an empty one,
     * is handed to downloadCertsCoroutine on Dispatchers.IO.
     */
    fun saveBeneficiaries(beneficiaries: List<VaccineBeneficiary>?) {
        if (beneficiaries == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) { downloadCertsCoroutine(beneficiaries) }
    }

    fun fetchVaccineCertificate(mobileNumber: String, downloadMode: Boolean) {
        mutableLoading.value = true
        viewModelScope.launch { generateOtpCoroutine(mobileNumber, downloadMode) }
    }

    fun downloadCertificate(certificateReferenceNumber: String, downloadMode: Boolean) {
        mutableLoading.value = true
        viewModelScope.launch { vaccinationOtpV2Coroutine(certificateReferenceNumber, downloadMode) }
    }

    fun generateBeneficiaryOtp(beneficiaryReferenceId: String, beneficiaryRefId: String,
                               mobileNumber: String) {
        viewModelScope.launch { cowinCardsCoroutine(beneficiaryReferenceId, beneficiaryRefId, mobileNumber) }
    }

    fun removeBeneficiary(xTokenHeader: String, beneficiaryRefId: String) {
        viewModelScope.launch { requestCertificateMessage(beneficiaryRefId, xTokenHeader, this@CowinViewModel) }
    }

    fun registerBeneficiary(beneficiaryRefId: String, name: String, dob: String,
                            mobileNumber: String) {
        mutableLoading.value = true
        viewModelScope.launch { rescheduleAppointment(name, dob, mobileNumber, this@CowinViewModel, beneficiaryRefId) }
    }

    fun addBeneficiaryDetails(beneficiaryReferenceId: String, centerId: Int, sessionId: String,
                              slot: String, dose: ArrayList<String>) {
        mutableLoading.value = true
        viewModelScope.launch { scheduleAppointment(centerId, slot, sessionId, dose, this@CowinViewModel, beneficiaryReferenceId) }
    }

    fun transferCert(requestId: String, benefRefId: String?, mobile: String?, contextParams: String?,
                     xTokenHeader: String) {
        // The proposal carries the chosen member and the context; its answer goes to history.
        viewModelScope.launch { proposeTransferMember(benefRefId, contextParams, xTokenHeader, this@CowinViewModel) }
    }

    fun generateTransferOtp(xTokenHeader: String, refId: String?, beneficiaryName: String?,
                            mobile: String?) {
        // The GenerateTransferOtpCoroutine is cast to a suspend lambda. launch starts a copy made
        // through its create and bound to the launched coroutine, so the instance built here with
        // a null completion is not itself resumed.
        viewModelScope.launch(
            block = GenerateTransferOtpCoroutine(refId, beneficiaryName, mobile, this, xTokenHeader,
                null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Throws ClassCastException if the Application does not implement AppBridge. A null stored
     * value becomes an empty string.
     */
    private fun cowinToken() = (app as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""

    /** Confirms the OTP of the self flow; the certificate answer goes to loginStatus. */
    fun verifyOTPForCowinSelf(otp: String, transactionId: String) {
        viewModelScope.launch {
            try {
                // Only the network call moves to Dispatchers.IO. The when below runs back on
                // viewModelScope's main thread, where setting LiveData values is allowed.
                val response = withContext(Dispatchers.IO) {
                    repository.getCertificate(CowinConfirmOTPRequest(transactionId, otp))
                }
                when {
                    // No response gives a fixed message, and a non-empty error string is posted as
                    // is. Anything else counts as success, including a response whose error is
                    // empty.
                    response == null -> mutableError.value = "Something went wrong"
                    !response.error.isNullOrEmpty() -> mutableError.value = response.error
                    else -> mutableLoginStatus.value = response
                }
            } catch (e: Exception) {
                // Every exception ends here. localizedMessage may be null, so error can receive
                // null. loading is not changed anywhere in this flow.
                mutableError.value = e.localizedMessage
            }
        }
    }

    /** After the self login: its certificate goes to certificate; with no file, record is false. */
    fun getCertificateStatus(transactionId: String) {
        // Reads loginStatus synchronously, so call it after verifyOTPForCowinSelf has set it. A
        // value of another type makes the cast throw, and a null value gives record false.
        val response = loginStatus.value as GetCertificateResponse?
        if (response?.files.isNullOrEmpty()) mutableRecord.value = false else mutableCertificate.value = response
    }

    /** Verifies the OTP of a beneficiary transfer; success posts status 200 once. */
    fun transferBeneficiaryOTPVerification(transactionId: String, otp: String) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    transferBeneficiaryCoroutine(repository, cowinToken(),
                        TransferBeneficiaryRequest(transactionId = transactionId, otp = otp))
                }
                when {
                    // Same three-way outcome as verifyOTPForCowinSelf, but success sets a new
                    // Event wrapping 200 rather than the response itself.
                    response == null -> mutableError.value = "Something went wrong"
                    !response.error.isNullOrEmpty() -> mutableError.value = response.error
                    else -> mutableStatus.value = Event(200)
                }
            } catch (e: Exception) {
                mutableError.value = e.localizedMessage
            }
        }
    }

    /** Creates the profile from its name, birth year and gender initial; the answer goes to success. */
    fun submitBenefeciaryName(name: String?, day: Int?, month: Int?, year: Int?, gender: String) {
        // loading goes true here and back to false at the end of the coroutine, whether the call
        // succeeded, failed or threw.
        mutableLoading.value = true
        viewModelScope.launch {
            try {
                // CoWIN's gender ids: 1 male, 2 female, 3 other.
                val genderId = when (gender.uppercase()) { "M" -> 1; "F" -> 2; else -> 3 }
                // A null name becomes empty, and year 1990 is sent as the string "1990".
                val data = AddBeneficiaryData(name.orEmpty(), year?.toString().orEmpty(), genderId, 0, "")
                val response = withContext(Dispatchers.IO) {
                    repository.bodyOf(repository.cowinApi.addBeneficiaryV2(cowinToken(), data))
                }
                // Success needs success to be exactly true. Otherwise the response's error is
                // posted, or the fixed message when the response or its error is null.
                if (response?.success == true) mutableSuccess.value = response
                else mutableError.value = response?.error ?: "Something went wrong"
            } catch (e: Exception) {
                mutableError.value = e.localizedMessage
            }
            mutableLoading.value = false
        }
    }

    /** Saves the downloaded certificate at uri into Downloads; transfer tells whether it was saved. */
    fun transferResponseLiveData(message: String, uri: Uri) {
        viewModelScope.launch {
            // The path comes from uri.path, and the saved copy keeps the cached file's own name.
            val saved = withContext(Dispatchers.IO) { saveToDownloads(File(uri.path ?: ""), File(uri.path ?: "").name) }
            // message is posted only when the save worked, while transfer always receives the
            // result.
            if (saved) mutableMessage.value = message
            mutableTransfer.value = saved
        }
    }

    /**
     * Downloads the certificate of beneficiaryRefId after the screen has closed, and saves it into
     * Downloads under the beneficiary's name; transfer tells whether it was saved.
     */
    fun downloadPdfLazyV2(coupon: String, name: String, beneficiaryRefId: String, orderId: String,
                          activity: Activity) {
        // Launched in the process lifecycle scope, so clearing this view model does not cancel it.
        // That scope runs on the main thread, which setting mutableTransfer requires.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val saved = try {
                val uri = fetchCertificateFile(beneficiaryRefId, this@CowinViewModel)
                // Short-circuits: a null Uri gives false without touching Downloads. Any exception
                // from the fetch or the save also gives false.
                uri != null && withContext(Dispatchers.IO) {
                    saveToDownloads(File(uri.path ?: ""), "${name}_covid_vaccine_certificate.pdf")
                }
            } catch (e: Exception) {
                false
            }
            mutableTransfer.value = saved
        }
    }

    private fun saveToDownloads(file: File, fileName: String): Boolean = try {
        // From Android 10 (API 29) the write goes through MediaStore with a relative path. Older
        // versions copy straight into the public Downloads directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            val target = app.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            // True only when the insert returned a Uri and an output stream opened; use returns
            // Unit there, so a written stream compares non-null. The whole file is read into
            // memory before writing.
            target != null && app.contentResolver.openOutputStream(target)?.use { it.write(file.readBytes()) } != null
        } else {
            // overwrite true replaces an existing file of the same name instead of throwing
            // FileAlreadyExistsException.
            file.copyTo(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName), true)
            true
        }
    } catch (e: Exception) {
        // An exception from either branch reports false instead of propagating.
        false
    }
}

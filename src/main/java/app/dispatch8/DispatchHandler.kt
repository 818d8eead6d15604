/*
 * Routes callbacks and helper calls through one object whose behaviour depends on the `type` and
 * `target` fixed at construction. The Int-only constructor stores an API client from
 * ApiClientFactory in `target` for types 9 and 25, and a single-thread executor for any other
 * type. onOtpEntered and invoke cast `target` to a specific activity, so that activity must be
 * passed in through the (target, type) constructor before either callback fires. Otherwise the
 * cast throws ClassCastException.
 */
package app.dispatch8

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.upload3.S3UploadCoroutine
import com.zalnerix.asr_data_collection.data.remote.models.AwsS3ConfigResponse
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import api.ChatApi
import asr.remote.AsrDataApi
import app.base.AppBridge
import kotlinx.coroutines.launch
import cowin.OtpSubmission
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import network2.ApiClientFactory
import com.cysalix.eka.widgets.view.SixDigitOtpTextView.OnOtpListener as OtpListener
import app.analytics.AppUtils
import dialogs.DottedDialogFragment
import java.util.concurrent.Executors
import com.cysalix.eka.base.model.CTA
import eka.care.uhi.presentation.ui.activity.AbhaDataLinkActivity
import app.ui.screens.IntentDispatcher
import org.json.JSONObject

class DispatchHandler : OtpListener, (Any?) -> Unit {

    var target: Any? = null

    /**
     * Leaves target null, so invoke or onOtpEntered on such an instance fails at the cast.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Every constructor assigns this exactly once, and nothing changes it afterwards.
     */
    val type: Int

    constructor(type: Int) {
        this.type = type
        // For example, type 9 gets an AsrDataApi client, type 25 a ChatApi client, and type 3 a
        // fresh single-thread executor.
        when (type) {
            9 -> {
                this.target = ApiClientFactory.instantiateApi("https://asr-service.example/", 4, AsrDataApi::class.java)
            }
            25 -> {
                this.target = ApiClientFactory.instantiateApi("https://chat-service.example/", 4, ChatApi::class.java)
            }
            else -> this.target = Executors.newSingleThreadExecutor()
        }
    }

    /**
     * Kind 9: uploads [file] to S3 as keyPrefix/audioKey with the session credentials in [awsConfig]; the
     * transfer's end calls [onSuccess] with the key's file name or [onFailure] with a message.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun uploadImageToS3(
        ctx: Context, awsConfig: AwsS3ConfigResponse, keyPrefix: String, audioKey: String, file: File,
        onSuccess: (String) -> Any?, onFailure: (String) -> Any?
    ) {
        // The success lambda reports audioKey rather than anything the upload returns, and the
        // failure message is always the same fixed text.
        val upload = S3UploadCoroutine(ctx, awsConfig, keyPrefix, audioKey, file, { onSuccess(audioKey) }, this,
            { onFailure("Something went wrong! while uploading.") }, null)
        // The upload object is run as a suspend block on the IO dispatcher, so this function
        // suspends until that block finishes.
        withContext(Dispatchers.IO, upload as suspend CoroutineScope.() -> Any?)
    }

    override fun onOtpEntered(otp: String) {
        val activity = this.target as OwnYourCertificateActivity
        val supportFragmentManager: FragmentManager = activity.supportFragmentManager
        activity.dottedDialog = DottedDialogFragment.show(supportFragmentManager)
        AppUtils.hideKeyboard(activity)
        val application = activity.application
        // A missing token resolves to an empty string on the next line, so submission is still
        // attempted.
        val value = (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String?
        val authToken = value ?: ""
        val viewModel = activity.cowinViewModel
        val referenceId = activity.benefRefId
        val contextParams = activity.contextParams
        val mobileNumber = activity.mobileNum
        val transactionId = activity.transactionId
        // Activity fields are read before the launch, so the coroutine uses the values present
        // when the OTP was entered.
        viewModel.viewModelScope.launch {
            OtpSubmission(referenceId, contextParams, mobileNumber, otp, transactionId, viewModel, authToken)()
        }
    }


    /** Type 12: a CTA of the data-link sheet (AbhaDataLinkActivity) opens its page; without a page the sheet closes. */
    override fun invoke(value: Any?) {
        val activity = target as AbhaDataLinkActivity
        // A null CTA, or one with no pageId, finishes the activity.
        val cta = value as CTA?
        val pageId = cta?.pageId ?: return activity.finish()
        (activity.application as AppBridge).getNavigationIntent(activity, pageId, JSONObject(cta.params.orEmpty())) { intent, intents -> IntentDispatcher(activity, 11)(intent, intents) }
    }
}

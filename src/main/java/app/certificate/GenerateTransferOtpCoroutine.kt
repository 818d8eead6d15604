/*
 * A hand-written suspend lambda that requests a beneficiary-transfer OTP and routes the answer
 * into CowinViewModel's LiveData. The file-level Suppress lets it extend the standard library's
 * internal SuspendLambda. launch calls create to get a copy bound to its completion, and
 * invokeSuspend runs a two-step state machine on label. Step 0 builds the request and starts the
 * IO call, returning COROUTINE_SUSPENDED if it suspends. Step 1 takes the resumed result. Both
 * paths then share the response handling below the when.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.certificate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.cowin.TransferOtpRequestCoroutine
import logging.LogConfig
import eka.care.cowin.model.request.TransferBeneficiaryGenerateOTPRequest
import eka.care.cowin.model.response.TransferBeneficiaryGenerateOTPResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GenerateTransferOtpCoroutine(val refId: String?,
                                   val beneficiaryName: String?,
                                   val mobile: String?,
                                   val viewModel: CowinViewModel,
                                   val xTokenHeader: String,
                                   completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GenerateTransferOtpCoroutine(refId, beneficiaryName, mobile, viewModel,
            xTokenHeader, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return (create(arg1 as CoroutineScope, arg2 as Continuation<*>) as app.certificate.GenerateTransferOtpCoroutine).invokeSuspend(
            Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val value = COROUTINE_SUSPENDED
        // getOrThrow rethrows when the call resumed with an exception, so nothing below runs for a
        // failed request.
        var result1 = result.getOrThrow()
        when (label) {
            0 -> {
                result.getOrThrow()
                // label becomes 1 before the call starts, so a later resume enters the step-1
                // branch instead of starting over.
                label = 1
                val generateTransferOTP = TransferBeneficiaryGenerateOTPRequest(refId,
                    beneficiaryName, mobile)
                result1 = (suspend { withContext(Dispatchers.IO) {
                    TransferOtpRequestCoroutine(viewModel.repository, xTokenHeader,
                        generateTransferOTP) } }).startCoroutineUninterceptedOrReturn(this)
                if (result1 === value) {
                    return value
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = result1 as TransferBeneficiaryGenerateOTPResponse?
        val msg = "transferBeneficiaryGenerateOTP response = $response"
        if (LogConfig.debugLogEnabled) {
            Log.d("log", if (msg == null) "Something went wrong!" else msg)
        }
        if (response != null) {
            val errorMessage: String? = response.error
            // A non-empty error string goes to error; otherwise the whole response is set on
            // status.
            if (errorMessage.isNullOrEmpty()) {
                viewModel.mutableStatus.setValue(response)
            } else {
                viewModel.mutableError.setValue(response.error)
            }
        } else if (viewModel.mutableDeleted.getValue() == false) {
            // Reached only for a null response while deleted holds false. If deleted is null or
            // true, nothing is posted.
            viewModel.mutableError.setValue("Something went wrong")
        }
        return Unit
    }
}

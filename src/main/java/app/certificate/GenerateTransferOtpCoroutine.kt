package app.certificate

import Cp.d_2
import Dp.a_2
import Ep.i_2
import Np.n_2
import We.m_2
import android.util.Log
import app.cowin.TransferOtpRequestCoroutine
import androidx.util.logging.ProfileUi
import eka.care.cowin.model.request.TransferBeneficiaryGenerateOTPRequest
import eka.care.cowin.model.response.TransferBeneficiaryGenerateOTPResponse
import hr.F_2
import hr.I_2
import hr.T_2

/**
 * Sends the transfer OTP request, then routes the response into the view model's status or error.
 */
class GenerateTransferOtpCoroutine(val refId: String,
                                   val beneficiaryName: String,
                                   val mobile: String,
                                   val viewModel: CowinViewModel,
                                   val xTokenHeader: String,
                                   completion: d_2<Any?>?
) : i_2(2, completion), n_2<Any?, Any?, Any?> {

    var label = 0

    override fun create(`object`: Any?, completion: d_2<*>): d_2<*> {
        return GenerateTransferOtpCoroutine(refId, beneficiaryName, mobile, viewModel,
            xTokenHeader, completion as d_2<Any?>)
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return (create(arg1 as F_2, arg2 as d_2<*>) as app.certificate.GenerateTransferOtpCoroutine).invokeSuspend(
            Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value = a_2.COROUTINE_SUSPENDED
        var result1 = result
        when (label) {
            0 -> {
                m_2.Q(result1)
                // Set before the call, so a resume enters branch 1 and does not send the request
                // again.
                label = 1
                val generateTransferOTP = TransferBeneficiaryGenerateOTPRequest(refId,
                    beneficiaryName, mobile)
                result1 = I_2.O(T_2.b,
                    TransferOtpRequestCoroutine(viewModel.repository, xTokenHeader,
                        generateTransferOTP, null), this)
                // On the suspend marker this returns; the response then arrives later as result in
                // branch 1.
                if (result1 === value) {
                    return value
                }
            }
            1 -> m_2.Q(result1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The response may be null.
        val response = result1 as TransferBeneficiaryGenerateOTPResponse?
        val msg = "transferBeneficiaryGenerateOTP response = $response"
        if (ProfileUi.debugLogEnabled) {
            Log.d("log", if (msg == null) "Something went wrong!" else msg)
        }
        if (response != null) {
            val errorMessage: String? = response.error
            // A null or empty error means success and the whole response goes to mutableStatus;
            // otherwise only the error text goes to mutableError.
            if (errorMessage.isNullOrEmpty()) {
                viewModel.mutableStatus.i(response)
            } else {
                viewModel.mutableError.i(response.error)
            }
        } else if (viewModel.mutableDeleted.d() == false) {
            viewModel.mutableError.i("Something went wrong")
        }
        return Unit
    }
}

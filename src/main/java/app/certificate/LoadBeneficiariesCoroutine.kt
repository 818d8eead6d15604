/*
 * Suspend lambda that loads the beneficiaries for refId into a CertificateViewModel, as a two-step
 * state machine on label. Step 0 passes the incoming result to m_2.Q and calls loading's i with
 * true. It then starts GetVaccineBeneficiariesCoroutine through I_2.O with Dispatchers.IO,
 * returning COROUTINE_SUSPENDED if that suspends. Step 1 passes the resumed result to m_2.Q and
 * continues below.
 */
package app.certificate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import We.m_2
import app.cowin.GetVaccineBeneficiariesCoroutine
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import kotlinx.coroutines.Dispatchers
import hr.I_2

class LoadBeneficiariesCoroutine(val viewModel: CertificateViewModel,
                                 val refId: String,
                                 completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<*> {
        return LoadBeneficiariesCoroutine(viewModel, refId, completion as Continuation<Any?>)
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return (create(arg1 as CoroutineScope, arg2 as Continuation<*>) as app.certificate.LoadBeneficiariesCoroutine).invokeSuspend(
            Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value = COROUTINE_SUSPENDED
        var result1 = result
        when (label) {
            0 -> {
                m_2.Q(result1)
                viewModel.loading.i(true)
                label = 1
                result1 = I_2.O(Dispatchers.IO,
                    GetVaccineBeneficiariesCoroutine(viewModel.repository, refId, null), this)
                if (result1 === value) {
                    return value
                }
            }
            1 -> m_2.Q(result1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val response = result1 as VaccineBeneficiariesResponse?
        if (response != null) {
            viewModel.beneficiaries.i(response.beneficiaries)
            viewModel.loading.i(false)
        } else {
            viewModel.message.i("Empty Beneficiary List")
            viewModel.loading.i(false)
        }
        return Unit
    }
}

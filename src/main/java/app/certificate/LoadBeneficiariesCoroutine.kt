package app.certificate

import Cp.d_2
import Dp.a_2
import Ep.i_2
import Np.n_2
import We.m_2
import app.cowin.GetVaccineBeneficiariesCoroutine
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import hr.F_2
import hr.I_2
import hr.T_2

class LoadBeneficiariesCoroutine(val viewModel: CertificateViewModel,
                                 val refId: String,
                                 completion: d_2<Any?>?
) : i_2(2, completion), n_2<Any?, Any?, Any?> {

    var label = 0

    override fun create(`object`: Any?, completion: d_2<*>): d_2<*> {
        return LoadBeneficiariesCoroutine(viewModel, refId, completion as d_2<Any?>)
    }

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return (create(arg1 as F_2, arg2 as d_2<*>) as app.certificate.LoadBeneficiariesCoroutine).invokeSuspend(
            Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val value = a_2.COROUTINE_SUSPENDED
        var result1 = result
        when (label) {
            0 -> {
                m_2.Q(result1)
                // Runs only on the first pass, before label changes, so loading goes true once.
                viewModel.loading.i(true)
                label = 1
                result1 = I_2.O(T_2.b,
                    GetVaccineBeneficiariesCoroutine(viewModel.repository, refId, null), this)
                // On the suspend marker this returns; the response arrives later as result in
                // branch 1.
                if (result1 === value) {
                    return value
                }
            }
            1 -> m_2.Q(result1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both outcomes clear loading. A null response shows the empty-list message; a non-null
        // one is passed on even if its list is empty.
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

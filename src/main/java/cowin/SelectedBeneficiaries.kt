package cowin

import eka.care.cowin.model.response.BeneficiaryGroupMember

/** The beneficiaries picked for the next CoWIN booking; CowinListAdapter.addBeneficiaryMember replaces them. */
object SelectedBeneficiaries {
    val members = ArrayList<BeneficiaryGroupMember>()
}

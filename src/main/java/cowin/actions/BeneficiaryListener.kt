package cowin.actions

import eka.care.cowin.model.response.VaccineBeneficiary

/**
 * What the beneficiary list, its menus and sheets ask of the screen that shows them. The members
 * one screen has no use for do nothing there.
 */
interface BeneficiaryListener {
    fun openTransferBeneficiary(refId: String?) {}
    fun deleteBeneficiary(refId: String) {}
    fun onCertificateAction(vaccineBeneficiary: VaccineBeneficiary, isDownloaded: Boolean) {}
    fun onDismissed() {}
    fun onAddMember() {}
    fun showDownloadSnackbar() {}
    fun showDownloadedSnackbar() {}
    fun openBeneficiariesList() {}
    fun onBeneficiarySelected(referenceId: String?) {}
    fun onRefIdSelected(refId: String) {}
    fun onBeneficiaryChosen(vaccineBeneficiary: VaccineBeneficiary, add: Boolean) {}
    fun onActionCardDismissed() {}
}

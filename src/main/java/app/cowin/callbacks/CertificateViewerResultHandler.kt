/*
 * Result callback for the certificate viewer, where the action picks how the payload is read.
 * Action 0 turns a certificate Uri into a File, caches it on the activity and shows it. Action 1
 * rebuilds the beneficiary state from a response, then runs any pending refresh or change-mobile
 * request. Every other action takes a Boolean that marks change-mobile mode and may ask the user
 * to log in again.
 */
package app.cowin.callbacks

import android.net.Uri
import eka.care.cowin.model.response.TransferBeneficiary
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import `in`.ToggleSettings
import files.FileUtils
import org.greenrobot.eventbus.EventBus
import app.res.strings.UserSession
import cowin.actions.VaccinationStatus

class CertificateViewerResultHandler(private val activity: CowinCertificateViewerActivity, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                val uri = p1 as Uri?
                val file = FileUtils.uriToFile(uri!!)
                activity.certificateFile = file
                activity.binding.pdfView.loadFile(file)
            }

            1 -> {
                (p1 as VaccineBeneficiariesResponse?)?.let { response ->

                    response.beneficiaries?.forEach {

                        val groupIndex = it.beneficiaryGroupIndex
                        // Both null and -1 mean the beneficiary is in no group; any other value
                        // indexes into beneficiaryGroups.
                        if (groupIndex != null && groupIndex != -1) {
                            it.beneficiaryGroupMembers = response.beneficiaryGroups[groupIndex]
                        }
                        // If no reference id matches, the previously selected beneficiary stays in
                        // place.
                        if (activity.benefRefId == it.referenceId) {
                            activity.selectedBeneficiary = it
                        }
                    }

                    activity.mobileNum = if (response.mobileNum != null) {
                        response.mobileNum
                    } else {
                        // This drops the first three characters, so a 13-character number becomes
                        // 10; with no user it becomes the empty string.
                        UserSession.getCurrentUser()?.mobile?.drop(3) ?: ""
                    }

                    with(activity.transferBeneficiaries) {
                        // The list is cleared first so repeated responses do not pile up
                        // duplicates.
                        clear()
                        response.beneficiaries?.forEach {
                            if (it.vaccinationStatus != VaccinationStatus.NOT_VACCINATED.state) {
                                add(TransferBeneficiary(it.name, it.yearOfBirth,
                                        it.referenceId, activity.mobileNum))
                            }
                        }
                    }

                    activity.cowinActionCardsAdapter.selectedBeneficiary = activity.selectedBeneficiary

                    activity.cowinActions = activity.selectedBeneficiary?.actions
                    if (activity.refreshPending) {
                        activity.refreshPending = false
                        activity.onBeneficiariesRefreshed()
                        val eventBus = EventBus.getDefault()
                        // The event carries the old changeMobileMode, because the flag is
                        // overwritten from tokenExpired only afterwards.
                        val tokenExpired = activity.changeMobileMode
                        response.updatedAt
                        eventBus.post(ToggleSettings(tokenExpired))
                    }
                    activity.changeMobileMode = response.tokenExpired
                    val pendingAction = activity.pendingAction
                    // The pending change-mobile request is consumed once: its type is cleared
                    // before the transfer screen opens and its id afterwards.
                    if (pendingAction.type == "CHANGE_MOBILE") {
                        pendingAction.type = null
                        activity.openTransferBeneficiary(pendingAction.selectedBenefRefId)
                        pendingAction.selectedBenefRefId = null
                    }
                }
            }
            else -> {
                // The cast throws on a null or non-Boolean payload.
                val showRelogin = p1 as Boolean
                activity.changeMobileMode = true
                if (showRelogin) {
                    activity.showLogoutAndRelogin()
                }
            }
        }
    }
}

/*
 * Handles consent-screen results for RevokeFragment, with kind choosing the branch. Kind 0 shows
 * or dismisses a loading dialog, kind 1 fills the provider list from patient details, kind 2
 * finishes the activity after a successful revoke, and any other kind shows an error toast. Each
 * branch casts p0 to one fixed type, so a value of the wrong type throws. The loading dialog is
 * kept in owner.dialog and shared across branches.
 */
package app.abha.ui2

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.ProviderRecordsData
import eka.care.uhi.data.remote.model.response.PatientDetailsResponse
import eka.care.uhi.data.remote.model.response.SuccessResponse

class ConsentCallbacks(
    private val owner: RevokeFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val isLoading = p0 as Boolean
                if (isLoading) {
                    val dialog = DottedDialogFragment()
                    dialog.dotColor = Color.parseColor("#FFFFFF")
                    dialog.dotAlpha = 1f
                    dialog.dotSize = 32
                    dialog.show(owner.childFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Kept on the owner so that the false branch and the error branch can dismiss
                    // this same dialog.
                    owner.dialog = dialog
                } else {
                    owner.dialog?.dismissAllowingStateLoss()
                }
            }
            1 -> {
                val x = p0 as PatientDetailsResponse
                val dataList: ArrayList<InformationTypesData> = ArrayList<InformationTypesData>()
                x.artefactDetails?.forEach { it ->
                    val providerdata: ArrayList<ProviderRecordsData> = ArrayList<ProviderRecordsData>()
                    it.careContexts?.forEach { it2 ->

                        providerdata.add(ProviderRecordsData(it2.displayText, it2.referenceNumber))
                    }
                    // The comparison is case-sensitive (ignoreCase is false), so only an exact
                    // "GRANTED" status adds an entry, built from hipID and artefactID.
                    if(it.artefactStatus.equals("GRANTED", false))
                    dataList.add(InformationTypesData(it.hipDetails.hipID, it.artefactID))
                }
                // Stored on the owner so that select-all in ConsentClickListener2 can mark these
                // same objects.
                owner.items = dataList
                owner.adapterHealthcare.submitList(dataList)
                // With no granted artefacts, the list, revoke button and select-all are hidden and
                // the empty layout is shown. Otherwise the reverse holds.
                if (dataList.isEmpty()) {
                    owner.binding!!.rvHealthcareProviders.visibility = View.GONE
                    owner.binding!!.layoutEmpty.visibility = View.VISIBLE
                    owner.binding!!.btnRevoke.visibility = View.GONE
                    owner.binding!!.tvSelectAll.visibility = View.GONE
                } else {

                    owner.binding!!.tvSelectAll.visibility = View.VISIBLE
                    owner.binding!!.btnRevoke.visibility = View.VISIBLE
                    owner.binding!!.rvHealthcareProviders.visibility = View.VISIBLE
                    owner.binding!!.layoutEmpty.visibility = View.GONE
                }
            }
            2 -> {
                val x = p0 as SuccessResponse
                if (x.success == true) {
                    val resultIntent = Intent()
                    // For example, a requesterName of "Clinic" is returned as "C-Clinic".
                    resultIntent.putExtra("requesterName", "C-${owner.requesterName}")

                    // owner.limit is passed as the result code, not as RESULT_OK.
                    owner.activity?.setResult(owner.limit, resultIntent)
                    owner.activity?.finish()
                }
            }
            else -> {
                // The toast appears only while a loading dialog is held. If owner.dialog is null,
                // the message is never shown.
                val x = p0 as String
                if (owner.dialog != null) {
                    owner.dialog!!.dismissAllowingStateLoss()
                    Toast.makeText(owner.activity,x, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}

/*
 * Handles clicks on the revoke-consent screen, with kind choosing the action. Kind 0 selects every
 * listed provider, and kinds 1 and 2 pop the back stack, with kind 2 also logging a cancel event.
 * Any other kind logs a confirm event and collects the artefact IDs of the selected entries. It
 * warns when none are selected and otherwise asks the view model to revoke them for
 * owner.healthId.
 */
package app.abha.ui2

import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import org.json.JSONObject

class ConsentClickListener2(
    private val owner: RevokeFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                owner.items?.forEach {
                    it.isSelected = true
                }
                owner.adapterHealthcare.submitList(owner.items)
                // Submitting the same list instance again produces no diff, so the adapter is told
                // directly that every row changed.
                owner.adapterHealthcare.notifyDataSetChanged()
            }
            1 -> {
                owner.activity?.supportFragmentManager?.popBackStack()
            }
            2 -> {
                AppUtils.trackEvent(
                    owner.requireContext(),
                    "abha_clicks",
                    JSONObject().put("type", "consent_revoke_cancel")
                )
                owner.activity?.supportFragmentManager?.popBackStack()
            }
            else -> {
                AppUtils.trackEvent(
                    owner.requireContext(),
                    "abha_clicks",
                    JSONObject().put("type", "consent_revoke_confirm")
                )
                val idList: ArrayList<String> = ArrayList<String>()
                // Reads selectedInformationTypes, not items. A null list leaves idList empty, so
                // the toast is shown.
                owner.selectedInformationTypes?.forEach { it2 ->
                    if (it2.isSelected == true)
                        // A selected entry whose artefactID is null throws here.
                        idList.add(it2.artefactID!!)

                }
                if(idList.isEmpty()){
                    Toast.makeText(
                        owner.activity,
                        "Please select a Healthcare Provider",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    owner.viewModel.revokeConsentById(

                        idList,
                        owner.healthId
                    )
                }
            }
        }
    }
}

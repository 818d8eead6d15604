/*
 * Handles the two taps of the transfer mobile number screen: action 0 closes the activity, and any
 * other value opens a ChooseBeneficiaryBottomSheet listing the activity's transferBeneficiaries.
 */
package app.cowin.callbacks

import android.os.Bundle
import android.view.View
import eka.care.cowin.ui.activity.TransferBenefMobNumActivity
import cowin.ui.ChooseBeneficiaryBottomSheet

class TransferBenefMobNumClickListener(private val activity: TransferBenefMobNumActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.apply {
                    finish()
                }
            }

            else -> {
                activity.apply {
                    val beneficiaries = transferBeneficiaries
                    val bottomSheet = ChooseBeneficiaryBottomSheet()
                    val bundle = Bundle()
                    // The list travels in the fragment's arguments under "beneficiary_list", so
                    // the sheet gets it back if it is recreated.
                    bundle.putParcelableArrayList("beneficiary_list", beneficiaries)
                    bottomSheet.arguments = bundle
                    // The activity is set as beneficiaryCallback, so the sheet reports its choice
                    // back to this activity.
                    bottomSheet.beneficiaryCallback = this
                    bottomSheet.show(supportFragmentManager, "Transfer_beneficiary")
                }
            }
        }
    }
}

/*
 * Routes clicks on a CoWIN beneficiary card by index. Index 0 and any unknown index open an
 * actions bottom sheet. Index 1 and 4 log a delete event and pass a confirm-delete string plus a
 * follow-up BeneficiaryActions to c_2.G. Index 2 and 3 ask the adapter tag's BeneficiaryListener
 * to delete the beneficiary by reference id. The follow-up built at 1 carries index 3, and the one
 * built at 4 carries index 2, so invoking either one reaches a delete branch.
 */
package cowin.actions

import android.os.Bundle
import app.analytics.AppUtils
import base.BaseActivity
import app.resources6.StringResources
import com.bumptech.glide.c_2
import cowin.ui.CowinActionsBottomSheet
import eka.care.cowin.model.response.VaccineBeneficiary
import org.json.JSONObject

class BeneficiaryActions(
    val owner: CowinMembersAdapter,
    val beneficiary: VaccineBeneficiary,
    val index: Int,
) : () -> Unit {
  override fun invoke(): Unit {
    when (index) {
      0 -> showActionsSheet()
      1 -> {
        AppUtils.trackEvent(owner.context,"cowin_beneficiary_click",JSONObject().put("type", "delete_beneficiary"))
        // Nothing is deleted at this step; only the nested BeneficiaryActions with index 3 reaches
        // deleteBeneficiary, and only once it is invoked.
        c_2.G(
          owner.context,
          owner.context.resources.getString(StringResources.confirm_delete_beneficiary),
          BeneficiaryActions(owner, beneficiary, 3),
        )
      }

      2 -> (owner.tag as BeneficiaryListener).deleteBeneficiary(beneficiary.referenceId)
      3 -> (owner.tag as BeneficiaryListener).deleteBeneficiary(beneficiary.referenceId)
      4 -> {
        AppUtils.trackEvent(owner.context,"cowin_beneficiary_click",JSONObject().put("type", "delete_beneficiary"))
        c_2.G(
          owner.context,
          owner.context.resources.getString(StringResources.confirm_delete_beneficiary),
          BeneficiaryActions(owner, beneficiary, 2),
        )
      }

      else -> showActionsSheet()
    }
  }

  // Opens the bottom sheet that lists the beneficiary's CoWIN actions.
  private fun showActionsSheet() {
    AppUtils.trackEvent(owner.context,"cowin_landing_card_click",JSONObject().put("action", "three_dots"))
    val actions = beneficiary.actions
    val referenceId = beneficiary.referenceId
    val name = beneficiary.name
    val sheet = CowinActionsBottomSheet()
    val bundle = Bundle()
    // These string keys are the only link to the sheet's arguments, so any change to them must
    // match on the sheet side.
    bundle.putParcelableArrayList("cowin_actions", actions)
    bundle.putBoolean("cowin_menu", false)
    bundle.putString("benef_ref_id", referenceId)
    bundle.putString("benef_name", name)
    sheet.arguments = bundle
    // Listener, source and beneficiary are set as plain properties rather than Bundle arguments,
    // so the Bundle does not carry them.
    sheet.beneficiaryListener = owner.tag as BeneficiaryListener
    sheet.source = "COWIN_BENEF"
    sheet.beneficiary = beneficiary
    // The cast requires the adapter's context to be a BaseActivity; any other context throws
    // ClassCastException here.
    sheet.show((owner.context as BaseActivity).supportFragmentManager, "cowin_actions_bottom_sheet")
  }
}

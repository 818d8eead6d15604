/*
 * Logs an add-member click and calls onAddMember on the BeneficiaryListener held in the adapter's
 * tag. Every index, including unknown ones, takes this same path.
 */
package cowin.actions

import app.analytics.AppUtils
import org.json.JSONObject

class AddMemberAction(
  val owner: CowinMembersAdapter,
  val index: Int,
) : () -> Unit {
  override fun invoke(): Unit {
    when (index) {
      0 -> {
        AppUtils.trackEvent(owner.context,"cowin_landing_card_click",JSONObject().put("action", "add_member"))
        (owner.tag as BeneficiaryListener).onAddMember()
      }
      else -> {
        AppUtils.trackEvent(owner.context,"cowin_landing_card_click",JSONObject().put("action", "add_member"))
        (owner.tag as BeneficiaryListener).onAddMember()
      }
    }
  }
}

/*
 * Marks a tapped member row as the single selected row in a TransferMemberAdapter and enables the
 * transfer screen's CTA button. Both index branches run the same steps. They log the click, redraw
 * the previously selected row, store the holder's position as selectedPosition, and redraw that
 * row. They then write the member's referenceId into the activity's mTransferRef.
 */
package cowin.actions

import app.analytics.AppUtils
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.model.response.TransferBeneficiary
import eka.care.cowin.ui.activity.TransferCertOwnershipActivity
import org.json.JSONObject

class MemberSelectAction(
  val owner: MemberSelectViewHolder,
  val adapter: TransferMemberAdapter,
  val beneficiary: TransferBeneficiary,
  val index: Int,
) : () -> Unit {
  override fun invoke(): Unit {
    when (index) {
      0 -> {
        AppUtils.trackEvent(owner.context,"cowin_clicks", JSONObject().put("type", "approve_member_selected"))
        // A value of -1 means nothing was selected, so only a real earlier row is redrawn to clear
        // its check. The new row is redrawn after the field changes, so onBindViewHolder sees the
        // updated position.
        if (adapter.selectedPosition >= 0) {
          adapter.notifyItemChanged(adapter.selectedPosition)
        }
        adapter.selectedPosition = owner.bindingAdapterPosition
        adapter.notifyItemChanged(adapter.selectedPosition)
        val refId: String? = beneficiary.referenceId
        // The adapter's listener must be a TransferCertOwnershipActivity; any other
        // MemberSelectCallback makes this cast throw.
        val transferCertOwnershipActivity = adapter.listener as TransferCertOwnershipActivity
        (transferCertOwnershipActivity.mBinding.btnCta as EkaButtonMedium).setEnable(true)
        transferCertOwnershipActivity.mTransferRef = refId
      }

      else -> {
        AppUtils.trackEvent(owner.context,"cowin_clicks", JSONObject().put("type", "approve_member_selected"))
        if (adapter.selectedPosition >= 0) {
          adapter.notifyItemChanged(adapter.selectedPosition)
        }
        adapter.selectedPosition = owner.bindingAdapterPosition
        adapter.notifyItemChanged(adapter.selectedPosition)
        val refId: String? = beneficiary.referenceId
        val transferCertOwnershipActivity = adapter.listener as TransferCertOwnershipActivity
        (transferCertOwnershipActivity.mBinding.btnCta as EkaButtonMedium).setEnable(true)
        transferCertOwnershipActivity.mTransferRef = refId
      }
    }
  }
}

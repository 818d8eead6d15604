/*
 * Handles the primary call-to-action on a CoWIN beneficiary card. handleCtaClick first logs the
 * CTA title. A download-certificate CTA goes straight to the BeneficiaryListener on the adapter
 * tag. Any other CTA flags which group member matches the beneficiary, then passes the beneficiary
 * to c_2.J or c_2.I. Any exception on this path is caught and is logged only when logging is
 * enabled.
 */
package cowin.actions

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.analytics.AppUtils
import logging.LogConfig
import com.bumptech.glide.c_2
import eka.care.cowin.model.response.VaccineBeneficiary
import org.json.JSONObject

class CtaClickViewHolder(
    val owner: CowinMembersAdapter,
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
  fun handleCtaClick(
      beneficiary: VaccineBeneficiary,
  ) {
    try {
      AppUtils.trackEvent(
        owner.context,
        "cowin_landing_card_click",
        JSONObject().put("type", beneficiary.primaryCta?.title),
      )
      // A download CTA returns before the group flags are touched, so earlier isSelected values
      // stay as they were.
      if (beneficiary.primaryCta?.action == CowinCtaAction.DOWNLOAD_CERTIFICATE.action) {
        (owner.tag as BeneficiaryListener).onCertificateAction(beneficiary, false)
        return
      }
      val beneficiaries = beneficiary.beneficiaryGroupMembers?.beneficiaries
      beneficiaries?.forEach { benef ->
        benef.isSelected = beneficiary.referenceId == benef.beneficiaryRefId
      }
      // With no group member list, the flag loop is skipped and the method returns here without
      // navigating.
      val size = beneficiary.beneficiaryGroupMembers?.beneficiaries?.size ?: return
      // For a group of 3 with a pageId other than vax_manage, the beneficiary goes to c_2.I
      // without selectBeneficiary. A group of 1 always selects first and then calls c_2.J.
      if (size > 1) {
        if (beneficiary.primaryCta?.pageId == "vax_manage") {
          CowinMembersAdapter.selectBeneficiary(owner, beneficiary)
          c_2.J(owner.context, beneficiary, "COWIN_BENEF")
        } else {
          c_2.I(owner.context, beneficiary, "COWIN_BENEF")
        }
      } else {
        CowinMembersAdapter.selectBeneficiary(owner, beneficiary)
        c_2.J(owner.context, beneficiary, "COWIN_BENEF")
      }
    } catch (e: Exception) {
      if (LogConfig.loggingEnabled) {
        Log.e("log", "Exception in handleCTAClick() = ", e)
      }
    }
  }
}

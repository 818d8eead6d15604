/*
 * Forwards a beneficiary menu click to the view holder's handleCtaClick. The index is stored, but
 * every value, including unknown ones, leads to the same call.
 */
package cowin.actions

import eka.care.cowin.model.response.VaccineBeneficiary

class BeneficiaryMenuClick(
    val owner: CtaClickViewHolder,
    val beneficiary: VaccineBeneficiary,
    val index: Int,
) : () -> Unit {
  override fun invoke(): Unit {
    when (index) {
      0 -> owner.handleCtaClick(beneficiary)
      1 -> owner.handleCtaClick(beneficiary)
      2 -> owner.handleCtaClick(beneficiary)
      3 -> owner.handleCtaClick(beneficiary)
      4 -> owner.handleCtaClick(beneficiary)
      else -> owner.handleCtaClick(beneficiary)
    }
  }
}

/*
 * Routes each checked-state change to one of four targets chosen by kind, casting target to the
 * type that kind expects. Kinds 1 and 2 act only while the button reports being pressed, so
 * changes made in code are ignored. Kind 3 and every other kind mirror each change.
 */
package app.listeners

import android.widget.CompoundButton
import app.abha.ui2.AutoConsentFragment
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity

class CheckedChangeListener(
    val target: Any,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            1 -> {
                val fragment = target as AutoConsentFragment
                if (buttonView.isPressed) {
                    // For example, a pressed check then uncheck raises pendingCount by one and
                    // lowers it back, netting zero.
                    if (isChecked) fragment.pendingCount++ else fragment.pendingCount--
                }
            }
            2 -> {
                val activity = (target as EditFileDetailsActivity)
                if (buttonView.isPressed) activity.enableSaveButton()
            }
            3 -> {
                val activity = target as CowinPhoneNumberActivity
                activity.ready = isChecked
            }
            else -> {
                val member = target as BeneficiaryGroupMember
                member.isSelected = isChecked
            }
        }
    }
}

// Library internals that R8 merged into CheckedChangeListener (kind 0: Material's Chip handing its checked state to the
// chip group), moved here unchanged: the app constructs no kind 0. Like the other library copies, this file stays out of
// the build (README, "Parts out of the build").
package app.listeners

import android.widget.CompoundButton
import app.abha.ui2.AutoConsentFragment
import com.google.android.material.chip.Chip
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import eka.care.cowin.model.response.BeneficiaryGroupMember
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity

class CheckedChangeListenerLibraryCopies(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val chip = target as Chip
                chip.m?.let { listener ->
                    val group = (listener as Q6.D_2).e as Xb.a_2
                    if (!(if (isChecked) group.a(chip) else group.j(chip, group.b))) return@let
                    group.h()
                }
                // The chip's own listener is still called after the group handling, including when
                // the group step returns early.
                chip.l_3?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}

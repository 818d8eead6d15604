/*
 * Switches an expandable details section between collapsed and expanded on click, swapping which
 * of the expand and collapse icons is visible.
 */
package app.consent.ui

import android.view.View
import bindings.InviteDoctorBinding

// mode 0 collapses the details, any other mode expands them while the box is checked
class ConsentToggleListener(
    val binding: InviteDoctorBinding, val mode: Int
) : View.OnClickListener {
    /**
     * The clicked view is not used; everything acts through the binding given at construction.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                binding.detailsLayout.visibility = View.GONE
                binding.collapseIcon.visibility = View.GONE
                binding.expandIcon.visibility = View.VISIBLE
            }

            else -> {
                // An unchecked box makes the click do nothing, so the details never open and both
                // icons keep their current state.
                if (binding.checkBox.isChecked) {
                    binding.detailsLayout.visibility = View.VISIBLE
                    binding.expandIcon.visibility = View.GONE
                    binding.collapseIcon.visibility = View.VISIBLE
                }
            }
        }

    }
}

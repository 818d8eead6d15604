/*
 * Handles taps on the four consent-status tabs of ConsentTabsFragment, and the mode given at
 * construction names the tab: 0 is pending, 1 granted, 2 denied, and any other value expired. Each
 * tap logs an analytics action, marks its own tab selected and clears the other three. It then
 * swaps the matching list fragment into the consents container through the owner's child fragment
 * manager.
 */
package app.abha.ui2

import android.view.View
import android.widget.TextView
import bindings.InviteDoctorBinding
import app.callbacks.StaticHelpers
import com.cysalix.eka.R.id as IdRes

class ConsentTabClickListener(
    val owner: ConsentTabsFragment,
    val binding: InviteDoctorBinding,
    val mode: Int,
) : View.OnClickListener {
    /**
     * Every branch sets all four selected flags, so exactly one tab shows as selected afterwards,
     * whichever was selected before.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val fragment = owner
                val binding = this.binding
                StaticHelpers.startJsonAction(
                    fragment.requireContext(), "type", "consent_pending", "abha_clicks"
                )
                (binding.pendingTab as TextView).setSelected(true)
                (binding.grantedTab as TextView).setSelected(false)
                (binding.deniedTab as TextView).setSelected(false)
                (binding.expiredTab as TextView).setSelected(false)
                // replace removes whatever fragment already sits in consents_container, so tapping
                // the same tab again builds a fresh list fragment. The owner's tag is reused as
                // the child's tag.
                val childFragmentManager = fragment.getChildFragmentManager()
                val transaction = childFragmentManager.beginTransaction()
                val pendingConsentsFragment = PendingConsentsFragment()
                // Only the pending list gets a dialog helper, and the as? cast leaves it null when
                // the owner's listener is not a LoadingHelper.
                pendingConsentsFragment.dialogHelper = fragment.listener as? LoadingHelper
                transaction.replace(IdRes.consents_container, pendingConsentsFragment, fragment.tag)
                // commit schedules the transaction instead of running it at once, so the container
                // changes after this handler returns.
                transaction.commit()
            }

            1 -> {
                val fragment = owner
                val binding = this.binding
                StaticHelpers.startJsonAction(
                    fragment.requireContext(), "type", "consent_granted", "abha_clicks"
                )
                (binding.pendingTab as TextView).setSelected(false)
                (binding.grantedTab as TextView).setSelected(true)
                (binding.deniedTab as TextView).setSelected(false)
                (binding.expiredTab as TextView).setSelected(false)
                val childFragmentManager = fragment.getChildFragmentManager()
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    IdRes.consents_container, GrantedConsentsFragment(), fragment.tag
                )
                transaction.commit()
            }

            2 -> {
                val fragment = owner
                val binding = this.binding
                StaticHelpers.startJsonAction(
                    fragment.requireContext(), "type", "consent_denied", "abha_clicks"
                )
                (binding.pendingTab as TextView).setSelected(false)
                (binding.grantedTab as TextView).setSelected(false)
                (binding.deniedTab as TextView).setSelected(true)
                (binding.expiredTab as TextView).setSelected(false)
                val childFragmentManager = fragment.getChildFragmentManager()
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(IdRes.consents_container, DeniedConsentsFragment(), fragment.tag)
                transaction.commit()
            }

            else -> {
                val fragment = owner
                val binding = this.binding
                StaticHelpers.startJsonAction(
                    fragment.requireContext(), "type", "consent_expired", "abha_clicks"
                )
                (binding.pendingTab as TextView).setSelected(false)
                (binding.grantedTab as TextView).setSelected(false)
                (binding.deniedTab as TextView).setSelected(false)
                (binding.expiredTab as TextView).setSelected(true)
                val childFragmentManager = fragment.getChildFragmentManager()
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(
                    IdRes.consents_container, ExpiredConsentsFragment(), fragment.tag
                )
                transaction.commit()
            }
        }
    }
}

/*
 * Handles clicks on the consent preferences screen, with the kind fixed at construction choosing
 * the action. Kind 0 finishes the host activity. Kind 1 puts SubscriptionFragment into
 * fragment_container, and any other kind puts AutoConsentFragment there. Both replacements are
 * added to the back stack, so pressing back returns to this screen.
 */
package app.abha.ui2

import android.view.View
import androidx.fragment.app.commit
import com.cysalix.eka.R.id as IdRes

class NavigationClickListener(
    val owner: ConsentPreferencesFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (kind) {
            0 -> {
                owner.requireActivity().finish()
            }

            1 -> {
                owner.requireActivity().supportFragmentManager.commit {
                    addToBackStack(null)
                    replace(IdRes.fragment_container, SubscriptionFragment())
                }
            }

            else -> {
                owner.requireActivity().supportFragmentManager.commit {
                    addToBackStack(null)
                    replace(IdRes.fragment_container, AutoConsentFragment())
                }
            }
        }
    }
}

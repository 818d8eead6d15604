/*
 * Handles clicks on ProvidersFragment's views, with kind choosing the action: show the providers
 * info sheet, dismiss the fragment's snackbar, or open the health-care provider search.
 */
package app.abha.ui2

import android.content.Intent
import android.view.View
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity

class ProvidersClickListener(
    @JvmField val owner: ProvidersFragment,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(p0: View) {
        when (kind) {
            0 -> {
                // The sheet goes on the child fragment manager under a fixed tag, so it is tied to
                // this fragment.
                val bottomSheet = ProvidersInfoSheet()
                bottomSheet.show(
                    owner.childFragmentManager,
                    "PROVIDERS_INFO_BOTTOM_SHEET"
                )
            }
            1 -> {
                // Kind 1 only hides the snackbar held by the owner.
                owner.snackbar.dismiss()
            }
            else -> {
                // Any kind other than 0 or 1 launches SearchHealthCareProvidersActivity, for
                // example kind 2 from the search field.
                owner.startActivity(
                    Intent(
                        owner.requireActivity(),
                        SearchHealthCareProvidersActivity::class.java
                    )
                )
            }
        }
    }

}

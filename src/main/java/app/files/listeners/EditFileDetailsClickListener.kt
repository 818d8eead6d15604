package app.files.listeners

import android.view.View
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import app.analytics.AppUtils
import databinding.ActivityEditFileDetailsBinding

/**
 * A click listener that hides the keyboard and shows a dropdown in the EditFileDetailsActivity.
 * Uses caseIndex to determine which dropdown to show.
 */
class EditFileDetailsClickListener(
    val caseIndex: Int,
    val binding: ActivityEditFileDetailsBinding,
    val activity: EditFileDetailsActivity
) : View.OnClickListener {

    /**
     * The keyboard is hidden before the dropdown opens. Any caseIndex other than 0 opens the
     * second field.
     */
    override fun onClick(p0: View) {
        when (caseIndex) {
            0 -> { // First dropdown click
                AppUtils.hideKeyboard2(activity)
                binding.profilesInputAutocomplete.showDropDown()
            }
            else -> { // Second dropdown click (default)
                AppUtils.hideKeyboard2(activity)
                binding.recordTypeAutocomplete.showDropDown()
            }
        }
    }
}

/*
 * Routes clicks on the create-profile form by an integer kind. 0 finishes the activity, 1 opens
 * the anchorPoint dropdown, 2 hides the keyboard and then shows the date picker, and any other
 * value opens the skewAngle dropdown.
 */
package cowin.ui

import android.view.View
import android.widget.AutoCompleteTextView

class ProfileClickListener(val fragment: CreateProfileFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            //  nav back
            0 -> fragment.requireActivity().finish()
            //  gender dropdown
            1 -> (fragment.binding.anchorPoint as AutoCompleteTextView).showDropDown()
            //  calendar picker
            2 -> {
                fragment.hideKeyboard()
                fragment.showDatePicker()
            }
            //  identity card dropdown
            else -> {
                (fragment.binding.skewAngle as AutoCompleteTextView).showDropDown()
                fragment.hideKeyboard()
            }
        }
    }
}

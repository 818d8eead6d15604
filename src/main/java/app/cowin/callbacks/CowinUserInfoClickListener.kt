/*
 * Turns taps on the user info screen into dropdowns, the date picker or back navigation, acting on
 * the activity's binding and helpers through apply.
 */
package app.cowin.callbacks

import android.view.View
import android.widget.AutoCompleteTextView
import app.base.AppBridge
import eka.care.cowin.ui.activity.CowinUserInfoActivity

/**
 * One listener class serves several views, picked by action: 0 opens the gender dropdown, 1 goes
 * back, 2 opens the date picker, any other opens the id-type dropdown.
 */
internal class CowinUserInfoClickListener(private val activity: CowinUserInfoActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.apply {
                    (binding.anchorPoint as AutoCompleteTextView).showDropDown()
                    // hideKeyboard runs after showDropDown in both dropdown branches, but before
                    // showDatePicker in the date branch.
                    hideKeyboard()
                }
            }

            1 -> {
                activity.apply {
                    // finish() runs first; when this activity is the task's root, the app bridge
                    // then opens "vax_members" with no arguments, so the user is not left without
                    // a screen.
                    finish()
                    if (isTaskRoot) {
                        (application as AppBridge).navigateTo(activity, "vax_members", null)
                    }
                }
            }

            2 -> {
                activity.apply {
                    hideKeyboard()
                    showDatePicker()
                }
            }

            else -> {
                activity.apply {
                    (binding.skewAngle as AutoCompleteTextView).showDropDown()
                    hideKeyboard()
                }
            }
        }
    }
}

package app.abha.ui2

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import app.assessment.ui2.UserInfoFragment
import cowin.ui.CreateProfileFragment
import com.google.android.material.textfield.TextInputLayout
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import eka.care.cowin.ui.activity.CowinUserInfoActivity
import logging.LogConfig as DebugLog

/**
 * One listener class serves several screens: kind picks the branch, and owner must be the matching
 * type or the cast throws ClassCastException.
 */
class ItemClickHandler(val owner: Any, val kind: Int) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> (owner as AbhaDetailsFragment).run {
                // Spinner position maps to a gender code, and any position past 2 falls back to
                // "M".
                gender = when (position) {
                    0 -> "M"
                    1 -> "F"
                    2 -> "O"
                    else -> "M"
                }
            }
            1 -> (owner as EditFileDetailsActivity).run {
                // The save button is enabled only when the picked entry differs from the current
                // patientId, so the comparison must come before the assignment.
                if (patientId != pendingTags[position]) enableSaveButton()
                patientId = pendingTags[position]
                // This finds the tag whose fn equals the picked id. With no match, patientName
                // becomes null.
                val pendingTags = tagList.find { it.fn == patientId }
                patientName = pendingTags?.oid
                val message: String? = "selectedOID = $patientName, selectedUser = $patientId"
                if (DebugLog.enabled) Log.d("log", message ?: "Something went wrong!")
            }
            3 -> (owner as CowinUserInfoActivity).run {
                hideKeyboard()
                // Positions are zero-based, so position 0 is day 1.
                selectedDayOfMonth = position + 1
                (binding.skewValues as TextInputLayout).error = null
            }
            4 -> (owner as UserInfoFragment).run {
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this.view?.windowToken, 0)
                // This list has two choices, and any other position clears gender to null.
                gender = when (position) {
                    0 -> "M"
                    1 -> "F"
                    else -> null
                }
                (binding.genderInput as TextInputLayout).error = null
            }
            else -> (owner as CreateProfileFragment).run {
                hideKeyboard()
                selectedDay = position + 1
                selectedName = when (position) {
                    0 -> "M"
                    1 -> "F"
                    2 -> "O"
                    else -> null
                }
                (binding.skewValues as TextInputLayout).error = null
            }
        }
    }
}

/*
 * Validates one field of the invite-doctor form after each edit, with the tag choosing which: 0
 * the phone, 1 the name, any other value the specialisation. Each branch reads the field's text
 * from the activity binding, not from the Editable passed in. It shows any error as that layout's
 * helper text, or clears the helper text with null. It then asks the activity to refresh the
 * submit button. The before-change and on-change callbacks do nothing.
 */
package app.doctorsearch.ui

import android.text.Editable
import android.text.TextWatcher
import com.cysalix.eka.discovery.ui.activity.InviteDoctorMainActivity
import java.util.regex.Pattern

class InviteDoctorTextWatcher(
    private val activity: InviteDoctorMainActivity,
    private val tag: Int
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (tag) {
            0 -> {
                val name = activity.binding.docPhoneEditText.text.toString()
                val pattern = Pattern.compile("[0-9]+")
                var txt: String?
                if (!pattern.matcher(name).matches()) {
                    txt = "Must be all Digits"
                } else if (name.length != 10) {
                    txt = "Must be 10 Digits"
                } else {
                    txt = null
                }
                activity.binding.docPhoneLayout.helperText = txt
                InviteDoctorMainActivity.updateSubmitButton(activity)
            }
            1 -> {
                // Only an empty name sets the message; any text, even spaces, clears it.
                val txt: String? = if (activity.binding.docNameEditText.text.toString().length == 0) {
                    "Name can not be empty"
                } else {
                    null
                }
                activity.binding.docNameLayout.helperText = txt
                InviteDoctorMainActivity.updateSubmitButton(activity)
            }
            else -> {
                // The same rule applies to specialisation: only zero length counts as empty.
                val txt: String? = if (activity.binding.docSpecialisationEditText.text.toString().length == 0) {
                    "Specialisation can not be empty"
                } else {
                    null
                }
                activity.binding.docSpecialisationLayout.helperText = txt
                InviteDoctorMainActivity.updateSubmitButton(activity)
            }
        }
    }

    private fun ignoreChangeFifth(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun ignoreChangeFirst(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun ignoreChangeFourth(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun ignoreChangeSecond(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun ignoreChangeSixth(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    private fun ignoreChangeThird(start: Int, before: Int, count: Int, s: CharSequence?) {
    }

    // Only completed edits are validated.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}

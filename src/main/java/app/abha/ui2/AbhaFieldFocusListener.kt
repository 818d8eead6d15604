/*
 * Responds to focus changes on two fields of the ABHA details form, and the mode given at
 * construction picks the field. Mode 0 drives the drop-down of the hint-text auto-complete. Any
 * other mode drives the second input, which hands off to the owner fragment's date picker.
 */
package app.abha.ui2

import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import databinding.FragmentAbhaDetailsBinding
import app.callbacks.StaticHelpers
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class AbhaFieldFocusListener(
    val binding: FragmentAbhaDetailsBinding,
    val owner: AbhaDetailsFragment,
    val mode: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val autoComplete = binding.hintText as AutoCompleteTextView
                val fragment = owner
                try {
                    // The drop-down is touched only while the window is visible
                    // and the activity is not finishing, and errors are still caught.
                    if (autoComplete.windowVisibility == View.VISIBLE &&
                        (fragment.activity == null || fragment.activity?.isFinishing == false)
                    ) {
                        // Gaining focus clears the error on the surrounding subtitle layout and
                        // then opens the suggestion list, and losing focus closes the list.
                        if (hasFocus) {
                            (binding.subtitleText as TextInputLayout).setError(null as String?)
                            autoComplete.showDropDown()
                        } else {
                            autoComplete.dismissDropDown()
                        }
                    }
                } catch (e: Exception) {
                    if (StaticHelpers.DEBUG) {
                        Log.e("log", "Exception in genderInputAutoComplete.setOnFocusChangeListener = ", e)
                    }
                }
            }

            else -> {
                val dobInputEdit = binding.secondInput as TextInputEditText
                val fragment = owner
                // Leaving the field clears its error, and entering it asks the owner fragment to
                // show the date picker.
                if (!hasFocus) {
                    dobInputEdit.setError(null as String?)
                } else {
                    fragment.showDatePicker()
                }
            }
        }
    }
}

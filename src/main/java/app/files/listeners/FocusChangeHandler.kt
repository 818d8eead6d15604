/*
 * Drives focus behaviour for three fields of the edit-file-details screen, chosen by mode. Modes 0
 * and 1 open the profile or record-type dropdown on gaining focus and close it on losing focus.
 * Any other mode ties the date-of-birth field to the date picker.
 */
package app.files.listeners

import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import app.analytics.AppUtils
import logging.LogConfig
import databinding.ActivityEditFileDetailsBinding
import com.google.android.material.textfield.TextInputEditText
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity

class FocusChangeHandler(val mode: Int, val binding: ActivityEditFileDetailsBinding, val activity: EditFileDetailsActivity) : View.OnFocusChangeListener  {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val relationText = binding.profilesInputAutocomplete
                try {
                    // The dropdown is touched only while the view's window is visible and the
                    // activity is not finishing, and the keyboard is hidden before the list is
                    // shown or dismissed.
                    if (relationText.windowVisibility == View.VISIBLE && !activity.isFinishing) {
                        AppUtils.hideKeyboard2(activity)
                        if (hasFocus) {
                            relationText.showDropDown()
                        } else {
                            relationText.dismissDropDown()
                        }
                    }
                } catch (ex: Exception) {
                    // Any exception here is swallowed; it is logged only when debug logging is on.
                    if (LogConfig.debugLogEnabled) Log.e("log", "Exception in profilesInputAutocomplete.setOnFocusChangeListener = ", ex)
                }
            }

            1 -> {
                val providerName = binding.recordTypeAutocomplete
                try {
                    // Same guard as mode 0, applied to the record-type dropdown.
                    if (providerName.windowVisibility == View.VISIBLE && !activity.isFinishing) {
                        AppUtils.hideKeyboard2(activity)
                        if (hasFocus) {
                            providerName.showDropDown()
                        } else {
                            providerName.dismissDropDown()
                        }
                    }
                } catch (ex: Exception) {
                    if (LogConfig.debugLogEnabled) Log.e("log", "Exception in relationAutoComplete.setOnFocusChangeListener = ", ex)
                }
            }

            else -> {
                // Losing focus clears the date field's error, while gaining focus opens the picker
                // instead of the keyboard.
                if (!hasFocus)
                    binding.dobEditText.setError(null)
                else
                    activity.showDatePicker2()
            }
        }
    }
}

/*
 * Focus listener for the file-details form, with switch picking the field it serves. Switch 0
 * handles the date-of-birth field: it clears the field's error when focus leaves and opens the
 * date picker when focus arrives. Any other value handles the record-type autocomplete: it hides
 * the keyboard, then shows or dismisses the drop-down to match the new focus state.
 */
package app.files.listeners

import android.util.Log
import android.view.View
import app.analytics.AppUtils
import logging.LogConfig
import databinding.ActivityEnterFileDetailsBinding
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity

public class EnterFileDetailsFocusListener (val binding: ActivityEnterFileDetailsBinding, val activity: EnterFileDetailsActivity, val switch: Int) : View.OnFocusChangeListener {
    
    override fun onFocusChange (v: View, hasFocus: Boolean) {
        
        when (switch) {
            
            0 -> {
                
                val TAG = EnterFileDetailsActivity.defaultCode
                
                // Leaving the field clears any error shown on it. Entering it opens the picker.
                if (!hasFocus) {
                    binding.dobEditText.error = null
                }
                else {
                    activity.showDatePicker3 ()
                }
                
            }
            
            else -> {
                
                val TAG = EnterFileDetailsActivity.defaultCode
                
                binding.recordTypeAutocomplete.apply {
                    try {
                        // Acts only while the view's window is visible and the activity is not
                        // finishing, so the drop-down is never shown for a screen that is closing.
                        // Any exception thrown here is caught, and it is logged only when debug
                        // logging is on.
                        if (this.windowVisibility == View.VISIBLE) {
                            if (!activity.isFinishing) {
                                AppUtils.hideKeyboard2 (activity)
                                if (hasFocus) {
                                    this.showDropDown ()
                                }
                                else {
                                    this.dismissDropDown ()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        if (LogConfig.debugLogEnabled) Log.e ("log", "Exception in relationAutoComplete.setOnFocusChangeListener = ", e)
                    }
                }
                
            }
            
        }
        
        
    }
}

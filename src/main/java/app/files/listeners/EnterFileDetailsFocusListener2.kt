/*
 * Handles focus changes for three screens, with the target cast by the branch chosen at
 * construction. Branch 0 opens profile selection from the file-details activity, branch 1 hides
 * the keyboard in a text question fragment, and branch 2 opens or resets a time field. Any other
 * branch does nothing.
 */
package app.files.listeners

import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import app.assessment.ui2.SaTimeFragment
import app.assessment.ui2.TextQuestionFragment
import logging.LogConfig
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import org.json.JSONObject

class EnterFileDetailsFocusListener2(
    private val target: Any,
    private val branch: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (branch) {
            0 -> {
                // The cast sits outside the try, so a wrong target type throws instead of being
                // logged.
                val activity = target as EnterFileDetailsActivity
                try {
                    // Navigation happens only when the field's window is visible, the activity is
                    // not finishing and focus is being gained.
                    if (activity.binding.profileSelect.windowVisibility == View.VISIBLE) {
                        if (!activity.isFinishing && hasFocus) {
                            val data = JSONObject()
                            data.put("refreshUi", false)
                            (activity.application as AppBridge).navigateTo(
                                activity,
                                "profile_select",
                                data
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Failures are swallowed, and they are logged only when debug logging is
                    // enabled.
                    if (LogConfig.debugLogEnabled) {
                        Log.e(
                            "log",
                            "Exception in profiles_input_autocomplete.setOnFocusChangeListener = ",
                            e
                        )
                    }
                }
            }
            1 -> {
                val fragment = target as TextQuestionFragment
                val imm = fragment.requireContext()
                    .getSystemService<InputMethodManager>()
                // The keyboard is hidden on every focus change, whether focus is gained or lost.
                // If no InputMethodManager is returned, nothing happens.
                imm?.hideSoftInputFromWindow(v.windowToken, 0)
            }
            2 -> {
                val fragment = target as SaTimeFragment
                // Losing focus clears the input error, and gaining focus opens the time picker.
                if (!hasFocus) {
                    fragment.binding.inputLayout.error = null
                } else {
                    fragment.showTimePicker()
                }
            }
        }
    }
}

/*
 * Handles results returned to the consent PIN screen, ignoring any result code other than
 * RESULT_OK. Variant 0 passes success up by finishing with RESULT_OK. Other variants show a custom
 * snackbar announcing the PIN reset, which its close button or a 5000 ms timer dismisses.
 */
package app.abha.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity
import logging.LogConfig
import com.cysalix.eka.R

class VerifyConsentPinResultCallback(private val activity: VerifyConsentPinActivity, private val variant: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (variant) {
            0 -> {
                val isOk = result.resultCode == Activity.RESULT_OK
                if (!isOk) return
                val data = Intent()
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            else -> {
                val isOk = result.resultCode == Activity.RESULT_OK
                if (!isOk) return
                try {
                    val binding = activity.binding
                    // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar does not time out on
                    // its own; the delayed action posted below removes it.
                    activity.snackbar = Snackbar.make(binding.primary as ConstraintLayout, "", -2)
                    val content = activity.layoutInflater.inflate(R.layout.custom_snackbar_layout, null)
                    // Colour 0 is fully transparent, leaving the look to the inflated layout.
                    activity.snackbar.view.setBackgroundColor(0)
                    val layout = activity.snackbar.view as Snackbar.SnackbarLayout
                    // These padding values are raw pixels, not dp.
                    layout.setPadding(16, 0, 16, 32)
                    val message = content.findViewById<View>(R.id.tv_msg) as TextView
                    message.text = activity.getString(R.string.consent_pin_reset)
                    val close = content.findViewById<View>(R.id.tv_close) as TextView
                    close.setOnClickListener(VerifyConsentPinClickListener(activity, 0))
                    // Index 0 places the custom view first among the snackbar layout's children.
                    layout.addView(content, 0)
                    activity.snackbar.show()
                    Handler(Looper.getMainLooper()).postDelayed(VerifyConsentPinDelayedAction(activity, 1), 5000L)
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in showProfileShareSuccess() = ", e)
                    }
                }
            }
        }
    }
}

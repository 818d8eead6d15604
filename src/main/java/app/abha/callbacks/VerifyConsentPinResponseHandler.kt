/*
 * Reacts to values posted by the consent PIN verification screen, with the variant deciding how
 * the untyped value is read. Variants 0 and 4 end the screen with RESULT_OK, and variant 3 moves
 * on to the PIN change screen. Variants 1 and 2 manage a loading dialog kept in the activity's
 * consentHandler. The rest switch to the success view and schedule the delayed navigation. The
 * casts assume the value type for their variant and throw on a mismatch.
 */
package app.abha.callbacks

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.response.CreatePinResponse
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import eka.care.uhi.presentation.ui.activity.VerifyConsentPinActivity

class VerifyConsentPinResponseHandler(private val activity: VerifyConsentPinActivity, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val hasResponse = value != null
                // Any non-null value counts as success; its content is never read.
                if (!hasResponse) return
                val data = Intent()
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            1 -> {
                val message = value as String?
                val dialog = activity.consentHandler
                // With no dialog stored, the method returns before the toast, so the message
                // appears only while a dialog reference exists.
                if (dialog == null) return
                dialog.dismissAllowingStateLoss()
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                val show = value as Boolean
                if (show) {
                    val fragmentManager = activity.supportFragmentManager
                    val dialog = DottedDialogFragment()
                    dialog.backgroundColor = Color.parseColor("#FFFFFF")
                    dialog.dimAmount = 1.0f
                    dialog.cornerRadius = 32
                    dialog.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    // Keeping the reference lets variant 1 and the false branch below dismiss this
                    // dialog later.
                    activity.consentHandler = dialog
                } else {
                    val dialog = activity.consentHandler
                    if (dialog == null) return
                    dialog.dismissAllowingStateLoss()
                }
            }
            3 -> {
                val response = value as CreatePinResponse
                // Comparing with true means both false and null stop here without launching
                // anything.
                val success = response.successTxt == true
                if (!success) return
                val intent = Intent(activity, SetConsentPinActivity::class.java)
                intent.putExtra("PINAction", "ChangePIN")
                intent.putExtra("OldPIN", activity.abhaNumber)
                activity.pinResultLauncher.launch(intent)
            }
            4 -> {
                val response = value as CreatePinResponse
                val success = response.successTxt == true
                if (!success) return
                val data = Intent()
                data.putExtra("consentPin", activity.abhaNumber)
                activity.setResult(Activity.RESULT_OK, data)
                activity.finish()
            }
            else -> {
                val tertiary = activity.binding.tertiary as ConstraintLayout
                tertiary.visibility = View.GONE
                val secondary = activity.binding.secondary as ConstraintLayout
                secondary.visibility = View.VISIBLE
                val handler = Handler(Looper.getMainLooper())
                // The action runs on the main thread after 3000 ms, so the success view stays
                // visible that long before delayed action variant 0 navigates and finishes.
                handler.postDelayed(VerifyConsentPinDelayedAction(activity, 0), 3000L)
            }
        }
    }
}

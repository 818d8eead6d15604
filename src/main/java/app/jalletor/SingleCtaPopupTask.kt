/*
 * Runs on the QR unlock screen after a key check, picking its path by mode. Mode 0 starts the
 * locker home with the creation-flow flag set and dismisses the progress dialog. Other modes
 * dismiss the dialog and show a non-cancelable custom popup about an invalid QR code. The popup's
 * one button runs QRCodeUnlockAction with mode 1 through DialogButtonClickListener.
 */
package app.jalletor

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity
import logging.LogConfig as DebugConfig
import com.cysalix.eka.R
import app.webbridge.DialogButtonClickListener

class SingleCtaPopupTask(private val activity: JalleTorQRCodeUnlockActivity, private val mode: Int): Runnable {
    override fun run() {
        when (mode) {
            // Mode 0 continues to the locker home, any other mode reports an invalid QR code.
            0 -> {
                val intent = Intent(activity, JalleTorHomeActivity::class.java)
                // The home screen reads secret_locker_creation_flow as true for this entry.
                intent.putExtra("secret_locker_creation_flow", true)
                activity.startActivity(intent)
                activity.progressDialog.dismiss()
            }
            else -> {
                activity.progressDialog.dismiss()
                val title = activity.getString(R.string.invalid_qr_code)
                val body = activity.getString(R.string.invalid_qr_code_body)
                val ctaText = activity.getString(R.string.ok)
                val onCtaClick = QRCodeUnlockAction(activity, 1)
                try {
                    val builder = AlertDialog.Builder(activity)
                    // The inflater comes from the layout_inflater system service; the layout is
                    // inflated without a parent and handed to the builder as the dialog's view.
                    val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
                    val view = inflater.inflate(R.layout.single_cta_popup_layout, null)
                    builder.setView(view)
                    // With cancelable off, back presses and outside taps leave the popup open, so
                    // the button is the only way out.
                    builder.setCancelable(false)
                    // show() builds and displays the dialog in one call and returns it, which the
                    // button listener later receives.
                    val dialog = builder.show()
                    // A colour of 0 is fully transparent, so only the popup layout's own
                    // background is visible.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    // Texts are filled in after show(), on the same inflated view the dialog now
                    // displays.
                    view.findViewById<TextView>(R.id.tv_popup_title).text = title
                    view.findViewById<TextView>(R.id.tv_popup_body).text = body
                    val cta = view.findViewById<TextView>(R.id.tv_cta)
                    cta.text = ctaText
                    cta.setOnClickListener(DialogButtonClickListener(dialog, onCtaClick, 9))
                } catch (e: Exception) {
                    if (DebugConfig.isLoggingEnabled) {
                        Log.e("log", "Exception in showSingleCTAPopup() = ", e)
                    }
                }
            }
        }
    }
}

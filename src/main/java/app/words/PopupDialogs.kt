/*
 * Builds two custom AlertDialogs from inflated layouts; neither can be cancelled with back or an
 * outside touch. One is a success popup with a Lottie header animation, a title, a body and one
 * action button. The other is a confirm popup with cancel and approve buttons. Each method shows
 * the dialog, fills its views and makes the window background transparent so only the layout's own
 * shape shows. Each button dismisses the dialog before running the caller's callback. Any
 * exception while building is caught and logged only in debug builds, so a failure leaves no
 * callback wired.
 */
package app.words

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cysalix.eka.R
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import com.cysalix.eka.BuildConfig

object PopupDialogs {

    // Gmail Sync Records Actions Activity
    fun showActionSuccessPopup2(
        context: SeldaTroActionsActivity, animation: String, isLoopRequired: Boolean,
        title: String, body: String, btnCta: String, onClick: () -> Unit
    ) {
        try {
            val builder = AlertDialog.Builder(context)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View =
                inflater.inflate(R.layout.action_success_popup_layout, null)
            builder.setView(dialogView)
            builder.setCancelable(false)
            // The dialog is shown before its views are filled; text set afterwards still appears,
            // because dialogView is the same inflated view the dialog displays.
            val alertDialog: AlertDialog = builder.show()

            val window = alertDialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val lottieAnim = dialogView.findViewById<LottieAnimationView>(R.id.lottie_header)
            lottieAnim.setAnimation(animation)
            // The repeat count is set to infinite only when isLoopRequired is true; otherwise it
            // stays at whatever the view already has.
            if (isLoopRequired) lottieAnim.repeatCount = LottieDrawable.INFINITE
            lottieAnim.playAnimation()

            val tvPopupTitle = dialogView.findViewById<TextView>(R.id.tv_popup_title)
            tvPopupTitle.text = title

            val tvPopupBody = dialogView.findViewById<TextView>(R.id.tv_popup_body)
            tvPopupBody.text = body

            val tvCta = dialogView.findViewById<TextView>(R.id.tv_cta)
            tvCta.text = btnCta
            // The dialog cannot be cancelled, so this button is the user's way to close it, and
            // onClick runs after the dismiss.
            tvCta.setOnClickListener {
                alertDialog.dismiss()
                onClick()
            }

        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e(
                "log",
                "Exception in showActionSuccessPopup() = ",
                e
            )
        }
    }

    /**
     * Shows a confirm dialog: cancelAction defaults to doing nothing, and an empty
     * approveButtonText keeps the approve label that comes from the layout.
     */
    fun showConfirmPopup4(
        context: Context, alertTxt: String, btnTxtCancel: String, approveButtonText: String = "",
        cancelAction: () -> Unit = {}, onProceed: () -> Unit
    ) {
        try {
            val builder = AlertDialog.Builder(context)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView: View =
                inflater.inflate(R.layout.confirm_action_popup_layout, null)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val alertDialog: AlertDialog = builder.show()

            val window = alertDialog.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvConfirmTxt = dialogView.findViewById<TextView>(R.id.tv_confirm_action)
            tvConfirmTxt.text = alertTxt

            val tvCancel = dialogView.findViewById<TextView>(R.id.tv_action_cancel)
            tvCancel.text = btnTxtCancel
            // Each button dismisses the dialog first and then runs only its own callback.
            tvCancel.setOnClickListener {
                alertDialog.dismiss()
                cancelAction()
            }

            val tvProceed = dialogView.findViewById<TextView>(R.id.tv_action_approve)
            if(approveButtonText.isNotEmpty()) tvProceed.text = approveButtonText
            tvProceed.setOnClickListener {
                alertDialog.dismiss()
                onProceed()
            }

        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log",
                "Exception in showConfirmPopup() = ",
                e
            )
        }
    }

}

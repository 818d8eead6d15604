package dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The app's loading dialog: a row of dots on a rounded card, with an optional message below,
 * over a dimmed screen. It can't be cancelled; the screen dismisses it when loading ends.
 */
class DottedDialogFragment() : DialogFragment() {

    private var message: String? = null

    constructor(message: String) : this() {
        this.message = message
    }

    /** screen names the screen that opens the dialog; only message is shown. */
    constructor(message: String, @Suppress("UNUSED_PARAMETER") screen: String) : this(message)

    var dotColor: Int = Color.DKGRAY
    var dotSize: Int = 24
    var dotCount: Int = 3
    var dotGap: Int = 16
    var dotScale: Float = 1f
    var dotAlpha: Float = 1f
    var dotWidth: Float = 0f
    var backgroundColor: Int = Color.WHITE
    var backgroundAlpha: Float = 1f
    var cornerRadius: Int = 32
    var dimAmount: Float = 0.5f

    init {
        isCancelable = false
    }

    /** A loader that a screen already holds (shown, or on its way in or out) is not shown again. */
    @Suppress("DEPRECATION")
    override fun show(manager: FragmentManager, tag: String?) {
        if (fragmentManager == null) super.show(manager, tag)
    }

    /** Makes the dialog a plain dotted loader: the dots alone, without a message. */
    fun showDottedLoader() {
        message = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val size = (dotSize * dotScale).toInt()
        val dots = LinearLayout(context)
        dots.orientation = LinearLayout.HORIZONTAL
        dots.gravity = Gravity.CENTER
        for (i in 0 until dotCount) {
            val dot = View(context)
            val shape = GradientDrawable()
            shape.shape = GradientDrawable.OVAL
            shape.setColor(dotColor)
            if (dotWidth > 0f) shape.setStroke(dotWidth.toInt(), dotColor)
            dot.background = shape
            dot.alpha = dotAlpha
            val params = LinearLayout.LayoutParams(size, size)
            if (i > 0) params.leftMargin = dotGap
            dots.addView(dot, params)
        }
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.gravity = Gravity.CENTER
        card.setPadding(48, 48, 48, 48)
        val cardShape = GradientDrawable()
        cardShape.setColor(backgroundColor)
        cardShape.cornerRadius = cornerRadius.toFloat()
        cardShape.alpha = (backgroundAlpha * 255).toInt()
        card.background = cardShape
        card.addView(dots)
        message?.let {
            val text = TextView(context)
            text.text = it
            text.setTextColor(Color.DKGRAY)
            text.setPadding(0, 32, 0, 0)
            card.addView(text)
        }
        val dialog = Dialog(context)
        dialog.setContentView(card)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(dimAmount)
        return dialog
    }

    /**
     * Ends the loader and shows a message in its place; kind names the message, such as "failure".
     * The primary button runs primaryClick, the cancel button secondaryClick.
     */
    fun popup(kind: String, title: String, subHeader: String, primaryText: String,
              primaryClick: () -> Unit, secondaryClick: () -> Unit) {
        val context = activity ?: return
        dismissAllowingStateLoss()
        android.app.AlertDialog.Builder(context).setTitle(title).setMessage(subHeader).setCancelable(false)
            .setPositiveButton(primaryText) { _, _ -> primaryClick() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> secondaryClick() }
            .show()
    }

    companion object {
        const val TAG = "DottedDialogFragment"

        @JvmStatic
        fun newInstance(): DottedDialogFragment = DottedDialogFragment()

        /** A new loading dialog for an ABHA screen; screen names the caller, and no message is shown. */
        @JvmStatic
        fun newAbhaInstance(@Suppress("UNUSED_PARAMETER") screen: String): DottedDialogFragment = DottedDialogFragment()

        /** A new loading dialog, not shown yet. */
        @JvmStatic
        fun createSheet(fragmentManager: FragmentManager): DottedDialogFragment = DottedDialogFragment()

        /** A new loading dialog, shown at once. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager): DottedDialogFragment {
            val dialog = DottedDialogFragment()
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}

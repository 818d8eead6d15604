package androidx.work

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * The vaccination screens' confirmation dialog, which R8 merged into this class name (certificate download:
 * CertificateViewerAction2, CowinExploreClickListener).
 */
object M_2 {
    /** Shows [title], [body] and [icon] with a negative and a positive button; [negativeColor] colours the negative one. */
    @JvmStatic
    fun Y(
        context: Context, title: String, body: String, icon: Drawable?, negativeText: String, positiveText: String,
        onNegative: () -> Any?, onPositive: () -> Any?, negativeColor: Int,
    ) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(body)
            .setIcon(icon)
            .setNegativeButton(negativeText) { _, _ -> onNegative() }
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(ContextCompat.getColor(context, negativeColor))
    }
}

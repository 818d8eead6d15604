package app.assessment.ui2

import android.app.AlertDialog
import android.content.Context

/** A notice for the user: a message and one button that closes it. */
class InfoSheet {
    private var subtitle: String? = null
    private var button2: String? = null

    fun setSubtitle(subtitle: String?) = apply { this.subtitle = subtitle }

    fun setButton2(button2: String) = apply { this.button2 = button2 }

    fun show(context: Context) {
        AlertDialog.Builder(context).setMessage(subtitle).setPositiveButton(button2, null).show()
    }
}

/*
 * Handles the outcome of a permission request on the owner FileUploadOptionsSheet. With kind 0 it
 * shows a centred toast and dismisses the sheet. Any other kind leaves the sheet open and shows a
 * snackbar whose Settings action is handled by FooterClickListener with the sheet's context.
 */
package app.assessment.ui2

import android.view.Gravity
import android.widget.Toast
import app.ui4.FooterClickListener
import callbacks.NoArgAction
import com.google.android.material.snackbar.Snackbar

class PermissionResultAction(owner: FileUploadOptionsSheet, kind: Int) : NoArgAction {

     val index = kind
     val owner = owner

    override fun invoke(): Any {
        when (index) {
            0 -> {
                Toast.makeText(
                    owner.requireActivity(),
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).apply {
                    // Gravity CENTER with zero x and y offsets puts the toast in the middle of the
                    // screen.
                    setGravity(
                        Gravity.CENTER,
                        0,
                        0
                    )
                }.show()

                // dismiss returns Unit, which becomes this action's result.
                return owner.dismiss()
            }

            else -> {
                val context = owner.requireContext()
                // -2 keeps the message on screen until the user acts on it
                val messageBar = Snackbar.make(owner.binding.root, "Please enable permissions.", -2)
                messageBar.setAction("Settings", FooterClickListener(context, 0))
                messageBar.show()
                return Unit
            }
        }
    }
}

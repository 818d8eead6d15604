/*
 * Launches the owner sheet's videoPickerLauncher with the Intent passed as the first argument and
 * ignores the second. Both kind branches run the same steps, and each returns Unit.
 */
package app.assessment.ui2

import android.content.Intent
import callbacks.TwoArgAction

class IntentResultHandler(owner: FileUploadOptionsSheet, kind: Int) : TwoArgAction {

     val index = kind
     val owner = owner

    override fun invoke(nextIntent: Any?, unused: Any?): Any {
        when (index) {
            0 -> {
                // A non-Intent first argument throws ClassCastException here.
                val intent = nextIntent as Intent

                owner.videoPickerLauncher.launch(intent)
                return Unit
            }

            else -> {
                val intent = nextIntent as Intent

                owner.videoPickerLauncher.launch(intent)
                return Unit
            }
        }
    }
}

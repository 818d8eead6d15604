// Parts that R8 merged into DialogClickListener and that nothing in the app calls, moved here
// unchanged; out of the build (README).
package app.bpm.flow

import android.content.DialogInterface
import prompts.ActivityDialog

class DialogClickListenerUncalled(@JvmField val instance: Any?, @JvmField val type: Int) {
    fun onClick(dialog: DialogInterface?, i: Int) {
        when (type) {
            1 -> (instance as ActivityDialog).activity.finish()
        }
    }
}

// Library internals that R8 merged into BackKeyListener, moved here unchanged: no caller reaches them (kind 2, the
// CanHub image cropper's back key). Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.abha.ui2

import android.content.DialogInterface
import android.view.KeyEvent
import com.canhub.cropper.CropImageActivity

class BackKeyListenerLibraryCopies(private val fragment: Any, private val kind: Int) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        when (kind) {
            2 -> {
                val source = CropImageActivity.k
                val activity = fragment as CropImageActivity
                // event!! is reached only for the back key. Every key is reported as handled,
                // including non-back keys.
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    activity.onBackPressed()
                }
                return true
            }

        }
        return false
    }
}

package tasks

import android.view.View
import app.ui.binding.JalleTorBinding
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity

/**
 * Kind 11, posted when the twelve entered words don't open the locker: closes the progress dialog
 * and shows the warning, which the next edit of a word hides again.
 */
class DelayedTask(
    private val kind: Int,
    private val activity: JalleTorWordsUnlockActivity,
    private val binding: JalleTorBinding,
) : Runnable {
    override fun run() {
        when (kind) {
            11 -> {
                activity.progressDialog.dismiss()
                binding.tvWarning.visibility = View.VISIBLE
                binding.tvWarningSign.visibility = View.VISIBLE
            }
        }
    }
}

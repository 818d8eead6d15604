package app.dispatch4

import app.ui3.ProgressDialogFragment
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSavePrivateKeyActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLostKeyActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity
import android.content.Intent

// Runs one of several deferred actions, selected by kind, on the three captured values.
class DispatchTask(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Runnable {

    /**
     * Each kind casts the three captured values to its own types, so a value of the wrong type
     * throws ClassCastException here. Kinds other than 2 and 3 do nothing.
     */
    override fun run() {
        when (kind) {
            // Kinds 0, 1 and 4 to 27 and the final branch are library internals, in
            // DispatchTaskLibraryCopies.kt; they do nothing here.
            2 -> {
                val activity = owner as JalleTorLostKeyActivity
                val words = first as MutableList<String>?
                val dialog = second as ProgressDialogFragment?
                val intent = Intent(activity, JalleTorSavePrivateKeyActivity::class.java)
                // putStringArrayListExtra takes an ArrayList, so the list must be an ArrayList at
                // runtime or this cast throws.
                intent.putStringArrayListExtra("secret_key_words", words as ArrayList<String?>?)
                activity.startActivity(intent)
                // The dialog is dismissed only after the next screen has been started.
                dialog!!.dismiss()
            }

            3 -> {
                val activity = owner as JalleTorWelcomeActivity
                val words = first as MutableList<String>?
                val dialog = second as ProgressDialogFragment?
                val intent = Intent(activity, JalleTorSavePrivateKeyActivity::class.java)
                // The same ArrayList rule applies here: any other list type makes the cast throw.
                intent.putStringArrayListExtra("secret_key_words", words as ArrayList<String?>?)
                activity.startActivity(intent)
                dialog!!.dismiss()
            }

            else -> Unit
        }
    }
}

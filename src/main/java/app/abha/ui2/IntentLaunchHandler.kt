package app.abha.ui2

import android.content.Intent
import java.util.ArrayList

class IntentLaunchHandler(val owner: AbhaCreateFragment, val kind: Int) : (Intent, ArrayList<*>) -> Unit {
    override fun invoke(nextIntent: Intent, list: ArrayList<*>) {
        when (kind) {
            0 -> owner.startActivity(nextIntent)
            else -> {
                // Clearing the task leaves the new activity as the only one, so Back cannot return
                // here.
                nextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                owner.startActivity(nextIntent)
            }
        }
    }
}

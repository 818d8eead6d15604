/*
 * Starts the next intent from the delete-profile activity as the root of a fresh task. Both
 * branches overwrite its flags with NEW_TASK, CLEAR_TOP, NO_ANIMATION and CLEAR_TASK, so the
 * existing back stack is cleared with no transition animation. The result handler uses it after
 * the activity finishes, when navigating to splash or profile selection.
 */
package app.profile.deletion

import android.content.Intent
import com.cysalix.eka.user.ui.activity.DeleteProfileActivity
import java.util.ArrayList

class ProfileIntentStarter(
    private val activity: DeleteProfileActivity,
    private val type: Int,
) : (Intent, ArrayList<*>) -> Unit {

    override fun invoke(nextIntent: Intent, list: ArrayList<*>) {
        when (type) {
            0 -> {
                nextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(nextIntent)
            }
            else -> {
                nextIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(nextIntent)
            }
        }
    }
}

/*
 * Callback taking an intent and a list; it starts the intent from the sync activity and, unless
 * kind is 0, then finishes that activity.
 */
package app.seldatro.ui

import android.content.Intent
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import java.util.ArrayList

class SyncIntentLambda(
    val activity: SyncRecordsFromGmailActivity,
    val kind: Int
) : (Intent, ArrayList<*>) -> Unit {

    override fun invoke(intent: Intent, locations: ArrayList<*>) {
        // Kind 0 leaves the activity open underneath the new one; any other value closes it after
        // launching.
        when (kind) {
            0 -> activity.startActivity(intent)
            else -> {
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}

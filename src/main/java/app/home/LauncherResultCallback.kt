/*
 * Launches a prepared intent through an ActivityResultLauncher. Kinds 0 and 1 launch it unchanged,
 * and any other kind first sets its flags.
 */
package app.home

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.util.ArrayList

class LauncherResultCallback(val launcher: ActivityResultLauncher<Intent>, val kind: Int) : Function2<Intent, ArrayList<*>, Unit> {
    override fun invoke(p: Intent, p2: ArrayList<*>) {
        when (kind) {
            0 -> {
                launcher.launch(p)
            }
            1 -> {
                launcher.launch(p)
            }
            else -> {
                // This assignment replaces any flags the intent already carried instead of adding
                // to them.
                p.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                launcher.launch(p)
            }
        }
    }
}

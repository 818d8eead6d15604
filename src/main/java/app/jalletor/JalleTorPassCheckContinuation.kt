/*
 * Opens the pass screen from the welcome activity when the observed view state asks for it,
 * launching through the activity's own launcher.
 */
package app.jalletor

import android.content.Intent
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState

class JalleTorPassCheckContinuation(
    val activity: JalleTorWelcomeActivity
) {
    fun check(it: ActiveObvoLioViewState) {
        // Null and false both stop here.
        if (it.shouldShowScreen != true) return
        val intent = Intent(
            activity,
            EkaPassActivity::class.java
        )
        activity.launcher.launch(intent)
    }
}

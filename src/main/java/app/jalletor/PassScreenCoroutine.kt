/*
 * Opens the pass screen through the recovery activity's permission launcher when a view state asks
 * for it.
 */
package app.jalletor

import android.content.Intent
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorRecoveryActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState

class PassScreenCoroutine(private val activity: JalleTorRecoveryActivity) {
    suspend operator fun invoke(data: ActiveObvoLioViewState) {
        // Comparing to true makes a null shouldShowScreen act like false, so nothing is launched.
        if (data.shouldShowScreen == true) {
            val intent = Intent(activity, EkaPassActivity::class.java)
            activity.permissionLauncher.launch(intent)
        }
    }
}

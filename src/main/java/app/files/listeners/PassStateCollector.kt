/*
 * Turns a pass view state into navigation: when shouldShowScreen is true, EkaPassActivity is
 * started through the activity's result launcher, and false or null does nothing.
 */
package app.files.listeners

import android.content.Intent
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState

class PassStateCollector(
    private val activity: ViewTrendActivity,
) {
    suspend fun collect(passState: ActiveObvoLioViewState) {
        if(passState.shouldShowScreen == true) {
            val sheePass = Intent(activity, EkaPassActivity::class.java)
            activity.activityResultLauncher.launch(sheePass)
        }
    }
}

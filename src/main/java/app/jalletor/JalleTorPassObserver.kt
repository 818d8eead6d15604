/*
 * Opens the pass screen through the home activity's result launcher when the view state asks for
 * it.
 */
package app.jalletor

import android.content.Intent
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState

/**
 * Observer for Pass flow that launches EkaPassActivity for result.
 */
class JalleTorPassObserver(
    private val activity: JalleTorHomeActivity
) {
    
    suspend fun onViewState(viewState: ActiveObvoLioViewState) {
        // Only an explicit true opens the screen, and any other value does nothing.
        if (viewState.shouldShowScreen == true) {
            val intent = Intent(activity, EkaPassActivity::class.java)
            // Launching through the activity's launcher sends the pass screen's result back to the
            // callback registered on the home activity.
            activity.activityResultLauncher.launch(intent)
        }
    }
}

/*
 * Opens EkaPassActivity from the insights screen when the given state asks for it.
 */
package app.files.listeners

import android.content.Intent
import com.cysalix.eka.files.ui.activity.InsightsActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState

internal suspend fun InsightsActivity.navigateToObvoLio(state: ActiveObvoLioViewState) {
    // Comparing with true treats a null shouldShowScreen like false, so no screen is started.
    if (state.shouldShowScreen == true) {
        val intent = Intent(
            this@navigateToObvoLio,
            EkaPassActivity::class.java
        )
        startActivity(intent)
    }
}

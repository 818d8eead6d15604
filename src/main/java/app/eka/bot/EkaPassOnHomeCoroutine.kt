/*
 * Opens the Eka pass screen from the home tab only once, guarded by a flag kept in the
 * application.
 */
package app.eka.bot

import app.ui.compose.handleCtaClick
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity

/**
 * Opens the Eka pass screen once from the home page when the care pass state asks for it.
 */
suspend fun LaunchpadActivity.ekaPassOnHome(event: ActiveObvoLioViewState) {
    // A null shouldShowScreen is treated as false.
    if (event.shouldShowScreen == true) {

        // A missing or null flag reads as false; the flag is set to true only after the CTA is
        // handled, so later states on home skip it.
        val showButton = (navigationViewModel.application as AppBridge).getValue("should_show_eka_pass_on_home", false) as Boolean? ?: false
        if (!showButton && currentTabId == "home") {

            val cta = CTA(
                action = "eka_pass",
                data = mutableMapOf("name" to "home", "source" to "home")
            )
            handleCtaClick(this@ekaPassOnHome, cta)

            (navigationViewModel.application as AppBridge).setValue("should_show_eka_pass_on_home", true)
        }
    }
}

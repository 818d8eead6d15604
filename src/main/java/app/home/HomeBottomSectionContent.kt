/*
 * Composable body that renders either the home content or the user greeting section, chosen by
 * which constructor built it. Both constructors take the same four values and differ only in the
 * order of the first two. That order alone fixes kind, which invoke switches on to pick the
 * renderer. Both renderers receive the same callback, view models and changed flags, in the same
 * argument order.
 */
package app.home

import app.obvolio.HomeViewModel
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.ui.compose2.ComposeScreenUtils

internal class HomeBottomSectionContent : Function2<Any?, Any?, Any?> {
    private val kind: Int
    private val homeViewModel: HomeViewModel
    private val onNotificationClick: Function0<Unit>
    private val obvoLioViewModel: app.draledor.ObvoLioViewModel
    private val changed: Int

    /**
     * Passing onNotificationClick first selects kind 0, which renders
     * ExploreHomeScreens.renderHomeContent.
     */
    constructor(
        onNotificationClick: Function0<Unit>,
        homeViewModel: HomeViewModel,
        obvoLioViewModel: app.draledor.ObvoLioViewModel,
        changed: Int
    ) {
        this.kind = 0
        this.onNotificationClick = onNotificationClick
        this.homeViewModel = homeViewModel
        this.obvoLioViewModel = obvoLioViewModel
        this.changed = changed
    }

    /**
     * Passing homeViewModel first selects kind 1, which renders
     * ComposeScreenUtils.UserGreetingSection.
     */
    constructor(
        homeViewModel: HomeViewModel,
        onNotificationClick: Function0<Unit>,
        obvoLioViewModel: app.draledor.ObvoLioViewModel,
        changed: Int
    ) {
        this.kind = 1
        this.homeViewModel = homeViewModel
        this.onNotificationClick = onNotificationClick
        this.obvoLioViewModel = obvoLioViewModel
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val i = p2 as Int

        // kind never changes after construction, so one instance always draws the same section.
        // Any value other than 0 falls to the greeting branch.
        when (kind) {
            0 -> {
                // Bit 1 is set on changed before ComposeUtils.updateChangedFlags, so a changed of
                // 2 is passed on as 3.
                ExploreHomeScreens.renderHomeContent(
                    ComposeUtils.updateChangedFlags(changed or 1),
                    composer,
                    onNotificationClick,
                    homeViewModel,
                    obvoLioViewModel
                )
            }
            else -> {
                ComposeScreenUtils.UserGreetingSection(
                    ComposeUtils.updateChangedFlags(changed or 1),
                    composer,
                    onNotificationClick,
                    homeViewModel,
                    obvoLioViewModel
                )
            }
        }
        return Unit
    }
}

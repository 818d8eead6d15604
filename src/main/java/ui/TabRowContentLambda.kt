/*
 * A (Composer, Int) lambda that renders HealthDataScreens.HipDataPager with the captured
 * selection, pager state, tab titles, scope and callback. Like HeaderContentLambda, it sets the
 * lowest bit of changedFlags before e_2.h0.
 */
package ui

import F0.e_2
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import app.cognito.serializers.HealthDataScreens
import app.ui.pager.u_2

class TabRowContentLambda(val selectedIndex: Int, val pagerState: u_2,
                          val tabTitles: List<String>, val scope: CoroutineScope,
                          val onTabSelected: Function1<Any?, Unit>, val changedFlags: Int,
                          val defaultFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        val h0 = e_2.h0(changedFlags or 1)
        HealthDataScreens.HipDataPager(selectedIndex, pagerState, tabTitles, scope, onTabSelected,
            composer, h0, defaultFlags)
    }
}

package app.gartelin

import app.welvitix.WelviTixViewModel
import kotlinx.coroutines.CoroutineScope

/** Moves the pager to [tabIndex], then passes the matching tab to the view model. */
class SelectTabCoroutine(
    @JvmField val tabController: ca.u_2,
    @JvmField val tabIndex: Int,
    @JvmField val welviTixViewModel: WelviTixViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        tabController.f(tabIndex, 0.0f)
        // tabIndex must be a valid RecordSourceType index. The view model is updated only after
        // the pager call returns.
        val newTab = RecordSourceType.entries[tabIndex]
        welviTixViewModel.selectedTab.n(newTab)
    }
}

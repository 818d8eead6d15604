package app.eka.bot

import androidx.compose.runtime.State
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import app.state.NavigateHomeState
import kotlinx.coroutines.CoroutineScope

// Opens the home destination once the state asks for it.
class HomeRedirectCoroutine(
    private val homeState: State<*>,
    private val activity: LaunchpadActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the state once per launch. Any value other than a NavigateHomeState, including null,
     * leaves navigation unchanged.
     */
    override suspend fun invoke(p0: CoroutineScope) {
        val e = homeState
        val value = e.value
        if ((value as? NavigateHomeState) != null) {
            val z = e.value is NavigateHomeState
            val d = activity
            d.navController?.let { d.navigateToTab("home", it) }
        }
    }
}

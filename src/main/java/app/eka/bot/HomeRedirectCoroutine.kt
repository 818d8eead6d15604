/*
 * Coroutine body that checks the state once per call. Only when the value is a NavigateHomeState
 * and the activity has a navController does it open the "home" tab; otherwise it returns with no
 * effect.
 */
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
    override suspend fun invoke(p0: CoroutineScope) {
        val value = homeState.value
        if ((value as? NavigateHomeState) != null) {
            activity.navController?.let { activity.navigateToTab("home", it) }
        }
    }
}

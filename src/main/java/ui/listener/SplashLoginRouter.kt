package ui.listener

import app.navigation.NavigationModel
import app.res.strings.UserSession
import app.state.SplashUiState
import com.cysalix.eka.notification.OrbiNavigator
import com.cysalix.eka.ui.activity.SplashActivity

/**
 * The login router of [SplashActivity]. A state still loading is left alone. A logged-in user goes
 * straight on to the requested page and the splash finishes. A user with no session is sent to
 * login, with the deep link's magic token as login token; [SplashLoginListener] continues from
 * there once login succeeds.
 */
internal class SplashLoginRouter(
    private val activity: SplashActivity,
) {
    fun route(state: SplashUiState, data: NavigationModel) {
        // A state posted once the splash has handed over (it is finishing, as after
        // SplashLoginListener's own navigation) is not routed a second time.
        if (state.isLoading || activity.isFinishing) {
            return
        }
        if (state.isLoggedIn) {
            // A push token that came while the app was signed in is sent at the next start.
            com.cysalix.eka.notification.AddDeviceWorker.enqueuePending(activity)
            OrbiNavigator(activity, data.pid, data.params, data.source).launch(SplashFinishCallback(activity, 0))
        } else {
            UserSession.login(activity, SplashLoginListener(activity, activity.viewModel.stateFlow), data.pid, state.magicToken)
        }
    }
}

package hub

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.obvolio.HomeViewModel
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity

/** The view model behind the launchpad's hub: the hosting LaunchpadActivity's home view model. */
@Composable
fun rememberHubViewModel(): HomeViewModel =
    (LocalContext.current as LaunchpadActivity).getLaunchpadViewModel()

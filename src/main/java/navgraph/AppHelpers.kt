/*
 * Hosts the launchpad's home navigation. AbhaNavGraph takes the activity from the composition
 * context and watches the current back-stack destination. It then hosts HomeNavHost with click
 * handlers that each run a LaunchpadClickAction on that activity. Tab reporting runs as an effect
 * keyed on the destination, so it fires again whenever the destination changes.
 */
package navgraph

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.account.ProfileViewModel
import app.draledor.ObvoLioViewModel
import app.eka.bot.LaunchpadClickAction
import app.files.viewmodel.DashboardViewModel
import app.home.HomeNavHost
import app.nav.StartRouteSerializer
import app.obvolio.HomeViewModel
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import launchpad.tabs
import routing.hasKClassRoute

object AppHelpers {
    /**
     * The launchpad's navigation graph: HomeNavHost, starting on the home tab, with the
     * launchpad's click actions; each tab that the graph reaches is handed to onTabSelected. The
     * graph has no slot for the ABHA, permission, wipe, BPM, appointment, document and action
     * callbacks, so they are not called from here.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    fun AbhaNavGraph(
        navController: NavController,
        fragmentManager: FragmentManager,
        launchpadViewModel: HomeViewModel,
        documentsViewModel: ProfileViewModel,
        sessionViewModel: DashboardViewModel,
        navigationViewModel: ObvoLioViewModel,
        searchQuery: String?,
        onTabSelected: (String) -> Unit,
        onAbhaEnabled: () -> Unit,
        onRequestHealthPermission: () -> Unit,
        onLaunchWipe: () -> Unit,
        onLaunchBpm: () -> Unit,
        onRequestAppointments: () -> Unit,
        onRequestDocument: () -> Unit,
        onActionRequested: (String) -> Unit,
    ) {
        // The cast throws ClassCastException if this composable runs under any context other than
        // LaunchpadActivity.
        val activity = LocalContext.current as LaunchpadActivity
        val destination = navController.currentBackStackEntryAsState().value?.destination
        LaunchedEffect(destination) {
            // Passes the key of the first tab whose route matches the destination. A null
            // destination or no match reports nothing.
            tabs.firstOrNull { (_, item) -> destination?.hasKClassRoute(item.route) == true }?.let { onTabSelected(it.first) }
        }
        // The cast requires a NavHostController. onFavClick and onFavEditClick share code 4, and
        // onActionCardClick and onSingleCardClick share code 3, so each pair triggers the same
        // action.
        HomeNavHost(
            navController = navController as NavHostController,
            fragmentManager = fragmentManager,
            homeViewModel = launchpadViewModel,
            userViewModel = documentsViewModel,
            insuranceViewModel = sessionViewModel,
            obvoLioScreenViewModel = navigationViewModel,
            start = StartRouteSerializer::class,
            route = searchQuery,
            onQrScan = { LaunchpadClickAction(activity, 9)() },
            onFavClick = { LaunchpadClickAction(activity, 4)() },
            onNotificationClick = { LaunchpadClickAction(activity, 1)() },
            onOpenProfiles = { LaunchpadClickAction(activity, 2)() },
            onActionCardClick = { LaunchpadClickAction(activity, 3)() },
            onFavEditClick = { LaunchpadClickAction(activity, 4)() },
            onSingleCardClick = { LaunchpadClickAction(activity, 3)() },
            onAnnouncementClick = { LaunchpadClickAction(activity, 5)() },
        )
    }
}

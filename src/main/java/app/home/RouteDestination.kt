/*
 * Builds the home area's navigation graph and a factory for the ABHA home fragment. HomeNavHost
 * registers six typed destinations on one NavHost: the home screen, the records tab, the ABHA
 * fragment, the profile tab, and two screens whose arguments are decoded from their back stack
 * entry. All destinations share the caller's view models and callbacks. homeViewModel.searchQuery
 * is used twice: as live state for the records tab, and, read once when the graph is built, as the
 * JSON payload that newHealthIdHomeFragment turns into fragment arguments.
 */
package app.home

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.account.ProfileViewModel
import app.obvolio.HomeViewModel
import app.draledor.ObvoLioViewModel
import files.navigation.RecordViewerNavModel
import files.navigation.WelviTixNavModel
import app.files.viewmodel.DashboardViewModel
import app.nav.AbhaNavModel
import app.nav.DetailRouteSerializer
import app.nav.ListRouteSerializer
import app.nav.StartRouteSerializer
import app.ui.widget.renderFragment
import app.abha.ui2.HealthIdHomeFragment
import org.json.JSONObject
import kotlin.reflect.KClass

@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun HomeNavHost(
    navController: NavHostController,
    fragmentManager: FragmentManager,
    homeViewModel: HomeViewModel,
    userViewModel: ProfileViewModel,
    insuranceViewModel: DashboardViewModel,
    obvoLioScreenViewModel: ObvoLioViewModel,
    start: KClass<*>,
    route: String?,
    onQrScan: () -> Unit,
    onFavClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onOpenProfiles: () -> Unit,
    onActionCardClick: () -> Unit,
    onFavEditClick: () -> Unit,
    onSingleCardClick: () -> Unit,
    onAnnouncementClick: () -> Unit,
) {
    // start must be one of the route classes registered in this builder, since it names the first
    // destination shown.
    NavHost(
        navController = navController,
        startDestination = start,
        builder = {

        composable<StartRouteSerializer> {
            HomeScreen(
                homeViewModel = homeViewModel,
                insuranceViewModel = insuranceViewModel,
                obvoLioScreenViewModel = obvoLioScreenViewModel,
                onQrScan = onQrScan,
                onFavClick = onFavClick,
                onOpenProfiles = onOpenProfiles,
                onActionCardClick = onActionCardClick,
                onSingleCardClick = onSingleCardClick,
                onFavEditClick = onFavEditClick,
                onAnnouncementClick = onAnnouncementClick
            )
        }

        composable<DetailRouteSerializer> {
            // page receives the searchQuery state object itself, not its current value. Both
            // callbacks go to LaunchpadIndex with the route of the entry on top at click time,
            // plus index 2 for booking an appointment or 3 for CareMate.
            RecordsTab(
                userViewModel = userViewModel,
                page = homeViewModel.searchQuery,
                obvoLioScreenViewModel = obvoLioScreenViewModel,
                onOpenProfiles = onOpenProfiles,
                onNavigateToBookingAppointment = {
                    navController.safeNavigate(
                        LaunchpadIndex(
                            navController.currentBackStackEntry?.destination?.route,
                            2
                        )
                    )
                },
                onNavigateToCareMate = {
                    navController.safeNavigate(
                        LaunchpadIndex(
                            navController.currentBackStackEntry?.destination?.route,
                            3
                        )
                    )
                }
            )

        }

        // Read once while the graph is built; an empty value means no payload.
        val initialPayload = homeViewModel.searchQuery.value.ifEmpty { null }

        composable<AbhaNavModel> {
            // The ABHA home (HealthIdHomeFragment) takes the payload captured at graph build time,
            // so later changes to homeViewModel.searchQuery do not reach it.
            renderFragment(Modifier.fillMaxSize(), remember { newHealthIdHomeFragment(initialPayload) }, fragmentManager)
        }

        composable<ListRouteSerializer> {
            // The arguments are positional: the view model, then the notification callback, then
            // the ObvoLio view model.
            ProfileTab(homeViewModel, onNotificationClick, obvoLioScreenViewModel)
        }

        composable<WelviTixNavModel> {
            // toRoute decodes this entry's navigation arguments into a WelviTixNavModel, and
            // onBack pops the top entry.
            val welviTixRoute = it.toRoute<WelviTixNavModel>()
            WelviTixScreen(welviTixRoute, onBack = { navController.popBackStack() })
        }

        composable<RecordViewerNavModel> {
            // Follows the same pattern as the WelviTix destination, with RecordViewerNavModel as
            // the argument type.
            val recordViewerRoute = it.toRoute<RecordViewerNavModel>()
            RecordViewerScreen(recordViewerRoute, onBack = { navController.popBackStack() })
        }
    })


}

/**
 * The ABHA home fragment for the payload [json]. A null json leaves the fragment without
 * arguments. Otherwise all three keys are always put, with -1, an empty string and false for any
 * key the JSON lacks. Malformed JSON, or a value that can't be read as the expected type, throws
 * JSONException.
 */
fun newHealthIdHomeFragment(json: String?): HealthIdHomeFragment {
    val fragment = HealthIdHomeFragment()
    if (json != null) {
        val jsonObject = JSONObject(json)
        // Each key is checked with has() before the typed getter, so a missing key takes its
        // default instead of throwing. For example, {"uhiTabIndex":2} gives uhiTabIndex 2, hipName
        // "" and askRating false.
        val uhiTabIndex = if (jsonObject.has("uhiTabIndex")) jsonObject.getInt("uhiTabIndex") else -1
        val hipName = if (jsonObject.has("hipName")) jsonObject.getString("hipName") else ""
        val askRating = if (jsonObject.has("askRating")) jsonObject.getBoolean("askRating") else false
        val bundle = Bundle()
        bundle.putInt("uhiTabIndex", uhiTabIndex)
        bundle.putString("hipName", hipName)
        bundle.putBoolean("askRating", askRating)
        // The arguments are attached before the fragment is returned, so they are already in place
        // when any caller receives it.
        fragment.arguments = bundle
    }
    return fragment
}

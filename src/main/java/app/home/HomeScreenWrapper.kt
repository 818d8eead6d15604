/*
 * Forwards the home screen's view models and callbacks to ScreenContent, only mapping
 * insuranceViewModel to dashboardViewModel and obvoLioScreenViewModel to obvoLioViewModel.
 */
package app.home

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import app.obvolio.HomeViewModel
import app.draledor.ObvoLioViewModel
import app.files.viewmodel.DashboardViewModel

/**
 * API 26 is required because ScreenContent carries the same requirement.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    insuranceViewModel: DashboardViewModel,
    obvoLioScreenViewModel: ObvoLioViewModel,
    onQrScan: () -> Unit,
    onFavClick: () -> Unit,
    onOpenProfiles: () -> Unit,
    onActionCardClick: () -> Unit,
    onSingleCardClick: () -> Unit,
    onFavEditClick: () -> Unit,
    onAnnouncementClick: () -> Unit,

) {

    // HomeScreen takes no notification callback, so an empty lambda fills ScreenContent's
    // onNotificationClick.
    ScreenContent(
        homeViewModel = homeViewModel,
        dashboardViewModel = insuranceViewModel,
        obvoLioViewModel = obvoLioScreenViewModel,
        onQrScan = onQrScan,
        onFavClick = onFavClick,
        onOpenProfiles = onOpenProfiles,
        onActionCardClick = onActionCardClick,
        onSingleCardClick = onSingleCardClick,
        onFavEditClick = onFavEditClick,
        onNotificationClick = {},
        onAnnouncementClick = onAnnouncementClick,
    )
}

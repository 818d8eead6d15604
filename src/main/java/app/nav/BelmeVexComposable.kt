/*
 * Screen content for a navigation destination. It renders HomeScreen with three view models and
 * seven callbacks, all fixed at construction. The callbacks are passed through under HomeScreen's
 * own names: booking stage one and two become the appointments and saved doctors handlers, and
 * pharmacy stage one becomes the orders handler.
 */
package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.obvolio.HomeViewModel
import app.draledor.ObvoLioViewModel
import app.files.viewmodel.DashboardViewModel
import app.home.HomeScreen

class BelmeVexComposable(
    private val homeViewModel: HomeViewModel,
    private val dashboardViewModel: DashboardViewModel,
    private val obvoLioViewModel: ObvoLioViewModel,
    private val onProceedToBookingStageOne: () -> Unit,
    private val onProceedToBookingStageTwo: () -> Unit,
    private val onProceedToPharmacyStageOne: () -> Unit,
    private val onRegisterNewDoctor: () -> Unit,
    private val onBookTestClick: () -> Unit,
    private val onForYouCardClick: () -> Unit,
    private val onPlatformNavigate: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // The callbacks are handed over as they are, so HomeScreen decides when each one fires.
        HomeScreen(
            homeViewModel = homeViewModel,
            dashboardViewModel = dashboardViewModel,
            obvoLioViewModel = obvoLioViewModel,
            onNavigateToAppointments = onProceedToBookingStageOne,
            onNavigateToSavedDoctors = onProceedToBookingStageTwo,
            onNavigateToOrders = onProceedToPharmacyStageOne,
            onRegisterNewDoctor = onRegisterNewDoctor,
            onBookTestClick = onBookTestClick,
            onForYouCardClick = onForYouCardClick,
            onPlatformNavigate = onPlatformNavigate,
        )
    }
}

/*
 * Composes the home screen as one scrolling list whose content comes from three view models.
 * HomeViewModel supplies the feature and personalized cards, the banner, the vitals data and the
 * page announcement. DashboardViewModel supplies the insurance loading state and is asked to
 * refetch policy members, and ObvoLioViewModel supplies the pass state. Remembered local state
 * tracks the document the user asked to delete: TopBar's delete request sets it together with
 * showDialog, and both are passed back into TopBar.
 */
package app.home

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.obvolio.HomeViewModel
import app.state.StateSuccess
import app.draledor.ObvoLioViewModel
import app.files.viewmodel.DashboardViewModel
import com.google.android.gms.ads.nativead.NativeAd

/**
 * API 26 (O) is required, so callers must carry the same annotation or check the version first.
 */
@RequiresApi(Build.VERSION_CODES.O)
@Composable
fun ScreenContent(
    homeViewModel: HomeViewModel,
    dashboardViewModel: DashboardViewModel,
    obvoLioViewModel: ObvoLioViewModel,
    onQrScan: () -> Unit,
    onFavClick: () -> Unit,
    onNotificationClick: () -> Unit,
    onOpenProfiles: () -> Unit,
    onActionCardClick: () -> Unit,
    onSingleCardClick: () -> Unit,
    onFavEditClick: () -> Unit,
    onAnnouncementClick: () -> Unit
) {

    val context = LocalContext.current
    // Both lists are read directly during composition and are not remembered, so each
    // recomposition calls these getters again.
    val recommendationsCard = homeViewModel.getPersonalizedCards()
    val featureCards = homeViewModel.getFeatureCards()
    val insuranceState by dashboardViewModel.loadingState.collectAsStateWithLifecycle()
    val passState by obvoLioViewModel.uiState.collectAsStateWithLifecycle()
    // The effect is keyed on the timestamp read during composition. When a recomposition sees a
    // different value, the running effect is cancelled and fetchPolicyMembers runs again. An
    // unchanged value causes no refetch.
    LaunchedEffect(dashboardViewModel.getLastSyncedTimestamp()) {
        dashboardViewModel.fetchPolicyMembers()
    }

    // Holds the docHash of the last document whose deletion was requested through TopBar. It is
    // passed to TopBar as selectedDocHash and also to Widgets.
    var hash by remember { mutableStateOf<String?>(null) }
    val actionCardState by homeViewModel.banner.collectAsStateWithLifecycle()

    var documentIdToDelete by remember { mutableStateOf<String?>(null) }
    var showDialog by remember { mutableStateOf(false) }
    var topAdNative by remember { mutableStateOf<NativeAd?>(null) }
    // The state starts as null, so the vitals item is left out of the list until the flow emits a
    // value.
    val vitalsSectionData by homeViewModel.loadVitalsSectionData()
        .collectAsStateWithLifecycle(initialValue = null)
    // The home page's announcement opens its sheet once, while it has not been shown.
    val announcement = (homeViewModel.card.collectAsStateWithLifecycle().value as? StateSuccess)?.data?.data?.section?.announcement
    // A card state other than StateSuccess, or a null anywhere along data.data.section, gives null
    // and no sheet. The effect restarts only when the announcement value changes, so a change to
    // announcementShown alone does not rerun it. The flag is read at the moment the effect runs.
    LaunchedEffect(announcement) { if (announcement != null && !homeViewModel.announcementShown.value) onAnnouncementClick() }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {

            // Items appear in this order: top bar, ad banner, vitals once loaded, and widgets when
            // there are recommendations.
            LazyColumn {
                item {
                    TopBar(
                        modifier = Modifier.fillMaxWidth(),
                        padding = 12.dp,
                        featureCards = featureCards,
                        homeViewModel = homeViewModel,
                        obvoLioViewModel = obvoLioViewModel,
                        context = context,
                        onFavEditClick = onFavEditClick,
                        onSingleCardClick = onSingleCardClick,
                        onActionCardClick = onActionCardClick,
                        insuranceState = insuranceState,
                        passState = passState,
                        selectedDocHash = hash,
                        onDeleteRequested = {
                            hash = it.docHash
                            showDialog = true
                        },
                        actionCardState = actionCardState,
                        documentIdToDelete = documentIdToDelete,
                        showDialog = showDialog
                    )
                }
                item {
                    TopAdBanner(
                        modifier = Modifier.fillMaxWidth(),
                        topAdNative = topAdNative
                    )
                }
                vitalsSectionData?.let {
                    item {
                        VitalsSection(
                            modifier = Modifier.fillMaxWidth(),
                            vitalsSectionData = it
                        )
                    }
                }

                if (recommendationsCard.isNotEmpty()) {
                    item {
                        Widgets(recommendationsCard = recommendationsCard, homeViewModel = homeViewModel, hash = hash)
                    }
                }

            }
        }
    }
}

/*
 * Builds the home screen from several view-model flows. During composition it turns
 * HomeViewModel.card into local lists and states, then draws a pull-to-refresh Box holding the
 * dialogs, the header and a lazy list. Loading clears the parsed data and shows a shimmer. Success
 * fills reviews and headerData from the feature-card and recommendation components, sets the title
 * and logs an analytics event. VitalCard converts graph points into a HomeVitalCard, and
 * selectedItem and cards are shared by the list content and the deletion dialog.
 */
package app.home

import android.support.v4.media.session.c_2.d
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.analytics.AppUtils.logEvent
import app.obvolio.ObvoLioScreenViewModel
import app.components.parseComponents
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.obvolio.HomeViewModel
import app.header.HomeHeader
import app.insurance.InsuranceViewModel
import app.refresh.RefreshCallback
import app.shimmer.HomeShimmer
import app.theme.RefreshIndicatorColor
import app.theme.ScreenBackground
import ui.location.LambdaDispatcher
import app.sync.ui.StateUpdateAction
import app.vitals.ColumnRangePlotData
import app.vitals.ColumnRangePlotValue
import app.vitals.VitalsCardData
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import com.cysalix.eka.ui.state.GetActionCardState
import com.cysalix.eka.ui.state.HomeUiState
import org.json.JSONObject

/**
 * The opt-in is required because pullRefresh, rememberPullRefreshState and PullRefreshIndicator
 * are experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(
    homeViewModel: HomeViewModel,
    insuranceViewModel: InsuranceViewModel,
    obvoLioScreenViewModel: ObvoLioScreenViewModel,
    onQrScan: () -> Unit,
    onFavClick: () -> Unit,
    onOpenProfiles: () -> Unit,
    onActionCardClick: () -> Unit,
    onSingleCardClick: () -> Unit,
    onFavEditClick: () -> Unit,
    onAnnouncementClick: () -> Unit
) {
    val context = LocalContext.current
    // HomeUiState.Loading is used until the card flow emits, so the first composition shows the
    // shimmer.
    val homeModelState = homeViewModel.card.collectAsState(HomeUiState.Loading)
    // isLoading drives both the refresh indicator and whether the content Box is composed at all.
    val customer = homeViewModel.isLoading.collectAsState()

    val bannerState = homeViewModel.banner.collectAsState(GetActionCardState.Loading)
    // The refresh state reports refreshing from isLoading and hands the pull action to
    // RefreshCallback, which is built with homeViewModel and context.
    val pullRefreshState = rememberPullRefreshState(customer.value, RefreshCallback(9, homeViewModel, context))
    // These states are remembered, so they survive recomposition but start over when HomeScreen
    // leaves the composition.
    val reviews = remember { mutableStateListOf<CarouselDynamicModel>() }
    val headerData = remember { mutableStateListOf<CarouselDynamicModel>() }
    val loadedContent = remember { mutableStateOf<Any?>(null) }
    val vitalData = remember { mutableStateOf<HomeVitalCard?>(null) }
    val title = remember { mutableStateOf<String?>(null) }
    val sessionData = remember { mutableStateOf<Any?>(null) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    val carouselModel = remember { mutableStateOf<CarouselDynamicModel.DynamicCardModel?>(null) }
    val cards = remember { mutableStateOf(false) }
    val selectedItem = remember { mutableStateOf<Any?>(null) }
    val activeObvoLioViewState = obvoLioScreenViewModel.uiState.collectAsState()
    val insuranceViewState = insuranceViewModel.loadingState.collectAsState()

    val listState = rememberLazyListState()

    // Keyed on Unit, the HomeStartupEffect block runs once when the screen enters composition and
    // is not restarted by recomposition; it is given sessionData, the same state later passed to
    // the list content.
    LaunchedEffect(Unit, HomeStartupEffect(obvoLioScreenViewModel, homeViewModel, context, sessionData))

    // This runs on every composition of the matching branch, not once per state change. The lists
    // are cleared and refilled each time Success recomposes; the event is logged once per Success state.
    when (homeModelState.value) {
        is HomeUiState.Loading -> {
            // The VitalCard branch never fills reviews or headerData, so clearing them here means
            // that branch starts with empty lists after a reload.
            reviews.clear()
            headerData.clear()
            loadedContent.value = null
            vitalData.value = null
            HomeShimmer()
        }
        is HomeUiState.Success -> {
            val successState = homeModelState.value as? HomeUiState.Success
            // The response hash becomes the title, or null when response is missing; no branch
            // clears it, so it keeps the value from the most recent Success.
            title.value = successState?.response?.hash
            // collectAsState sits inside this branch, so the announcement is only collected while
            // the state is Success, and onAnnouncementClick fires on every such composition until
            // isAnnouncementShown turns true.
            if (homeViewModel.announcement.collectAsState().value != null &&
                !homeViewModel.isAnnouncementShown.value
            ) {
                onAnnouncementClick()
            }
            reviews.clear()
            try {
                val domain = homeModelState.value as? HomeUiState.Success
                // A null anywhere along the response-to-featureCard chain passes null to
                // parseComponents.
                val card = domain?.response?.data?.section?.featureCard
                reviews.addAll(parseComponents(card?.components?.asJsonArray))
            } catch (e: Exception) {
                // A feature card that cannot be read leaves the list empty
            }
            headerData.clear()
            val domain = homeModelState.value as? HomeUiState.Success
            val recommendation = domain?.response?.data?.section?.recommendation
            // Recommendation parsing runs outside the try block, so exceptions it throws are not
            // caught here.
            headerData.addAll(parseComponents(recommendation?.components?.asJsonArray))
            // LaunchedEffect compares keys with equals, so a new Success that equals the previous
            // one does not log the event again.
            LaunchedEffect(successState) {
                val eventJson = JSONObject().apply {
                    put("status", "success")
                    // Reads the title that was assigned earlier in this same composition.
                    put("hash", title.value)
                    // Logs the experiment variant read from FirebaseRemoteConfig under
                    // "experiment_1_home_page_reco" alongside the hash.
                    put("variant", FirebaseRemoteConfig.getInstance().getString("experiment_1_home_page_reco"))
                }
                logEvent(context, "home", eventJson)
            }
        }

        is HomeUiState.VitalCard -> {
            // The shimmer is still drawn for VitalCard; the card itself is only stored in
            // vitalData for the list to render.
            HomeShimmer()
            val state = homeModelState.value as? HomeUiState.VitalCard
            if (state != null) {
                // Each graph point becomes a ColumnRangePlotValue of high, low and average
                // converted with toInt(), plus its label; a point with no value still adds an
                // entry whose numbers are all null.
                val heartRates = java.util.ArrayList<ColumnRangePlotValue>()
                val vitalsSectionData = state.vitals
                val reports = vitalsSectionData.graph?.points
                // With no graph or no points, heartRates stays empty and the card is still built.
                if (reports != null) {
                    for (dto in reports) {
                        heartRates.add(
                            ColumnRangePlotValue(
                                dto.value?.high?.toInt(),
                                dto.value?.low?.toInt(),
                                dto.value?.average?.toInt(),
                                dto.label
                            )
                        )
                    }
                }

                val meta = vitalsSectionData.header
                val dto = vitalsSectionData.latestReading
                // The range's upper value is passed before its lower value, followed by the
                // converted points.
                val model = ColumnRangePlotData(
                    vitalsSectionData.graph?.range?.upper?.toInt(),
                    vitalsSectionData.graph?.range?.lower?.toInt(),
                    heartRates
                )
                val dto2 = vitalsSectionData.streaksMeta
                val cardData = VitalsCardData(meta, dto, model, dto2)
                // label, description and track are read again through safe casts of the current
                // state, which in this branch is the same VitalCard as state.
                val label = (homeModelState.value as? HomeUiState.VitalCard)?.label
                val description = (homeModelState.value as? HomeUiState.VitalCard)?.description
                val track = (homeModelState.value as? HomeUiState.VitalCard)?.track
                // vitalData is rewritten on every composition of this branch.
                vitalData.value = HomeVitalCard(cardData, label, description, track, title.value)
            }
        }

        else -> {}
    }

    // Content is hidden while a refresh is running
    if (!customer.value) {
        // pullRefresh on the Box lets a downward drag start the refresh through pullRefreshState.
        Box(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
                .fillMaxSize()
                .background(ScreenBackground)
        ) {
            if (showPermissionDialog.value) {
                // The remember call sits inside the if, so the dismiss action is kept while the
                // dialog is shown and is created again each time it reopens.
                val onDismiss = remember { StateUpdateAction(11, showPermissionDialog) }
                showCarouselCardDialog(
                    onDismiss,
                    homeViewModel,
                    carouselModel.value
                )
            }

            // While cards is true, a confirmation is composed with a fixed title and message about
            // deleting a document.
            if (cards.value) {
                val onDismiss = remember { StateUpdateAction(12, cards) }
                // onDelete is not remembered, so each composition creates a new LambdaDispatcher
                // holding selectedItem, homeViewModel and cards.
                val onDelete = LambdaDispatcher(selectedItem, homeViewModel, cards, 13)
                val onCancel = remember { StateUpdateAction(13, cards) }
                d(
                    onDismiss,
                    onDelete,
                    onCancel,
                    "Confirm Deletion",
                    "Do you want to delete this document?"
                )
            }

            Column(modifier = Modifier.fillMaxSize()) {
                HomeHeader(activeObvoLioViewState.value, onOpenProfiles, onQrScan, onFavClick)
                // listState is remembered at the top of HomeScreen, so the scroll position
                // survives the Box being dropped and recomposed around a refresh.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    content = HomeLazyColumnContent(
                        headerData,
                        reviews,
                        homeViewModel,
                        obvoLioScreenViewModel,
                        onFavEditClick,
                        context,
                        onActionCardClick,
                        onSingleCardClick,
                        insuranceViewState,
                        activeObvoLioViewState,
                        title,
                        bannerState,
                        selectedItem,
                        cards,
                        sessionData,
                        vitalData
                    )
                )
            }
            // Drawn last, so it is layered above the header and list, aligned to the top centre of
            // the Box.
            PullRefreshIndicator(
                refreshing = customer.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = RefreshIndicatorColor,
                scale = true
            )
        }
    }
}

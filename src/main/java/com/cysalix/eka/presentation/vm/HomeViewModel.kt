/*
 * Backs the home screen: loadHome reads session attribution values, asks HomeStore for a stream of
 * Resource results, and turns each emission into the loading flag, a HomeUiState and the
 * announcement. When that stream reports an error, it falls back to a string read from
 * PreferenceStore. Action cards arrive through FirestoreDataSource callbacks and are submitted to
 * actionQueue on a background dispatcher, and a successful document delete calls that observer
 * setup again. Favorite marking rewrites allCards and republishes the list through homeFlow, while
 * profile sheet and QR requests are mapped onto profileState. Coroutines run in viewModelScope, so
 * they stop when the ViewModel is cleared.
 */
package com.cysalix.eka.presentation.vm

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.data.remote.dto.response.HomeDto
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import explore.ExploreTab
import firestore.FirestoreDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import loading.LoadingEvents
import model.HomeResponse
import queue.ActionQueue
import repository.FavoritesUseCase
import repository.HomeRepository
import repository.HomeStore
import repository.SessionRepository
import state.HomeUiState
import state.ProfileAction
import state.ProfileState
import state.RecommendationState
import storage.PreferenceStore
import storage.UserStore
import util.Resource

/**
 * Takes its dependencies through the constructor and keeps the Application for the PreferenceStore
 * and Firestore calls that need a context.
 */
class HomeViewModel(
    private val app: Application,
    private val repository: HomeRepository,
    private val favoritesUseCase: FavoritesUseCase,
    private val sessionRepository: SessionRepository,
    private val firestoreDataSource: FirestoreDataSource
) : AndroidViewModel(app) {
    fun deleteDocument(docId: String) {
        // On success this calls observeActionCards again; a failure is only logged.
        firestoreDataSource.deleteDocument(app, docId, { observeActionCards() }, {
            Log.d("abcd", "Failed to delete document", it)
        })
    }


    //    Observe action cards
    fun observeActionCards() {
        // Returns without registering any callback when zs.d_2.e().c gives false for
        // "enable_action_cards".
        if (!zs.d_2.e().c("enable_action_cards")) return
        firestoreDataSource.observeActionCards(
            app,
            { cards ->
                viewModelScope.launch(Dispatchers.Default) {
                    // Cards are submitted from a coroutine on Dispatchers.Default, so the
                    // Firestore callback returns without waiting for the queue.
                    actionQueue.submit(cards)
                }
            },
            {
                viewModelScope.launch(Dispatchers.Main) {
                    Log.d("abcd", "Failed to observe action cards", it)
                }
            }
        )
    }

    fun loadHome() {
        // Missing attribution keys fall back to defaults: with no utm_source the section is
        // "direct", and a missing campaign or medium becomes "none".
        val _section = OrbiApp.INSTANCE.getSessionData()["utm_source"] as String?
        val section = _section ?: "direct"

        val _utmCampaign = OrbiApp.INSTANCE.getSessionData().get("utm_campaign") as String?
        val utmCampaign = _utmCampaign ?: "none"

        val _utmMedium = OrbiApp.INSTANCE.getSessionData().get("utm_medium") as String?
        val utmMedium = _utmMedium ?: "none"

        val reco = zs.d_2.e().g("experiment_1_home_page_reco")

        // Every visit → check for JWT update
        firestoreDataSource.checkJwtUpdate()

        // Each call starts a new collection in viewModelScope that lasts until the scope ends, so
        // calling loadHome twice leaves two collectors writing the same state.
        homeStore.fetch(
            section = section,
            utmCampaign = utmCampaign,
            utmMedium = utmMedium,
            reco = reco
        ).onEach {

            when (it) {
                is Resource.Loading -> {

                    // The loading event fires before the flag and the UI state change.
                    LoadingEvents.onLoadingStarted()

                    _homeLoadingFlow.value = true
                    _homeUiState.value = HomeUiState.Loading
                }

                is Resource.Error -> {

                    _homeLoadingFlow.value = false

                    // Fall back to the cached home response when the request fails
                    val jsonString: String =
                        PreferenceStore.getInstance(app)
                            .get("home_response", "")
                    if (jsonString != "") {
                        _homeLoadingFlow.value = false

                        // The stored string is converted on Dispatchers.Default, so Success with
                        // the fallback data is set after the loading flag has already been
                        // cleared.
                        viewModelScope.launch(Dispatchers.Default) {
                            val home: HomeResponse? = gt.i_2().c(
                                HomeResponse::class.java,
                                jsonString
                            )

                            _homeUiState.value = HomeUiState.Success(home, UserStore.getUserData())
                        }

                    } else {
                        // With no cached copy the loading flag is cleared, and Error is set only
                        // when the message is non-null; otherwise the state keeps its previous
                        // value.
                        _homeLoadingFlow.value = false
                        it.message?.let {
                            _homeUiState.value = HomeUiState.Error(it)
                        }
                    }
                }

                is Resource.Success -> {
                    _homeLoadingFlow.value = false


                    // The result of gt.i_2().i on the data goes to PreferenceStore in a background
                    // coroutine, while the UI state below is set right away without waiting for
                    // it.
                    viewModelScope.launch(Dispatchers.Default) {
                        val jsonString: String = gt.i_2().i(it.data)
                        PreferenceStore.getInstance(app).put(jsonString, "home_response")
                    }

                    _homeUiState.value = HomeUiState.Success(it.data, UserStore.getUserData())

                    // A null at data, homeData or section makes the announcement null.
                    _announcementState.value = it.data?.homeData?.section?.announcement
                }
            }
        }.launchIn(viewModelScope)
    }

    fun fetchFavoriteCards(userId: String?) {
        viewModelScope.launch {
            // A null userId ends the coroutine before any lookup, leaving allCards and homeFlow
            // unchanged.
            val ids = favoritesUseCase.getFavoriteIds(userId ?: return@launch)

            // Every card's isFav is recomputed, so cards missing from ids become false.
            allCards = allCards.map {
                // With cards a, b and c and ids holding only b, the new list marks b as favorite
                // and a and c as not.
                it.copy(
                    isFav = ids.contains(it.id)
                )
            }
            _homeFlow.value = allCards
        }
    }


    /**
     * Read once when the ViewModel is built, so later changes in UserStore show here only if this
     * state is written again.
     */
    val userIdState = mutableStateOf(UserStore.getUserData()?.oid)

    private val _homeLoadingFlow = MutableStateFlow(false)
    val homeLoadingFlow = _homeLoadingFlow.asStateFlow()


    private val _homeFlow = MutableStateFlow<List<ExploreEkaEntityUi>>(emptyList())
    val homeFlow = _homeFlow.asStateFlow()

    private val homeStore = HomeStore()

    private val _profileState =
        MutableStateFlow<ProfileState>(ProfileState.Idle)
    val profileState = _profileState

    val actionQueue = ActionQueue()


    fun performAction(action: ProfileAction) {
        viewModelScope.launch {
            // Show and Hide sheet actions set PrimarySheet or SecondarySheet with true or false,
            // ShowQr carries its qr value, and any other action leaves profileState unchanged.
            when (action) {
                ProfileAction.HideSecondarySheet -> {
                    _profileState.value = ProfileState.SecondarySheet(
                        false
                    )
                }

                ProfileAction.HidePrimarySheet -> {
                    _profileState.value = ProfileState.PrimarySheet(
                        false
                    )
                }

                is ProfileAction.ShowQr -> {
                    _profileState.value = ProfileState.Qr(
                        action.qr
                    )
                }

                ProfileAction.ShowSecondarySheet -> {
                    _profileState.value = ProfileState.SecondarySheet(
                        true
                    )
                }

                ProfileAction.ShowPrimarySheet -> {
                    _profileState.value = ProfileState.PrimarySheet(
                        true
                    )
                }

                else -> {}
            }
        }
    }

    internal val _recommendationState =
        MutableStateFlow<RecommendationState>(RecommendationState.Idle)
    val recommendationState = _recommendationState

    private val _homeUiState =
        MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    /**
     * Starts as Loading, so the screen shows loading before loadHome is ever called.
     */
    val homeUiState = _homeUiState


    private val _announcementState = MutableStateFlow<HomeDto.Data.Section.Announcement?>(null)
    val announcementState = _announcementState

    private val _isRefreshing = mutableStateOf(false)

    fun setRefreshTrigger(value: Int) {
        // Replaces the counter with the given value rather than incrementing it.
        refreshCounter.intValue = value
    }

    val refreshCounter = mutableIntStateOf(0)

    private val _loadingState = mutableStateOf(false)

    private val _recordTab = MutableStateFlow(ExploreTab.NONE)
    private val _profileTab = MutableStateFlow(ExploreTab.NONE)
    val profileTabState = _profileTab
    val recordTabState = _recordTab

    private val _searchQuery = mutableStateOf("")

    // List to store all cards


    var allCards: List<ExploreEkaEntityUi> = emptyList()

    /**
     * Runs after all property initializers, so both tab flows go from NONE to PRF and REC before
     * any caller can collect them.
     */
    init {
        _profileTab.value = ExploreTab.PRF
        _recordTab.value = ExploreTab.REC
    }
}

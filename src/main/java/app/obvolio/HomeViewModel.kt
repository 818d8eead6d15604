/*
 * Backs the home screen with Compose state and StateFlows for the page, cards, sheets and search,
 * filled from Firestore, Remote Config and helper jobs launched in viewModelScope. cardState is
 * the hub: an init observer turns each non-vital state into feature cards, which can start streak
 * loads that write back into it, and loadVitalsSectionData maps its vital card for drawing.
 * startSession may register a Firestore snapshot listener, which each later call replaces and
 * onCleared removes.
 */
package app.obvolio

import android.app.Activity
import android.app.Application
import androidx.navigation.NavController
import app.files.viewmodel.DashboardViewModel
import org.json.JSONObject
import state.BPMBottomSheetData
import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ListenerRegistration
import com.cysalix.eka.OrbiApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.core.AppContextHolder
import app.eka.bot.ActionState
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi
import app.core.MultiRoleHandler
import app.delegate2.MultiplexDelegate
import app.coroutine2.HomeFetchFlow
import logging.LogConfig
import firestore.FirestoreSource
import app.state.ActionCardState
import app.state.ActionCardsLoading
import app.state.CardLoading
import app.state.ViewState
import app.nav.NavItem as HomeItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.home.VitalsSectionData
import app.state.StateSuccess
import app.state.StateVitalCard
import app.ui.widget.ComponentMapper
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FeatureCardItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FeatureCardModel
import app.vitals.ColumnRangePlotData
import app.vitals.ColumnRangePlotValue
import app.vitals.VitalsCardData
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.listeners.ProxyHandler
import record.RecordApi
import app.core3.ServiceHolder as RecordsUi
import app.refresh.RefreshService as SectionType
import app.res.strings.UserSession
import app.home.HomeViewModelCallback
import app.home.StreaksLoadCoroutine
import app.tracking.StabilityConstant
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.StreaksModel
import app.sync.ui.ArgForwardingAction

class HomeViewModel(
    val application: Application,
    val userRepository: MultiRoleHandler,
    val settingsRepository: AppContextHolder,
    val firebaseHolder: MultiplexDelegate,
    val firestoreSource: FirestoreSource
) : ViewModel() {
    val delegate = ProxyHandler(14)
    val pageLoader = RecordApi(7)
    val pageIndexState = mutableIntStateOf(0)
    val loadingState = mutableStateOf(false)
    /**
     * Read once at construction from the session; null when there is no current user or it has no
     * oid.
     */
    val oidState = mutableStateOf(UserSession.getCurrentUser()?.oid)
    val isLoadingFlow = MutableStateFlow(false)
    val isLoading = isLoadingFlow.asStateFlow()
    @JvmField val recommendationsFlow = MutableStateFlow<List<ExploreEkaEntityUi>>(emptyList())
    val recommendations = recommendationsFlow.asStateFlow()
    @JvmField var recommendationList: List<ExploreEkaEntityUi> = emptyList()
    val homeSectionState = MutableStateFlow<ActionCardState>(ActionCardsLoading)
    /**
     * homeSection, banner, card and selectedCard are the mutable flows themselves, not read-only
     * views, so any holder of these names can also set their values.
     */
    val homeSection = homeSectionState
    val bannerState = MutableStateFlow<ActionCardState>(ActionCardsLoading)
    val banner = bannerState
    val cardState = MutableStateFlow<ViewState>(CardLoading)
    val card = cardState
    val selectedCardState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedCard: MutableStateFlow<Any?> = selectedCardState
    val recordState: MutableStateFlow<SectionType> = MutableStateFlow(SectionType.NONE)
    val profileState: MutableStateFlow<SectionType> = MutableStateFlow(SectionType.NONE)
    val showDialog = mutableStateOf(false)
    val errorState = mutableStateOf<HomeItem?>(null)
    val searchQuery = mutableStateOf("")
    val bottomSheet = mutableStateOf<ActionState?>(null)
    val announcementShown = mutableStateOf(false)
    val selectedTab = mutableStateOf("home")
    val bottomSheetState = MutableStateFlow<BPMBottomSheetData>(BPMBottomSheetData.Hidden)
    /**
     * The same flow as bannerState, so setting either changes what banner and this name both emit.
     */
    val bottomSheetUploadedState = bannerState
    val sheetDocumentsState = MutableStateFlow<List<String>>(emptyList())

    /**
     * The feature cards and recommendations as Compose state: the home feed reads them with plain
     * calls, and reading state makes it draw again when they arrive.
     */
    private val featureCardsState = mutableStateOf<List<FeatureCardItem>>(emptyList())
    /**
     * Mirrors recommendations through the init observer so getPersonalizedCards can read it as
     * Compose state.
     */
    private val personalizedCardsState = mutableStateOf<List<ExploreEkaEntityUi>>(emptyList())
    /**
     * Kept so startSession can remove an earlier listener before adding one, and onCleared can
     * remove the last.
     */
    private var jwtRefreshRegistration: ListenerRegistration? = null

    /**
     * Both observers run in viewModelScope until the model is cleared, and each first receives its
     * flow's current value.
     */
    init {
        profileState.value = SectionType.PRF
        recordState.value = SectionType.REC
        // A vital's card takes the page's place in cardState; the page's cards stay.
        card.onEach { if (it !is StateVitalCard) featureCardsState.value = featureCardsOf(it) }.launchIn(viewModelScope)
        recommendations.onEach { personalizedCardsState.value = it }.launchIn(viewModelScope)
    }

    /**
     * Fetches one document by id from firestoreSource.collection for the Home page and passes the
     * result or exception to the local lambdas; with no collection, failure gets an
     * IllegalStateException and no request is made.
     */
    fun loadDocument(documentId: String) {
        val success: (Any?) -> Unit = {}

        val failure: (Exception) -> Unit = {}

        val records = firestoreSource.collection ?: run {
            val ex = IllegalStateException("User UUID is null")
            failure(ex)
            return
        }

        val docRef = records.document(documentId)

        val mainPage = RecordsUi.Home

        firestoreSource.firestoreHelper.getDocument(
            application,
            mainPage,
            docRef,
            { document -> success(document) },
            { exception -> failure(exception) },
            0
        )
    }


    /**
     * ExploreLoader and then ExploreEnricher run in one coroutine, so enrichment starts only after
     * load returns; a null uuId is passed on unchanged.
     */
    fun loadUserData(uuId: String?) {
        viewModelScope.launch {
            ExploreLoader(this@HomeViewModel).load()
            ExploreEnricher(uuId, this@HomeViewModel).enrich()
        }
    }

    fun loadActionCards() {
        // Remote Config's getBoolean yields false for an unset key, so action cards load only when
        // the flag is set true.
        val featureEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_action_cards")
        if (!featureEnabled) return

        // Query results go through ArgForwardingAction to the callback built with 2; errors,
        // including the missing-collection case below, go to the one built with 3.
        val check: (Any?) -> Unit = ArgForwardingAction(20, HomeViewModelCallback(this, 2))

        val checkErr: (Exception) -> Unit = HomeViewModelCallback(this, 3)

        val home = firestoreSource.collection ?: run {
            val ex = IllegalStateException("User UUID is null")
            checkErr(ex)
            return
        }

        val userId: String? = firestoreSource.oid

        // Cards owned by this user or by nobody
        val query1 = Filter.equalTo("oid", userId)

        // When firestoreSource.oid is null, both filters test oid against null, so only ownerless
        // cards match.
        val query2 = Filter.equalTo("oid", null)

        val composite = Filter.or(query1, query2)

        val filtered = home.where(composite)

        // Newest u_at first; Firestore leaves out documents that lack a u_at field when ordering
        // by it.
        val collectionQuery = filtered.orderBy("u_at", Query.Direction.DESCENDING)

        val page = RecordsUi.Home

        firestoreSource.firestoreHelper.getQuery(
            application,
            page,
            collectionQuery,
            { result -> check(result) },
            { err -> checkErr(err) },
            0
        )
    }


    /**
     * Missing UTM values fall back to defaults, for example no utm_source gives "direct".
     */
    fun startSession() {
        val utmSource = OrbiApp.instance.sessionData["utm_source"] as String? ?: "direct"
        val utmCampaign = OrbiApp.instance.sessionData["utm_campaign"] as String? ?: "none"
        val utmMedium = OrbiApp.instance.sessionData["utm_medium"] as String? ?: "none"

        val experimentName = FirebaseRemoteConfig.getInstance().getString("experiment_1_home_page_reco")

        val featureEnabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_jwt_refresh")

        // Only when the flag is on and a user UUID exists is a snapshot listener put on the
        // refresh document under app_status/<uuid>/JWT.
        if (featureEnabled) {
            val uuid = firestoreSource.userUuid
            if (!uuid.isNullOrEmpty()) {
                val refreshDocRef = firestoreSource.firestore
                    .collection("app_status/" + firestoreSource.userUuid + "/JWT")
                    .document("refresh")
                // Removing the old registration first keeps at most one listener across repeated
                // startSession calls.
                jwtRefreshRegistration?.remove()
                jwtRefreshRegistration = refreshDocRef.addSnapshotListener { _, _ -> }
            } else {
                if (LogConfig.debugLogEnabled) Log.e(
                    "FbLogin",
                    "User UUID is null, cannot listen for JWT refresh."
                )
            }
        }

        // A cold flow: HomeFetchFlow is built and invoked only when launchIn below starts
        // collecting, and its values are re-emitted here.
        val sessionFlow = flow {
            HomeFetchFlow(
                delegate,
                utmSource,
                utmCampaign,
                utmMedium,
                experimentName
            )().collect(this)
        }

        val runCoroutine = HomeAnnouncementCoroutine(this)

        sessionFlow.onEach { runCoroutine.run(it) }.launchIn(viewModelScope)
    }



    fun removeFile(file: String) {
        // Removes only the first match: ["a","b","a"] minus "a" gives ["b","a"]; an absent name
        // yields an equal list, which the state flow doesn't emit again.
        sheetDocumentsState.value = sheetDocumentsState.value - file
    }

    /** Opens the page that the action names. */
    fun requestAction(action: String, activity: Activity, navController: NavController?, sessionViewModel: DashboardViewModel) {
        OrbiApp.instance.navigateTo(activity, action, JSONObject())
    }

    fun fetchRemoteConfig() {
        // activate applies values from the last completed fetch; no fetch is started here, so
        // later reads reflect only what was fetched before.
        FirebaseRemoteConfig.getInstance().activate()
    }

    /** The tree holds no loader for this data, so nothing is loaded yet. */
    fun loadMRIndia() {}

    /** Adds (fav true) or removes the favourite at position for the patient, then reloads the user data. */
    fun updateFavourite(position: Int, fav: Boolean, patientOid: String?) {
        // position becomes the favourite's cardId; the job writes the DAO and then calls
        // loadUserData, all within viewModelScope.
        viewModelScope.launch { FetchAndApplyJob(patientOid, this@HomeViewModel, position, fav).run() }
    }

    /** The personalised recommendations the home feed lists. */
    fun getPersonalizedCards(): List<ExploreEkaEntityUi> = personalizedCardsState.value

    /** The feature cards of the home response (its featureCard components); none before it arrives or when they can't be read. */
    fun getFeatureCards(): List<FeatureCardItem> = featureCardsState.value

    /**
     * Any exception in the lookup, JSON conversion or parsing turns into an empty list; a state
     * other than StateSuccess gives null components to parseComponents.
     */
    private fun featureCardsOf(state: ViewState): List<FeatureCardItem> = runCatching {
        val components = (state as? StateSuccess)?.data?.data?.section?.featureCard?.components
        val parsed = ComponentMapper.parseComponents(components?.asJsonArray)
        // A streaks item loads its first vital's streaks, as HomeItemRenderer's does.
        parsed.filterIsInstance<StreaksModel>().forEach { model -> model.data?.data?.vitals?.firstOrNull()?.id?.let { loadStreaks(it, model) } }
        parsed.filterIsInstance<FeatureCardModel>().flatMap { it.items }
    }.getOrDefault(emptyList())

    /** Fetches the streaks of the vital [ekaId] and puts its card in cardState (StreaksLoadCoroutine). */
    fun loadStreaks(ekaId: String, model: StabilityConstant) {
        viewModelScope.launch { StreaksLoadCoroutine(this@HomeViewModel, ekaId, model)(this) }
    }

    /** The vitals card of cardState as the home feed draws it; null while no vitals card stands. */
    fun loadVitalsSectionData(): Flow<VitalsSectionData?> = card.map { state ->
        (state as? StateVitalCard)?.let {
            val plot = it.data.plot
            // Each range's low, high and average go through toInt; a missing plot, range or field
            // stays null.
            val values = plot?.plotData?.map { v ->
                ColumnRangePlotValue(v.valueRange?.low?.toInt(), v.valueRange?.high?.toInt(), v.valueRange?.average?.toInt(), v.label)
            }
            val plotData = ColumnRangePlotData(plot?.plotRange?.min?.toInt(), plot?.plotRange?.max?.toInt(), values)
            VitalsSectionData(VitalsCardData(it.data.meta, it.data.latestReading, plotData, it.data.banner), it.heading, it.subHeading, it.track, null)
        }
    }

    fun setBottomSheet(sheet: ActionState?) {
        bottomSheet.value = sheet
    }

    fun onSearchQueryChanged(query: String) {
        searchQuery.value = query
        // Each change launches a new search and earlier ones are not cancelled, so several may run
        // and finish in any order.
        viewModelScope.launch { SearchExploreEntities(query, this@HomeViewModel, null).invoke(this, null) }
    }

    fun setCurrentItem(currentScreen: HomeItem) {
        errorState.value = currentScreen
    }

    override fun onCleared() {
        jwtRefreshRegistration?.remove()
        jwtRefreshRegistration = null
        super.onCleared()
    }
}

/*
 * Runs an ABHA journey screen: coroutines in viewModelScope fetch journey cards, profile info and
 * synced Gmail accounts, and each result is published into a StateFlow or Compose state that the
 * UI observes. The job classes write straight into this view model's public holders, so those
 * fields stay public. Journey progress is stored as Gson JSON through journeyStore.primary when it
 * is an AppBridge, under "abha_journey_data" plus journeyStore.secondary. A card fetch turns the
 * cards into a stored ACTIVE journey when the stored status is DRAFT. The language chips are
 * rebuilt with the chosen language first.
 */
package abha.auth

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.abha.callbacks.AuthResult
import app.abha.state.CareContextUiState
import app.abha.state.DraleVioState
import app.abha.state.LinkCareUiState
import app.base.AppBridge
import app.bpm.timer.CountdownDispatcher
import app.common2.MultiTypeHolder
import app.files.api.VaultClient
import app.res.strings.UserSession
import app.uhi.api.UhiApiClient
import app.vitals.LanguageChipModel
import com.google.gson.Gson
import eka.care.common.localization.LanguageData
import dagger.hilt.android.lifecycle.HiltViewModel
import eka.care.uhi.data.remote.model.request.AbhaJourneyCardsReq
import eka.care.uhi.data.remote.model.response.AbhaJourneyCardsResp
import eka.care.uhi.data.remote.model.response.JourneyCards
import eka.care.uhi.presentation.ui.state.AbhaJourneyCardsUiState
import eka.care.uhi.presentation.ui.state.AbhaJourneyInfoUiState
import eka.care.uhi.presentation.ui.state.AbhaJourneyLanguagesUiState
import journey.CardStatus
import journey.Journey
import journey.JourneyStatus
import journey.JourneyStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Collections
import javax.inject.Inject

@HiltViewModel
class AbhaJourneyViewModel @Inject constructor(
    application: Application,
    val repository: UhiApiClient,
    val gmailRepository: VaultClient,
    val journeyStore: MultiTypeHolder
) : ViewModel() {

    /**
     * FetchProfileInfoJob writes this flow directly, which is why it is not private.
     */
    val _infoState = MutableStateFlow(AbhaJourneyInfoUiState())
    val infoStateFlow = _infoState.asStateFlow()
    private val _cardsState = MutableStateFlow(AbhaJourneyCardsUiState())
    val cardsStateFlow = _cardsState.asStateFlow()

    private val _languagesUiState = mutableStateOf(AbhaJourneyLanguagesUiState())
    val languagesHolder = _languagesUiState

    /**
     * FetchGmailSyncedAccountsJob assigns this state; draleVioStateCopy is the same object, not a
     * copy.
     */
    val _draleVioState = mutableStateOf(DraleVioState())
    val draleVioStateCopy = _draleVioState

    val loadingFlag = mutableStateOf(false)
    val resultStatus = mutableStateOf(AuthResult.SUCCESS)
    val linkCareState = mutableStateOf(LinkCareUiState(null, null, null, null))
    val careContextState = mutableStateOf(CareContextUiState())
    val journeyId = mutableStateOf("")

    /** The page that handed control back to the pitch (its callback_pid). */
    val callbackPid = mutableStateOf("")

    @JvmField
    val healthId: String?

    //user data
    @JvmField
    val userOid: String?

    @JvmField
    val userFullName: String?

    @JvmField
    val draftText = mutableStateOf("")

    /**
     * Holds -1 until an index is set.
     */
    @JvmField
    val selectedIndex = mutableIntStateOf(-1)

    val sessionObserver = CountdownDispatcher(this)

    //utm params
    val utmSource: String?
    val utmCampaign: String?
    val utmMedium: String?

    init {
        // The user and UTM fields are read once, at construction, and never change afterwards.
        val data = UserSession.getCurrentUser()
        val bridge = application as AppBridge
        healthId = bridge.selectedHealthID()
        userOid = data?.oid
        userFullName = data?.fln
        // Each cast accepts only a String or null; a missing key falls back to "direct" or "none".
        utmSource = bridge.sessionUtm["utm_source"] as String? ?: "direct"
        utmCampaign = bridge.sessionUtm["utm_campaign"] as String? ?: "none"
        utmMedium = bridge.sessionUtm["utm_medium"] as String? ?: "none"
    }


    fun fetchJourneyCards(req: AbhaJourneyCardsReq) {
        viewModelScope.launch {
            try {
                val resp = repository.fetchAbhaJourneyCards(req)
                // A null response also passes this check, because its error is null, so journeyId
                // then becomes the text "null".
                if (resp?.error.isNullOrEmpty()) {
                    val ac = AbhaJourneyCardsUiState(false, resp)
                    _cardsState.value = ac
                    journeyId.value = resp?.id.toString()
                    // saveCardsToJourney reads back cardsStateFlow, so it must run after the
                    // assignment at 108 to see the new cards.
                    if (loadJourneyData()?.journeyStatus == JourneyStatus.DRAFT) {
                        saveCardsToJourney(this@AbhaJourneyViewModel)
                    }
                } else {
                    _cardsState.value = AbhaJourneyCardsUiState(false, error = resp?.error)
                }
            } catch (e: Exception) {

                // A null exception message becomes the text "null" through toString.
                _cardsState.value =
                    AbhaJourneyCardsUiState(false, error = e.message.toString())
            }
        }
    }

    fun fetchProfileInfo() {
        viewModelScope.launch { FetchProfileInfoJob(this@AbhaJourneyViewModel).run() }
    }

    /** The Gmail accounts synced in the journey's context; the result lands in _draleVioState. */
    fun fetchDraleVioAccounts() {
        viewModelScope.launch { FetchGmailSyncedAccountsJob(this@AbhaJourneyViewModel, "abha_journey").run() }
    }

    /**
     * Keeps only the cards whose id is among the stored journey's pending stepIds. If no journey
     * or pending list is stored, the result is an empty list. A null response or card list gives
     * null.
     */
    fun filterCardsBySaved(resp: AbhaJourneyCardsResp?): List<JourneyCards?>? {
        val fil = loadJourneyData()?.pendingItems?.map { it.stepId }?.toSet()
        val filtered = resp?.journeyCards?.filter { fil != null && it?.id in fil }?.toMutableList()
        return filtered
    }

    companion object {
        /**
         * Overwrites the stored journey with one PENDING step per card and status ACTIVE, using
         * the response id as text. A null card gives the stepId "null", and a missing card list
         * writes nothing.
         */
        fun saveCardsToJourney(viewModel: AbhaJourneyViewModel) {
            val cardsList = viewModel.cardsStateFlow.value.abhaJourneyCardsResp?.journeyCards
            if (cardsList == null) return

            val journeySteps = cardsList.map { card ->
                JourneyStep(
                    stepId = card?.id.toString(),
                    cta = card?.cta,
                    cardStatus = CardStatus.PENDING
                )
            }.toMutableList()

            viewModel.saveJourneyData(
                Journey(
                    id = viewModel.cardsStateFlow.value.abhaJourneyCardsResp?.id.toString(),
                    items = journeySteps,
                    journeyStatus = JourneyStatus.ACTIVE
                )
            )

        }
    }

    /**
     * Builds ten fixed chips and marks the one whose id equals data.code. The reverse, append,
     * reverse sequence moves that chip to the front while the rest keep their order. For "ta" the
     * order becomes ta, en, hi, kn, and so on. An unknown code leaves no chip selected and the
     * order unchanged.
     */
    fun updateLanguages(data: LanguageData) {
        val modelList = mutableListOf<LanguageChipModel>()
        modelList.add(LanguageChipModel("en", "English", data.code == "en"))
        modelList.add(LanguageChipModel("hi", "हिन्दी", data.code == "hi"))
        modelList.add(LanguageChipModel("kn", "ಕನ್ನಡ", data.code == "kn"))
        modelList.add(LanguageChipModel("as", "অসমীয়া", data.code == "as"))
        modelList.add(LanguageChipModel("bn", "বাংলা", data.code == "bn"))
        modelList.add(LanguageChipModel("ml", "മലയാളം", data.code == "ml"))
        modelList.add(LanguageChipModel("mr", "मराठी", data.code == "mr"))
        modelList.add(LanguageChipModel("ta", "தமிழ்", data.code == "ta"))
        modelList.add(LanguageChipModel("te", "తెలుగు", data.code == "te"))
        modelList.add(LanguageChipModel("gu", "ગુજરાતી", data.code == "gu"))
        val selected = modelList.firstOrNull { it.id == data.code }
        if (selected != null) {
            // move the selected language to the front
            modelList.remove(selected)
            Collections.reverse(modelList)
            modelList.add(selected)
            Collections.reverse(modelList)
        }
        val state = AbhaJourneyLanguagesUiState(modelList)
        _languagesUiState.value = state
    }

    /**
     * Reads with "" as the default. An empty or missing value, a primary that is not an AppBridge,
     * or JSON that fails to parse each yields a fresh Journey(). After clearJourneyData the stored
     * text is "null", which Gson parses to null, so callers then get null.
     */
    fun loadJourneyData(): Journey? {
        val key = "abha_journey_data" + (journeyStore.secondary)
        val storage = journeyStore.primary
        val json = (storage as? AppBridge)?.getValue(key, "") as String?
        return try {
            if (json.isNullOrEmpty()) {
                Journey()
            } else {
                Gson().fromJson(
                    json,
                    Journey::class.java
                )
            }
        } catch (e: Exception) {
            Journey()
        }
    }

    /**
     * Saves the given Journey to storage
     */
    /** Drops the stored journey of this user. */
    fun clearJourneyData() = saveJourneyData(null)

    /**
     * Uses the same key as loadJourneyData, so the two must stay in step. Nothing is written when
     * primary is not an AppBridge.
     */
    fun saveJourneyData(journey: Journey?) {
        val key = "abha_journey_data" + (journeyStore.secondary)
        val storage = journeyStore.primary
        val json = Gson().toJson(journey)
        (storage as? AppBridge)?.setValue(key, json.toString())
    }

}

package app.draledor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.adapter.ObjectAdapter
import app.config.ConfigRepository
import app.holder.TaggedHolder as AbhaFailureRunnable
import app.health.HealthSection
import app.health.PassUiState
import app.health.PaymentSideEventState
import app.res.strings.SecurePreferences
import app.notification.sync.NotificationSyncer as UserRepository
import obvolio.ObvoLioSource
import obvolio.PaymentLinkFlow
import obvolio.TrialUserFlow
import kotlinx.coroutines.flow.flow
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ObvoLioViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * This is internal so the extension functions can write it, while the UI sees only the
     * read-only view.
     */
    internal val stateFlow = MutableStateFlow(ActiveObvoLioViewState())
    val uiState: StateFlow<ActiveObvoLioViewState> = stateFlow

    /**
     * UI "events" (from VM -> UI)
     */
    internal val eventFlow = MutableSharedFlow<PassUiState>()
    /**
     * With no replay or buffer, events emitted while nothing collects are dropped.
     */
    val eventPassFetch = eventFlow.asSharedFlow()

    internal val sideEffectFlow = MutableSharedFlow<PaymentSideEventState>()
    val sideEventPassFetch = sideEffectFlow.asSharedFlow()

    /**
     * Holds the latest token refresh started after a trial succeeds.
     */
    internal var refreshJob: Job? = null

    internal val obvoLioRepository = ObvoLioSource()
    private val obvoLioDataBundle = AbhaFailureRunnable(24)
    internal val userRepository = UserRepository(14)
    @JvmField internal val configRepository = ConfigRepository(20)

    internal val application = app

    /**
     * Each call starts a new load, and earlier loads are not cancelled.
     */
    /**
     * Starts the payment for a plan (LoadEkaCareCoroutine: the payment link, then its result). Its
     * arguments reach PaymentLinkRequest in order: construct, term, campaign id.
     */
    fun getEkaCareSupport(campaignId: String?, productId: String, durationId: String) {
        viewModelScope.launch(block = LoadEkaCareCoroutine(this, productId, durationId, campaignId, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The section loadForSource was given; its source is the free trial's lead source. */
    private var section = HealthSection.HOME

    fun loadForSource(source: HealthSection) {
        section = source
        viewModelScope.launch {
            application.loadPassStatus(this@ObvoLioViewModel, source)
        }
    }

    /** The pass screen's free-trial button: asks the server to add the user to the trial (TrialUserFlow) and posts each state. */
    fun startTrial() {
        viewModelScope.launch {
            flow { TrialUserFlow(app.holder.TaggedHolder(ObjectAdapter(22), 0), section.source).collectTrialUser(this) }
                .collect { handleTrialUserResult(it) }
        }
    }
}

/** Reads the care pass from the stored session token and publishes the pass state for the section. */
internal suspend fun Application.loadPassStatus(viewModel: ObvoLioViewModel, section: HealthSection) {
    val token = SecurePreferences.preferencesFactory.getSecurePreferences(this).getSessionToken() ?: ""
    viewModel.obvoLioRepository.observeObvoLio(token).collect { viewModel.buildActiveObvoLioState(it, section) }
}

/** Collects the payment link for the member and pass in the view model's scope; each result goes to handlePaymentLinkResult. */
internal fun ObvoLioViewModel.collectPaymentLink(memberId: String?, passId: String, source: String?) {
    viewModelScope.launch {
        flow { PaymentLinkFlow(configRepository, memberId ?: "", passId, source).collectPaymentLink(this) }
            .collect { handlePaymentLinkResult(it) }
    }
}

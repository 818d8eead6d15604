package app.draledor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.config.ConfigRepository
import app.holder.AbhaFailureRunnable
import app.health.HealthSection
import app.health.PassUiState
import app.health.PaymentSideEventState
import app.user.UserRepository
import obvolio.ObvoLioSource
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

    private val obvoLioRepository = ObvoLioSource()
    private val obvoLioDataBundle = AbhaFailureRunnable(24)
    internal val userRepository = UserRepository(14)
    @JvmField internal val configRepository = ConfigRepository(20)

    internal val application = app

    /**
     * Each call starts a new load, and earlier loads are not cancelled.
     */
    /** Starts the Eka Care support payment for a campaign (LoadEkaCareCoroutine: the payment link, then its result). */
    fun getEkaCareSupport(campaignId: String?, productId: String, durationId: String) {
        viewModelScope.launch(block = LoadEkaCareCoroutine(this, campaignId, productId, durationId, null) as suspend CoroutineScope.() -> Unit)
    }

    fun loadForSource(source: HealthSection) {
        viewModelScope.launch {
            application.loadPassStatus(this@ObvoLioViewModel, source)
        }
    }
}

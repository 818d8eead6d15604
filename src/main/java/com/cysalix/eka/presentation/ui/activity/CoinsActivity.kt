/*
 * Shows a coins centre. onCreate wires Hilt, marks abhaState as loading, runs ZallaTroLambda in
 * the view model's scope and calls fetchDialog. The composed content reads ledgerOpen to choose
 * between ZallaTroUI and LedgerScreen. Taps on cards go through openCard, which either loads and
 * opens the ledger or hands the card's page to the application.
 */
package com.cysalix.eka.presentation.ui.activity

import android.os.Bundle
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.account.ActionCardViewModel
import app.account.ZallaTroLambda
import app.account.ItemsLoader
import app.rewards.LedgerScreen
import app.ui.location.LedgerUiState
import androidx.compose.runtime.mutableStateOf
import app.base.AppBridge
import com.cysalix.eka.user.model.response.ActionCard
import app.ui.screens.ActivityContextInjector
import app.ui.compose2.ComposeStateHolder
import app.ui.location.ZallaTroUI
import app.ui.location.ZallaTroUiState
import app.ui.screens.ComposeScreenContent
import kotlinx.coroutines.launch
import org.json.JSONObject

class CoinsActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private var savedStateHolder: SavedStateHandleHolder? = null
    @Volatile
    private var componentManagerCache: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityContextInjector(this, 6))
    }

    val viewModel: ActionCardViewModel by viewModels()
    /**
     * Created only on first access, with this activity as its argument.
     */
    val adsProvider by lazy { ads.loader.AdCaches(this) }
    private val composeStateHolder =
        ComposeStateHolder(
            this,
        )

    /**
     * Registered as a property, so the launcher exists before the activity starts, as the result
     * API requires. Results are ignored.
     */
    internal val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
        }

    /** Whether the coins history shows in place of the centre. */
    private val ledgerOpen = mutableStateOf(false)

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Same Hilt setup as in the other activities. It must run first in onCreate so that viewModel
     * can be built.
     */
    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            savedStateHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.clear()
    }

    /**
     * Double-checked locking creates at most one manager per activity.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManagerCache == null) {
            synchronized(componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache =
                        ActivityComponentManager(this)
                }
            }
        }
        return requireNotNull(componentManagerCache)
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() =
        DefaultViewModelFactories.getActivityFactory(
            this,
            super.defaultViewModelProviderFactory,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        val params = intent.getStringExtra("params")
        // Null or empty params skip the parse.
        if (!params.isNullOrEmpty()) {
            // Parsed only to validate the payload; malformed params throw here.
            JSONObject(params)
        }
        // The state is replaced before the coins centre is fetched, so the first composed frame
        // sees ZallaTroUiState(true) rather than an older value.
        val coinsViewModel = viewModel
        coinsViewModel.abhaState.value = ZallaTroUiState(true)
        coinsViewModel.viewModelScope.launch {
            // ZallaTroLambda is a suspend call made inside the launched coroutine, so it lives as
            // long as the view model.
            ZallaTroLambda(coinsViewModel)()
        }
        viewModel.fetchDialog()

        setContent {
            ComposeScreenContent(context = this@CoinsActivity) {
                // ledgerOpen is Compose state, so flipping it in openCard or in the ledger's close
                // callback recomposes this branch.
                if (ledgerOpen.value) {
                    // The ledger's callback sets ledgerOpen back to false, which returns to the
                    // centre.
                    LedgerScreen(viewModel.profileState.value) { ledgerOpen.value = false }
                } else {
                ZallaTroUI(
                    uiState = viewModel.abhaState.value,
                    onEvent = { card -> openCard(card) },
                )
                }
            }
        }
    }

    /**
     * A tapped card opens its CTA's page with the CTA's params; a card without a page does
     * nothing. The application must implement AppBridge or the cast throws.
     */
    private fun openCard(card: ActionCard) {
        // A card without a CTA is ignored.
        val cta = card.cta ?: return
        // The "history" card shows the coins ledger in place of the centre.
        if (cta.action == "history") {
            // The loading state is set before ItemsLoader starts, so the ledger's first frame
            // shows loading instead of data left over from an earlier load.
            viewModel.profileState.value = LedgerUiState(isLoading = true)
            viewModel.viewModelScope.launch { ItemsLoader(viewModel) }
            ledgerOpen.value = true
            return
        }
        // A non-history CTA without a page id does nothing.
        val pageId = cta.pageId ?: return
        val params = JSONObject()
        cta.params?.forEach { (key, value) -> params.put(key, value) }
        (application as AppBridge).navigateTo(this, pageId, params)
    }
}

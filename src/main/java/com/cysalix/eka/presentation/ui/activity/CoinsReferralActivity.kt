/*
 * Shows the referral-coins screen. onCreate wires Hilt, then starts a flow that runs
 * AbhaReferralCollector and passes each emitted value to ReferralResultHandler, collected in the
 * view model's scope. The composed content draws AbhaReferralCoinUI from deleteState and adds a
 * full-screen loader while referralState reports loading. UI events go to
 * CoinsReferralClickHandler, with 0 for "share" and 1 for any other event.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.ActionCardViewModel
import app.account.ReferralResultHandler
import app.eka.bot.CoinsReferralClickHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import profile.AbhaReferralCollector
import app.ui.screens.ActivityContextInjector
import app.ui.loader.FullScreenLoader
import app.ui.location.AbhaReferralCoinUI
import app.ui.screens.ComposeScreenContent

class CoinsReferralActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private var savedStateHolder: SavedStateHandleHolder? = null
    @Volatile
    private var componentManagerCache: ActivityComponentManager? = null
    private val componentLock = Any()
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityContextInjector(this, 7))
    }

    private val viewModel: ActionCardViewModel by viewModels()
    /**
     * Returns the same instance as viewModel, for code outside this class.
     */
    internal val referralViewModel: ActionCardViewModel get() = viewModel

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Composable
    fun composeLoader() {
        // Reads referralState, a different state from the deleteState that drives the UI.
        if (viewModel.referralState.value.isLoading) {
            FullScreenLoader()
        }
    }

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
        // Must run before the flow below, which touches viewModel and its scope.
        injectOnCreate(savedInstanceState)
        // The referral is fetched in the view model's scope; each step lands in deleteState.
        flow { AbhaReferralCollector(viewModel).collect(this) }
            .onEach(ReferralResultHandler(viewModel, null) as suspend (Any?) -> Unit)
            .launchIn(viewModel.viewModelScope)
        // Content is set after collection starts, so the first frame may already show a result.
        setContent {
            ComposeScreenContent(context = this@CoinsReferralActivity) {
                val uiState = viewModel.deleteState.value
                // Any event other than "share" maps to 1. The handler is built and invoked at once
                // for each event.
                AbhaReferralCoinUI(
                    uiState = uiState,
                    onEvent = { event -> CoinsReferralClickHandler(this@CoinsReferralActivity, if (event == "share") 0 else 1)() },
                )
                // Composed after the UI, inside the same content block.
                composeLoader()
            }
        }
    }
}

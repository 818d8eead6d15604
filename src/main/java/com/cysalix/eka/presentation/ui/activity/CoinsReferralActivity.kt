package com.cysalix.eka.presentation.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account.ActionCardViewModel
import app.ui.screens.ActivityContextInjector
import app.ui.loader.FullScreenLoader
import app.ui.location.AbhaReferralCoinUI
import app.ui.screens.ComposeScreenContent

class CoinsReferralActivity : ComponentActivity(), Mm.b_2<Any> {
    private var savedStateHolder: Km.j_2? = null
    @Volatile
    private var componentManagerCache: Km.b_2? = null
    private val componentLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityContextInjector(this, 7))
    }

    private val viewModel: ActionCardViewModel by viewModels()

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Shows the loader only while referralState reports isLoading.
     */
    @Composable
    fun composeLoader() {
        if (viewModel.referralState.value.isLoading) {
            FullScreenLoader()
        }
    }

    /**
     * Calls super.onCreate itself, so onCreate must call this first and never call super again.
     * The holder is only set when the application implements Mm.b_2.
     */
    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is Mm.b_2<*>) {
            val holder = componentManager().b()
            savedStateHolder = holder
            if (holder.a()) {
                holder.a = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Drops the holder's a so the creation extras are not kept past destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        savedStateHolder?.a = null
    }

    fun componentManager(): Km.b_2 {
        if (componentManagerCache == null) {
            synchronized(componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache =
                        Km.b_2(this)
                }
            }
        }
        return requireNotNull(componentManagerCache)
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        G6.z_2.O(
            this,
            super.getDefaultViewModelProviderFactory(),
        )

    /**
     * Injection and super.onCreate must finish before setContent reads the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        setContent {
            ComposeScreenContent(context = this@CoinsReferralActivity) {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                AbhaReferralCoinUI(
                    uiState = uiState,
                    onEvent = {
                        viewModel.channel(it,) {}
                    },
                )
            }
        }
    }
}

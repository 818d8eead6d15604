package com.cysalix.eka.presentation.ui.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.fragment.app.Y_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.account.ActionCardViewModel
import app.ui.screens.ActivityContextInjector
import app.ui.compose2.ComposeStateHolder
import app.ui.location.ZallaTroUI
import app.ui.location.ZallaTroUiState
import app.ui.screens.ComposeScreenContent
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each screen passes its own number to ActivityContextInjector. The other members repeat the same
 * component and view-model setup as the sibling activities.
 */
class CoinsActivity : ComponentActivity(), Mm.b_2<Any> {
    private var savedStateHolder: Km.j_2? = null
    @Volatile
    private var componentManagerCache: Km.b_2? = null
    private val componentLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityContextInjector(this, 6))
    }

    private val viewModel: ActionCardViewModel by viewModels()
    private val composeStateHolder =
        ComposeStateHolder(
            this,
        )

    private val activityResultLauncher =
        registerForActivityResult(
            Y_2(5),
        ) {
        }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * This calls super.onCreate itself, so onCreate must call this first and must not call super
     * again. The holder is only captured when the application implements Mm.b_2.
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
     * Clears the holder's a after destroy so it does not keep this activity's creation extras.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        val params = intent.getStringExtra("params")
        if (!params.isNullOrEmpty()) {
            // Parsed only to validate the payload; malformed params throw here.
            JSONObject(params)
        }
        // The state is replaced before fetchCoins is launched, so the first composed frame sees
        // ZallaTroUiState(true) rather than an older value.
        val coinsViewModel = viewModel
        coinsViewModel.uiState.value = ZallaTroUiState(true)
        coinsViewModel.viewModelScope.launch {
            coinsViewModel.fetchCoins()
        }
        viewModel.load()

        setContent {
            ComposeScreenContent(context = this@CoinsActivity) {
                // Collection pauses while the activity is below STARTED and resumes with the
                // latest state.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ZallaTroUI(
                    uiState = uiState,
                    onEvent = { event ->
                        viewModel.channel(event,) {}
                    },
                )
            }
        }
    }
}

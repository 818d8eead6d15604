/*
 * Hosts the chat screen in Compose, backed by an activity-scoped ChatViewModel. onCreate reports a
 * screen view, installs a back handler and sets the content, which renders ChatScreen from the
 * view model's collected UI state. Error messages from the view model's LiveData appear as short
 * toasts. While the application state is RECORDING, the back button stops voice recording instead
 * of closing the activity.
 */
package com.zalnerix.chat.presentation.activities

import app.analytics.AppUtils as AnalyticsUtils
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.search.ChatViewModel
import app.theme.AppTheme as HealthSuperAppTheme

class BrimeVioActivity : ComponentActivity() {

    private val viewModel: ChatViewModel by viewModels()

    /**
     * Navigation graph with one destination: the NavHost starts at, and contains only, the
     * session_screen route, which shows SessionScreen with the same controller.
     */
    @Composable
    fun renderSessionScreen() {
        val navController = rememberNavController()
        NavHost(navController = navController, "session_screen") {
            composable("session_screen") {
                SessionScreen(navController = navController)
            }
        }
    }

    @Composable
    fun renderChatScreen(vm: ChatViewModel, context: Context) {
        // Collected as Compose state, so the scaffold recomposes with each new UI state value.
        val uiState by vm.uiStateLive.collectAsState()
        // LaunchedEffect(Unit) runs once, when this composable first enters the composition. It
        // registers an observer bound to the activity's lifecycle, and that observer skips null
        // messages.
        LaunchedEffect(Unit) {
            vm.errorMessageLive.observe(this@BrimeVioActivity) {
                it?.let { it1 ->
                    Toast.makeText(this@BrimeVioActivity, it1, Toast.LENGTH_SHORT).show()
                }
            }
        }
        // ChatScreen receives the activity's viewModel field rather than vm. onCreate passes that
        // same field, so both name one instance. The scaffold's padding is forwarded to the
        // screen.
        Scaffold(content = { paddingValues ->
            ChatScreen(
                vm = viewModel,
                uiState = uiState,
                context = context,
                modifier = Modifier.padding(paddingValues)
            )

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the screen view before the back handler and the UI are set up.
        AnalyticsUtils.trackScreen(this, "eka_bot", null)

        // Bound to this activity's lifecycle and enabled from the start, so it receives back
        // presses while the activity is at least started.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The state is read at press time. While it is RECORDING, back calls
                // stopVoiceRecording(true) and keeps the activity open. In any other state, back
                // finishes the activity.
                if (ChatViewModel.ApplicationState.RECORDING == viewModel.applicationState.value) {
                    viewModel.stopVoiceRecording(true)
                } else {
                    finish()
                }
            }

        })

        setContent {
            HealthSuperAppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    renderChatScreen(viewModel, this@BrimeVioActivity)
                }
            }
        }
    }
}

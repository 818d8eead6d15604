/*
 * Chat session screen. SessionScreen gets the ChatViewModel scoped to the hosting activity and
 * passes its loading state to ChatScreen. ChatScreen collects the session and input state flows
 * from that same view model and asks it to refresh sessions when it first appears. It then draws
 * an optional progress bar and error line, the message list, and an input row whose text lives in
 * the view model and is cleared after sending.
 */
package com.zalnerix.chat.presentation.activities

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.network.response.ApiLoading
import app.ui.search.ChatViewModel
import com.zalnerix.conversation.data.local.db.entities.models.MessageRole

/** The chat session destination: the activity's chat, drawn by [ChatScreen]. */
@Composable
fun SessionScreen(navController: NavController) {
    val context = LocalContext.current
    // Casting the composition's context to ComponentActivity scopes the view model to the
    // activity, so every destination on that activity shares one instance. The context must be a
    // ComponentActivity, or the cast throws.
    val vm: ChatViewModel = viewModel(viewModelStoreOwner = context as ComponentActivity)
    val uiState by vm.uiStateLive.collectAsState()
    ChatScreen(vm = vm, uiState = uiState, context = context)
}

/** The session's messages, a progress bar while they load, and the input with its send button. */
@Composable
fun ChatScreen(vm: ChatViewModel, uiState: ApiLoading?, context: Context, modifier: Modifier = Modifier) {
    val session by vm.sessionsLive.collectAsState()
    val input by vm.inputStateLive.collectAsState()
    // Keyed on Unit, the refresh runs once when ChatScreen enters the composition, not on every
    // recomposition. Leaving the composition and coming back runs it again.
    LaunchedEffect(Unit) { vm.refreshSessions() }
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The bar needs both a non-null uiState and the session's own isLoading flag; either one
        // alone shows nothing.
        if (uiState != null && session.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        session.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Messages are drawn in list order. A USER message gets bodyLarge, any other role gets
            // bodyMedium, and a null text shows as empty.
            items(session.messageEntityResp) { message ->
                Text(
                    message.messageText ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    style = if (message.role == MessageRole.USER) MaterialTheme.typography.bodyLarge
                    else MaterialTheme.typography.bodyMedium
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The field is fully controlled: each keystroke goes to updateInput, and the text
            // shown is whatever inputStateLive emits back.
            OutlinedTextField(value = input, onValueChange = vm::updateInput, modifier = Modifier.weight(1f))
            // Send is disabled while the input is blank. A click sends the current text, then
            // resets the input to an empty string.
            Button(
                onClick = {
                    vm.sendMessage(input)
                    vm.updateInput("")
                },
                enabled = input.isNotBlank(),
                modifier = Modifier.padding(start = 8.dp)
            ) { Text("Send") }
        }
    }
}

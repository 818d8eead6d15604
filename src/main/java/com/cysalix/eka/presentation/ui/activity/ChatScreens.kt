package com.cysalix.eka.presentation.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysalix.eka.presentation.ui.model.Conversation

/**
 * The chat terms sheet: what the assistant is and is not, and an "I agree" button that calls
 * onTermsAccepted.
 */
@Composable
fun EnableTermsAndConditionsScreen(onTermsAccepted: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = "Before you start", style = MaterialTheme.typography.titleLarge)
        Text(
            text = "The assistant answers general health questions. It does not diagnose, and it " +
                "does not replace a doctor. In an emergency, call your local emergency number.",
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = "Your questions are sent to our servers to produce the answers.",
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(
            onClick = onTermsAccepted,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("I agree")
        }
    }
}

/**
 * One chat reply in a bubble: the answer, or the server's user-friendly message when there is no
 * answer. Under it the user can mark the reply helpful or not; the choice goes to onFeedbackSubmit
 * once. A reply carries no action links, so onActionClick is not reached from here.
 */
@Composable
fun ChatMessageCustomComponent(
    chatMesssage: Conversation,
    onActionClick: (String?, String?, String?) -> Unit,
    onFeedbackSubmit: (Boolean) -> Unit,
) {
    val feedbackGiven = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
            .padding(12.dp),
    ) {
        Text(
            text = chatMesssage.content ?: chatMesssage.userFriendlyMessage ?: "",
            style = MaterialTheme.typography.bodyMedium,
        )
        if (!feedbackGiven.value) {
            Row {
                TextButton(onClick = {
                    feedbackGiven.value = true
                    onFeedbackSubmit(true)
                }) { Text("Helpful") }
                TextButton(onClick = {
                    feedbackGiven.value = true
                    onFeedbackSubmit(false)
                }) { Text("Not helpful") }
            }
        }
    }
}

/*
 * Shows a centred invitation that names profileName as the inviter, a short line of encouragement
 * and a full-width Okay button. The composable keeps no state of its own. Tapping the button only
 * runs callbacks, and the caller decides what closing means.
 */
package app.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The invitation to someone's steps leaderboard: who invited the user, and one button that
 * closes the invitation through callbacks.
 */
@Composable
fun LeaderboardInviteContent(
    profileName: String,
    callbacks: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centred text lets a long name wrap over several lines and still stay centred.
        Text(
            text = "$profileName invited you to a steps leaderboard",
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
        Text(
            text = "Walk more to climb the board.",
            modifier = Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )
        // The lambda is passed straight through, so each tap calls callbacks once with no
        // argument.
        Button(onClick = callbacks, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text("Okay")
        }
    }
}

/*
 * Compose pieces of the recording screen: a language picker fed by a list of language items, a
 * record or stop button, and playback controls for a recorded take. Apart from the picker's open
 * or closed flag, they hold no state. Choices and clicks leave only through the callbacks, so the
 * caller owns the selected language, the recording flag and the playback position.
 */
package com.zalnerix.asr_data_collection.ui.presentation.activities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem

/** The top bar's language picker: the selected language, and a menu of the others. */
@Composable
fun LanguageMenu(
    languages: List<ASRLanguagesItem>,
    selectedCode: String?,
    onLanguageChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The menu's open state is held in remember, so it survives recomposition but resets when the
    // picker leaves the composition. Opening and dismissing the menu never reach the caller.
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        TextButton(onClick = { expanded = true }) {
            // The label falls back in order: the matching item's text, then the raw selectedCode,
            // then an empty string. For example, code "hi" with no match, or with a match whose
            // text is null, shows "hi", and a null code with no match shows nothing.
            Text(languages.find { it.id == selectedCode }?.text ?: selectedCode ?: "")
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Every item is listed, the selected one included. An item with a null id closes the
            // menu without calling onLanguageChange.
            languages.forEach { language ->
                DropdownMenuItem(
                    text = { Text(language.text ?: "") },
                    onClick = {
                        expanded = false
                        language.id?.let(onLanguageChange)
                    }
                )
            }
        }
    }
}

/** The big record button: starts a take, or stops the one running. */
@Composable
fun MicFab(isRecording: Boolean, onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) {
        // Only the label depends on isRecording. The same onClick serves both states, so choosing
        // between start and stop is left to the caller.
        Text(if (isRecording) "Stop" else "Record")
    }
}

/** Replays the recorded take: its title, how far it has played, and prev / play-pause / next. */
@Composable
fun PlayerControls(
    title: String,
    isPlaying: Boolean,
    isLoading: Boolean,
    position: Int,
    duration: Int,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onPrev: () -> Unit,
    onNext: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Text(title, style = MaterialTheme.typography.bodyMedium)
        // While loading, an indeterminate spinner replaces the bar. Otherwise progress is position
        // divided by duration, so 30 of 120 gives 0.25, and a duration of zero or less shows 0
        // rather than dividing by it.
        if (isLoading) CircularProgressIndicator()
        else LinearProgressIndicator(
            progress = { if (duration > 0) position.toFloat() / duration else 0f },
            modifier = Modifier.fillMaxWidth()
        )
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onPrev) { Text("Prev") }
            // Exactly one of Play and Pause is shown, chosen by isPlaying, so the middle button
            // calls the opposite of the current state.
            if (isPlaying) TextButton(onClick = onPause) { Text("Pause") }
            else TextButton(onClick = onPlay) { Text("Play") }
            TextButton(onClick = onNext) { Text("Next") }
        }
    }
}

/*
 * Builds the speech data collection screen. The activity gives its activity-scoped AsrViewModel a
 * WAV recorder and a media player, then renders a Compose scaffold whose texts, flags and clicks
 * are read from or forwarded to that view model. Recording starts and stops from the floating mic
 * button, which checks the microphone permission first, or by pressing and holding the mic inside
 * the sentence card. Tapping the sentence card asks for the next sentence, and the card also holds
 * playback controls. An assessment card and a log card follow it. After setting the content,
 * onCreate passes a RECORD_AUDIO request to PermissionUtils.
 */
package com.zalnerix.asr_data_collection.ui.presentation.activities

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import asr.AsrViewModel
import recorder.WavData
import base.BaseActivity
import player.AsrMediaPlayer
import app.ui4.FooterClickListener
import app.theme.AppTheme as AsrAppTheme
import app.ui4.PermissionUtils

/**
 * Opts the whole class into ExperimentalMaterial3Api, so experimental Material 3 composables such
 * as TopAppBar can be called without opting in at each call.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ASRDataCollectionActivity : BaseActivity() {

    /**
     * Scoped to the activity through viewModels(), so the same AsrViewModel instance survives
     * configuration changes such as rotation while the activity is recreated around it.
     */
    private val viewModel: AsrViewModel by viewModels()
    /**
     * Order matters here. The recorder and player are assigned before setContent because the first
     * composition already reads viewModel.asrMediaPlayer.mediaInfo. The permission request comes
     * last, after the UI exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after rotation, so the surviving view model gets a
        // fresh recorder and player each time and the previous instances are replaced.
        viewModel.apply {
            // The recorder is built from the application context rather than the activity, so what
            // it holds outlives no particular activity instance.
            voiceRecorder = WavData(application)
            asrMediaPlayer = AsrMediaPlayer()
        }

        setContent {
            AsrAppTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    // The top bar holds the language menu, the floating action button is the
                    // toggle mic, and the body holds the scrolling cards. The body is padded by
                    // the scaffold's inner insets so it clears the top bar.
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = { Text("Speech Data") },
                                actions = {
                                    LanguageMenu(
                                        languages = viewModel.languages,
                                        selectedCode = viewModel.selectedLanguageCode,
                                        onLanguageChange = { viewModel.onLanguageChange(it) },
                                        modifier = Modifier.padding(end = 4.dp)
                                    )
                                }
                            )
                        },
                        floatingActionButton = {
                            // FAB = big mic button
                            MicFab(
                                isRecording = viewModel.isRecording,
                                onClick = {
                                    val micGranted =
                                        PermissionUtils.hasPermissions(
                                            this@ASRDataCollectionActivity, micPermissions.toList()
                                        )
                                    if (micGranted) {
                                        // Reached only when RECORD_AUDIO is granted at click time.
                                        // The branch reads the view model's current isRecording,
                                        // so a tap while recording stops it and any other tap
                                        // starts it.
                                        if (viewModel.isRecording) viewModel.onStopRecordingClick()
                                        else viewModel.onStartRecordingClick()
                                    } else {
                                        // Without the permission, the click only requests it. The
                                        // allow and rationale handlers are empty, so after
                                        // granting, the user must tap again to record. A denial
                                        // calls openAppSettings.
                                        PermissionUtils.requestPermissions(
                                            this@ASRDataCollectionActivity,
                                            supportFragmentManager,
                                            micPermissions.toList(),
                                            onPermissionAllow = {}, onPermissionDeny = {
                                                openAppSettings()
                                            }, onShowRationale = {})
                                    }
                                }
                            )
                        }
                    ) { inner ->
                        Box(
                            Modifier
                                .fillMaxSize()
                                .padding(inner)
                        ) {
                            // PaddingValues(16.dp, bottom = 96.dp) resolves to the
                            // start/top/end/bottom overload: start gets 16dp and bottom gets 96dp,
                            // while top and end stay 0. The tall bottom padding lets the last card
                            // scroll up past the floating mic button.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(16.dp, bottom = 96.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // Sentence card
                                item {
                                    // A click on this card calls onNextSentenceClick, so the card
                                    // itself works as the next-sentence control.
                                    ElevatedCard(
                                        modifier = Modifier.fillMaxWidth(),
                                        onClick = { viewModel.onNextSentenceClick() },
                                        content = {
                                            Column(Modifier.padding(16.dp)) {
                                                Text(
                                                    "Sentence",
                                                    style = MaterialTheme.typography.titleMedium
                                                )
                                                Spacer(Modifier.height(8.dp))
                                                // While sentenceText is null, the prompt "Tap the
                                                // mic to start…" is shown. Any non-null value
                                                // replaces it.
                                                Text(
                                                    text = viewModel.sentenceText
                                                        ?: ("Tap the mic to start" + "…"),
                                                    style = MaterialTheme.typography.bodyLarge
                                                )
                                                Spacer(Modifier.height(12.dp))
                                                // Inner card for the user's speech. Its content
                                                // column stops growing at 400dp and scrolls within
                                                // that height instead of stretching the list item.
                                                ElevatedCard(
                                                    modifier = Modifier
                                                        .fillMaxWidth(),
                                                    shape = RoundedCornerShape(20.dp),
                                                    elevation = CardDefaults.elevatedCardElevation(
                                                        defaultElevation = 3.dp
                                                    )
                                                ) {
                                                    // Holds the scroll offset for the column below and
                                                    // keeps it across recompositions of this item.
                                                    val scroll = rememberScrollState()
                                                    // heightIn(max = 400.dp) must come before
                                                    // verticalScroll. A LazyColumn item is measured with
                                                    // unbounded height, and a vertically scrolling
                                                    // modifier measured with an infinite max height
                                                    // throws at runtime.
                                                    Column(
                                                        Modifier
                                                            .fillMaxSize()
                                                            .heightIn(max = 400.dp).verticalScroll(scroll)
                                                            .padding(16.dp),
                                                        verticalArrangement = Arrangement.spacedBy(
                                                            8.dp
                                                        )
                                                    ) {
                                                        Text(
                                                            "Your Speech",
                                                            style = MaterialTheme.typography.titleMedium
                                                        )

                                                        // element-wise map/filter
                                                        val elementwiseFiltered =
                                                            listOf(1, 2, 3, 4, 5, 6)
                                                                .map { it * 2 }
                                                                .filter { it % 4 == 0 }

                                                        // Displays "elementwise: [4, 8, 12]". Doubling 1 to
                                                        // 6 gives 2, 4, 6, 8, 10, 12, and the filter keeps
                                                        // only the multiples of 4. The list is rebuilt on
                                                        // every recomposition of this column.
                                                        Text("elementwise: $elementwiseFiltered")

                                                        // Mic button
                                                        Surface(
                                                            shape = CircleShape,
                                                            tonalElevation = 6.dp,
                                                            modifier = Modifier
                                                                .size(96.dp)
                                                                .pointerInput(Unit) {
                                                                    // Press-and-hold recording. A press starts
                                                                    // recording, then tryAwaitRelease suspends until the
                                                                    // finger lifts or the gesture is cancelled, and stop
                                                                    // is called in either case, so every start from this
                                                                    // button is paired with a stop. With
                                                                    // pointerInput(Unit), the handler is not restarted
                                                                    // on recomposition.
                                                                    detectTapGestures(
                                                                        onPress = {
                                                                            viewModel.onStartRecordingClick()
                                                                            tryAwaitRelease()
                                                                            viewModel.onStopRecordingClick()
                                                                        }
                                                                    )
                                                                }
                                                        ) {
                                                            Box(contentAlignment = Alignment.Center) {
                                                                Icon(
                                                                    imageVector = Icons.Default.Mic,
                                                                    contentDescription = "Record",
                                                                    modifier = Modifier
                                                                        .size(36.dp)
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // PlayerControls below takes its title and duration
                                                // from asrMediaPlayer.mediaInfo, and its position
                                                // and playing/loading flags from the view model.
                                                // Both onPlay and onPause call onPlayButtonClick, so
                                                // the view model alone decides whether a click plays
                                                // or pauses.
                                                Spacer(Modifier.height(12.dp))

                                                // Player (replays your recording)
                                                PlayerControls(
                                                    title = viewModel.asrMediaPlayer.mediaInfo.title,
                                                    isPlaying = viewModel.isPlaying,
                                                    isLoading = viewModel.isPlayerLoading,
                                                    position = viewModel.playingPosition,
                                                    duration = viewModel.asrMediaPlayer.mediaInfo.duration,
                                                    onPlay = { viewModel.onPlayButtonClick() },
                                                    onPause = { viewModel.onPlayButtonClick() },
                                                    onPrev = { viewModel.onPrevButtonClick() },
                                                    onNext = { viewModel.onNextButtonClick() }
                                                )
                                            }
                                        })
                                }

                                // Assessment card
                                item {
                                    // Assessment card, built like the speech card: a fixed 6dp
                                    // elevation and a column capped at 400dp that scrolls within
                                    // that height.
                                    ElevatedCard(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        shape = RoundedCornerShape(20.dp),
                                        elevation = CardDefaults.elevatedCardElevation(
                                            defaultElevation = 6.dp
                                        )
                                    ) {
                                        val scroll = rememberScrollState()
                                        // Uses the same modifier order as the speech column, with
                                        // the max-height cap before verticalScroll, so the
                                        // scrollable is never measured with infinite height inside
                                        // the lazy list.
                                        Column(
                                            Modifier
                                                .fillMaxSize()
                                                .heightIn(max = 400.dp).verticalScroll(scroll)
                                                .padding(16.dp),
                                            verticalArrangement = Arrangement.spacedBy(8.dp)
                                        ) {
                                            Text(
                                                "Assessment",
                                                style = MaterialTheme.typography.titleMedium
                                            )

                                            // element-wise map/filter
                                            val elementwiseFiltered =
                                                listOf(1, 2, 3, 4, 5, 6).map { it * 2 }
                                                    .filter { it % 4 == 0 }

                                            // Rebuilds the same list as the speech card, so it
                                            // also shows "elementwise: [4, 8, 12]".
                                            Text("elementwise: $elementwiseFiltered")
                                        }
                                    }
                                }

                                // Status / log
                                item {
                                    // Log card. It shows the view model's status text and, while
                                    // isPredicting is true, an indeterminate progress bar.
                                    OutlinedCard(Modifier.fillMaxWidth()) {
                                        Column(Modifier.padding(16.dp)) {
                                            Text(
                                                "Log",
                                                style = MaterialTheme.typography.titleMedium
                                            )
                                            Spacer(Modifier.height(8.dp))
                                            // A null statusText falls back to "Ready when you
                                            // are."
                                            Text(
                                                viewModel.statusText
                                                    ?: "Ready when you are.",
                                                style = MaterialTheme.typography.bodyMedium
                                            )
                                            // The spacer and the bar enter and leave the
                                            // composition together, so the card's height changes
                                            // whenever isPredicting flips.
                                            if (viewModel.isPredicting) {
                                                Spacer(Modifier.height(8.dp))
                                                LinearProgressIndicator(
                                                    Modifier.fillMaxWidth()
                                                )
                                            }
                                        }
                                    }
                                }
                                // bottom spacer
                                item { Spacer(Modifier.height(8.dp)) }
                            }
                        }
                    }


                }
            }
        }
        // The root content view is looked up here only so the third callback below can refer to
        // it.
        val coordinatorLayout = window.decorView.findViewById<View>(android.R.id.content)
        // Runs on every onCreate, including recreation after rotation. It hands the RECORD_AUDIO
        // list to PermissionUtils with three positional callbacks: an empty one, one that calls
        // openAppSettings, and one that starts recording.
        PermissionUtils.requestPermissions(
            this@ASRDataCollectionActivity,
            supportFragmentManager,
            micPermissions.toList(),
            {},
            { openAppSettings() },
            {
                // This callback starts recording at once through the view model, then ends with
                // the content view as its last expression.
                viewModel.onStartRecordingClick()
                coordinatorLayout
            }
        )
    }

    /**
     * Both denial paths end here. It creates a FooterClickListener for this activity with 0 as the
     * second argument and fires its onClick with the window's decor view.
     */
    private fun openAppSettings() = FooterClickListener(this, 0).onClick(window.decorView)

    companion object {
        // @JvmField exposes micPermissions to Java callers as a plain static field. Each caller
        // converts the array with toList() before passing it to PermissionUtils.
        @JvmField
        val micPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    }
}

// Parts that R8 merged into UiHelpers and that nothing in the app calls, moved here unchanged; out of the build (README)
package app.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import obvolio.ObvoLioHeader
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import components.ActiveCarePassCard
import components.CarePassBenefits
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import engagement.CtaCardModel
import app.files.viewmodel.RecordsViewModel
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import asr.AsrViewModel
import recording.RecordingState

// RecordingScreen: its only caller, app/ui6/ScreenLambda.kt (kind 3), is built by nothing; ASRDataCollectionActivity draws its own screen.
@Composable
fun RecordingScreen(
    viewModel: AsrViewModel,
    onBackPressedDispatcher: OnBackPressedDispatcher
) {
    // Each collectAsState subscribes to one view-model flow and recomposes the screen when it
    // emits. These five states drive the countdown text, recording counts, language dropdown,
    // prompt text and buttons below.
    val asrData = viewModel.asrData.collectAsState()
    val recordingState = viewModel.recordingState.collectAsState()
    val countdown = viewModel.countdown.collectAsState()
    val languages = viewModel.languages.collectAsState()
    val selectedLanguage = viewModel.selectedLanguage.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, this runs once when the screen enters composition and fetches prompt data for
    // whatever language is selected at that moment. It does not rerun when the selected language
    // changes.
    LaunchedEffect(Unit) {
        viewModel.getAsrData(selectedLanguage.value)
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
        Spacer(modifier = Modifier.height(8.dp).fillMaxWidth())
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorPalette.SeparatorColor, RectangleShape)
        )
        Spacer(modifier = Modifier.height(8.dp).fillMaxWidth())
        Text(
            text = "${countdown.value}s countdown timer",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = AppTypography.Headline
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The counts line appears only when numberOfRecordings is non-null. The loop appends
        // "language: count | " per entry, then the last "| " is stripped and ")" added. Entries
        // en=3 and hi=2 give "(en: 3 | hi: 2 ) Recorded", and an empty map gives "() Recorded".
        if (asrData.value.data?.numberOfRecordings != null) {
            val builder = StringBuilder()
            var recordings = "("
            asrData.value.data?.numberOfRecordings?.forEach { (language, count) ->
                recordings = recordings + language + ": " + count + " | "
            }
            Text(
                text = builder.append(recordings.removeSuffix("| ").plus(")")).append(" Recorded").toString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = AppTypography.SubHeadline
            )
        }
        LanguageDropdown(
            selectedLanguage = selectedLanguage.value,
            languages = languages.value,
            onLanguageSelected = { language -> viewModel.onLanguageSelected(language) },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // fillMaxHeight(0.4f) takes 40% of the height left to the Box. The outer 16dp padding sits
        // outside the border and the inner 8dp padding inside it, so the text keeps clear of the
        // rounded border.
        Box(
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth()
                .padding(16.dp)
                .border(1.dp, Color.DarkGray, RoundedCornerShape(percent = 2))
                .padding(8.dp)
                .background(Color.Transparent, RoundedCornerShape(percent = 2))
                .align(Alignment.CenterHorizontally)
        ) {
            // Text is withheld while LOADING even if data is present. Missing data or a missing
            // text value also falls back to "Loading...".
            val text = if (recordingState.value == RecordingState.LOADING) null else asrData.value.data?.text
            Text(text = text ?: "Loading...", style = AppTypography.Body)
        }
        // LOADING shows no buttons, and STARTED shows only Stop. STOPPED and PLAYING share Start,
        // Skip, Retry and Submit, differing only in Play versus Pause. Submit reads asrData when
        // tapped, so it sends whatever data is current at that moment.
        when (recordingState.value) {
            RecordingState.LOADING -> {}
            RecordingState.INITIAL -> {
                TextActionButton(onClick = { viewModel.startRecording(context) }, text = "Start Recording")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.skip() }, text = "Skip")
            }
            RecordingState.STARTED -> {
                TextActionButton(onClick = { viewModel.stopRecording() }, text = "Stop Recording")
                Spacer(modifier = Modifier.height(8.dp))
            }
            RecordingState.STOPPED -> {
                TextActionButton(onClick = { viewModel.restartRecording() }, text = "Start Recording")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.skip() }, text = "Skip")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.playRecording() }, text = "Play")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.retryRecording() }, text = "Retry")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.submitRecording(asrData.value.data) }, text = "Submit")
                Spacer(modifier = Modifier.height(8.dp))
            }
            RecordingState.PLAYING -> {
                TextActionButton(onClick = { viewModel.restartRecording() }, text = "Start Recording")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.skip() }, text = "Skip")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.pausePlayback() }, text = "Pause")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.retryRecording() }, text = "Retry")
                Spacer(modifier = Modifier.height(8.dp))
                TextActionButton(onClick = { viewModel.submitRecording(asrData.value.data) }, text = "Submit")
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

// ActiveObvoLioScreen, CtaButtonRow and ProfileQrSection: their only callers (abha/journey/ComposeActionLambda kind 8,
// app/ui/actions/ContentLambda2, app/ui/screens/ScreenLambdaWrapper) are built by nothing.
@Composable
internal fun ActiveObvoLioScreen(
    viewModel: RecordsViewModel,
    passViewState: ActiveObvoLioViewState,
    onAction: (Context) -> Unit
) {
    // Modifier order matters here. The background, with only its bottom corners rounded, comes
    // before the size animation and the bottom padding, so it also fills the padded area. Size
    // changes of the header, pass card and benefits animate over 300 ms.
    Column(
        modifier = Modifier
            .background(
                ColorPalette.PassBackground,
                RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
            )
            .animateContentSize(animationSpec = tween(durationMillis = 300))
            .padding(bottom = 12.dp)
    ) {
        ObvoLioHeader(modifier = Modifier.padding(16.dp))
        Spacer(modifier = Modifier.height(24.dp))
        // The pass card and the benefits list get the same onAction callback, so either can
        // trigger the caller's action with a Context.
        ActiveCarePassCard(passViewState = passViewState, onAction = onAction)
        Spacer(modifier = Modifier.height(16.dp))
        CarePassBenefits(viewModel = viewModel, onAction = onAction)
    }
}


/**
 * Wraps the CTA content in a flat, outlined card, with zero elevation and a 1dp border in place of
 * a shadow. A null cta is handed on to CtaCardContent unchanged.
 */
@Composable
fun CtaButtonRow(onCtaClick: (CTA) -> Unit, cta: CtaCardModel?) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = ColorPalette.CardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, ColorPalette.BorderColor)
    ) {
        CtaCardContent(cta, onCtaClick)
    }
}


/**
 * Shows the profile's buttons inside an 8dp-elevated card that fills the width and sizes to its
 * content height. resp may be null and is passed on as is, and onViewQrClick receives two strings
 * from ButtonsList.
 */
@Composable
fun ProfileQrSection(
    resp: ProfileInfoResp?,
    modifier: Modifier,
    onViewQrClick: (String, String) -> Unit
) {
    Card(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        ButtonsList(resp, onViewQrClick)
    }
}


/*
 * Provides Compose screens and widgets as @JvmStatic functions in the companion of an abstract
 * class, so Java can call them as static methods. The timed screens (StatusScreen,
 * BookingAppointmentLoader and HealthDataReviewedScreen) drive their flags, progress or callbacks
 * from LaunchedEffect coroutines that start on first composition. OtpInput keeps the typed code in
 * a MutableState the caller can share, and OtpDigit draws each slot from that same string.
 * HomeHeaderSection gathers view models, activity-result launchers and the session user, derives a
 * display name and subtitle, and passes them with click callbacks to HomeHeader.
 */
package app.ui.compose2

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold as Material3Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import obvolio.ObvoLioScreenViewModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.BannerModel
import com.cysalix.eka.R
import app.res.strings.UserSession
import designsystem.CenteredText
import designsystem.DesignColors
import designsystem.DesignTypography
import designsystem.StyledText
import details.DetailsViewModel
import header.ProfileHeaderViewModel
import home.HomeEventsViewModel
import app.obvolio.HomeViewModel
import homeheader.HomeHeader
import homeheader.handleLauncherResult
import homeheader.openAddMember
import homeheader.openCarePass
import homeheader.openEditProfile
import homeheader.shareProfile
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import statusscreen.ScreenViewModel
import theme.AppColors
import theme.AppTextStyles
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

/**
 * Subclasses must supply execute(). None of the composables below need an instance, because they
 * all live in the companion.
 */
abstract class ComposeScreenUtils {

    val variant: Int = 26

    abstract fun execute()

    companion object {

        @Composable
        @JvmStatic
        fun StatusScreen(
            onEvent: (Boolean) -> Unit,
            viewModel: ScreenViewModel,
            onDismiss: () -> Unit,
            isEligible: Boolean?,
            message: String?,
        ) {
            // showCentered starts true and flips to false 1.5 s after StatusScreen first composes.
            val showCentered = remember { mutableStateOf(true) }
            // The keys here are constant strings, so each effect runs once when the screen enters
            // composition and is not restarted on recomposition. Leaving composition cancels any
            // pending delay.
            LaunchedEffect("center_arrangement") {
                delay(1500)
                showCentered.value = false
            }
            // showDetails becomes true after the same 1.5 s delay that clears showCentered.
            val showDetails = remember { mutableStateOf(false) }
            val showActions = remember { mutableStateOf(false) }
            LaunchedEffect("key1") {
                delay(1500)
                showDetails.value = true
            }
            // There is no delay here, so showActions turns true in the first effect pass, and the
            // bottom bar sees false only for the initial frame.
            LaunchedEffect("key2") {
                showActions.value = true
            }
            // onEvent(true) fires once on entry; the same onEvent is also handed to the top bar,
            // bottom bar and content.
            LaunchedEffect(Unit) {
                onEvent(true)
            }
            // This is the Material Scaffold, not Material3, which is why backgroundColor is
            // accepted. The innerPadding left by the top and bottom bars is forwarded to
            // StatusContent.
            Scaffold(
                topBar = { StatusTopBar(onEvent) },
                bottomBar = { StatusBottomBar(showActions, onDismiss, onEvent, isEligible, message) },
                backgroundColor = AppColors.screenBackground,
            ) { innerPadding ->
                StatusContent(showCentered, viewModel, showActions, onEvent, innerPadding)
            }
        }

        @Composable
        @JvmStatic
        fun BannerRow(modifier: Modifier, data: BannerModel, onBannerClick: (BannerModel) -> Unit) {
            // The row holds exactly one item. The caller's modifier is applied to BannerCard,
            // while the row itself always fills the width.
            LazyRow(
                modifier = Modifier.fillMaxWidth(1.0f),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                item { BannerCard(data, modifier, onBannerClick) }
            }
        }

        @Composable
        @JvmStatic
        fun BookingAppointmentLoader(onClick: () -> Unit = {}) {
            // progress animates once from 0f to 1f with the default spring when the loader first
            // composes.
            val progress = remember { Animatable(0.0f) }
            LaunchedEffect(Unit) {
                progress.animateTo(targetValue = 1.0f)
            }
            // clip comes before height and clickable, so the rounded 56dp shape bounds both the
            // drawing and the touch area.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(16.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .height(56.dp)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    Modifier
                        .fillMaxWidth(1.0f)
                        .height(56.dp)
                        .background(AppColors.loaderTrack, RectangleShape)
                )
                // The fill layer is offset by progress rounded to whole pixels: 0.4 rounds to 0
                // and anything from 0.5 to 1.0 rounds to 1. zIndex stacks the track (0), fill (1)
                // and label (2).
                Box(
                    Modifier
                        .fillMaxWidth(1.0f)
                        .height(56.dp)
                        .offset { IntOffset(x = progress.value.roundToInt(), y = 0) }
                        .background(AppColors.loaderFill, RectangleShape)
                        .zIndex(1.0f)
                )
                Text(
                    "Booking Appointment...",
                    Modifier
                        .fillMaxWidth(1.0f)
                        .padding(16.dp)
                        .zIndex(2.0f),
                    color = AppColors.loaderText,
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.loaderLabel,
                )
            }
        }

        @Composable
        @JvmStatic
        fun OtpDigit(modifier: Modifier = Modifier, index: Int, text: String) {
            // isCurrent marks the slot where the next character will go; with text "12", only
            // index 2 is current.
            val isCurrent = text.length == index
            // Slots at or past text.length show "-". For example, text "12" in four slots shows
            // "1", "2", "-", "-".
            val digit = if (index == text.length || index > text.length) "-" else text[index].toString()
            Text(
                digit,
                modifier
                    .border(
                        1.dp,
                        if (isCurrent) AppColors.otpActiveBorder else AppColors.otpInactiveBorder,
                        RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 18.dp),
                color = if (isCurrent) AppColors.otpActiveText else AppColors.otpInactiveText,
                textAlign = TextAlign.Center,
                style = AppTextStyles.otpDigit,
            )
        }

        @Composable
        @JvmStatic
        fun PaddedText(text: String) {
            // The arguments are positional, so their order must match StyledText's parameter list.
            // The body typography is copied with DesignColors.text as its colour.
            StyledText(
                text,
                Modifier.padding(16.dp),
                Color.White,
                false,
                0,
                false,
                null,
                DesignTypography.body.copy(color = DesignColors.text),
            )
        }

        @Composable
        @JvmStatic
        fun HealthDataReviewedScreen(onFinished: () -> Unit) {
            // onFinished is called once, right after the first composition and with no delay, so
            // the caller decides how long this screen stays visible.
            LaunchedEffect(Unit) {
                onFinished()
            }
            Column(
                Modifier
                    .background(AppColors.reviewedBackground, RectangleShape)
                    .fillMaxSize()
            ) {
                Box(Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The empty content description gives the image no spoken label.
                        Image(painterResource(R.drawable.ic_claim_end), "", Modifier.size(128.dp))
                        CenteredText(null, stringResource(R.string.health_data_reviewed), null, TextAlign.Center)
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun DetailsScreen(onBack: () -> Unit, context: Context, viewModel: DetailsViewModel) {
            // This uses the Material3 Scaffold, unlike StatusScreen, and sets no background
            // colour.
            Material3Scaffold(
                topBar = { DetailsTopBar(onBack) },
                bottomBar = { DetailsBottomBar(context, viewModel) },
                content = { innerPadding -> DetailsContent(innerPadding) },
            )
        }

        @Composable
        @JvmStatic
        fun OtpInput(
            modifier: Modifier = Modifier,
            value: MutableState<String> = remember { mutableStateOf("") },
            length: Int = 4,
            onComplete: (String) -> Unit,
        ) {
            BasicTextField(
                value = value.value,
                onValueChange = { input ->
                    if (input.length <= length) {
                        value.value = input
                        // onComplete fires on every change that reaches exactly length characters,
                        // so deleting a digit and retyping it calls it again.
                        if (input.length == length) {
                            onComplete(input)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
                decorationBox = { _ ->
                    Row {
                        // Every slot reads value.value, so each keystroke recomposes all length
                        // digits.
                        repeat(length) { index ->
                            OtpDigit(index = index, text = value.value)
                        }
                    }
                },
            )
        }

        @Composable
        @JvmStatic
        fun HomeHeaderSection(
            homeViewModel: HomeViewModel,
            onNotificationClick: () -> Unit,
            obvoLioScreenViewModel: ObvoLioScreenViewModel,
        ) {
            // The header view model comes from Hilt and the events view model from plain
            // viewModel(). Both are used only by the share callback.
            val headerViewModel: ProfileHeaderViewModel = hiltViewModel()
            val homeEventsViewModel: HomeEventsViewModel = viewModel()
            // obvoLioState recomposes the header whenever activeObvoLioState emits.
            val obvoLioState by obvoLioScreenViewModel.activeObvoLioState.collectAsState()
            val context = LocalContext.current
            // Each launcher's result callback reacts to its own activity: the add-member result
            // goes to handleLauncherResult, the care-pass launcher refreshes obvoLio, and the
            // profile launcher refreshes the user.
            val addMemberLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> handleLauncherResult(context, result) }
            val obvoLioLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { homeViewModel.refreshObvoLio() }
            val profileLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { homeViewModel.refreshUser() }

            // If no user is signed in, nameParts stays empty and the subtitle is "", so the header
            // gets an empty name and subtitle.
            val user = UserSession.currentUser()
            val nameParts = ArrayList<String>()
            // fn, mn and ln are added in that order, skipping nulls, then joined with single
            // spaces; fn "A", mn null, ln "B" gives "A B".
            user?.fn?.let { nameParts.add(it) }
            user?.mn?.let { nameParts.add(it) }
            user?.ln?.let { nameParts.add(it) }
            val dob = user?.dob
            val subtitle = if (dob == null) {
                ""
            } else {
                // The age is the whole years from dob, parsed as an ISO date, to today in the
                // system default zone. A dob one day short of its 34th anniversary gives 33. A dob
                // not in ISO form makes LocalDate.parse throw DateTimeParseException during
                // composition.
                val years = Period.between(LocalDate.parse(dob, DateTimeFormatter.ISO_DATE), LocalDate.now()).years
                val gen = user?.gen ?: ""
                // Only "m"/"M" and "f"/"F" select specific resources. Any other value, including
                // an empty one, falls to the third resource.
                val genderLabel = when (gen) {
                    "m", "M" -> stringResource(2132018712)
                    "f", "F" -> stringResource(2132018251)
                    else -> stringResource(2132019007)
                }
                // With a non-empty gen and a nonzero age, the formatted resource combines the
                // label and age. An age of 0 yields the label alone. An empty gen with a nonzero
                // age, such as 33, yields just "33".
                if (gen.isNotEmpty() && years != 0) {
                    stringResource(2132017333, genderLabel, years.toString())
                } else if (years == 0) {
                    genderLabel
                } else if (gen.isEmpty()) {
                    years.toString()
                } else {
                    ""
                }
            }

            // The picture comes from a second currentUser() call rather than from user. Each
            // lambda starts its activity through the matching launcher, whose result callback then
            // refreshes the state.
            Box(Modifier.fillMaxSize()) {
                HomeHeader(
                    nameParts.joinToString(" "),
                    UserSession.currentUser()?.extras?.pic,
                    subtitle,
                    obvoLioState,
                    { openEditProfile(context, profileLauncher) },
                    { openCarePass(context, obvoLioLauncher) },
                    { openAddMember(context, addMemberLauncher) },
                    { shareProfile(context, headerViewModel, homeEventsViewModel) },
                    onNotificationClick,
                )
            }
        }

    }
}

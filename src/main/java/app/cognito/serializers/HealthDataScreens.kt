/*
 * Provides Compose building blocks for a reward animation, a provider card list and a location
 * map. The coin animation reads the current Lottie frame on each recomposition and uses fixed
 * frame windows to reveal two text lines and to create and release two MediaPlayer instances kept
 * on the passed view model. HipDataList draws a heading and one HipDataItem per model, each
 * passing clicks to an optional callback. LocationMap keeps a saveable camera state, animates it
 * to each new location, and passes it to MapContentComposable with the caller's callbacks.
 */
package app.cognito.serializers

import android.app.Application
import android.graphics.Typeface
import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.account.ActionCardViewModel
import com.cysalix.eka.R as EngagementR
import com.cysalix.eka.R as HipR
import app.hip.ui.HipCardContent
import app.lambdas.MapContentComposable
import typography.AppTypography as TextStyles
import app.theme.ColorPalette as Colors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.camera.CameraPositionState
import eka.care.uhi.domain.model.HipDataModel
import java.util.Collections
import kotlinx.coroutines.launch

public abstract class HealthDataScreens {
    public abstract fun setPosition(position: Int)

    public abstract fun setTypefaceStyle(typeface: Typeface, flag: Boolean)

    public companion object {
        // @JvmField makes this a plain mutable static field with no accessor; it stays null until
        // some caller assigns it, and nothing in this file reads it.
        @JvmField
        public var primaryFont: ImageVector? = null

        @JvmField
        public var secondaryFont: ImageVector? = null

        @JvmStatic
        public fun <T> wrapSingle(t: T): List<T> {
            val list = Collections.singletonList(t)
            return list
        }

        /**
         * Show simple animation
         *
         * @param modifier
         * @param onAnimationComplete
         */
        @Composable
        @JvmStatic
        public fun CoinsEarningAnimation(
            modifier: Modifier,
            viewModel: ActionCardViewModel,
            coin1: Int,
            coin2: Int,
            onAnimationComplete: () -> Unit
        ) {
            // Both flags start false, so the two text lines stay hidden until their frame windows
            // below are reached.
            var visibility1 by remember { mutableStateOf(false) }
            var visibility2 by remember { mutableStateOf(false) }

            // The composition loads asynchronously and stays null until it arrives, so currentTime
            // below is null and none of the frame checks fire during loading.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Url(
                    "https://cdn.example/static/LottieFiles/coins_earning.lottie"
                )
            )

            // With speed 1.25f the animation plays 25% faster, so every frame window below is
            // reached sooner in wall-clock time; the default single iteration means progress moves
            // from 0 to 1 once.
            val lottieAnimationState = animateLottieCompositionAsState(
                composition = composition,
                speed = 1.25f
            )

            Box(
                modifier = modifier.fillMaxSize()
            ) {
                LottieAnimation(
                    composition = composition,
                    progress = { lottieAnimationState.progress },
                    modifier = Modifier
                        .align(Alignment.Center)
                )

                // The two AnimatedVisibility blocks are offset 128dp and 219dp below center, so
                // the second line appears under the first, and both fade in over 500ms.
                AnimatedVisibility(
                    visible = visibility1,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(y = 128.dp),
                    enter = fadeIn(animationSpec = tween(durationMillis = 500))
                ) {
                    Text(
                        text = "Coins Earned: $coin1",
                        modifier = Modifier
                            .padding(16.dp),
                        textAlign = TextAlign.Center
                    )
                }

                AnimatedVisibility(
                    visible = visibility2,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(y = 219.dp),
                    enter = fadeIn(animationSpec = tween(durationMillis = 500))
                ) {
                    Text(
                        text = "Coins: $coin2",
                        modifier = Modifier
                            .padding(16.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }

            val context: Application = viewModel.app
            // onDispose runs when this composable leaves composition or when viewModel changes,
            // releasing any player still alive, for example when the screen closes between the
            // flip sound starting and its release window.
            DisposableEffect(viewModel) {
                onDispose {
                    viewModel.coinsFlipSound?.release()
                    viewModel.coinsFlipSound = null
                    viewModel.coinsWalletSound?.release()
                    viewModel.coinsWalletSound = null
                }
            }
            // Current frame of the animation, derived from its progress
            val currentTime = composition?.getFrameForProgress(lottieAnimationState.progress)?.toInt()

            // Each check uses a five-frame window rather than one exact frame, so it still matches
            // if recompositions skip frames; the null check stops repeated hits inside the window
            // from creating a second player.
            if (currentTime != null && currentTime in 138..142) {
                visibility1 = true
                if (viewModel.coinsFlipSound == null) {
                    viewModel.coinsFlipSound = MediaPlayer.create(context, EngagementR.raw.coins_flip)
                    viewModel.coinsFlipSound?.setVolume(0.5f, 0.5f) // Set volume
                    viewModel.coinsFlipSound?.start() // Start playback
                }
            }

            // Stops and releases the flip sound and clears the field; the wallet sound starts in
            // the next window, from frame 363.
            if (currentTime != null && currentTime in 358..362) {
                viewModel.coinsFlipSound?.stop()
                viewModel.coinsFlipSound?.release()
                viewModel.coinsFlipSound = null
            }

            // Shows the second line and starts the wallet sound once, following the same
            // create-if-null rule as the flip sound.
            if (currentTime != null && currentTime in 363..367) {
                visibility2 = true
                if (viewModel.coinsWalletSound == null) {
                    viewModel.coinsWalletSound = MediaPlayer.create(context, EngagementR.raw.coins_wallet)
                    viewModel.coinsWalletSound?.setVolume(0.5f, 0.5f) // Set volume
                    viewModel.coinsWalletSound?.start() // Start playback
                }
            }

            // Hides both lines and releases the wallet sound, leaving both view-model fields null
            // for the next run or for disposal.
            if (currentTime != null && currentTime in 536..540) {
                visibility2 = false
                visibility1 = false
                viewModel.coinsWalletSound?.stop()
                viewModel.coinsWalletSound?.release()
                viewModel.coinsWalletSound = null
            }

            // Trigger the action when the animation completes
            val isAnimationComplete = lottieAnimationState.progress == 1f
            // The effect is keyed on the boolean, so it relaunches only when the value changes,
            // and onAnimationComplete runs once when progress first reaches exactly 1f.
            LaunchedEffect(isAnimationComplete) {
                if (isAnimationComplete) {
                    onAnimationComplete()
                }
            }
        }

        /**
         * hip data item
         *
         * @param hipDataModel
         * @param onHipDataClick
         */
        @Composable
        @JvmStatic
        public fun HipDataItem(
            hipDataModel: HipDataModel,
            onHipDataClick: ((HipDataModel) -> Unit)?
        ) {
            // When onHipDataClick is null the card still accepts clicks, but the click does
            // nothing.
            Card(
                onClick = { onHipDataClick?.invoke(hipDataModel) },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.surface, RoundedCornerShape(16.dp))
                    .border(1.dp, Colors.cardBorder, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
            ) {
                HipCardContent(hipDataModel)
            }
        }

        /**
         * Map screen for location update
         *
         * @param location
         * @param onLocationMove
         * @param onMapLoaded
         */
        @Composable
        @JvmStatic
        public fun LocationMap(
            location: LatLng,
            onLocationMove: ((LatLng?) -> Unit)?,
            onMapLoaded: (() -> Unit)?,
        ) {
            val coroutineScope = rememberCoroutineScope()
            // The remembered value only seeds the camera's first position; it is overwritten on
            // each composition below with a copy of the current location.
            var latlng: LatLng = remember { location }

            // rememberSaveable with CameraPositionState.Saver restores the camera after
            // configuration changes, so the initial target is used only the first time this state
            // is created.
            val cameraPositionState: CameraPositionState =
                rememberSaveable(saver = CameraPositionState.Saver) {
                    CameraPositionState(
                        CameraPosition.Builder()
                            .target(latlng)
                            .build()
                    )
                }

            // This runs whenever a new location is passed in, so the camera animates to each new
            // location.
            latlng = LatLng(location.latitude, location.longitude)
            // LatLng compares by coordinates, so recomposing with the same location does not
            // restart the effect; new coordinates cancel any running animation and start one
            // toward the new target.
            LaunchedEffect(latlng) {
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLng(latlng)
                )
            }

            ConstraintLayout {
                // Both callbacks are passed through unchanged and may be null.
                MapContentComposable(cameraPositionState, onLocationMove, onMapLoaded)
            }
        }

        /**
         * Hip data list
         *
         * @param hipDataList
         * @param onHipDataClick
         */
        @Composable
        @JvmStatic
        public fun HipDataList(
            hipDataList: List<HipDataModel>,
            onHipDataClick: ((HipDataModel) -> Unit)?
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.sectionBackground)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Material3Text(
                    text = stringResource(HipR.string.suggested_hospitals_clinics),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    textAlign = TextAlign.Start,
                    style = TextStyles.titleMedium,
                )
                // Every item is composed at once, with no lazy loading, and a 16dp spacer follows
                // each item, including the last; an empty list shows only the heading.
                hipDataList.forEach { hipData ->
                    HipDataItem(hipData, onHipDataClick)
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

    }
}

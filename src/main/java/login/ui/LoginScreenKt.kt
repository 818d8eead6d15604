/*
 * Builds the login screen in Compose over a gradient backdrop. While the view model's login event
 * is Loading, it shows only a looping Lottie loader. Otherwise it hands the logo animation, prompt
 * strings, method list and all callbacks to LoginScreenContent. loginMethodButton turns one
 * workspace method into a styled action button. showTextSlides advances through a list of phrases
 * on a fixed timer.
 */
package login.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.account.LoginViewModel
import app.common.actionButton
import com.cysalix.eka.R
import app.sync.ui.CarouselContent
import app.ui.graphics.toBrush
import app.ui.location.ScreenState
import app.ui.theme.Gray_300
import app.ui.theme.Navy_900
import app.ui.theme.White
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.model.LoginMethods.WorkspaceMethod
import kotlinx.coroutines.delay

@Composable
fun loginScreen(
    loginViewModel: LoginViewModel,
    onMethodSelected: (WorkspaceMethod) -> Unit = {},
    onWorkspaceSelected: () -> Unit = {},
    onMobileSignIn: () -> Unit = {},
    onBookAbha: () -> Unit = {},
) {

    // These prompt strings are passed unchanged to LoginScreenContent as its call-to-action text.
    val callToAction = listOf(
        "Nearby hospitals using ABHA",
        "Found few hospitals near you",
    )
    // Two colour stops, turned into a brush for the full-screen background.
    val gradient = listOf(Color(0xFF685DD8), Color(0xFF181442),)

    val eka_loader by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.eka_loader))
    // collectAsState subscribes to loginEvent, so each new event recomposes the screen and
    // re-checks the Loading branch below.
    val loginState = loginViewModel.loginEvent.collectAsState()
    val methods = loginViewModel.loginMethods
    LaunchedEffect(Unit) {
    }

    val eka_logo by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.eka_logo))
    // The logo loops forever, and its progress state is passed with the composition so that
    // LoginScreenContent can draw it.
    val eka_state = animateLottieCompositionAsState(
        composition = eka_logo, iterations = LottieConstants.IterateForever
    )

    Box(
        modifier = Modifier.fillMaxSize().background(gradient.toBrush())
    ) {
        // Loading covers the gradient with a white box holding an 80 by 80 dp looping loader.
        // Every other state shows the normal content.
        if (loginState.value is ScreenState.Loading) {
            Box(modifier = Modifier.fillMaxSize().background(Color.White)) {
                LottieAnimation(
                    composition = eka_loader,
                    modifier = Modifier.width(80.dp).height(80.dp).align(Alignment.Center),
                    iterations = LottieConstants.IterateForever
                )
            }
        } else {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                LoginScreenContent(
                    eka_state,
                    eka_logo,
                    callToAction,
                    onBookAbha,
                    methods,
                    onMobileSignIn,
                    onWorkspaceSelected,
                    onMethodSelected
                )
            }

        }
    }
}

/**
 * The button's action depends on the method type. GOOGLE hands the method itself to its callback,
 * while MOBILE and ABHA call their no-argument callbacks.
 */
@Composable
fun loginMethodButton(
    method: WorkspaceMethod,
    onAbhaLogin: () -> Unit,
    onMobileLogin: () -> Unit,
    onGoogleLogin: (WorkspaceMethod) -> Unit = {},
) {
    // The string template always yields a String, so a null methodName would show as the text
    // null.
    val methodName = "${method.methodName}"
    // Any type other than GOOGLE, MOBILE or ABHA emits nothing, so that method gets no button.
    when (method.methodType) {
        LoginMethod.GOOGLE -> {
            actionButton(
                methodName,
                R.drawable.ic_google,
                Navy_900, White, Gray_300
            ) { onGoogleLogin(method) }
        }

        LoginMethod.MOBILE -> {
            actionButton(
                methodName,
                R.drawable.ic_gmail_,
                Navy_900, White, Gray_300
            ) { onMobileLogin() }
        }

        LoginMethod.ABHA -> {
            actionButton(
                methodName,
                R.drawable.ic_abha,
                Navy_900, White, Gray_300
            ) { onAbhaLogin() }
        }

        else -> {

        }
    }
}

@Composable
fun showTextSlides(
    phrases: List<String>,
    intervalMillis: Long = 2000L
) {
    // remember keeps the index across recompositions, so each tick continues from the last phrase
    // instead of restarting at 0.
    val currentIndex = remember { mutableIntStateOf(0) }

    // Animation interval
    LaunchedEffect(Unit) {
        // LaunchedEffect is keyed on Unit, so this loop starts once when the composable enters
        // composition and is cancelled when it leaves.
        while (true) {
            delay(intervalMillis)
            // The remainder wraps the index. With two phrases it goes 0, 1, 0 every
            // intervalMillis. phrases must not be empty, because an Int remainder by zero throws
            // ArithmeticException after the first delay.
            currentIndex.intValue = (currentIndex.intValue + 1) % phrases.size
        }
    }

    // Each index change animates the outgoing content into the new one. CarouselContent receives
    // the whole phrase list together with the current index.
    AnimatedContent(
        targetState = currentIndex.intValue, label = "TextSlideAnimation"
    ) { index ->
        CarouselContent(content = phrases, index = index) 
    }
}

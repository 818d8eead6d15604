/*
 * Builds composable content lambdas for navigation destinations and an intro pager, closing over
 * the caller's activity, sheet state, scopes and callbacks. Each route lambda first logs a screen
 * view under a fixed name, then lays out a ModalBottomSheetLayout whose sheet and main screen get
 * the same sheet state or dismiss callback, so both sides act on one sheet. The coins sheet has
 * drag gestures turned off and an 80 percent black scrim, while the ABHA layout fills the screen
 * with default gestures. The pager lambda picks the page composable by index and hands its
 * continue callbacks the state they need.
 */
package app.eka.bot

import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.analytics.logScreenView
import app.ui.compose.AbhaShareProfileScreen
import app.ui.compose.AbhaShareSheetContent
import app.ui.compose.CoinsScreen
import app.ui.compose.CoinsSheetContent
import app.ui.compose.IntroFirstPage
import app.ui.compose.IntroSecondPage
import app.ui.compose.continueFromFirstPage
import app.ui.compose.continueFromSecondPage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import app.ui.pager.PagerState
import com.cysalix.eka.presentation.ui.activity.CoinsActivity
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import kotlinx.coroutines.CoroutineScope
import r1.L0_2

/**
 * Coin center route: the coins screen inside a modal bottom sheet layout.
 */
@OptIn(ExperimentalMaterialApi::class)
fun coinsRouteContent(
    activity: CoinsActivity,
    sheetState: ModalBottomSheetState,
    onDismissSheet: () -> Unit,
    sheetSelection: MutableState<*>,
    navController: NavHostController,
    onBack: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    logScreenView(activity, "coin_center", null)
    ModalBottomSheetLayout(
        sheetContent = { CoinsSheetContent(activity, onDismissSheet, sheetSelection) },
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        scrimColor = Color.Black.copy(alpha = 0.8f)
    ) {
        // The screen gets the same onDismissSheet as the sheet content, so closing the sheet from
        // either side goes through one callback; onBack is passed only to the screen.
        CoinsScreen(activity, navController, onBack, onDismissSheet)
    }
}

/**
 * Two-page pager: page 0 shows the first intro page, every other page the second one.
 */
@OptIn(ExperimentalPagerApi::class)
fun introPageContent(
    scope: CoroutineScope,
    onSkip: () -> Unit,
    pagerState: PagerState,
    selection: MutableState<*>,
    context: Context,
    onFinish: () -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    if (page == 0) {
        // Page 0's continue callback captures the coroutine scope and the pager state, which
        // continueFromFirstPage receives along with onSkip and the shared selection.
        IntroFirstPage(onContinue = { continueFromFirstPage(scope, onSkip, pagerState, selection) })
    } else {
        // Any index other than 0, including indexes above 1, shows the second page; its callback
        // gets the selection, onFinish and a context, but no pager state.
        IntroSecondPage(onContinue = { continueFromSecondPage(selection, onFinish, context) })
    }
}

/**
 * ABHA share profile route: the profile screen inside a modal bottom sheet layout.
 */
@OptIn(ExperimentalMaterialApi::class)
fun abhaShareProfileRouteContent(
    activity: AbhaShareProfileActivity,
    sheetState: ModalBottomSheetState,
    focusRequester: W0.r_2,
    scope: CoroutineScope,
    sheetInput: L0_2,
    screenInput: L0_2
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    logScreenView(activity, "abha_share_profile", null)
    ModalBottomSheetLayout(
        sheetContent = { AbhaShareSheetContent(activity, focusRequester, scope, sheetState, sheetInput) },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
    ) {
        // The screen takes screenInput and the sheet takes sheetInput, while both get the same
        // sheet state, focus requester and scope.
        AbhaShareProfileScreen(activity, scope, sheetState, focusRequester, screenInput)
    }
}

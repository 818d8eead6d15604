/*
 * Draws one of two Compose contents chosen by kind, as a three-argument function whose second
 * argument is the composer and third an int flag set. Each constructor fixes kind and fills shared
 * untyped fields, which invoke casts back for its branch. Kind 0 shows the native ad and a scale
 * summary built from BpmSuccess data with activity callbacks; kind 1 builds a sheet callback from
 * two actions and passes it to ChatNavComposables.sheetContent.
 */
package app.bpm.interstitial

import app.ui6.ScreenAction
import actions.SheetCallback
import android.content.Context
import app.ui.actions.ComposeContentRenderer
import app.bpm.premium.ScaleSummaryScreen
import app.bpm.summary.BpmSuccess
import ui.location.SelectUriLambda
import callbacks.SheetAction
import ui.location.StateWriter
import app.ui.dispatch.ClickHandler
import com.quarilin.admobs.component.EkaNativeAdSmall
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import app.home.actioncard.ContextActionHandler as ActionHandler
import kotlinx.coroutines.CoroutineScope
import app.health.support.ChatNavComposables
import sheets.SheetModel
import theme.AppColors

// Kind 0 renders the result list item, kind 1 the bottom sheet content.
class ResultContentComposable : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Set only by the constructors, to 0 or 1; invoke takes the sheet branch for any value other
     * than 0.
     */
    val kind: Int
    /**
     * These fields hold different types per kind, so each cast in invoke holds only for the
     * matching constructor; for kind 0, host is the activity and context the sheet state.
     */
    val state: Any
    val nativeAd: Any
    val host: Any
    val coroutineScope: CoroutineScope
    val context: Any
    val modifier: F0.d0_2

    constructor(
        state: BpmSuccess,
        nativeAd: EkaNativeAdSmall,
        activity: BpmResultActivity,
        coroutineScope: CoroutineScope,
        sheetState: v0.x1_2,
        modifier: F0.d0_2,
    ) {
        kind = 0
        this.state = state
        this.nativeAd = nativeAd
        this.host = activity
        this.coroutineScope = coroutineScope
        this.context = sheetState
        this.modifier = modifier
    }

    constructor(
        state: SheetCallback,
        nativeAd: SheetAction,
        host: SheetModel,
        modifier: F0.d0_2,
        coroutineScope: CoroutineScope,
        context: Context,
    ) {
        kind = 1
        this.state = state
        this.nativeAd = nativeAd
        this.host = host
        this.coroutineScope = coroutineScope
        this.context = context
        this.modifier = modifier
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = (p2 as F0.o_2)
                // Flags 16 pass the mask unchanged (16 and 0x51 = 16), and if F() also returns
                // true, U() is called and nothing is drawn; flags 17 give 17 and draw.
                if (((p3 as Number).toInt() and 0x51) == 16 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                    return
                }
                val success = (state as BpmSuccess)
                val scale = success.data?.scale
                // Without a scale nothing is drawn, not even the native ad.
                if (scale == null) return
                val composable = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.d_2.k(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f),
                            AppColors.background,
                            Y0.Q_2.a,
                        ),
                        0,
                        300,
                    ),
                    16,
                    0.0f,
                    2,
                )
                androidx.compose.ui.viewinterop.a_2.a(ChangeObserver(nativeAd as EkaNativeAdSmall, 1), composable, null, composer, 0, 4)
                // The !! holds here: a non-null scale was read through data, so data is non-null.
                val data = success.data!!
                val premiumSection = data.premiumSection
                // A null isPassUser counts as false.
                val isPassUser = data.isPassUser == true
                val nonPassUsers = data.nonPassUsers
                val toast = (host as BpmResultActivity)
                val plan = N0.b_2.c(-1762836746, composer, ComposeContentRenderer(6, toast, success))
                // Binds the activity, the scope and the sheet state kept in context.
                val observer = SelectUriLambda(toast, coroutineScope, context as v0.x1_2, 4)
                val composerImpl = (composer as F0.s_2)
                composerImpl.a0(1525821527)
                // A new StateWriter over modifier is built and passed to k0 only when P() yields
                // the F0.n_2.a marker; otherwise the value P() returns is used as onClick.
                var onClick = composerImpl.P()
                if (onClick === F0.n_2.a) {
                    onClick = StateWriter(4, modifier)
                    composerImpl.k0(onClick)
                }
                composerImpl.r(false)
                ScaleSummaryScreen.showScaleSummary(
                    scale,
                    plan,
                    premiumSection,
                    nonPassUsers,
                    isPassUser,
                    observer,
                    onClick as Function1<Any?, Any?>,
                    ErrorMessageDisplay(toast, 3),
                    CacheFormat(toast, 3),
                    composerImpl,
                    1577528,
                )
            }
            else -> {
                val composer = (p2 as F0.o_2)
                if (((p3 as Number).toInt() and 0x51) == 16 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                    return
                }
                val composerImpl = (composer as F0.s_2)
                composerImpl.a0(422025743)
                // For kind 1, state and nativeAd hold the two no-argument actions passed in as
                // SheetCallback and SheetAction.
                val welcomeOnceShown = (state as Function0<Unit>)
                val welcomeChanged = composerImpl.g(welcomeOnceShown)
                val validateResult = (nativeAd as Function0<Unit>)
                // Uses or, not ||, so g() runs for both actions even when the first already
                // reports true.
                val invalid = welcomeChanged or composerImpl.g(validateResult)
                var viewModel = composerImpl.P()
                // The SelectUriLambda is rebuilt when either g() check is true or P() yields the
                // marker.
                if (invalid || viewModel === F0.n_2.a) {
                    viewModel = SelectUriLambda(welcomeOnceShown, validateResult, modifier, 23)
                    composerImpl.k0(viewModel)
                }
                composerImpl.r(false)
                val sheetModel = (host as SheetModel)
                val sheetContext = (context as Context)
                ChatNavComposables.sheetContent(
                    viewModel as Function1<Any?, Any?>,
                    ScreenAction(coroutineScope, sheetModel, sheetContext, 2),
                    ActionHandler(sheetContext, 17),
                    ActionHandler(sheetContext, 18),
                    ClickHandler(16),
                    ActionHandler(sheetContext, 19),
                    ClickHandler(17),
                    sheetModel,
                    composerImpl,
                    18374656,
                )
            }
        }
    }
}

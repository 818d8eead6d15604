/*
 * Composable content that picks one of four screens by kind: a leaderboard with a bottom-sheet
 * action, an ABHA card that may start an image download, an ABHA share-profile summary, or an
 * insurance block built through InsuranceComposeLambda. Three constructors fill five untyped
 * fields. The branch that kind selects reads them back with casts, so what each field means
 * depends on kind. Each branch builds its handlers from the object held in context and passes them
 * with the Composer to a shared screen function.
 */
package app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import N0.b_2
import kotlinx.coroutines.CoroutineScope
import W0.r_2
import animation.B_2
import android.graphics.Bitmap
import androidx.compose.animation.a_2
import app.abha.callbacks.AbhaCardClickHandler
import app.abha.callbacks.AbhaShareProfileActionHandler
import app.abha.callbacks.ImageDownloadCoroutine
import app.abha.ui.EkaScreens
import app.analytics.AppUtils as AnalyticsAppUtils
import app.compose.shared.ClaimActionLambda
import app.leaderboard.KycState
import app.compose.util.ComposeUtils as LoadingComposeUtils
import app.profile.deletion.ActionDispatcher as DeletionActionDispatcher
import app.ui.actions.InsuranceComposeLambda
import app.ui.compose2.ComposeScreenUtils
import app.util.AppUtils
import b0.e_2
import com.cysalix.eka.device.presentation.ui.activity.LeaderBoardActivity
import com.cysalix.eka.user.model.response.ErrorAction
import eka.care.uhi.data.remote.model.response.ProfileAssetResp
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import eka.care.uhi.presentation.ui.state.AbhaCardState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.w_2
import r1.L0_2
import unnamed.ActionDispatcher
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

/**
 * The casts are the only check on field contents: a field holding the wrong type for the current
 * kind throws ClassCastException during composition.
 */
class SheetContent : Function2<Composer, Int, Unit> {

    /**
     * Kind 0 shows the leaderboard, 1 the ABHA card and 2 the share profile. Any other value,
     * including the 3 set by the MutableState constructor, runs the insurance branch.
     */
    val kind: Int
    /**
     * Holds the activity for kinds 0 to 2, and a MutableState carrying a Boolean for the insurance
     * branch.
     */
    val context: Any?
    val state: Any?
    val flag: Any?
    val callback: Any?
    val text: Any?

    constructor(context: MutableState, callback: () -> Unit, state: Function1<Any?, Any?>, flag: Boolean?, text: String?) {
        // This constructor always yields the insurance branch and forwards callback, state, flag
        // and text unchanged to InsuranceComposeLambda.
        this.kind = 3
        this.context = context
        this.callback = callback
        this.state = state
        this.flag = flag
        this.text = text
    }

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the content.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.F()) {
                composerImpl.U()
                return
            }
        }
        when (this.kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.a0(1562008002)
                // While loading, only the Loader is shown, because the leaderboard part below
                // requires isLoading to be false; the two never appear together.
                if (((this.flag as State).value as KycState).isLoading) {
                    LoadingComposeUtils.Loader(composerImpl, 0)
                }
                // Every a0 call in this branch has a matching r(false), including one inside each
                // leaderboard case, and the pairs nest.
                composerImpl.r(false)
                composerImpl.a0(1562014392)

                // flag must hold a State whose value is a KycState; it is reread here rather than
                // reusing the earlier read.
                val kycState = ((this.flag as State).value as KycState)
                if (!kycState.isLoading) {
                    val leaderBoard = ((this.flag as State).value as KycState).leaderboard

                    val context = this.context as LeaderBoardActivity
                    val leaderboard =
                        leaderBoard?.board?.entries

                    // A missing leaderboard, board or entry list counts the same as a short one.
                    // Zero or one entry logs the landing event and shows the scaffold; two or more
                    // entries log the other event and show the weekly board.
                    if (leaderBoard == null || leaderBoard?.board == null || leaderboard == null || leaderboard.size <= 1) {
                        composerImpl.a0(1180338536)
                        AnalyticsAppUtils.logEvent(context, "steps_leaderboard_landing", null)
                        ComposeScreenUtils.ScaffoldContent(
                            ActionDispatcher(context, 4),
                            context,
                            context.getLeaderBoardViewModel(), composerImpl, 576
                        )
                        composerImpl.r(false)
                    } else {
                        composerImpl.a0(1177918583)
                        AnalyticsAppUtils.logEvent(context, "steps_leaderboard", null)
                        val lbViewModel = context.getLeaderBoardViewModel()
                        // For this kind, callback must be a no-argument function, which is wrapped
                        // with context in LeaderBoardSheetLambda.
                        AppUtils.WeeklyLeaderboard(
                            lbViewModel, (this.flag as State).value as KycState, LeaderBoardSheetLambda(
                                context, this.callback as () -> Unit, 2
                            ), composerImpl, 72
                        )
                        composerImpl.r(false)
                    }
                }
                composerImpl.r(false)

                // True for any sheet value other than Hidden, so a fully shown sheet and a partly
                // shown one both give true.
                val value = (this.state as ModalBottomSheetState).b.g.value != ModalBottomSheetValue.Hidden
                // The action passed here is ScopeLaunchAction kind 2, which calls show() on the
                // sheet through the CoroutineScope held in text.
                f7.c_2.b(
                    value,
                    ScopeLaunchAction(
                        2,
                        this.text as CoroutineScope,
                        state as ModalBottomSheetState
                    ), composerImpl, 0, 0
                )
            }

            1 -> {
                // For kind 1 the fields carry card data: state is a Bitmap or null, flag the ABHA
                // address, callback the health ID number, and text the string given to the
                // deletion dispatcher.
                val context = this.context as AbhaCardActivity
                val abhaCardState = context.getCardViewModel().cardState.value as AbhaCardState
                val healthId = context.healthId
                val action = AbhaCardClickHandler(context, 2)
                val deletionAction = DeletionActionDispatcher(
                    14, context, this.text as String?
                )

                val screenState = this.state as Bitmap?
                val abhaAddress = this.flag as String?
                val healthIdNumber = this.callback as String?

                EkaScreens.AbhaCardContent(
                    abhaCardState,
                    screenState,
                    healthId,
                    abhaAddress,
                    healthIdNumber,
                    action, deletionAction, composer, ErrorAction.`$stable` or 0x40
                )

                val screenState2 = context.getCardViewModel().cardState
                if ((screenState2.value as AbhaCardState).abhaProfileAssetResp != null) {
                    val abhaProfileAssetResp: ProfileAssetResp? = (screenState2.value as AbhaCardState).abhaProfileAssetResp
                    // Only a profile asset whose status passes the l0 check against "processed"
                    // has its URL stored on the activity and a download started.
                    if (fr.s_2.l0(abhaProfileAssetResp?.status, "processed", false)) {
                        context.assetUrl = abhaProfileAssetResp?.assetUrl
                        val objectRef = w_2()
                        val coroutineDispatcher = Dispatchers.IO
                        // This runs during composition, so every pass that reaches this point
                        // builds a new scope on Dispatchers.IO and starts its own download
                        // coroutine.
                        val scope = CoroutineScope(coroutineDispatcher)
                        scope.launch(block = ImageDownloadCoroutine(context, objectRef, null))
                    }
                }
            }

            2 -> {
                val context = this.context as AbhaShareProfileActivity
                val viewModel = context.getViewModel()
                // errorFlag must hold a Boolean and textState a String or null; each is read
                // through a fresh getViewModel() call.
                val errorFlag = (context.getViewModel().errorFlag.value as Boolean)
                val errorString = (context.getViewModel().textState.value as String?)
                val shareProfileAction =
                    AbhaShareProfileActionHandler(context, 6)

                // Here text is the CoroutineScope and state the sheet state, matching the kind 2
                // constructor's parameter types.
                val claimAction = ClaimActionLambda(
                    context,
                    this.text as CoroutineScope,
                    this.state as ModalBottomSheetState,
                    this.flag as r_2,
                    this.callback as L0_2
                )

                ComposeScreenUtils.SummaryContent(
                    shareProfileAction,
                    viewModel,
                    claimAction,
                    errorFlag,
                    errorString,
                    composer,
                    64
                )
            }

            else -> {
                // The MutableState held in context must carry a Boolean, which is passed as the first
                // argument.
                a_2.d(
                    (this.context as MutableState).value as Boolean,
                    null, B_2.d(e_2.s(1000, 0, null, 6), 0.0f, 2),
                    null, null,
                    b_2.c(
                        -83718606,
                        composer,
                        InsuranceComposeLambda(
                            this.callback as () -> Unit,
                            this.state as Function1<Any?, Any?>,
                            this.flag as Boolean?,
                            this.text as String?,
                            8
                        )
                    ), composer, 196992, 26
                )
            }
        }
    }

    constructor(context: e.m_2, state: Any?, flag: Any?, callback: Any?, text: Any?, kind: Int) {
        // The general constructor takes kind as an argument and is the only way to reach kinds 0
        // and 1. context must then be the activity type that the chosen branch casts it to.
        this.kind = kind
        this.context = context
        this.state = state
        this.flag = flag
        this.callback = callback
        this.text = text
    }

    constructor(context: AbhaShareProfileActivity, text: CoroutineScope, state: ModalBottomSheetState, flag: r_2, callback: L0_2) {
        // Fixes kind to 2, and each parameter has the exact type that the share-profile branch
        // casts its field to.
        this.kind = 2
        this.context = context
        this.text = text
        this.state = state
        this.flag = flag
        this.callback = callback
    }
}

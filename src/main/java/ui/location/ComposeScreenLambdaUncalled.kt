// Parts that R8 merged into ComposeScreenLambda and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, else: no constructor call in the tree builds them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import com.google.gson.JsonObject
import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.base.model.CoinsData
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.user.model.response.ActionCard
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp
import eka.care.uhi.presentation.ui.activity.AbhaCareContextActivity
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import h0.q0_2
import kotlinx.coroutines.CoroutineScope
import K4.J_2
import v0.Q_2
import v0.R1_2
import androidx.compose.material.ModalBottomSheetState
import app.checkout2.AddressSaveState
import app.checkout2.AutoSuggestState
import app.checkout2.CartState
import app.search.CheckoutViewModel
import app.state2.LeaderboardViewModel
import home.UserType
import app.account.ActionCardViewModel
import app.account.ClaimViewModel
import app.ui.location.ClaimSuccessBottomSheetState
import app.abha.callbacks.LinkStatus
import app.abha.callbacks.RecordType
import abha.auth.AbhaSettingsViewModel
import app.insurance2.InsuranceSummary
import app.ui.search.ChatViewModel
import app.cognito.serializers.UiUtils
import app.cognito.serializers.PackageScreen
import util.ComposeUtils
import app.health.support.CommonUtils
import app.health.support.SupportUtils
import obvolio.ActiveObvoLioContent
import records.journeyBanner
import editor.connection.EditorWebSocket
import kotlin.reflect.ComposeSupport
import components.AnimatedAvatarCard
import components.WeekdayScheduleContent
import app.assessment2.ScheduleViewModel

/**
 * Packs one composable call into a Function2 over Composer and Int, so it can be run later with
 * only a composer in hand. The constructor stores four captured arguments, a changed-flags word
 * and lambdaId. invoke uses lambdaId to pick one of twenty-four target calls, casts capture0 to
 * capture3 to that target's parameter types, and appends the composer and the adjusted flags. The
 * Int passed to invoke is ignored, so the flags come only from changedBits. A capture of the wrong
 * type makes invoke throw at its cast.
 */
class ComposeScreenLambdaUncalled(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val changedBits: Int,
    val lambdaId: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Type arguments are erased at run time, so the casts to function types are not checked for
     * their parameter types; a callback of the wrong shape fails only when the target calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, unused: Int) {
        // Every branch passes updateChangedFlags(changedBits or 1). The or 1 sets bit 0 and keeps
        // the other bits, so changedBits 4 becomes 5 and 7 stays 7. Compose treats that low bit as
        // a request for the called function to run its body rather than skip it.
        when (lambdaId) {
            // In the receiver-style branches (0, 1, 2, 3, 7, 8, 14, 17, 20 and 21), capture0 must
            // be an instance of the named activity or the cast throws ClassCastException. Here
            // capture3 is a nested composable taking a Composer and an Int.
            0 -> (capture0 as CartActivity).renderBottomSheet(
                capture1 as q0_2,
                capture2 as CartState,
                capture3 as Function2<in Composer, in Int, Unit>,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // The casts here are to non-null types, so a null capture1, capture2 or capture3
            // throws before handleLocationState runs.
            1 -> (capture0 as LocationChooserActivity).handleLocationState(
                capture1 as AddressSaveState,
                capture2 as CoroutineScope,
                capture3 as Q_2,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // capture1 must be a non-null String here. Most other string captures in this method
            // are cast to String? and may carry null.
            2 -> (capture0 as SearchPlaceActivity).PlaceSearchContent(
                capture1 as String,
                capture2 as AutoSuggestState,
                capture3 as ModalBottomSheetState,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // capture3 is a one-argument callback whose parameter is typed Any?, so the value it
            // really expects is not checked at this point.
            3 -> (capture0 as SlotsActivity).SlotsSheet(
                capture1 as q0_2,
                capture2 as CheckoutViewModel,
                capture3 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // From here on, several targets are not members of capture0, so capture0 is an
            // ordinary first argument. In this branch it is the callback, followed by three
            // strings of which only capture2 must be non-null.
            4 -> AnimatedAvatarCard(
                capture0 as (Any?) -> Unit,
                capture1 as String?,
                capture2 as String,
                capture3 as String?,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // capture0 and capture3 are both nullable strings. Swapping them when the object is
            // built would fail no cast and would silently send each value to the wrong parameter.
            5 -> EditorWebSocket.userRow(
                capture0 as String?,
                capture1 as Function0<Unit>,
                capture2 as LeaderboardViewModel,
                capture3 as String?,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // The cast to List<*>? lets a null list through and checks no element types.
            6 -> PackageScreen(
                capture0 as Function0<Unit>,
                capture1 as String?,
                capture2 as String?,
                capture3 as List<*>?,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // The sheet state is in capture3 here, while kind 8 expects it in capture2 and the
            // scope in capture3. The two orders are not interchangeable, and a mismatch throws at
            // the cast.
            7 -> (capture0 as BpmResultActivity).renderContent(
                capture1 as q0_2,
                capture2 as CoroutineScope,
                capture3 as ModalBottomSheetState,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            8 -> (capture0 as LaunchpadActivity).renderDocumentScreen(
                capture1 as J_2,
                capture2 as ModalBottomSheetState,
                capture3 as CoroutineScope,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // capture0 must be a non-null UserType. capture3 takes two values, unlike the
            // single-argument callbacks in most other branches.
            9 -> ComposeUtils.UserTypeItem(
                capture0 as UserType,
                capture1 as String?,
                capture2 as String?,
                capture3 as (Any?, Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // capture2 and capture3 are both no-argument callbacks, so nothing here catches them
            // being given in the wrong order.
            10 -> EditorWebSocket.undoBanner(
                capture0 as ClaimViewModel,
                capture1 as ClaimSuccessBottomSheetState,
                capture2 as Function0<Unit>,
                capture3 as Function0<Unit>,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // capture1 and capture2 are nullable, so a null response or a null card reaches the
            // target as is.
            11 -> UiUtils.ZallaTroBottomSheetContent(
                capture0 as ActionCardViewModel,
                capture1 as ZallaTroBottomSheetResp?,
                capture2 as ActionCard?,
                capture3 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // One state value followed by three no-argument callbacks. Kind 19 uses the same
            // layout with an InsuranceSummary first.
            12 -> ActiveObvoLioContent(
                capture0 as ActiveObvoLioViewState,
                capture1 as Function0<Unit>,
                capture2 as Function0<Unit>,
                capture3 as Function0<Unit>,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // This is the only branch that passes a Modifier, taken from capture0.
            13 -> SupportUtils.LabeledTextField(
                capture0 as Modifier,
                capture1 as String,
                capture2 as String,
                capture3 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // capture3 may be null, but capture1 must be a RecordType and capture2 a callback.
            14 -> (capture0 as AbhaCareContextActivity).renderContent(
                capture1 as RecordType,
                capture2 as Function0<Unit>,
                capture3 as String?,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            15 -> EditorWebSocket.bottomSheetContent(
                capture0 as AbhaSettingsViewModel,
                capture1 as LinkStatus,
                capture2 as Function0<Unit>,
                capture3 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // Every capture except capture3 is nullable. So this branch throws only if a non-null
            // value has the wrong type or if capture3 is null.
            16 -> journeyBanner(
                capture0 as String?,
                capture1 as String?,
                capture2 as CTA?,
                capture3 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // capture1 may be null, while capture3 must be a non-null EkaInterstitialAd.
            17 -> (capture0 as SelfAssessmentActivityNew).renderInterstitialScreen(
                capture1 as CTA?,
                capture2 as Function0<Unit>,
                capture3 as EkaInterstitialAd,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // The fully qualified support.ComposeUtils is a different holder from the imported
            // ComposeUtils that kind 9 calls.
            18 -> support.ComposeUtils.SyncStatusContent(
                capture0 as ActionCardViewModel,
                capture1 as CoinsData?,
                capture2 as Function0<Unit>,
                capture3 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            19 -> com.bumptech.glide.e_2.k(
                capture0 as InsuranceSummary,
                capture1 as Function0<Unit>,
                capture2 as Function0<Unit>,
                capture3 as Function0<Unit>,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // Kinds 20 and 21 both call into EkaPassActivity but place the JSONObject in different
            // slots: capture2 here and capture3 in kind 21.
            20 -> (capture0 as EkaPassActivity).renderSheetContent(
                capture1 as q0_2,
                capture2 as JSONObject,
                capture3 as List<*>,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // This branch takes the sheet state in capture1 and the scope in capture2, an order of
            // its own that differs from both kind 7 and kind 8.
            21 -> (capture0 as EkaPassActivity).renderPassDetails(
                capture1 as ModalBottomSheetState,
                capture2 as CoroutineScope,
                capture3 as JSONObject,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            // This is the last numbered kind. Any other lambdaId, including negatives and values
            // above 22, falls through to the WeekdayScheduleContent call. That call requires a
            // non-null String, a List and a ScheduleViewModel.
            22 -> ComposeSupport.SessionMessagesPanel(
                capture0 as ChatViewModel,
                capture1 as (Any?) -> Unit,
                capture2 as String,
                capture3 as (Any?) -> Unit,
                composer,
                updateChangedFlags(changedBits or 1)
            )

            else -> WeekdayScheduleContent(
                capture0 as String,
                capture1 as List<*>,
                capture2 as ScheduleViewModel,
                capture3 as R1_2,
                composer,
                updateChangedFlags(changedBits or 1)
            )

        }
    }
}

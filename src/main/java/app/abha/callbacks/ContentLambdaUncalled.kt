/*
 * Renders one of many Compose screens and widgets, chosen by an integer kind, as a single
 * two-argument function that the Compose runtime invokes with a Composer and a change-flag
 * integer. Each branch first runs the same skip guard, then casts the untyped host to the one type
 * that branch needs, reads state from it and calls a screen composable with action objects built
 * from that host. Some branches emit a layout node by hand, remember values in composer slots or
 * use a coroutine scope that they share with sheet actions. The fallback branch renders the splash
 * screen and then stores the profile and tokens and routes on from the launch state. The file
 * annotations allow direct use of internal Compose APIs such as the node updater calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
// Parts that R8 merged into ContentLambda and that nothing in the app calls, moved here unchanged; out of the build (README)
// (every kind except 6 and 7, which AbhaScanInfoContent and SyncRecordsFromGmailActivity construct).
package app.abha.callbacks

import D0.C8
import D0.M5_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import abha.AbhaActionsSheet
import abha.AbhaConfirmSheet
import abha.AbhaConsentFragment
import abha.AbhaProfileScreen
import app.abha.ui2.AbhaScanInfoType
import app.abha.ui2.AbhaScanInfoBottomSheet
import abha.ActionsSheetAction
import abha.ConfirmSheetAction
import abha.ConsentAction
import abha.GmailSyncAction
import abhaui.AbhaComponents
import actions.HostAction
import app.analytics.AppUtils as EventTracker
import asr.AsrScreens
import asr.AsrViewModel
import assessment.AssessmentResultFragment
import app.ui.search.ChatViewModel
import chatmodel.ChatItem
import theme.AppColors
import com.zalnerix.asr_data_collection.ui.presentation.activities.ASRDataCollectionActivity
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.zalnerix.chat.presentation.activities.BrimeVioActivity
import com.google.gson.Gson
import com.quarilin.insurance.activity.SmartInsuranceActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import com.cysalix.eka.notification.OrbiNavigator
import com.cysalix.eka.ui.activity.SplashActivity
import com.cysalix.eka.user.model.response.ErrorAction
import common.CommonComponents
import components.ReminderScreens
import components.TopBars
import dialogs.ConfirmDialogs
import eka.care.uhi.data.remote.model.response.ProfileInfoResp
import eka.care.uhi.presentation.ui.activity.AbhaSettingsActivity
import eka.care.uhi.presentation.ui.activity.AbhaShareProfileActivity
import handlers.ActivityHandler
import insurance.InsuranceAction
import navgraph.ShareProfileNavGraph
import org.json.JSONObject
import com.cysalix.eka.R
import passui.PassAction
import profilestate.ProfileSummaryState
import r1.L0_2
import reminders.ReminderAction
import app.assessment.ui2.ReminderFragment
import reminderstatus.StatusItem
import reports.ReportComponents
import app.welvitix.WelviTixViewModel
import scan.ScanIntro
import session.ProfileManager
import session.SessionStore
import shared.SharedViewModel
import shareprofile.ShareProfileBackAction
import app.drarevo.WelviTixFragment
import splashmodel.LaunchState
import splashmodel.ProfileResult
import splashui.LaunchCallback
import splashui.LaunchJob
import splashui.NavigateCallback
import splashvm.SplashJob
import typography.AppTypography
import uimodel.PassLoading
import uimodel.ReportKind
import unnamed.FragmentAction
import v0.X0_2
import v0.w1_2
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.launch
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * host carries no type here; every branch casts it with as, so a host that doesn't match its kind
 * throws ClassCastException on the first cast. kind is fixed at construction and picks the branch
 * each time invoke runs.
 */
class ContentLambdaUncalled(val host: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Composer.Empty is the sentinel that rememberedValue returns for an unfilled slot; the
        // branches compare against it by identity (===) to tell a first composition from a
        // recomposition.
        val empty = Composer.Empty
        // The bare Modifier companion is the start of every modifier chain below, for example
        // padding(8.dp) in the column branches and padding(16.dp) in the message branch.
        val modifier = Modifier
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Every branch opens with this guard: when the change flags masked with 0xb equal
                // 2 and the composer reports skipping, the branch calls skipToGroupEnd and returns
                // Unit without reading host. With flags 3, for example, 3 and 0xb is 3, so the
                // body runs.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val activity = host as AbhaSettingsActivity
                // This runs on every composition that isn't skipped, so the abha_settings screen
                // event can be sent again on each recomposition.
                EventTracker.trackScreen(activity, "abha_settings", null)
                val sheetState = v0.O_2.e(v0.U_2.Collapsed, composer)
                val impl = composer as Composer
                val remembered = impl.rememberedValue()
                // If the slot already holds a value, that value is used; otherwise the result of
                // ds.s_2.g is. Either way it is cast to F0.z_2 and its d field becomes the scope
                // shared by both sheet actions.
                val scope = ((if (remembered === empty) ds.s_2.g(F0.e_2.E(impl), impl) else remembered) as F0.z_2).d
                // Both actions capture the same scope and sheetState; index 0 is later passed to
                // the second slot lambda and index 1 to the first.
                val openSheet = SheetStateAction(0, scope, sheetState)
                val closeSheet = SheetStateAction(1, scope, sheetState)
                val corner = 16f
                // Only the two top corners are rounded, each with a 16 dp radius; the bottom
                // corners stay square.
                val sheetShape = RoundedCornerShape(topStart = (corner).dp, topEnd = (corner).dp)
                val scaffoldState = v0.O_2.d(sheetState, impl, 2)
                // The integer keys given to composableLambda must stay the same across
                // recompositions so the runtime can match each lambda to its slot; the first
                // lambda gets closeSheet and the second openSheet.
                v0.O_2.a(
                    composableLambda(impl, -1959621014, true, SettingsSlotContent(activity, closeSheet, 0)), null, scaffoldState,
                    null, null, null, 0, false, sheetShape, 0.0f, 0L, 0L, 0, 0L, 0L,
                    composableLambda(impl, -603395373, true, SettingsSlotContent(activity, openSheet, 1)),
                    impl, 6, 196992, 28410,
                )
                // SettingsDialogs is composed after the scaffold call, as a sibling of it rather
                // than inside either slot lambda.
                activity.SettingsDialogs(impl, 8)
                return unit
            }

            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val localKey = r1.i0_2.n
                val impl = composer as Composer
                // keyboard and navKeyboard both consume r1.i0_2.n, so at this point they read the
                // same composition-local value; keyboard goes to the back action and the nav graph
                // gets both.
                val keyboard = impl.consume(localKey) as L0_2
                val navController = M6.f_2.K(emptyArray<K4.Y_2>(), impl)
                val remembered = impl.rememberedValue()
                val scope = ((if (remembered === empty) ds.s_2.g(F0.e_2.E(impl), impl) else remembered) as F0.z_2).d
                val navKeyboard = impl.consume(localKey) as L0_2
                val sheetState = w1_2.c(ModalBottomSheetValue.Hidden, null, null, false, impl, 14)
                // The list is created once, inside its own replaceable group, and stored with
                // updateRememberedValue, so later recompositions get the same W0.r_2 instance back
                // instead of a new one.
                impl.startReplaceableGroup(212097979)
                var rememberedList = impl.rememberedValue()
                if (rememberedList === empty) {
                    rememberedList = W0.r_2()
                    impl.updateRememberedValue(rememberedList)
                }
                val items = rememberedList as W0.r_2
                impl.endReplaceableGroup()
                val activity = host as AbhaShareProfileActivity
                // The back action receives the activity together with the same scope, sheetState
                // and keyboard that the nav graph below uses.
                f7.c_2.b(false, ShareProfileBackAction(activity, scope, sheetState, keyboard), impl, 0, 1)
                // The nav graph starts at the "profile" route; items, the sheet state and the
                // scope flow into ShareProfileNavGraph so its screens share them with the back
                // action.
                M6.h_2.i(
                    navController, "profile", null, null, null, null, null, null, null, null,
                    ShareProfileNavGraph(activity, sheetState, items, scope, keyboard, navKeyboard), impl, 8, 0, 1020,
                )
                // Loader is composed only on compositions where showLoader holds true; once it
                // turns false the loader leaves the composition.
                if (activity.shareViewModel().showLoader.value as Boolean) {
                    CommonComponents.Loader(impl, 0)
                }
                // This is checked on every composition, so while profileShared stays true, each
                // recomposition calls K4.J_2.r with the "success" route again.
                if (activity.shareViewModel().profileShared.value as Boolean) {
                    K4.J_2.r(navController, "success", null, 6)
                }
                return unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val screen = host as AbhaProfileScreen
                // The profile JSON is parsed with Gson on each composition that isn't skipped.
                // Kotlin infix calls group left to right, so the flags are ($stable shl 3) or 8; a
                // $stable of 0 or of 1 both give 8.
                AbhaComponents.ProfileInfoContent(
                    screen.viewModel.value as SharedViewModel,
                    Gson().fromJson(screen.profileJson, ProfileInfoResp::class.java),
                    HostAction(screen, 17),
                    composer,
                    ErrorAction.`$stable` shl 3 or 8,
                )
                return unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val sheet = host as AbhaConfirmSheet
                // ConfirmSheetAction index 0 is the first callback argument and index 1 the
                // second; both capture the same sheet.
                ConfirmDialogs.ConfirmContent(ConfirmSheetAction(sheet, 0), ConfirmSheetAction(sheet, 1), composer, 0)
                return unit
            }

            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val impl = composer as Composer
                impl.startReplaceableGroup(1621720641)
                val sheet = host as AbhaActionsSheet
                // The action is rebuilt only when impl.changed(sheet) reports a different sheet or
                // the slot is still empty; otherwise the stored ActionsSheetAction is reused, so
                // ActionRow gets the same lambda instance across recompositions.
                val sheetChanged = impl.changed(sheet)
                var rememberedPrimary = impl.rememberedValue()
                if (sheetChanged || rememberedPrimary === empty) {
                    rememberedPrimary = ActionsSheetAction(sheet, 0)
                    impl.updateRememberedValue(rememberedPrimary)
                }
                val primaryAction = rememberedPrimary as Function0<*>
                impl.endReplaceableGroup()
                // A second group with its own key holds the index 1 action under the same rule, so
                // the two remembered actions occupy separate slots and can't overwrite each other.
                impl.startReplaceableGroup(1621722164)
                val sheetChangedAgain = impl.changed(sheet)
                var rememberedSecondary = impl.rememberedValue()
                if (sheetChangedAgain || rememberedSecondary === empty) {
                    rememberedSecondary = ActionsSheetAction(sheet, 1)
                    impl.updateRememberedValue(rememberedSecondary)
                }
                val secondaryAction = rememberedSecondary as Function0<*>
                impl.endReplaceableGroup()
                CommonComponents.ActionRow(primaryAction, secondaryAction, impl, 0)
                return unit
            }

            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val viewModel = host as AbhaConsentFragment
                // host is the consent fragment, not a view model; its mode and ConsentAction
                // indices 0 and 1 are passed as the first three arguments, in that order.
                androidx.work.M_2.a(viewModel.mode, ConsentAction(viewModel, 0), ConsentAction(viewModel, 1), composer, 8)
                return unit
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val fragment = host as AssessmentResultFragment
                // The response and the native ad are read from the fragment on each composition
                // that isn't skipped and passed straight to ResultContent.
                val response = fragment.getAssessmentResponse()
                val ad = fragment.nativeAd
                fragment.ResultContent(response, ad, composer, 584)
                return unit
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The screen is fixed to ReportKind.SMART_REPORT; the view model comes from the
                // fragment's lazy viewModel holder, read through value.
                ReportComponents.ReportScreen(
                    null, ReportKind.SMART_REPORT,
                    (host as WelviTixFragment).viewModel.value as WelviTixViewModel, null, composer, 560, 9,
                )
                return unit
            }

            10 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val tint = AppColors.iconTint
                // The host object itself is the first argument to X0_2.b, with AppColors.iconTint
                // as the fourth.
                X0_2.b(host as e1.f_2, null, null, tint, composer, 4)
                return unit
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val fragment = host as ReminderFragment
                val reminderViewModel = fragment.reminderViewModel
                val response = fragment.getAssessmentResponse()
                val reminderType = fragment.reminderType
                val context = fragment.requireContext()
                // The four actions use indices 2 to 5 on the same fragment. In the call below the
                // response sits between the third and fourth action, so the argument order does
                // not follow the index order.
                val firstAction = ReminderAction(fragment, 2)
                val secondAction = ReminderAction(fragment, 3)
                val thirdAction = ReminderAction(fragment, 4)
                val fourthAction = ReminderAction(fragment, 5)
                ReminderScreens.ReminderScreen(
                    reminderViewModel, reminderViewModel.uiState, firstAction, secondAction, thirdAction, response,
                    fourthAction, reminderType, context, composer, 134479880,
                )
                return unit
            }

            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val status = (host as StatusItem).status
                // status 1 gives "Active" and status 2 gives "Inactive"; any other value, such as
                // 0 or 3, falls through to "Due soon".
                val label = if (status != 1) (if (status != 2) "Due soon" else "Inactive") else "Active"
                // The colour follows the same three-way mapping as the label, so label and colour
                // always agree; the Long colour is reinterpreted as a ULong to build the Color.
                val color = if (status != 1) {
                    if (status != 2) AppColors.statusDueSoon else AppColors.statusInactive
                } else {
                    AppColors.statusActive
                }
                val style = AppTypography.chipLabel
                (@Composable { Text(text = label, modifier = modifier.padding(horizontal = (4f).dp, vertical = (2f).dp), color = Color((color).toULong()), style = style) } as (Composer, Int) -> Unit)(composer, 0)
                return unit
            }

            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val activity = host as ASRDataCollectionActivity
                // The activity's back-press dispatcher is handed to the ASR screen together with
                // the view model read through value.
                AsrScreens.AsrScreen(activity.viewModel.value as AsrViewModel, activity.onBackPressedDispatcher, composer, 72)
                return unit
            }

            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                (@Composable { Text(text = (host as ASRLanguagesItem).text.toString(), style = AppTypography.languageLabel) } as (Composer, Int) -> Unit)(composer, 0)
                return unit
            }

            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // host is the ProfileSummaryState itself; nothing is derived from it before the
                // call.
                AbhaComponents.ProfileSummary(host as ProfileSummaryState, composer, 8)
                return unit
            }

            16 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val activity = host as BrimeVioActivity
                (@Composable { activity.renderChatScreen(activity.viewModel.value as ChatViewModel, activity) } as (Composer, Int) -> Unit)(composer, 0)
                return unit
            }

            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The modifier starts with 8 dp padding on every side; d_2.e is then applied to it
                // with 1.0f.
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    modifier.padding((8f).dp), 1.0f,
                )
                // Despite the variable name, Alignment.CenterHorizontally centres the children
                // horizontally, while Arrangement.Center places the column's children in the
                // middle of its height.
                val verticalAlignment = Alignment.CenterHorizontally
                val measurePolicy = ColumnMeasurePolicy(Arrangement.Center, verticalAlignment)
                val impl = composer as Composer
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                // The node can only be emitted when the composer's applier is an Applier;
                // otherwise invalidApplier is called before any node work starts.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A new ComposeUiNode is created only while the composer is inserting, on first
                // composition; on recomposition useNode reuses the existing node, so the setters
                // below update it in place.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // Each Updater.set writes a value to the node; measure policy and resolved
                // composition locals are written first, then the key hash, then the modifier.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only when inserting or when the stored hash
                // differs, and the new hash is remembered, so an unchanged hash does no node work
                // on recomposition.
                if (impl.inserting || impl.rememberedValue() != hash) {
                    impl.updateRememberedValue(hash); impl.apply(hash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val title = (@Composable { stringResource(R.string.buy_care_pass) } as (Composer, Int) -> String)(composer, 0)
                val titleStyle = AppTypography.buttonTitle
                (@Composable { Text(text = title, color = AppColors.passPrimary, style = titleStyle) } as (Composer, Int) -> Unit)(composer, 0)
                // If host has no "static_data" object, staticData is null and the elvis operator
                // turns ctaText into an empty string, so a subtitle Text is still composed, just
                // with no characters.
                val staticData = (host as JSONObject).optJSONObject("static_data")
                val ctaText = staticData?.optString("primary_cta_text") ?: ""
                val subtitleStyle = AppTypography.buttonSubtitle
                (@Composable { Text(text = ctaText, color = AppColors.ctaSubtext, style = subtitleStyle) } as (Composer, Int) -> Unit)(composer, 0)
                // endNode closes the node opened by startReusableNode; the three Text calls in
                // between become its children, so the two calls must stay paired.
                impl.endNode()
                return unit
            }

            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // Builds the same hand-made column node as the care-pass branch, but with fixed
                // trial strings in place of JSON text.
                val rowModifier = androidx.compose.foundation.layout.d_2.e(
                    modifier.padding((8f).dp), 1.0f,
                )
                val verticalAlignment = Alignment.CenterHorizontally
                val measurePolicy = ColumnMeasurePolicy(Arrangement.Center, verticalAlignment)
                val impl = composer as Composer
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    impl.updateRememberedValue(hash); impl.apply(hash, setHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Both lines come from string resources, the title and the no-payment note, each
                // styled separately.
                val title = (@Composable { stringResource(R.string.start_free_trial) } as (Composer, Int) -> String)(composer, 0)
                val titleStyle = AppTypography.buttonTitle
                (@Composable { Text(text = title, color = AppColors.trialTitle, style = titleStyle) } as (Composer, Int) -> Unit)(composer, 0)
                val subtitle = (@Composable { stringResource(R.string.no_payment_info_required) } as (Composer, Int) -> String)(composer, 0)
                val subtitleStyle = AppTypography.buttonSubtitle
                (@Composable { Text(text = subtitle, color = AppColors.trialSubtitle, style = subtitleStyle) } as (Composer, Int) -> Unit)(composer, 0)
                impl.endNode()
                // host is read as a State; when its value is PassLoading, M5_2.b runs with a
                // full-width modifier and the progress colours, after the column node has been
                // closed.
                if ((host as State<*>).value is PassLoading) {
                    M5_2.b(
                        modifier.fillMaxWidth(1.0f), AppColors.progressColor,
                        AppColors.progressTrack, 0, composer, 6, 8,
                    )
                }
                return unit
            }

            19 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The bar's background is AppColors.passPrimary with square corners; the title is
                // empty and the back arrow drawable is paired with PassAction index 1 on the pass
                // activity.
                TopBars.TopBar(
                    modifier.background(AppColors.passPrimary, RectangleShape), "", null, null,
                    R.drawable.ic_back_arrow, null, PassAction(host as EkaPassActivity, 1), null, null, null, null,
                    null, null, null, null, null, null, null, null, composer, 48, 0, 524204,
                )
                return unit
            }

            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The chat message text is converted with toString before it is passed to M6.k_2.m
                // with 16 dp padding and the message style.
                val text = (host as ChatItem).message.messageText.toString()
                val textModifier = modifier.padding((16f).dp)
                val style = AppTypography.messageBody
                M6.k_2.m(
                    text, textModifier, AppColors.messageText, 0L, 0L, 0, false, 0L, 0, false, null, style, null, null,
                    false, null, 0, false, 0L, 0L, null, null, null, null, composer, 48, 0, 0, 33550328,
                )
                return unit
            }

            21 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val activity = host as SmartInsuranceActivity
                // A null docId becomes an empty string, so InsuranceContent always receives a
                // non-null id.
                val docId = activity.docId ?: ""
                CommonComponents.InsuranceContent(0, composer, InsuranceAction(activity, 4), docId)
                return unit
            }

            else -> {
                // Kinds 6 and 7, and every other value not matched above, reach this splash
                // branch.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // SplashContent is composed on every composition that isn't skipped, before any
                // launch state is checked.
                val activity = host as SplashActivity
                (@Composable { activity.SplashContent() } as (Composer, Int) -> Unit)(composer, 0)
                val viewModel = activity.getViewModel()
                // launchState is read from the first getViewModel result and profileResult from
                // the second; the google_wallet path makes a third getViewModel call for its job.
                val profileViewModel = activity.getViewModel()
                val launchState = viewModel.launchState
                // Nothing after the splash content runs while isLoading is true; the routing code
                // runs only on a composition where loading has finished.
                if (!(launchState.value as LaunchState).isLoading) {
                    val profileResult = profileViewModel.profileResult
                    val profileResp = (profileResult.value as ProfileResult).response
                    // Storing only starts when the response exists and its success flag is true; a
                    // failed or missing response skips straight to the login checks.
                    if (profileResp != null && profileResp.success) {
                        // The response is read again, and each of profile, session token and
                        // refresh token is checked for null on its own, so a missing field skips
                        // only its own save.
                        val latest = (profileResult.value as ProfileResult).response
                        if (latest != null) {
                            val data = latest.data
                            if (data != null) {
                                val profile = data.profile
                                if (profile != null) {
                                    ProfileManager.saveProfile(profile)
                                }
                            }
                        }
                        // The session token is saved on its own first, whether or not a refresh
                        // token is present.
                        val holder = SessionStore.holder
                        if (latest != null) {
                            val data = latest.data
                            if (data != null) {
                                val sessionToken = data.sessionToken
                                if (sessionToken != null) {
                                    holder.getInstance(activity).saveSessionToken(sessionToken)
                                }
                            }
                        }
                        if (latest != null) {
                            val data = latest.data
                            if (data != null) {
                                val sessionToken = data.sessionToken
                                if (sessionToken != null) {
                                    val tokenData = latest.data
                                    if (tokenData != null) {
                                        val refresh = tokenData.refresh
                                        if (refresh != null) {
                                            // Both tokens are saved even when one is empty. With
                                            // sessionToken "abc" and refresh "", the
                                            // profile_switch app_logout event is sent and
                                            // saveTokens still runs with those values.
                                            if (sessionToken.length == 0 || refresh.length == 0) {
                                                val eventData = JSONObject()
                                                eventData.put("type", "profile_switch")
                                                EventTracker.trackEvent(activity, "app_logout", eventData)
                                            }
                                            SessionStore.saveTokens(holder.getInstance(activity), sessionToken, refresh)
                                        }
                                    }
                                }
                            }
                        }
                        // setProfileResult is given nulls only inside the success branch, after
                        // the profile and token saves above.
                        activity.getViewModel().setProfileResult(null, null)
                    }
                    // When not logged in, the launch route's name and data go to routeAfterLaunch
                    // with a LaunchCallback that holds the same launchState, and the activity
                    // finishes.
                    if (!(launchState.value as LaunchState).isLoggedIn) {
                        ProfileManager.routeAfterLaunch(
                            activity, LaunchCallback(activity, launchState),
                            (launchState.value as LaunchState).route.name,
                            (launchState.value as LaunchState).launchData,
                        )
                        activity.finish()
                    }
                    if ((launchState.value as LaunchState).isLoggedIn) {
                        // The google_wallet route starts SplashJob in the view model's coroutine
                        // scope and LaunchJob in the activity's lifecycle scope, then finishes the
                        // activity.
                        if ((launchState.value as LaunchState).route.name == "google_wallet") {
                            val walletViewModel = activity.getViewModel()
                            androidx.lifecycle.e0_2.l(walletViewModel).launch(
                                block = SplashJob(walletViewModel, null),
                            )
                            androidx.lifecycle.e0_2.j(activity).launch(block = LaunchJob(activity, null))
                            activity.finish()
                        }
                        // There is no return after the wallet branch, so every logged-in launch,
                        // google_wallet included, sends app_launched and starts OrbiNavigator.
                        EventTracker.trackEvent(activity, "app_launched", JSONObject())
                        // OrbiNavigator is built from the route's name, params and extras, and its
                        // launch result is handled by NavigateCallback index 0 on the activity.
                        OrbiNavigator(
                            activity, (launchState.value as LaunchState).route.name,
                            (launchState.value as LaunchState).route.params,
                            (launchState.value as LaunchState).route.extras,
                        ).launch(NavigateCallback(activity, 0))
                    }
                }
                return unit
            }
        }
        return unit
    }
}

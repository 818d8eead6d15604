@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.abha.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.abha.ui2.AbhaScanInfoType
import app.abha.ui2.AbhaScanInfoBottomSheet
import abha.GmailSyncAction
import app.analytics.AppUtils as EventTracker
import com.quarilin.insurance.activity.SmartInsuranceActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import handlers.ActivityHandler
import scan.ScanIntro
import shared.SharedViewModel
import unnamed.ActionDispatcher
import androidx.compose.runtime.Composable

/**
 * Composable content for several screens, selected by [kind]. Every case first skips
 * itself when the composer reports that nothing changed.
 */
class ContentLambda(val host: Any, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * label is not used. This constructor always selects case 21 with the activity as host.
     */
    constructor(label: String, activity: SmartInsuranceActivity) : this(activity, 21)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The empty marker is compared by identity (===) to tell "nothing stored yet" apart from a
        // stored value.
        val empty = Composer.Empty
        val modifier = Modifier
        val unit = Unit
        when (kind) {
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val sheet = host as AbhaScanInfoBottomSheet
                val scanInfoType = sheet.scanInfoType
                // Each branch opens a group under its own key and closes it with r(false) before
                // leaving. The two branches never share one group.
                if (scanInfoType == AbhaScanInfoType.SCAN_EMPTY) {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-1816967423)
                    (@Composable { ScanIntro.ScanEmptyContent() } as (Composer, Int) -> Unit)(impl, 0)
                    impl.endReplaceableGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-1816889272)
                    val context = sheet.requireContext()
                    // The screen event is tracked on every pass that reaches this branch, not once
                    // per sheet.
                    EventTracker.trackScreen(context, "abha_scan_intro_bottomsheet", null)
                    (@Composable { ScanIntro.ScanIntroContent(ActionDispatcher(sheet, 29)) } as (Composer, Int) -> Unit)(impl, 0)
                    impl.endReplaceableGroup()
                }
                return unit
            }

            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                val activity = host as SyncRecordsFromGmailActivity
                M6.a_2.f(
                    activity.viewModel.value as SharedViewModel, activity.syncState, GmailSyncAction(activity, 17),
                    ActivityHandler(activity, 4), composer, 72,
                )
                return unit
            }

            else -> return unit
        }
    }
}

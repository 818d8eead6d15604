/*
 * Supplies composable content as a two-argument function whose first argument is the Composer and
 * second the changed flags, with kind choosing the screen. Kind 6 fills a scan info bottom sheet,
 * switching between empty and intro content by the sheet's scan info type. Kind 7 renders the
 * Gmail synced screen for its activity, and any other kind returns Unit without composing. The
 * host must match the type each case casts it to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.abha.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.abha.ui2.AbhaScanInfoType
import app.abha.ui2.AbhaScanInfoBottomSheet
import app.analytics.AppUtils as EventTracker
import com.quarilin.insurance.activity.SmartInsuranceActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import scan.ScanIntro
import unnamed.ActionDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R

/**
 * Composable content for several screens, selected by [kind]. Every case first skips
 * itself when the composer reports that nothing changed.
 */
class ContentLambda(val host: Any, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The label is not stored; the activity becomes the host and kind is fixed to 21, which
     * matches no case in invoke, so such an instance returns Unit.
     */
    constructor(label: String, activity: SmartInsuranceActivity) : this(activity, 21)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val modifier = Modifier
        val unit = Unit
        when (kind) {
            6 -> {
                val composer = p1 as Composer
                // Masking with 0xb keeps the changed bits tested here: p2 of 2 gives 2 and skips
                // if the composer is skipping, while p2 of 3 gives 3 and goes on to compose.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return unit
                    }
                }
                // The cast throws ClassCastException if the host is not an
                // AbhaScanInfoBottomSheet.
                val sheet = host as AbhaScanInfoBottomSheet
                val scanInfoType = sheet.scanInfoType
                if (scanInfoType == AbhaScanInfoType.SCAN_EMPTY) {
                    val impl = composer as Composer
                    // Each branch opens its own replaceable group with a distinct key, so a change
                    // of scan info type replaces the previous content instead of reusing its
                    // slots.
                    impl.startReplaceableGroup(-1816967423)
                    (@Composable { ScanIntro.ScanEmptyContent() } as (Composer, Int) -> Unit)(impl, 0)
                    impl.endReplaceableGroup()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-1816889272)
                    // requireContext throws if the sheet is not attached to a context.
                    val context = sheet.requireContext()
                    // The screen event is tracked once per sheet, on the first pass that reaches
                    // this branch.
                    if (impl.rememberedValue() === empty) {
                        EventTracker.trackScreen(context, "abha_scan_intro_bottomsheet", null)
                        // Replacing Composer.Empty with Unit in this group's slot makes later
                        // passes skip the tracking call.
                        impl.updateRememberedValue(unit)
                    }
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
                // Kind 7 needs a SyncRecordsFromGmailActivity host and opens no group of its own.
                val activity = host as SyncRecordsFromGmailActivity
                (@Composable { GmailSyncedContent(activity) } as (Composer, Int) -> Unit)(composer, 0)
                return unit
            }

            else -> return unit
        }
    }
}

/** Gmail sync's done screen (SyncRecordsFromGmailActivity): that the mail is synced, the coins it earned, and Done. */
@Composable
private fun GmailSyncedContent(activity: SyncRecordsFromGmailActivity) {
    Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.gmail_synced))
        // When coinsData is null the coins line is left out; otherwise the label is followed by
        // the amount.
        activity.coinsData?.let { Text(stringResource(R.string.coins_earned) + ": " + it.amount) }
        // Done finishes the activity, which closes the screen.
        Button(onClick = { activity.finish() }, modifier = Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.done)) }
    }
}

/*
 * Replays the activity's SlotsContent composable with the controller, scope and sheet state it
 * captured, in the form of a Compose restart lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.domain2.SlotsDomain
import app.sheet.BottomSheetState
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import kotlinx.coroutines.CoroutineScope

class ScopedSheetLambda(@JvmField val activity: SlotsActivity, @JvmField val controller: SlotsDomain, @JvmField val scope: CoroutineScope, @JvmField val sheetState: BottomSheetState, @JvmField val stateBits: Int, @JvmField val caseIndex: Int) : Function2<Composer, Int, Unit> {
    // Both cases restart the same composable.
    override fun invoke(composer: Composer, changed: Int) {
        // caseIndex and the incoming changed value are never read, so every instance makes this
        // exact call. The value stateBits OR 1 sets bit 0; for example, 4 becomes 5.
        activity.SlotsContent(controller, scope, sheetState, composer, updateChangedFlags(this.stateBits or 1))
    }
}

/*
 * Stores the arguments of one GridCardsScreen.GridCardsContent call and, when invoked with a
 * composer, calls it again with those same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.tracking.TrackEvent
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.GridCardsModel
import compose.ComposeSupport

class GridCardsSectionRecomposer(
    val modifier: Modifier?,
    val card: GridCardsModel?,
    val label: String?,
    val columns: Int,
    val onClick: Function2<CTA, TrackEvent, Unit>,
    val spacing: Float,
    val changed: Int,
    val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is ignored. The stored changed always gets bit 1 set before
        // updateChangedFlags, so a changed of 0 becomes 1.
        val updatedChangedFlags = ComposeSupport.updateChangedFlags(changed or 1)
        GridCardsScreen.GridCardsContent(modifier, card, label, columns, onClick, spacing, composer, updatedChangedFlags, defaultMask)
    }
}

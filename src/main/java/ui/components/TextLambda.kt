/*
 * Captures the arguments of one countBadge call and replays that call as a Composer lambda.
 */
package ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.records.ui2.ButtonContent as countBadge

class TextLambda(
    val enabled: Boolean,
    val iconRes: Int?,
    val text: String,
    val width: Float,
    val color: Long,
    val flags: Int,
    val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // flags gains its lowest bit, for example 6 becoming 7, before updateChangedFlags; index
        // passes unchanged and p2 is not forwarded.
        countBadge(
            enabled,
            iconRes,
            text,
            width,
            color,
            p1,
            updateChangedFlags(flags or 1),
            index,
        )
    }
}

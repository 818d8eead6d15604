/*
 * Replays a stored set of button arguments into the function imported as styledButton whenever
 * invoked with a Composer.
 */
package ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.records.ui2.AppButton as styledButton
import buttonstyle.ButtonType

class ModifiedTextLambda(
    val modifier: Modifier,
    val colors: ButtonType?,
    val text: String,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val checked: Boolean,
    val width: Float,
    val iconRes: Int?,
    val color: Long,
    val flags: Int,
    val index: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Only flags, with its lowest bit set, goes through updateChangedFlags; index is passed
        // raw as the last argument, and p2 is not used.
        styledButton(
            modifier,
            colors,
            text,
            enabled,
            onClick,
            checked,
            width,
            iconRes,
            color,
            p1,
            updateChangedFlags(flags or 1),
            index,
        )
    }
}

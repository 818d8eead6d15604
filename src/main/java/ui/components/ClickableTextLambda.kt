/*
 * Captures every argument of one StyledButton call so the call can run later as a Composer lambda.
 */
package ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.reflect.ComposeSupport

class ClickableTextLambda(
    val enabled: Boolean,
    val colors: ChangeObserver,
    val text: String,
    val onClick: Function0<Unit>,
    val flags: Int,
    val width: Float,
    val color: Long,
    val index: Int,
    val extra: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The stored index with its lowest bit forced on, for example 4 becoming 5, goes through
        // updateChangedFlags; the p2 given to invoke is not forwarded.
        ComposeSupport.StyledButton(
            enabled,
            colors,
            text,
            onClick,
            flags,
            width,
            color,
            p1,
            updateChangedFlags(index or 1),
            extra,
        )
    }
}

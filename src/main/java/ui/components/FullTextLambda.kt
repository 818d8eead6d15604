/*
 * Holds every argument for one call to c_2.f and replays it when invoked with a Composer, so the
 * call can be handed around as a content block.
 */
package ui.components

import android.support.v4.media.session.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.lambdas.AadhaarCheckBinding
import app.lambdas.TextStyleSpec
import app.shared.DialogShowListener

class FullTextLambda(
    val enabled: Boolean,
    val onClick: Function0<Unit>,
    val label: String,
    val modifier: Modifier,
    val checked: Boolean,
    val iconRes: Int?,
    val width: Float,
    val content: Function2<Composer, Int, Unit>,
    val trailing: Int?,
    val shape: DialogShowListener,
    val colors: AadhaarCheckBinding,
    val textStyle: TextStyleSpec,
    val color: Long,
    val flags: Int,
    val index: Int,
    val extra: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Two flag words are rebuilt from stored values: flags with its lowest bit forced on, for
        // example 2 becoming 3, and index unchanged, each passed through updateChangedFlags; extra
        // goes through as is, and p2 is not used.
        c_2.f(
            enabled,
            onClick,
            label,
            modifier,
            checked,
            iconRes,
            width,
            content,
            trailing,
            shape,
            colors,
            textStyle,
            color,
            p1,
            updateChangedFlags(flags or 1),
            updateChangedFlags(index),
            extra,
        )
    }
}

/*
 * Captures every argument of one SelectionFragment.render call so the composer can run that call
 * again during recomposition. On each invoke the stored values go back unchanged together with the
 * composer it receives; only the two change masks are recomputed.
 */
package app.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import font.TextStyleData
import material.VisualTransform
import modifier.Modifier2
import text.StyledText
import text.TextStyleHolder

/** Recomposition callback that invokes [SelectionFragment.render] again with the captured arguments. */
public class LayoutInvoker internal constructor(
    private val context: Modifier2,
    private val style: StyledText,
    private val onChange: (Any?) -> Unit,
    private val enabled: Boolean,
    private val values: Map<Any?, Any?>,
    private val state: TextStyleHolder,
    private val imeAction: Int,
    private val readOnly: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val textStyle: TextStyleData,
    private val visualTransform: VisualTransform,
    private val onTextLayout: (Any?) -> Unit,
    private val changed: Int,
    private val changedHigh: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // changed is ORed with 1, setting its lowest bit, before going through updateChangedFlags;
        // changedHigh goes through updateChangedFlags as stored, and defaults is passed unchanged.
        SelectionFragment.render(
            context, style, onChange, enabled, values, state, imeAction, readOnly,
            minLines, maxLines, textStyle, visualTransform, onTextLayout, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changedHigh), defaults,
        )
    }
}

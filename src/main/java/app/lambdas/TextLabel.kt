/*
 * Composable body that shows text either through Button2 with a semantics modifier built by
 * LabelSemantics from the text and test tag (kind 0), or by passing both to previewComposable (any
 * other kind).
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

class TextLabel(
    private val kind: Int,
    private val text: String,
    private val testTag: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changes: Int) {
        if (kind == 0) {
            // Work runs unless the low two bits of changes equal 2 and the composer reports it is
            // skipping.
            if ((changes and 3) != 2 || !composer.skipping) {
                composer.startReplaceableGroup(-694340528)
                val changed = composer.changed(text) or composer.changed(testTag)
                var value = composer.rememberedValue()
                // The semantics lambda is remembered inside a replaceable group. It is rebuilt
                // only when text or testTag changed or nothing was stored yet, so
                // Modifier.semantics gets the same instance across unchanged recompositions.
                if (changed || value == Composer.Empty) {
                    value = LabelSemantics(text, testTag, 0)
                    composer.updateRememberedValue(value)
                }
                val properties = value as (SemanticsPropertyReceiver) -> Unit
                composer.endReplaceableGroup()
                // Passing false keeps these semantics from merging with descendants.
                val modifier = Modifier.semantics(false, properties)
                Button2(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFC)
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            if ((changes and 3) != 2 || !composer.skipping) {
                // previewComposable is called with an empty argument array.
                previewComposable(text, testTag, composer, arrayOf<Any>())
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}

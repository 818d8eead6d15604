/*
 * Composes one grid card cell as a full-width column. The column holds a 64-tall icon image loaded
 * from the card's icon and, when the card has a title, a 4-unit spacer followed by the title text.
 * A null item still produces the column and an image request with null data, but no title. isLast
 * changes only the column's padding.
 */
package app.ui.widget

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.platform.LocalContext
import app.ui.compose.ZaldeLinText
import app.ui.compose.TextUnitHolder
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.GridCardsModel
import compose.ComposeSupport
import image.TextComposables
import image.request.ImageRequestBuilder
import layout.Arrangements
import layout.ColumnLayouts
import layout.Spacers
import node.ComposeUiNodeSetters
import support.ComposeOutlines

class GridCardItemContent(val isLast: Boolean, val item: GridCardsModel.Card?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // 11 is 8+2+1. A result of exactly 2 means bit 2 is set and bits 1 and 8 are clear. Only
        // in that case, and only if F() also holds, is the cell skipped via U().
        if ((changed and 11) == 2 && (composer as ComposerImpl).F()) {
            composer.U()
        } else {
            val modifier = Modifier
            // The second padding argument is 8 for the last card and 0 otherwise, so only the
            // final cell gets the extra space.
            val columnModifier = a_2.n(d_2.e(modifier, 1.0f), 0.0f, if (isLast) 8f else 0f, 1)
            val horizontalAlignment = Alignment.q
            val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, horizontalAlignment, composer, 48)
            val composerImpl = composer as ComposerImpl
            val keyHash = composerImpl.P
            val locals = composerImpl.n()
            val materializedModifier = composer.materializeModifier(columnModifier)
            val nodeFactory = ComposeUiNodeSetters.nodeFactory
            if (composerImpl.a !is Applier<*>) {
                ComposeSupport.invalidApplier()
            }
            composerImpl.e0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.n0()
            }
            ComposeSupport.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy)
            ComposeSupport.set(composer, ComposeUiNodeSetters.setCompositionLocalMap, locals)
            val setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash
            // The key hash is written only for a new node, or when it no longer matches the value
            // read before the node was started.
            if (composerImpl.O || composerImpl.P() != keyHash) {
                ComposeOutlines.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
            }
            ComposeSupport.set(composer, ComposeUiNodeSetters.setModifier, materializedModifier)
            val iconModifier = d_2.g(d_2.e(modifier, 1.0f), 64f)
            val requestBuilder = ImageRequestBuilder(composerImpl.l(LocalContext) as Context)
            val card = this.item
            requestBuilder.data = card?.icon
            requestBuilder.configure()
            TextComposables.image(
                requestBuilder.build(),
                null,
                iconModifier,
                null,
                null,
                null,
                ContentScale.c,
                0.0f,
                null,
                0,
                composer,
                1573304,
                952
            )
            val title = card?.title
            // The keyed group around the title is opened and closed whether or not a title exists,
            // so both cases keep the same group structure.
            composerImpl.a0(-1680036091)
            if (title != null) {
                // The same 4 sets the spacer height and is also passed as a padding argument to
                // the title.
                val gap = 4f
                Spacers.spacer(composer, d_2.g(modifier, gap))
                ZaldeLinText(
                    a_2.n(d_2.e(modifier, 1.0f), gap, 0.0f, 2),
                    title,
                    TextUnitHolder(3),
                    2,
                    2,
                    composer,
                    27654,
                    0
                )
            }
            composerImpl.r(false)
            // r(true) closes the column node that was started earlier, after all of its children.
            composerImpl.r(true)
        }
    }
}

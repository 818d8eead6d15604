/*
 * Renders one card of the dynamic carousel inside the lazy row. It looks up the card by index,
 * opens a box layout node, and places a rounded Surface in it whose content is DynamicCardHeader.
 * The card body follows, built by M_2.b with DynamicCardClick as the click and DynamicCardContent
 * as the content. All inputs are the values LazyRowCarouselContent captured. The replace group and
 * box node opened at the start are closed at the end in reverse order.
 */
package app.ui.widget

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import kotlin.jvm.internal.Lambda
import outline.ComposeOutline
import app.tracking.TrackEvent

class DynamicCarouselItem(
    val items: List<*>,
    val model: CarouselDynamicModel,
    val spacing: Float,
    val onSelect: Function1<CarouselDynamicModel.DynamicCardModel, Unit>,
    val onClick: Function2<CTA, TrackEvent, Unit>,
    val source: String,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // When the caller left the scope bits unset, this adds 4 if the scope differs from last
        // time or 2 if it is equal. The next line does the same for index with 32 or 16.
        val flags = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        val allFlags = if ((changed and 0x30) == 0) flags or (if (composer.changed(index)) 32 else 16) else flags
        // Skips only when the masked flags equal 146, which includes the unchanged values 2 for
        // scope and 16 for index, and the composer permits skipping.
        if ((allFlags and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws if index is out of range or the element is not a DynamicCardModel.
            val card = items.get(index) as CarouselDynamicModel.DynamicCardModel
            composer.startReplaceGroup(1072666980)
            val modifier = Modifier

            // Box node holding the header surface and the card body
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeOutline.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(boxModifier, ComposeUiNode.SetModifier)

            val shape = RoundedCornerShape(16.dp)
            val select = onSelect
            val carousel = this.model
            // composableLambda keeps the header lambda under a fixed key, so recomposition updates
            // the same wrapper with a fresh DynamicCardHeader.
            Surface(
                null, shape, 0L, 0L, 0.0f, 4f, null,
                composableLambda(composer, -254037169, true, DynamicCardHeader(scope, carousel, card, select)),
                composer, 12779520, 93
            )
            // Same rule as the header (1.0 for a single card, otherwise 0.9), so body and header
            // widths match.
            val fraction = if (carousel.items.size == 1) 1.0f else 0.9f
            val cardModifier = androidx.compose.foundation.layout.d_2.g(
                scope.d(androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 32f, 0.0f, 0.0f, 13), fraction),
                192f
            )
            val click = onClick
            val src = source
            // The whole-card click and the content share one callback, card and source, so both
            // report through onClick with the same source.
            val cardClick = DynamicCardClick(click, card, src)
            val content = composableLambda(composer, 21954714, true, DynamicCardContent(click, card, src))
            androidx.work.M_2.b(cardModifier, cardClick, false, spacing, null, null, 0L, content, composer, 12582912, 116)
            // endNode closes the box before endReplaceGroup, the reverse of the opening order.
            composer.endNode()
            composer.endReplaceGroup()
        }
    }
}

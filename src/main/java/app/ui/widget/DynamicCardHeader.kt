/*
 * Draws the header strip of one dynamic carousel card as a composable lambda. The strip is a
 * rounded, tinted box holding a row with an optional heading icon, a spacer, the heading text and
 * a close icon. Both layout nodes are emitted straight through the Composer, with the row nested
 * in the box, so each startReusableNode needs a matching endNode in reverse order at the end.
 * Tapping the close icon hands the card to onClose through DynamicCardCloseClick.
 */
package app.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.theme.ColorPalette
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import outline.ComposeOutline
import app.resources7.DrawableIds
import app.typography.TextStyles

class DynamicCardHeader : Function2<Composer, Int, Unit> {
    val scope: LazyItemScope
    val model: CarouselDynamicModel
    val card: CarouselDynamicModel.DynamicCardModel
    val onClose: Function1<CarouselDynamicModel.DynamicCardModel, Unit>

    constructor(scope: LazyItemScope, model: CarouselDynamicModel, card: CarouselDynamicModel.DynamicCardModel, onClose: Function1<CarouselDynamicModel.DynamicCardModel, Unit>) {
        this.scope = scope
        this.model = model
        this.card = card
        this.onClose = onClose
    }

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer allows skipping, the previously
        // emitted header is kept. Otherwise everything below is emitted again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Only a carousel with exactly one card gets full width 1.0. Two or more cards, and
            // also an empty list, give 0.9. DynamicCarouselItem applies the same rule to the card
            // body.
            val cardHeaderWidthFraction = if (model.items.size == 1) 1.0f else 0.9f
            // The clip comes before the background, so the rectangular fill is cut to the 16dp
            // rounded outline. The fraction goes through scope.d and 80f through d_2.g.
            val headerModifier =
                androidx.compose.foundation.layout.d_2.g(scope.d(modifier, cardHeaderWidthFraction), 80f)
                    .clip(RoundedCornerShape(16.dp))
                    .background(ColorPalette.headerBackground, RectangleShape)

            // Box node holding the header row
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            // Captured at the current composition position before the node is opened, then written
            // into the node below.
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = composer.materializeModifier(headerModifier)
            val factory = ComposeUiNode.Constructor
            // Checked once and reused for the row node. invalidApplier is called when the check
            // fails.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new UI node is created. On recomposition the node already at
            // this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids an update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeOutline.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)

            // Row node: optional icon, heading and close button
            val spacing = 12f
            // The same 12f value is also passed to d_2.q for the heading icon.
            val rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, spacing, 6f)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
            if (!hasApplier) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeOutline.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)

            // Heading icon
            val headingIcon = card.headingIcon
            // The fixed-key group is opened and closed whether or not an icon exists, so a missing
            // icon does not shift the slots of the nodes after it.
            composer.startReplaceGroup(-557446820)
            if (headingIcon != null) {
                AsyncImage(headingIcon, "", androidx.compose.foundation.layout.d_2.q(modifier, spacing), null, null, null, null, 0.0f, null, 0, composer, 432, 1016)
            }
            composer.endReplaceGroup()

            Spacer(androidx.compose.foundation.layout.d_2.u(modifier, 4f), composer, 0)

            // The weight is the constant 1.0, so this positivity check always passes.
            if (!(1.0f > 0.0)) {
                val message = "invalid weight " + 1.0f + "; must be greater than zero"
                throw IllegalArgumentException(message.toString())
            }
            // With weight 1.0 and fill set, the heading takes the row width left after the icon,
            // spacer and close icon are measured.
            val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
            val heading = card.heading
            // A null heading becomes empty text rather than being dropped. The weighted text still
            // fills the row, which keeps the close icon at the end.
            val text = heading ?: ""
            Text(text, element, ColorPalette.headerText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.labelSmall12Regular, composer, 0, 3120, 55288)

            // Close button
            val closeModifier =
                androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.q(modifier, 24f), 8f)
                    .clickable(onClick = DynamicCardCloseClick(onClose, card))
            Icon(painterResource(DrawableIds.ic_close, composer, 0), "", closeModifier, 0L, composer, 56, 8)
            // The first endNode closes the row and the second closes the box, matching the two
            // startReusableNode calls.
            composer.endNode()
            composer.endNode()
        }
    }
}

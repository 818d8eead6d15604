/*
 * Draws one payment option card: a full-width box holding a 16 dp padded row with an optional 32
 * dp image, a text column for subheading, heading and badge, a right-aligned price column with
 * discount and struck-out price, and a radio button at the end. Layout nodes are emitted by hand
 * through ComposerImpl, so every startReusableNode must be closed by an endNode in reverse nesting
 * order, and every startReplaceGroup by an endReplaceGroup. Each optional field of
 * PaymentOptionsModel.Options sits in its own replace group, so it can appear or disappear without
 * shifting the slots after it. Selection is only displayed here; clicking the radio button calls
 * onSelected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.pass.paymentoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.border
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import typography.AppTypography as TextStyles
import com.cysalix.eka.monetize.pass.presentation.model.PaymentOptionsModel
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import app.theme.ColorPalette

/**
 * Holds the option to draw and the action run when its radio button is clicked. invoke is the
 * composable body and takes the composer and the changed-flags integer.
 */
class PaymentOptionContent(
    val options: PaymentOptionsModel.Options,
    val onSelected: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int): Unit {
        val composerImpl = composer as ComposerImpl
        // When the changed flags, masked with 0xb, equal 2 and the composer is skipping, nothing
        // this body reads is reported as changed. The existing nodes are then kept and the whole
        // body is skipped.
        if ((changed and 0xb) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val companion = Modifier.Companion
            val fillModifier = companion.fillMaxWidth(1.0F)
            // The outer box fills the width, places its children at the top start, and has
            // propagateMinConstraints off.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compoundKey1 = composerImpl.compoundKeyHash
            val compositionContext1 = composerImpl.currentCompositionLocalMap
            // materialize resolves any composed modifier elements against this composer before the
            // modifier is stored on the node.
            val boxModifier = composer.materializeModifier(fillModifier)
            val constructor = ComposeUiNode.Constructor
            // The applier check is done once and reused before each node. If the composer's
            // applier is not an Applier, invalidApplier runs and an exception is thrown instead of
            // emitting nodes.
            val isApplier = composerImpl.applier is Applier<*>
            if (!isApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            // Every node follows the same sequence: start a reusable node, create it on first
            // insertion or reuse the existing one on recomposition, then set the measure policy,
            // composition locals, compound key hash and modifier.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
            val setCompositionContext = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(compositionContext1, setCompositionContext)
            val setCompoundKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered value, so an unchanged key is not re-applied on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey1) {
                composerImpl.updateRememberedValue(compoundKey1); composerImpl.apply(compoundKey1, setCompoundKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(boxModifier, setModifier)
            val gap16 = 16f
            // The second node is a row padded 16 dp on all sides, with children centered
            // vertically and packed from the start. It holds the image, the weighted content and
            // the radio button.
            val paddedModifier = companion.padding(gap16.dp)
            val alignmentVertical = Alignment.CenterVertically
            val arrangement = Arrangement.Start
            val rowPolicy = RowMeasurePolicy(arrangement, alignmentVertical)
            val compoundKey2 = composerImpl.compoundKeyHash
            val compositionContext2 = composerImpl.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(paddedModifier)
            if (!isApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionContext2, setCompositionContext)
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey2) {
                composerImpl.updateRememberedValue(compoundKey2); composerImpl.apply(compoundKey2, setCompoundKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
            val scope = RowScopeInstance
            val image = options.image
            // Replace groups with fixed keys bracket each optional section, so the slot layout
            // stays stable whether or not the section is drawn. Each key belongs to its own group
            // only.
            composerImpl.startReplaceGroup(-408270656)
            if (image != null) {
                val imageSizeModifier = companion.size(32.dp)
                val imageColor = ColorPalette.imageBorder
                val imageSpacing = 8f
                // The 32 dp image gets a 1 dp border and is clipped to the same 8 dp rounded
                // corners, and a 16 dp spacer separates it from the text. With no image, neither
                // the image nor the spacer is emitted.
                val imageModifier = imageSizeModifier.border(1.dp, imageColor, RoundedCornerShape(imageSpacing.dp)).clip(RoundedCornerShape(imageSpacing.dp))
                (@Composable { AsyncImage(options.image, "", imageModifier, contentScale = ContentScale.Crop) } as (Composer, Int) -> Unit)(composer, 0)
                (@Composable { Spacer(companion.width(gap16.dp)) } as (Composer, Int) -> Unit)(composer, 0)
            }
            composerImpl.endReplaceGroup()
            // weight(1, fill = true) makes this row take all the width the padded row has left
            // after the image and the radio button.
            val weightedModifier = with(scope) { companion.weight(1.0F, true) }
            val rowPolicy2 = RowMeasurePolicy(arrangement, alignmentVertical)
            val compoundKey3 = composerImpl.compoundKeyHash
            val compositionContext3 = composerImpl.currentCompositionLocalMap
            val rowModifier2 = composer.materializeModifier(weightedModifier)
            if (!isApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy2, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionContext3, setCompositionContext)
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey3) {
                composerImpl.updateRememberedValue(compoundKey3); composerImpl.apply(compoundKey3, setCompoundKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier2, setModifier)
            // The text column is weighted again inside the weighted row, so it takes the space
            // left over after the price column to its right.
            val weightedModifier2 = with(scope) { companion.weight(1.0F, true) }
            val verticalArrangement = Arrangement.Top
            val columnPolicy = ColumnMeasurePolicy(verticalArrangement, Alignment.Start)
            val compoundKey4 = composerImpl.compoundKeyHash
            val compositionContext4 = composerImpl.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(weightedModifier2)
            if (!isApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionContext4, setCompositionContext)
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey4) {
                composerImpl.updateRememberedValue(compoundKey4); composerImpl.apply(compoundKey4, setCompoundKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            val subheading = options.subheading
            composerImpl.startReplaceGroup(-1681337138)
            if (subheading != null) {
                // The 36 dp end padding keeps the heading texts clear of the price column; both
                // texts are cut to one line with an ellipsis.
                val subheadingModifier = companion.padding(end = 36.dp)
                val subheading1 = options.subheading
                val textStyle = TextStyles.subheadingStyle
                (@Composable { Text(subheading1, subheadingModifier, ColorPalette.textPrimary, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle) } as (Composer, Int) -> Unit)(composer, 0)
            }
            composerImpl.endReplaceGroup()
            val heading = options.heading
            composerImpl.startReplaceGroup(-1681316593)
            if (heading != null) {
                val headingModifier = companion.padding(end = 36.dp)
                val heading1 = options.heading
                val textStyle2 = TextStyles.headingStyle
                (@Composable { Text(heading1, headingModifier, ColorPalette.textPrimary, overflow = TextOverflow.Ellipsis, maxLines = 1, style = textStyle2) } as (Composer, Int) -> Unit)(composer, 0)
            }
            composerImpl.endReplaceGroup()
            val itemMetadata = options.itemMetadata
            composerImpl.startReplaceGroup(-1681296346)
            // FastestBadge is drawn under the heading only when item metadata is present.
            if (itemMetadata != null) {
                (@Composable { FastestBadge(itemMetadata) } as (Composer, Int) -> Unit)(composer, 0)
            }
            composerImpl.endReplaceGroup()
            // Closes the text column; the price column that follows is its sibling inside the
            // weighted row.
            composerImpl.endNode()
            // The price column aligns its children to the end edge, with the actual price above
            // the discount row.
            val columnPolicy2 = ColumnMeasurePolicy(verticalArrangement, Alignment.End)
            val compoundKey5 = composerImpl.compoundKeyHash
            val compositionContext5 = composerImpl.currentCompositionLocalMap
            val columnModifier2 = composer.materializeModifier(companion)
            if (!isApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy2, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionContext5, setCompositionContext)
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey5) {
                composerImpl.updateRememberedValue(compoundKey5); composerImpl.apply(compoundKey5, setCompoundKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(columnModifier2, setModifier)
            val actualPrice = options.actualPrice
            composerImpl.startReplaceGroup(-1681284709)
            // The actual price string is shown as given, with no currency symbol or formatting
            // added.
            if (actualPrice != null) {
                val textStyle3 = TextStyles.headingStyle
                (@Composable { Text(actualPrice, color = ColorPalette.textPrimary, style = textStyle3) } as (Composer, Int) -> Unit)(composer, 0)
            }
            composerImpl.endReplaceGroup()
            // The discount row sits below the actual price and places the percentage badge and the
            // struck-out price side by side.
            val rowPolicy3 = RowMeasurePolicy(arrangement, alignmentVertical)
            val compoundKey6 = composerImpl.compoundKeyHash
            val compositionContext6 = composerImpl.currentCompositionLocalMap
            val rowModifier3 = composer.materializeModifier(companion)
            if (!isApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy3, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionContext6, setCompositionContext)
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey6) {
                composerImpl.updateRememberedValue(compoundKey6); composerImpl.apply(compoundKey6, setCompoundKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rowModifier3, setModifier)
            val percentageSaved = options.percentageSaved
            composerImpl.startReplaceGroup(-712342749)
            if (percentageSaved != null) {
                val gap4 = 4f
                // The badge is clipped to 4 dp rounded corners, filled with the discount
                // background, and padded 4 dp on the left and right.
                val savedModifier = companion.clip(RoundedCornerShape(gap4.dp)).background(ColorPalette.discountBackground, RectangleShape).padding(horizontal = gap4.dp)
                // A percentageSaved of 20 renders as "20% OFF".
                val savedText = percentageSaved + "% OFF"
                val textStyle4 = TextStyles.captionStyle
                (@Composable { Text(savedText, savedModifier, ColorPalette.discountText, style = textStyle4) } as (Composer, Int) -> Unit)(composer, 0)
            }
            composerImpl.endReplaceGroup()
            val strikedPrice = options.strikedPrice
            composerImpl.startReplaceGroup(-712312335)
            if (strikedPrice != null) {
                // The struck-out price is shown as a Double in rupees, so 499 reads "₹499.0".
                val doubleValue = strikedPrice.toDouble()
                (@Composable { Spacer(companion.width(4.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                val strikedText = "₹" + doubleValue.toString()
                val textStyle5 = TextStyles.captionStyle
                (@Composable { Text(strikedText, color = ColorPalette.strikedPriceText, textDecoration = TextDecoration.LineThrough, style = textStyle5) } as (Composer, Int) -> Unit)(composer, 0)
            }
            // Ends the striked-price group, then the price row, the price column and the weighted row.
            composerImpl.endReplaceGroup(); composerImpl.endNode(); composerImpl.endNode(); composerImpl.endNode()
            // The radio button is checked only when selected is exactly true, so a null value
            // shows as unchecked. Clicking runs onSelected; this code does not change the
            // displayed state itself.
            val checkboxModifier = companion.padding(4.dp)
            (@Composable { RadioButton(options.selected == true, onSelected, checkboxModifier) } as (Composer, Int) -> Unit)(composer, 0)
            // Closes the padded row.
            composerImpl.endNode()
            // Closes the outer full-width box, balancing the first startReusableNode.
            composerImpl.endNode()
        }
        return Unit
    }
}

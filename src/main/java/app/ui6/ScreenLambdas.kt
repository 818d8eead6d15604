/*
 * Provides shared two-argument composable bodies, chosen by caseIndex: an empty scene, a back
 * arrow icon, two delete-confirmation titles, an upload chip and a HIGH label. Each branch checks
 * the changed flags against the composer's skipping state before it emits anything. The upload
 * branch builds its row node by hand through ComposerImpl. It opens a reusable node and writes the
 * measure policy, composition locals, key hash and modifier into it. It then emits the icon,
 * spacer and label as children and closes the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui6

import theme.AppColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import app.resources3.DrawableResources
import com.cysalix.eka.R.string as StringResources
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import typography.AppTypography as TextStyles
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Composable content lambdas, selected by case index. */
@Suppress("CanBeParameter")
class ScreenLambdas(
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    companion object {
        /**
         * Index 5 and every larger index share the else branch, so a new instance with index 6
         * would also draw the HIGH label.
         */
        @JvmField val emptyScene = ScreenLambdas(0)
        @JvmField val backIcon = ScreenLambdas(1)
        @JvmField val confirmDeleteDialog = ScreenLambdas(2)
        @JvmField val confirmFileDeleteDialog = ScreenLambdas(3)
        @JvmField val uploadSection = ScreenLambdas(4)
        @JvmField val highLabel = ScreenLambdas(5)
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val modifier = Modifier
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                // The empty scene emits nothing in either case. The check only lets a skipping
                // composer jump over the group: changed 2 masks to 2 and skips, while changed 3
                // masks to 3 and falls through without drawing.
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            1 -> {
                val composer = composerArg as Composer
                // The icon is redrawn unless the changed value masked with 0xb is exactly 2 and
                // the composer is skipping.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The arrow icon is material's own AutoMirrored.Rounded.ArrowBack, built once and cached
                    // by the icons library.
                    val imageVector = Icons.AutoMirrored.Rounded.ArrowBack
                    (@Composable { Icon(imageVector, "Back", tint = AppColors.backIconTint) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { Text("Confirm Delete") } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            // Unlike the hard-coded Confirm Delete title of index 2, this title comes from a
            // string resource, so it follows the device locale.
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { Text(stringResource(StringResources.confirm_file_delete)) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // background comes before padding in the chain, so the background with 16dp
                    // rounded corners spans the 12dp side padding as well as the content.
                    val rowModifier = modifier.background(AppColors.uploadBackground, RoundedCornerShape(16.dp)).padding(horizontal = 12.dp)
                    // Children are laid out left to right from the start edge, and each is centred
                    // vertically within the row.
                    val measurePolicy = RowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically)
                    val composerImpl = composer as ComposerImpl
                    // The key hash and composition locals are read before the node is started, so
                    // they describe this call's own position in the composition.
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    // materialize resolves composed modifier elements against this composer before
                    // the chain is stored on the node.
                    val materialized = composerImpl.materialize(rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // If the composer's applier is not an Applier, composition aborts here before
                    // any node is opened, so startReusableNode is never left without its endNode.
                    if (composerImpl.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // On first composition a new layout node is created from
                    // ComposeUiNode.Constructor; on recomposition the node already at this
                    // position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is cached in a remembered slot and written to the node only on
                    // insertion or when it differs from the cached value, which spares a node
                    // update on ordinary recompositions.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
                    val painter = (@Composable { painterResource(DrawableResources.ic_plus_brand) } as (Composer, Int) -> Painter)(composer, 0)
                    val brandColor = AppColors.brand
                    // The empty content description leaves the plus icon without spoken text; the
                    // "Upload" label next to it carries the meaning.
                    // The tint is the brand colour in SrcIn mode (blend mode 5), so the icon keeps its shape
                    // and takes the brand colour.
                    (@Composable { Image(painter, "", colorFilter = ColorFilter.tint(brandColor, BlendMode.SrcIn)) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { Spacer(modifier.width(4.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                    (@Composable { Text(stringResource(StringResources.upload), color = brandColor, style = TextStyles.uploadLabelStyle) } as (Composer, Int) -> Unit)(composer, 0)
                    // Closes the node opened by startReusableNode; the icon, spacer and text
                    // emitted above become its children, in that order.
                    composerImpl.endNode()
                }
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The HIGH text is fixed, padded 8dp left and right and 4dp above and below,
                    // and drawn with the high-label colour and style.
                    val labelColor = AppColors.highLabelColor
                    val labelStyle = TextStyles.highLabelStyle
                    (@Composable { Text("HIGH", modifier.padding(8.dp, 4.dp), labelColor, style = labelStyle) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
        // All branches, the upload row included, return Unit, so the drawn content is their only
        // effect.
        return Unit
    }
}

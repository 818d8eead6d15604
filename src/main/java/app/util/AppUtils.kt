/*
 * Draws care-context cards, a row of file thumbnails and two coin badge rows for Jetpack Compose,
 * and also offers small helpers that pack a float into a Long, raise a SQL error and clamp a float
 * to a range. Each composable works the Composer directly rather than through the @Composable call
 * convention. It opens a restart group, either skips or emits its layout nodes, closes the group
 * and hands the returned scope a lambda that calls the same method again. Starts and ends of
 * groups and nodes must pair up in the same order on every composition, because the composer's
 * slot table depends on that order. The file-level Suppress and OptIn let this code reach Compose
 * internals such as ComposerImpl, materialize and the measure-policy factories.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.util

import android.database.SQLException
import com.cysalix.eka.R.drawable as CoinDrawables
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FileItem
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.FilesModel
import androidx.compose.ui.Modifier
import eka.care.uhi.data.remote.model.response.CareContext
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.material3.Card
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import theme.AppColors
import typography.AppTypography
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.draw.clip
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.layout.wrapContentWidth

/**
 * Has only companion members, which JvmStatic and JvmField expose to Java as static methods and
 * fields; the abstract class itself cannot be instantiated.
 */
abstract class AppUtils {

    companion object {

        /**
         * A public mutable static flag that starts as false; JvmField turns it into a plain field
         * with no getter or setter.
         */
        @JvmField
        var initialized: Boolean = false

        @JvmStatic
        fun isSameInt(a: Int, b: Int): Boolean = a == b

        /**
         * Narrows to Float before packing, so any precision beyond a float is lost; for example,
         * 0.1 is stored as the nearest float rather than the exact double.
         */
        @JvmStatic
        fun packDouble(v: Double): Long = packUnit(4294967296L, v.toFloat())

        /**
         * Converts through Float, so integers above 2^24 lose exactness; for example, 16777217
         * packs the same bits as 16777216.
         */
        @JvmStatic
        fun packInt(v: Int): Long = packUnit(4294967296L, v.toFloat())

        /**
         * The result holds the type tag in the high 32 bits and the raw IEEE bits of value in the
         * low 32 bits; for example, type 1L shl 32 with 1.0f (bits 0x3F800000) gives 0x1_3F800000.
         */
        @JvmStatic
        fun packUnit(type: Long, value: Float): Long {
            // The mask is needed because toLong sign-extends negative float bits: -1.0f gives
            // 0xFFFFFFFFBF800000, which would overwrite the tag with ones, while the masked
            // 0xBF800000 leaves the high word equal to the type.
            return type or (value.toBits().toLong() and 0xffffffffL)
        }

        /**
         * Writes the message to standard error as it is, with no tag or level added.
         */
        @JvmStatic
        fun logError(msg: String) {
            System.err.println("" + msg)
        }

        /**
         * Shows a white bordered card whose content (kind 0) makes only the call-to-action text
         * clickable; the card surface itself has no click handler.
         */
        @JvmStatic
        fun CareContextButton(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            // The cast throws ClassCastException if any other Composer implementation is passed;
            // it is required to reach the internal group and node methods.
            val composerImpl = composer as ComposerImpl
            // The key must stay the same on every composition so the composer can match this group
            // in its slot table; endRestartGroup below closes it.
            composerImpl.startRestartGroup(-200680376)
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val bottomPadding = 1f
            // The border width reuses the 1f bottom padding value, so editing bottomPadding also
            // changes the border thickness.
            val borderWidth = bottomPadding
            val padded = fullWidth.padding(top = (16f).dp, bottom = (bottomPadding).dp)
            // White is used twice: for the modifier background drawn with 20dp corners, and as the
            // Card container color.
            val white = Color.White
            (@Composable { Card(modifier = padded.background(white, RoundedCornerShape((20f).dp)), colors = CardDefaults.cardColors(containerColor = white),
                border = BorderStroke((borderWidth).dp, AppColors.cardBorder)) { CareContextContent(0, onClick, context) } } as (Composer, Int) -> Unit)(composerImpl, 0)
            // endRestartGroup returns a scope only when something inside could invalidate this
            // group; a null scope means nothing will ever restart it.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Setting bit 0 of the changed flags on restart forces the body to run again
                // instead of being skipped, because the restart happens only after an
                // invalidation.
                scope.updateScope { c, _ -> CareContextButton(context, onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /** The care context's title and subtitle; the button (kind 0) adds its call to action, the dropdown (2) its items when expanded. */
        @Composable
        private fun CareContextContent(kind: Int, onClick: (CareContext) -> Unit, context: CareContext, expanded: Boolean = false) {
            Column(modifier = Modifier.padding((16f).dp)) {
                // A null title renders as an empty Text, so the title slot always occupies its
                // line.
                Text(text = context.title ?: "", style = AppTypography.cardTitle)
                // A null subtitle is left out entirely rather than shown as blank.
                context.subtitle?.let { Text(text = it, style = AppTypography.cardBody) }
                // Only the CTA text carries the click handler, and it passes the whole context
                // back to onClick; the CTA is absent when cta or its title is null.
                if (kind == 0) context.cta?.title?.let { Text(text = it, color = AppColors.accent, modifier = Modifier.clickable { onClick(context) }) }
                // Items appear only when expanded is true and the list is non-null, one Text per
                // item in list order, with null titles shown as empty.
                if (expanded) context.items?.forEach { Text(text = it.title ?: "", style = AppTypography.cardBody) }
            }
        }

        /**
         * Always throws; it never returns normally. For example, (5, null) throws "Error code: 5",
         * and (5, "busy") throws "Error code: 5, message: busy".
         */
        @JvmStatic
        fun throwSqlError(error: Int, message: String?) {
            val sb = StringBuilder()
            sb.append("Error code: $error")
            if (message != null) {
                sb.append(", message: $message")
            }
            // android.database.SQLException is a RuntimeException, so callers are not forced to
            // catch it.
            throw SQLException(sb.toString())
        }

        /**
         * Shows a card in which the whole surface is clickable through Card's onClick; its content
         * (kind 1) shows only the title and subtitle, with no CTA and no items.
         */
        @JvmStatic
        fun CareContextCard(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1136626371)
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val spacing = 16f
            val padded = fullWidth.padding(top = (spacing).dp)
            val white = Color.White
            val background = padded.background(white, RoundedCornerShape((spacing).dp))
            val shape = RoundedCornerShape((spacing).dp)
            // The lambda is cast to a function that takes a Composer and an Int, then invoked with
            // composerImpl so cardColors runs inside the current composition.
            val colors = (@Composable { CardDefaults.cardColors(containerColor = white) } as (Composer, Int) -> CardColors)(composerImpl, 0)
            // A 1dp border in the shared card-border color; the same shape is given both to the
            // background modifier and to the Card.
            val border = BorderStroke((1f).dp, AppColors.cardBorder)
            (@Composable { Card(onClick = { onClick(context) }, modifier = background, enabled = true, shape = shape, colors = colors, border = border,
                content = { CareContextContent(1, onClick, context) }) } as (Composer, Int) -> Unit)(composerImpl, 0)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> CareContextCard(context, onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows a card that toggles its item list open and closed on each tap, with the open flag
         * kept across recompositions in the composer's slot table.
         */
        @JvmStatic
        fun CareContextDropdown(context: CareContext, onClick: (CareContext) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            // Opens the restart group and then a replace group around the remembered slot, then
            // reads that slot; the read order must match on every composition.
            var remembered = composerImpl.run { startRestartGroup(2003680361); startReplaceGroup(-1210775860); rememberedValue() }
            val empty = Composer.Empty
            // Composer.Empty is returned only when the slot has never been written, that is, on
            // first composition, so the state is created once and then reused.
            if (remembered === empty) {
                // Structural equality means writing the value already held does not invalidate
                // readers.
                remembered = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val expanded = remembered as MutableState<Boolean>
            // Closes the replace group around the state slot before the modifier is built.
            composerImpl.endReplaceGroup()
            val fullWidth = Modifier.fillMaxWidth(1.0f)
            val spacing = 16f
            val padded = fullWidth.padding(top = (spacing).dp)
            val white = Color.White
            val background = padded.background(white, RoundedCornerShape((spacing).dp))
            // A second remembered slot holds the toggle lambda, so clickable receives the same
            // lambda instance on every composition.
            composerImpl.startReplaceableGroup(-1210766634)
            var rememberedToggle = composerImpl.rememberedValue()
            if (rememberedToggle === empty) {
                // The lambda captures expanded, which is the remembered state object, so it stays
                // valid for as long as the slot does.
                rememberedToggle = { expanded.value = !expanded.value }
                composerImpl.updateRememberedValue(rememberedToggle)
            }
            @Suppress("UNCHECKED_CAST")
            val toggle = rememberedToggle as () -> Unit
            // expanded.value is read while composing the card content, so each toggle invalidates
            // this composition and shows or hides the items; kind 2 also hides the CTA.
            composerImpl.endReplaceGroup()
            (@Composable { Card(modifier = background.clickable(onClick = toggle), shape = RoundedCornerShape((spacing).dp), colors = CardDefaults.cardColors(containerColor = white),
                border = BorderStroke((1f).dp, AppColors.cardBorder)) { CareContextContent(2, onClick, context, expanded.value) } } as (Composer, Int) -> Unit)(composerImpl, 0)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> CareContextDropdown(context, onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Draws a 40dp-high row made of a left image, a highlighted badge with a 24dp centered
         * background image and bold label, and a right image, emitting each layout node by hand.
         */
        @JvmStatic
        fun EarnTypeRow(changed: Int, composer: Composer, modifier: Modifier, text: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-598228239)
            var dirty: Int
            // Bits 1 to 3 of changed describe modifier. If the caller left them at 0 (unknown),
            // composerImpl.changed compares against the last value and records 4 for changed or 2
            // for same.
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits 4 to 6 describe text in the same way, where 32 means changed and 16 means same.
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changed(text)) 32 else 16
            }
            // The mask 0x5b keeps bit 0 and the changed/same bits of both parameters. For example,
            // changed=0 with both values unchanged gives dirty=2 or 16=18, so the body is skipped
            // while the composer is skipping; a restart sets bit 0, which makes the result at
            // least 19 and forces the body to run.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val rowHeight = 40f
                val rowModifier = modifier.height((rowHeight).dp)
                val startArrangement = Arrangement.Start
                val rowPolicy = RowMeasurePolicy(startArrangement, Alignment.Top)
                // The compound key hash identifies this position in the composition and is handed
                // to the node so it can restore saved state.
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier)
                val constructor = ComposeUiNode.Constructor
                // A composer whose applier is not an Applier cannot hold UI nodes; invalidApplier
                // reports this, and the throw stops execution before any node is emitted.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // A new layout node is created only while inserting; on later passes useNode takes
                // over the existing node at this position, so the emission order must not change.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is pushed to the node only on first insertion or when it differs
                // from the copy stored in the slot table, which saves redundant node updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                (@Composable { Image(painter = painterResource(CoinDrawables.earn_type_left), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                // The badge is a Box of the same 40dp height, as wide as its content, filled with
                // the highlight color.
                val root = Modifier
                val badgeModifier = root.height((rowHeight).dp).wrapContentWidth().background(AppColors.highlight, RectangleShape)
                val topStart = Alignment.TopStart
                // A TopStart box policy with propagateMinConstraints false, so children are
                // measured without the box's minimum size.
                val badgePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val badgeHash = composerImpl.compoundKeyHash
                val badgeLocals = composerImpl.currentCompositionLocalMap
                val badgeMaterialized = composerImpl.materialize(badgeModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(badgePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(badgeLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
                    composerImpl.updateRememberedValue(badgeHash); composerImpl.apply(badgeHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(badgeMaterialized, setModifier)
                // BoxScopeInstance supplies align and matchParentSize, which are scoped to a Box
                // parent.
                val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
                // The inner box is 24dp high, as wide as its content and centered in the 40dp
                // badge.
                val innerSize = root.height((24f).dp).wrapContentWidth()
                val center = Alignment.Center
                val innerModifier = with(boxScope) { innerSize.align(center) }
                val innerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val innerHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap
                val innerMaterialized = composerImpl.materialize(innerModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    composerImpl.updateRememberedValue(innerHash); composerImpl.apply(innerHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(innerMaterialized, setModifier)
                // matchParentSize sizes the background image to the inner box after the label row
                // is measured, so the image stretches to fit the label instead of setting its
                // size.
                val backgroundModifier = with(boxScope) { Modifier.matchParentSize() }
                (@Composable { Image(painter = painterResource(CoinDrawables.coins_earn_type_bg), contentDescription = "", modifier = backgroundModifier, contentScale = ContentScale.FillBounds) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // The label row is centered inside the inner box and centers the text vertically
                // within itself.
                val labelRowModifier = with(boxScope) { root.wrapContentWidth().align(center) }
                val labelRowPolicy = RowMeasurePolicy(startArrangement, Alignment.CenterVertically)
                val labelRowHash = composerImpl.compoundKeyHash
                val labelRowLocals = composerImpl.currentCompositionLocalMap
                val labelRowMaterialized = composerImpl.materialize(labelRowModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(labelRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(labelRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelRowHash) {
                    composerImpl.updateRememberedValue(labelRowHash); composerImpl.apply(labelRowHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(labelRowMaterialized, setModifier)
                val labelStyle = AppTypography.labelBold
                (@Composable { Text(text = text, color = AppColors.coinText, style = labelStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // These three endNode calls close the label row, then the inner box, then the
                // badge, in reverse order of opening, so the right image that follows becomes a
                // child of the outer row.
                composerImpl.endNode(); composerImpl.endNode(); composerImpl.endNode()
                (@Composable { Image(painter = painterResource(CoinDrawables.earn_type_right), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the outer row, which balances the fourth startReusableNode.
                composerImpl.endNode()
            }
            // Re-registers the restart lambda with the same parameters, with bit 0 set so the
            // restarted body runs.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> EarnTypeRow(updateChangedFlags(changed or 1), c, modifier, text) }
            }
        }

        /**
         * Draws a 160 by 90dp clickable tile showing the file image at half opacity from item.url,
         * with a centered caption taken from the file's CTA title.
         */
        @JvmStatic
        fun FileCard(item: FileItem, onTap: (FileItem) -> Unit, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(541410216)
            val root = Modifier
            // The clip comes before the background and clickable, so both the fill and the touch
            // ripple follow the 16dp rounded corners.
            val clipped = root.clip(RoundedCornerShape((16f).dp))
            val cardBackground = AppColors.surfaceMuted
            val rectangle = RectangleShape
            // A tap reports the whole item to onTap, not only the caption.
            val cardModifier = (clipped.background(cardBackground, rectangle).clickable(onClick = { onTap(item) })).size((160f).dp, (90f).dp)
            val topStart = Alignment.TopStart
            val cardPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val cardHash = composerImpl.compoundKeyHash
            val cardLocals = composerImpl.currentCompositionLocalMap
            val cardMaterialized = composerImpl.materialize(cardModifier)
            val constructor = ComposeUiNode.Constructor
            // The same applier check and node sequence as in the badge rows: create while
            // inserting, reuse otherwise, and then set the policy, locals, key hash and modifier.
            val hasApplier = composerImpl.applier is Applier
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(cardPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(cardLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != cardHash) {
                composerImpl.updateRememberedValue(cardHash); composerImpl.apply(cardHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(cardMaterialized, setModifier)
            // Coil's AsyncImage is the box's first child, so the caption box emitted after it
            // draws on top of it.
            val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
            (@Composable { coil.compose.AsyncImage(model = item.url, contentDescription = "", contentScale = ContentScale.FillBounds, alpha = 0.5f) } as (Composer, Int) -> Unit)(composerImpl, 0)
            val centered = with(boxScope) { root.align(Alignment.Center) }
            val labelPadding = 8f
            // The caption has an 8dp-rounded overlay background with 8dp horizontal and 4dp
            // vertical padding inside it.
            val labelModifier = centered.clip(RoundedCornerShape((labelPadding).dp)).background(AppColors.overlay, rectangle).padding(horizontal = (labelPadding).dp, vertical = (4f).dp)
            val labelPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            val labelHash = composerImpl.compoundKeyHash
            val labelLocals = composerImpl.currentCompositionLocalMap
            val labelMaterialized = composerImpl.materialize(labelModifier)
            if (!hasApplier) {
                invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(labelPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(labelLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != labelHash) {
                composerImpl.updateRememberedValue(labelHash); composerImpl.apply(labelHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composerImpl).set(labelMaterialized, setModifier)
            // A missing CTA or title gives an empty caption, but the overlay box is still drawn.
            val title = item.cta?.title ?: ""
            val captionStyle = AppTypography.caption
            val textColor = AppColors.overlayText
            (@Composable { Text(text = title, color = textColor, style = captionStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
            // Closes the caption box first and then the card box, pairing the two
            // startReusableNode calls.
            composerImpl.endNode(); composerImpl.endNode()
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Same restart pattern as the other composables, rebinding item and onTap from
                // this call.
                scope.updateScope { c, _ -> FileCard(item, onTap, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Lays the files out in a horizontally scrolling LazyRow with 8dp gaps, one FileCard per
         * entry in data.items, in list order; an empty list shows nothing.
         */
        @JvmStatic
        fun FilesList(modifier: Modifier?, data: FilesModel, onTap: (FileItem) -> Unit, composer: Composer, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-2051348831)
            // Bit 0 of defaults means the caller omitted modifier, so the plain Modifier is used
            // whatever was passed; for example, defaults=1 with a padded modifier still gets
            // Modifier.
            val listModifier: Modifier? = if ((defaults and 1) != 0) {
                Modifier
            } else {
                modifier
            }
            (@Composable { androidx.compose.foundation.lazy.LazyRow(modifier = listModifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy((8f).dp)) { items(data.items) { FileCard(it, onTap, currentComposer, 0) } } } as (Composer, Int) -> Unit)(composerImpl, 0)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart passes the already-resolved listModifier together with the same
                // defaults, so the choice made above is repeated on restart.
                scope.updateScope { c, _ -> FilesList(listModifier, data, onTap, c, updateChangedFlags(changed or 1), defaults) }
            }
        }

        /**
         * Builds exactly the same node tree as EarnTypeRow, with the same skip rules and sizes;
         * only the left image, badge background and right image resources differ.
         */
        @JvmStatic
        fun UseTypeRow(changed: Int, composer: Composer, modifier: Modifier, text: String) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1544534658)
            var dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composerImpl.changed(text)) 32 else 16
            }
            // Same skip rule as EarnTypeRow: a value of 18 means both parameters are unchanged and
            // no forced restart is pending.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val rowHeight = 40f
                val rowModifier = modifier.height((rowHeight).dp)
                val startArrangement = Arrangement.Start
                val rowPolicy = RowMeasurePolicy(startArrangement, Alignment.Top)
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composerImpl.materialize(rowModifier)
                val constructor = ComposeUiNode.Constructor
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    composerImpl.updateRememberedValue(rowHash); composerImpl.apply(rowHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rowMaterialized, setModifier)
                (@Composable { Image(painter = painterResource(CoinDrawables.use_type_left), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                val root = Modifier
                val badgeModifier = root.height((rowHeight).dp).wrapContentWidth().background(AppColors.highlight, RectangleShape)
                val topStart = Alignment.TopStart
                val badgePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val badgeHash = composerImpl.compoundKeyHash
                val badgeLocals = composerImpl.currentCompositionLocalMap
                val badgeMaterialized = composerImpl.materialize(badgeModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(badgePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(badgeLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != badgeHash) {
                    composerImpl.updateRememberedValue(badgeHash); composerImpl.apply(badgeHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(badgeMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.BoxScopeInstance
                val innerSize = root.height((24f).dp).wrapContentWidth()
                val center = Alignment.Center
                val innerModifier = with(boxScope) { innerSize.align(center) }
                val innerPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val innerHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentCompositionLocalMap
                val innerMaterialized = composerImpl.materialize(innerModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(innerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    composerImpl.updateRememberedValue(innerHash); composerImpl.apply(innerHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(innerMaterialized, setModifier)
                val backgroundModifier = with(boxScope) { Modifier.matchParentSize() }
                (@Composable { Image(painter = painterResource(CoinDrawables.coins_use_type_bg), contentDescription = "", modifier = backgroundModifier, contentScale = ContentScale.FillBounds) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val labelRowModifier = with(boxScope) { root.wrapContentWidth().align(center) }
                val labelRowPolicy = RowMeasurePolicy(startArrangement, Alignment.CenterVertically)
                val labelRowHash = composerImpl.compoundKeyHash
                val labelRowLocals = composerImpl.currentCompositionLocalMap
                val labelRowMaterialized = composerImpl.materialize(labelRowModifier)
                if (!hasApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(labelRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(labelRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelRowHash) {
                    composerImpl.updateRememberedValue(labelRowHash); composerImpl.apply(labelRowHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(labelRowMaterialized, setModifier)
                val labelStyle = AppTypography.labelBold
                (@Composable { Text(text = text, color = AppColors.coinText, style = labelStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the label row, the inner box and the badge, in that order, before the
                // right image is added to the outer row.
                composerImpl.endNode(); composerImpl.endNode(); composerImpl.endNode()
                (@Composable { Image(painter = painterResource(CoinDrawables.burn_type_right), contentDescription = "") } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the outer row that was opened first.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> UseTypeRow(updateChangedFlags(changed or 1), c, modifier, text) }
            }
        }

        /**
         * Clamps value into the closed range [minimumValue, maximumValue]; for example, (5, 0, 3)
         * returns 3, (-1, 0, 3) returns 0, and equal bounds return that bound.
         */
        @JvmStatic
        fun coerceInFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            // Throws for an inverted range such as (1, 3, 0) before any comparison is made.
            if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
            if (value < minimumValue) return minimumValue
            // A NaN value fails both comparisons and is returned unchanged.
            return if (value > maximumValue) maximumValue else value
        }

    }
}

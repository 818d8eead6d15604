/*
 * Holds static helpers on the companion of an abstract class: byte-array XOR, turning file URIs
 * into File objects, packing two floats into one Long, marking a TextView label as required, and
 * several UI pieces written directly against ComposerImpl rather than as @Composable functions.
 * Each UI method opens a restart group and, in most cases, folds per-parameter change bits into a
 * dirty mask that decides whether to skip to the group end or emit layout nodes. It then closes
 * the group and registers a lambda that calls the method again. Node emission is paired, and
 * nested nodes must end in reverse order of opening. The file-level suppressions and opt-in give
 * access to internal runtime members these methods call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.common

import D0.J3_2
import E1.B_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.Shape
import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.compose.ui.platform.LocalContext
import androidx.work.M_2
import app.typography.TextStyles
import typography.AppTypography
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PairModel
import java.io.File
import app.resources7.DrawableIds
import app.theme.ColorPalette
import app.ui.widget.j0_2
import v0.C2_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image

abstract class AppUtils
{
    abstract fun toByteArray():ByteArray

    abstract fun isReady():Boolean

    companion object {
        @JvmField
        var sharedInstance: e1.f_2? = null

        @JvmStatic
        fun uriToFile(uri: Uri): File {
            // require throws IllegalArgumentException with the URI in the message when the scheme
            // check fails.
            require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
            val path = uri.path
            // A URI can pass the scheme check and still have no path; requireNotNull turns that
            // case into an IllegalArgumentException instead of building a File from null.
            requireNotNull(path) { "Uri path is null: $uri" }
            return File(path)
        }

        /**
         * Returns a new array of length bytes where result[i] = x[offsetX + i] xor y[offsetY + i];
         * neither input is modified.
         */
        @JvmStatic
        fun xorRange(offsetX: Int, x: ByteArray, offsetY: Int, y: ByteArray, length: Int): ByteArray {
            // Rejects a negative length and any window running past either buffer's end. Example:
            // x.size 8, length 4, offsetX 5 gives 8 - 4 = 4 < 5, so it throws, because x[5..8]
            // would read index 8.
            if (length < 0 || x.size - length < offsetX || y.size - length < offsetY) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            val result = ByteArray(length)
            for (i in 0 until length) {
                // Bytes are widened to Int for the xor and narrowed back, which keeps the low
                // eight bits. For example, 0x0F xor 0xFF gives 0xF0.
                result[i] = (x[i + offsetX].toInt() xor y[i + offsetY].toInt()).toByte()
            }
            return result
        }

        /**
         * Whole-array XOR built on xorRange with both offsets at zero. Two empty arrays give an
         * empty result.
         */
        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray): ByteArray {
            // The length check comes first so that unequal inputs fail with this message instead
            // of xorRange's bounds message.
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            return xorRange(0, x, 0, y, x.size)
        }

        /**
         * Takes an optional modifier and forwards it, with fixed arguments, to another UI call
         * inside its own restart group.
         */
        @JvmStatic
        fun showDefaultIndicator(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?)
        {
            var modifier = modifier
            val composerImpl = composer as ComposerImpl
            // startRestartGroup must pair with the endRestartGroup below on every path, including
            // the skip path, or the composer's group stack becomes unbalanced.
            composerImpl.startRestartGroup(105862166)
            // Bit 0 of defaults means the caller omitted the modifier, so the body substitutes the
            // plain Modifier.
            val modifierDefaulted = defaults and 1
            // The modifier takes the three-bit slot at bits 1 to 3. A defaulted value is recorded
            // as 6. An unknown slot (changed and 0xe == 0) becomes 4 if the composer saw a new
            // value, or 2 if it is unchanged. Otherwise the caller's bits are kept.
            val dirty = if (modifierDefaulted != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // Skips only when bit 0 is clear and the slot's low two bits read 2, or "unchanged".
            // Example: dirty 2 gives 2 and 0xb = 2, so it skips; dirty 4 gives 0, so it runs. A
            // defaulted 6 also masks to 2.
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (modifierDefaulted != 0) {
                    modifier = Modifier
                }
                // Only the modifier's slot is forwarded from dirty through (dirty and 0xe); the
                // other flag bits and the trailing argument are fixed constants.
                M_2.b(modifier, An.h_2(24), false, 0.0f, null, null, 0L, Gi.r_2.a, composerImpl,
                    (dirty and 0xe) or 0xc00030, 124)
            }
            // endRestartGroup returns null when nothing in the group can be invalidated, so no
            // restart lambda is registered in that case.
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The lambda captures the possibly-substituted modifier but passes defaults
                // unchanged, so the defaulting step repeats on restart. changed is passed with bit
                // 0 set.
                scope.updateScope { c, _ -> showDefaultIndicator(updateChangedFlags(changed or 1), defaults, c, modifier) }
            }
        }

        /**
         * Column containing an icon from drawableRes, a 4dp spacer and the label text, all inside
         * 16dp padding.
         */
        @JvmStatic
        fun GenuineBadge(modifier: Modifier?, badgeLabel: String?, drawableRes: Int, composer: Composer, changed: Int)
        {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-346352023)
            // Three slots: modifier at bits 1 to 3, badgeLabel at 4 to 6 (32 changed, 16 same),
            // drawableRes at 7 to 9 (256 or 128).
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(badgeLabel)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(drawableRes)) 256 else 128)
            }
            // 0x2db checks bit 0 and the low two bits of each slot. 146 = 2 + 16 + 128, so the
            // method skips only when all three parameters read unchanged and bit 0 is clear.
            if ((dirty and 0x2db) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // modifier is a precondition: the !! throws NullPointerException if a caller
                // passes null.
                val paddedModifier = modifier!!.padding((16f).dp)
                val columnPolicy: ColumnMeasurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(paddedModifier)
                val nodeConstructor = ComposeUiNode.Constructor
                // The composer's applier must be an Applier before a node is emitted; otherwise
                // invalidApplier is called and the method throws.
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // On first composition (inserting) a fresh node is created from the constructor.
                // On recomposition the existing node is reused, and the Updater calls below only
                // apply values that differ.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is stored in the slot table and applied to the node only
                // when inserting or when it differs from the remembered value, which avoids
                // rewriting it on every recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, ComposeUiNode.SetModifier)
                val baseModifier = Modifier
                // Each cast lambda is invoked at once with the current composer, so its content
                // becomes a child of the column opened above. Children therefore appear in call
                // order: icon, spacer, text.
                val iconModifier = baseModifier.size((48f).dp)
                (@Composable { Image(painter = painterResource(drawableRes), contentDescription = "Genuine", modifier = iconModifier) } as (Composer, Int) -> Unit)(composerImpl, 0)
                (@Composable { Spacer(baseModifier.height((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // (dirty shr 3) and 0xe moves badgeLabel's slot from bits 4 to 6 down to bits 1 to
                // 3, matching its position as the first argument here. Example: 32 (changed)
                // becomes 4.
                C2_2.b(badgeLabel, null, ColorPalette.badgeTextColor, 0L, null, null, null, 0L, null, L1.i_2(3), 0L, 0,
                    false, 0, 0, null, TextStyles.labelSmall14, composerImpl, (dirty shr 3) and 0xe, 0, 65018)
                // Closes the column node opened by startReusableNode; it must follow all of its
                // children.
                composerImpl.endNode()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> GenuineBadge(modifier, badgeLabel, drawableRes, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Emits a button-like element with the given title and click callback, a 12dp rounded
         * shape and a modifier built with the value 80f.
         */
        @JvmStatic
        fun ActionButton(changed: Int, composer: Composer, onClick: () -> Unit, titleRes: String?)
        {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1547588953)
            val titleDirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(titleRes)) 4 else 2) or changed
            } else {
                changed
            }
            // onClick uses changedInstance, which compares the lambda instance, and takes slot
            // bits 4 to 6 (32 or 16).
            val dirty = if ((changed and 0x70) == 0) {
                titleDirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
            } else {
                titleDirty
            }
            // 0x5b covers bit 0 and the low two bits of both slots; 18 = 2 + 16 means both
            // unchanged.
            if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val large = RoundedCornerShape((12f).dp)
                val itemModifier = androidx.compose.foundation.layout.d_2.b(Modifier, 80f, 0.0f, 2)
                // Shifting by three moves each slot one position up, because the callee's first
                // slot is taken by itemModifier (fixed at 6). Example: dirty 20 (title changed 4,
                // onClick same 16) shifts to 160, and 160 and 0x70 = 32, 160 and 0x380 = 128,
                // giving 6 or 32 or 128 = 166.
                val shifted = dirty shl 3
                M6.f_2.f(itemModifier, titleRes, onClick, false, null, null, large, 0L, 0L, 0L, null, composerImpl,
                    (shifted and 0x70) or 6 or (shifted and 0x380), 0, 1976)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // Parameter order differs from most methods here (changed first), and the lambda
                // keeps that order.
                scope.updateScope { c, _ -> ActionButton(updateChangedFlags(changed or 1), c, onClick, titleRes) }
            }
        }

        /**
         * Row card with an icon, a label and an action button
         */
        @JvmStatic
        fun ItemCard(
            drawableResId: Int,
            label: String?,
            description: String?,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
        )
        {
            // Builds a nested tree: an outer row holds an inner row (an icon box plus label) and
            // ActionButton, with SpaceBetween pushing them to opposite ends.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-95686447)
            // Four slots: drawableResId at bits 1 to 3, label 4 to 6, description 7 to 9, onClick
            // 10 to 12 (2048 changed, 1024 same).
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(drawableResId)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(label)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(description)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            }
            // 1170 = 2 + 16 + 128 + 1024, so all four slots must read unchanged, and bit 0 must be
            // clear, for the whole card to be skipped.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
                val fullWidth = baseModifier.fillMaxWidth(1.0f)
                val cornerRadius = 16f
                val clipped = M6.b_2.S(fullWidth, RoundedCornerShape((cornerRadius).dp))
                val colors = ColorPalette.cardBackground
                val rectangleShape: Shape = RectangleShape
                // The 16dp padding is chained after the background and border, so those cover the
                // full card while the content is inset by 16dp.
                val itemModifier = (ed.v0_2.x(clipped.background(colors, rectangleShape), 1f,
                        Color(0xFFE5DBFF), RoundedCornerShape((cornerRadius).dp))).padding((cornerRadius).dp)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy: RowMeasurePolicy = RowMeasurePolicy(Arrangement.SpaceBetween, centerVertically)
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rowModifier = composerImpl.materialize(itemModifier)
                val nodeConstructor = ComposeUiNode.Constructor
                // The applier check is computed once and reused for all three nested nodes in this
                // method.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // First of three nested nodes; the matching endNode calls close the icon box, then
                // the inner row, then the outer row.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)

                // Icon and label
                val innerRowPolicy: RowMeasurePolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
                // The inner row is opened before the outer row ends, so it becomes the outer row's
                // first child.
                val innerRowKey = composerImpl.compoundKeyHash
                val innerRowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val innerRowModifier = composerImpl.materialize(baseModifier)
                if (!validApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(innerRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(innerRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerRowKey) {
                    composerImpl.updateRememberedValue(innerRowKey); composerImpl.apply(innerRowKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(innerRowModifier, setModifier)

                // Icon
                val iconBoxModifier = M6.b_2.S(baseModifier, RoundedCornerShape(50)).size((32f).dp).background(ColorPalette.iconBackground, rectangleShape)
                val boxPolicy: o1.O_2 = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKey = composerImpl.compoundKeyHash
                val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val boxModifier = composerImpl.materialize(iconBoxModifier)
                if (!validApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    composerImpl.updateRememberedValue(boxKey); composerImpl.apply(boxKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(boxModifier, setModifier)
                // The painter from drawableResId is drawn at 18dp inside the 32dp box, centered by
                // the box policy.
                J3_2.a((@Composable { painterResource(drawableResId) } as (Composer, Int) -> Painter)(composerImpl, 0), null,
                    baseModifier.size((18f).dp), 0L, composerImpl, 440, 8)
                // Ends the icon box only; the spacer and label that follow are siblings of the box
                // inside the inner row.
                composerImpl.endNode()
                (@Composable { Spacer(baseModifier.width((8f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // The label uses font size 16 and a fixed dark color, regardless of the theme
                // palette used elsewhere in the card.
                val fontSize = Dt.g_2.M(16)
                val fontWeight = B_2.l_3
                (@Composable { Text(text = label, color = Color(0xFF2D2546), fontSize = TextUnit(fontSize), fontWeight = fontWeight) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Ends the inner row so that ActionButton is placed as the outer row's second
                // child.
                composerImpl.endNode()
                // Shifting by six moves description (bits 7 to 9) to bits 1 to 3 and onClick (bits
                // 10 to 12) to bits 4 to 6, ActionButton's two slots. Example: 128 becomes 2 and
                // 2048 becomes 32.
                val shiftedDirty = dirty shr 6
                ActionButton((shiftedDirty and 0x70) or (shiftedDirty and 0xe), composerImpl, onClick, description)
                // Ends the outer row, matching its startReusableNode.
                composerImpl.endNode()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ItemCard(drawableResId, label, description, onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Lazy list with horizontal padding and spaced items
         */
        @JvmStatic
        fun EmptySpacer(composer: Composer, changed: Int)
        {
            // Emits no node of its own; all output comes from a single call with 16dp horizontal
            // padding and 16dp spacing between items.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1595821476)
            // With no parameters, the method skips only when the caller passes changed as 0 and
            // the composer is skipping; any nonzero flag forces the call.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val spacing = 16f
                K7.r_2.l(Modifier.padding(horizontal = (spacing).dp), null, null, false,
                    Arrangement.spacedBy((spacing).dp), null, null, false, Bg.d_2(23), composerImpl, 100687878, 238)
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> EmptySpacer(c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Column with an image, a title, a row of two logos, a description and a clickable policy
         * text, in that order.
         */
        @JvmStatic
        fun ApprovalFooter(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?)
        {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(326341914)
            val modifierDefaulted = defaults and 1
            var mod: Modifier? = modifier
            // The same modifier-defaulting scheme as showDefaultIndicator: bit 0 of defaults
            // records 6 in the modifier slot.
            val dirty = if (modifierDefaulted != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val modifier1 = Modifier
                if (modifierDefaulted != 0) {
                    mod = modifier1
                }
                // The context is read from the composition so it can be passed to the click
                // handler on the policy text below.
                val context = composerImpl.consume(LocalContext) as Context
                val columnPolicy: ColumnMeasurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                // When defaults bit 0 is clear, the caller's modifier must be non-null, or the !!
                // throws.
                val columnModifier = composerImpl.materialize(mod!!)
                val nodeConstructor = ComposeUiNode.Constructor
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)

                //Approved by section
                val imageModifier = modifier1.padding(top = (64f).dp)
                (@Composable { Image(painter = painterResource(DrawableIds.home_policy_img), contentDescription = "", modifier = imageModifier) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // The title, the logos row, the description and the policy text share the same
                // background color and RectangleShape, so the lower part reads as one block.
                val fullWidth = modifier1.fillMaxWidth(1.0f)
                val background = ColorPalette.cardBackground
                val rectangleShape: Shape = RectangleShape
                val sectionBackground = fullWidth.background(background, rectangleShape)
                val smallPadding = 12f
                val titleModifier = sectionBackground.padding(bottom = (smallPadding).dp)
                (@Composable { Text(text = "APPROVED BY", modifier = titleModifier, color = ColorPalette.captionColor, textAlign = TextAlign(3), style = AppTypography.sectionTitle) } as (Composer, Int) -> Unit)(composerImpl, 0)

                // Logos
                val logosModifier = modifier1.fillMaxWidth(1.0f).background(background, rectangleShape)
                // Second node in this method; it is a child of the column because the column has
                // not ended yet.
                val rowPolicy: RowMeasurePolicy = RowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically)
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val rowModifier = composerImpl.materialize(logosModifier)
                if (!validApplier) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(rowModifier, setModifier)
                val sizeModifier = modifier1.width((82f).dp).height((40f).dp)
                (@Composable { Image(painter = painterResource(DrawableIds.nha_logo), contentDescription = "", modifier = sizeModifier) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val secondLogoSize = 50f
                val secondLogoModifier = modifier1.width((secondLogoSize).dp).height((secondLogoSize).dp)
                (@Composable { Image(painter = painterResource(DrawableIds.ic_abdm), contentDescription = "", modifier = secondLogoModifier) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Ends the logos row; the description and policy texts that follow are children of
                // the column again.
                composerImpl.endNode()

                // Desc text
                val descriptionModifier = modifier1.fillMaxWidth(1.0f).background(background, rectangleShape).padding(top = (32f).dp, bottom = (smallPadding).dp)
                (@Composable { Text(text = "Your personal health data is 100% safe and secure. \nIt can never be shared without your permission.", modifier = descriptionModifier, color = ColorPalette.bodyTextColor, textAlign = TextAlign(3), style = AppTypography.bodyMedium) } as (Composer, Int) -> Unit)(composerImpl, 0)

                // Footer
                val policyModifier = modifier1.fillMaxWidth(1.0f).background(background, rectangleShape).clickable(onClick = Pk.h_2(context, 28)).padding(top = (smallPadding).dp, bottom = (128f).dp)
                (@Composable { Text(text = "Privacy policy", modifier = policyModifier, color = ColorPalette.linkColor, textAlign = TextAlign(3), style = AppTypography.linkLabel) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Ends the column opened at the top of the body.
                composerImpl.endNode()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // mod carries the substituted Modifier after defaulting, or the caller's value
                // when the body was skipped.
                scope.updateScope { c, _ -> ApprovalFooter(updateChangedFlags(changed or 1), defaults, c, mod) }
            }
        }

        /**
         * List item for a [PairModel]
         */
        @JvmStatic
        fun PairItem(modifier: Modifier?, data: PairModel, composer: Composer, changed: Int, defaults: Int)
        {
            // Wraps content built from data in a call with a 1-width border color, passed as a
            // composable lambda keyed to this composer.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-932511760)
            // Defaulting is resolved before the call; unlike the other methods, there is no dirty
            // mask or skip check, so the body runs on every invocation.
            val itemModifier: Modifier? = if ((defaults and 1) != 0) Modifier else modifier
            val borderWidth = 1f
            // Only the modifier's slot (changed and 0xe) is forwarded; the other bits are fixed
            // constants.
            M_2.b(itemModifier, null, false, 0.0f, null, f6.e_2.c(Color(0xFFE4E1FA), borderWidth), 0L,
                composableLambda(composerImpl, 1065356800, true, j0_2(data, 1)), composerImpl, (changed and 0xe) or 0xc30000, 94)
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                // The lambda passes the resolved itemModifier together with the original defaults,
                // so a defaulted modifier resolves to Modifier again.
                scope.updateScope { c, _ -> PairItem(itemModifier, data, c, updateChangedFlags(changed or 1), defaults) }
            }
        }

        // Fixed-size rounded placeholder box
        @JvmStatic
        fun ImagePlaceholder(composer: Composer, changed: Int)
        {
            // Emits a single 188 by 224 dp box with a 16dp-rounded background and no children.
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1160245252)
            // As in EmptySpacer, only a changed value of 0 allows skipping.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val placeholderModifier = i1.c_2.H(
                    Modifier.width((188f).dp).height((224f).dp)).background(ColorPalette.placeholderColor, RoundedCornerShape((16f).dp))
                val boxPolicy: o1.O_2 = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKey = composerImpl.compoundKeyHash
                val boxLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val boxModifier = composerImpl.materialize(placeholderModifier)
                val nodeConstructor = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    composerImpl.updateRememberedValue(boxKey); composerImpl.apply(boxKey, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(boxModifier, ComposeUiNode.SetModifier)
                // endNode follows the modifier directly because the box has no children.
                composerImpl.endNode()
            }
            val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> ImagePlaceholder(c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Puts val1's raw IEEE bits in the high 32 bits and val2's in the low 32.
         * floatToRawIntBits keeps NaN bit patterns as they are.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float)
                : Long {
            val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
            val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
            // The mask is needed because toLong sign-extends. Example: -1f is 0xBF800000, which
            // widens to 0xFFFFFFFFBF800000; masking keeps 0xBF800000, so packFloats(1f, -1f) =
            // 0x3F800000BF800000.
            return (v1 shl 32) or (v2 and 0xFFFFFFFF)
        }

        // Appends a red asterisk (*) to the end of a TextView's text
        @JvmStatic
        fun appendRequiredMarker(textView: TextView) {
            // Copies the current text, including any spans it already has, into a builder before
            // appending.
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder.append(textView.text) // Original text
            val redStar = ForegroundColorSpan(android.graphics.Color.RED)
            // The start index is taken before the append, so the span covers exactly the two added
            // characters. Example: "Name" gives a span over 4 to 6, which is the space and the
            // star.
            val startIndex = spannableBuilder.length
            spannableBuilder.append(" *")
            // The span colors the marker only; calling the method twice appends a second marker.
            spannableBuilder.setSpan(redStar, startIndex, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // The text is replaced with an immutable SpannedString copy, so later edits to the
            // builder do not affect the view.
            textView.text = SpannedString(spannableBuilder)
        }

    }
}

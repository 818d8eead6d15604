/*
 * Collects static helpers: small utilities (a font-scale test, a short hex-string check,
 * little-endian 32-bit reads and writes, a Poly1305 tag, a themed dimension lookup, a
 * pending-entry builder) and several Compose UI pieces written directly against ComposerImpl,
 * which the file-level suppressions and opt-in allow. Each composable follows one sequence. It
 * opens a restart group and folds the caller's changed bits and defaultsFlag into a per-parameter
 * mask. It skips when every checked parameter reads unchanged, and otherwise emits layout nodes by
 * start, create-or-reuse, update and end. It then hands the recompose scope a restart object.
 * poly1305Mac does all of its key, block and tag byte handling through readUnsignedIntLE and
 * writeUInt32LE. The companion holds no fields, so the helpers share no state except values
 * remembered per call site in the composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.cognito.serializers

import Aa.V_2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import D0.h8_2
import D0.z5_2
import F0.Y_2
import androidx.compose.runtime.MutableState
import Y0.Q_2
import actions.NoOpAction
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.TypedValue
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.work.M_2
import b0.F0_2
import callbacks.PlaceholderListRestart
import callbacks.PlaceholderSingletons
import callbacks.ReferralSubmitClick
import coins.AnimatedProgressBarRestart
import theme.AppColors
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.IconModel
import composables.ReferralSectionRestart
import composables.TextRowRestart
import eka.care.uhi.presentation.ui.state.ReferralState
import entries.EntryStatus
import entries.EntryTemplate
import abha.journey.JourneyLambdaX2
import icons.IconResContent
import java.util.Arrays
import ui.location.ComposableDispatchLambda
import ui.location.ComposeCaseLambda
import lambdas.StateWriterLambda
import records.EntryContent
import records.EntryRecord
import records.RecordTarget
import rows.LabeledActionRowRestart
import skeletons.SkeletonRestart
import typography.AppTypography
import z1.N
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize

abstract class UiUtils {

    /**
     * Failure half of the callback pair; a subclass decides how the Throwable is reported.
     */
    abstract fun onFailure(error: Throwable)

    /**
     * Success half of the pair, receiving the F5.h_2 value as it is passed in.
     */
    abstract fun onResult(result: F5.h_2)

    /**
     * No fields live here, so the helpers cannot affect one another; the composables keep per-call
     * state only in the composer's slot table.
     */
    companion object {
        // Reads the user's font scale from the current resources configuration, where 1.0 is the
        // normal size. The threshold is inclusive: a scale of 1.3 returns true and 1.15 returns
        // false.
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            val fontScale = context.resources.configuration.fontScale
            return fontScale >= 1.3f
        }

        // Accepts one to four characters, each an ASCII hex digit in either case. "1a2B" gives
        // true, "" and "12345" fail the length test, and "xyz" fails on its first character.
        @JvmStatic
        fun isShortHexString(value: String): Boolean {
            val length = value.length
            var result = false
            // An empty string skips the loop and returns false, as does any string of five or more
            // characters.
            if (1 <= length && length < 5) {
                for (ch in value) {
                    // ':' follows '9' and 'g' follows 'f', so each upper bound is exclusive. A
                    // character outside all three ranges returns false at once without checking
                    // the rest.
                    if ((ch < '0' || ch >= ':') && (ch < 'a' || ch >= 'g') && (ch < 'A' || ch >= 'G')) {
                        return result
                    }
                }
                // Reached only after every character has passed the range test.
                result = true
            }
            return result
        }

        // Reads the four bytes from offset to offset+3 as an unsigned little-endian 32-bit value,
        // so bytes 01 02 03 04 yield 0x04030201. All four indices must lie inside bytes or the
        // array access throws.
        @JvmStatic
        fun readUnsignedIntLE(offset: Int, bytes: ByteArray): Long {
            // Masking each byte with 255 cancels sign extension, so a byte 0xFF contributes 255
            // rather than -1 and the result stays within 0..0xFFFFFFFF.
            return ((bytes[offset].toLong() and 255) or
                    ((bytes[offset + 1].toLong() and 255) shl 8) or
                    ((bytes[offset + 2].toLong() and 255) shl 16) or
                    ((bytes[offset + 3].toLong() and 255) shl 24)) and 0xFFFFFFFFL
        }

        // Writes the low 32 bits of value into buf at offset to offset+3, least significant byte
        // first. Higher bits are dropped, so 0x1_0000_0001 writes 01 00 00 00.
        @JvmStatic
        fun writeUInt32LE(buf: ByteArray, offset: Int, value: Long) {
            var remaining = value
            for (i in 0 until 4) {
                // Each pass stores the lowest remaining byte, and the shift by 8 brings the next
                // byte down for the following pass.
                buf[offset + i] = (0xFFL and remaining).toByte()
                remaining = remaining shr 8
            }
        }

        // Draws a full-width row holding a leading icon button, a weighted column with a title and
        // an optional subtitle, and up to two trailing icon buttons. Each bit of defaultsFlag, in
        // parameter order, marks one argument as omitted. changed carries three bits per
        // parameter, starting at bit 1. primaryIcon is cast to a non-null click handler, so it
        // must not be null.
        @JvmStatic
        fun LabeledActionRow(
            modifier: Modifier?,
            primaryLabel: String?,
            secondaryLabel: String?,
            primaryTextRes: Int,
            primaryColorRes: Int?,
            secondaryColorRes: Int?,
            primaryIcon: Function0<*>?,
            secondaryIcon: Function0<*>?,
            trailingIcon: Function0<*>?,
            composer: Composer,
            changed: Int,
            defaultsFlag: Int
        ) {
            // Direct calls on ComposerImpl need this cast; a composer of any other class makes it
            // throw ClassCastException.
            val composerImpl = composer as ComposerImpl
            // The fixed key identifies this function's restart group in the slot table; changing
            // it makes existing compositions treat the group as new content.
            composerImpl.startRestartGroup(318591019)

            // Bit 0 of defaultsFlag means modifier was omitted. Its slot is then marked 6, which
            // the skip test below treats like unchanged, and Modifier is substituted in the body.
            val defaultModifier = defaultsFlag and 1
            // When the caller already filled this slot (changed and 0xe nonzero), those bits are
            // used as given. Otherwise the composer compares modifier with its last value and
            // records 4 for changed or 2 for unchanged.
            var realChanged = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            // Later parameters repeat the scheme, each moving three bits left. primaryLabel uses
            // 0x70 with 16 for unchanged, 32 for changed and 48 for defaulted; secondaryLabel uses
            // 0x380, and so on up to trailingIcon at 0xe000000.
            if ((defaultsFlag and 2) != 0) {
                realChanged = realChanged or 0x30
            } else if ((changed and 0x70) == 0) {
                realChanged = realChanged or if (composerImpl.changed(primaryLabel)) 32 else 16
            }

            val defaultSecondaryLabel = defaultsFlag and 4
            if (defaultSecondaryLabel != 0) {
                realChanged = realChanged or 0x180
            } else if ((changed and 0x380) == 0) {
                realChanged = realChanged or if (composerImpl.changed(secondaryLabel)) 256 else 128
            }

            if ((defaultsFlag and 8) != 0) {
                realChanged = realChanged or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                realChanged = realChanged or if (composerImpl.changed(primaryTextRes)) 2048 else 1024
            }

            val defaultPrimaryColor = defaultsFlag and 0x10
            // primaryColor and secondaryColor start as the arguments and become null in the body
            // when defaulted; each of them decides whether its trailing button is drawn.
            var primaryColor = primaryColorRes
            if (defaultPrimaryColor != 0) {
                realChanged = realChanged or 0x6000
            } else if ((changed and 0xe000) == 0) {
                realChanged = realChanged or if (composerImpl.changed(primaryColorRes)) 16384 else 8192
            }

            val defaultSecondaryColor = defaultsFlag and 0x20
            var secondaryColor = secondaryColorRes
            if (defaultSecondaryColor != 0) {
                realChanged = realChanged or 0x30000
            } else if ((changed and 0x70000) == 0) {
                realChanged = realChanged or if (composerImpl.changed(secondaryColorRes)) 131072 else 65536
            }

            if ((defaultsFlag and 0x40) != 0) {
                realChanged = realChanged or 0x180000
            } else if ((changed and 0x380000) == 0) {
                // Function parameters go through changedInstance, which compares by identity, so a
                // freshly allocated lambda counts as changed even when it behaves the same.
                realChanged = realChanged or if (composerImpl.changedInstance(primaryIcon)) 1048576 else 524288
            }

            val defaultSecondaryIcon = defaultsFlag and 0x80
            if (defaultSecondaryIcon != 0) {
                realChanged = realChanged or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                realChanged = realChanged or if (composerImpl.changedInstance(secondaryIcon)) 8388608 else 4194304
            }

            val defaultTrailingIcon = defaultsFlag and 0x100
            if (defaultTrailingIcon != 0) {
                realChanged = realChanged or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                realChanged = realChanged or if (composerImpl.changedInstance(trailingIcon)) 67108864 else 33554432
            }

            // These values are handed to the restart object at the end, so both branches below
            // must assign them.
            val rowModifier: Modifier?
            val secondaryText: String?
            val secondaryAction: Function0<*>?
            val trailingAction: Function0<*>?
            if ((realChanged and 0xb6db6db) == 38347922 && composerImpl.skipping) {
                // Keeps the nodes emitted earlier and moves past this group's content without
                // recomposing it.
                composerImpl.skipToGroupEnd()
                rowModifier = modifier
                secondaryText = secondaryLabel
                secondaryAction = secondaryIcon
                trailingAction = trailingIcon
            } else {
                // The Modifier companion serves both as the default modifier and as the start of
                // the child modifier chains.
                val baseModifier = Modifier
                rowModifier = if (defaultModifier != 0) baseModifier else modifier
                // An omitted secondaryLabel becomes null, which hides the subtitle and its spacer
                // further down.
                secondaryText = if (defaultSecondaryLabel != 0) null else secondaryLabel
                // An omitted icon resource becomes null, so the matching trailing button is not
                // drawn at all.
                if (defaultPrimaryColor != 0) {
                    primaryColor = null
                }
                if (defaultSecondaryColor != 0) {
                    secondaryColor = null
                }
                secondaryAction = if (defaultSecondaryIcon != 0) null else secondaryIcon
                trailingAction = if (defaultTrailingIcon != 0) null else trailingIcon

                // With bit 0 of defaultsFlag clear, a null modifier throws at the !!. Because the
                // background comes before the padding, the 8dp padding sits inside the colored
                // surface.
                val rowPadding = (rowModifier!!.fillMaxWidth(1.0f).background(AppColors.surface, RectangleShape)).padding((8f).dp)
                val verticalAlignment = Alignment.CenterVertically
                val rowPolicy = RowMeasurePolicy(Arrangement.Start, verticalAlignment)
                // The compound key hash identifies this position in the composition and is written
                // to the node a few steps below.
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                // materialize resolves composed modifier factories against the current composition
                // before the modifier is stored on the node.
                val rowContent = composerImpl.materialize(rowPadding)
                val constructor = ComposeUiNode.Constructor
                // The applier check is computed once and reused for every nested node this
                // function opens.
                val isApplier = composerImpl.applier is Applier<*>
                if (!isApplier) {
                    invalidApplier()
                }
                // Node emission follows a fixed order. startReusableNode opens the node,
                // createNode builds it on first insertion and useNode reuses it on later passes.
                // Then come the measure policy, locals, key hash and modifier, and the matching
                // endNode after the children. Reordering or dropping any step misaligns the slot
                // table.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Updater.set applies the setter only when the value differs from the one stored
                // with the node, so unchanged policies cost no node update.
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash uses the same test spelled out by hand: write it on first insertion
                // or whenever the remembered hash differs.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                // Once the modifier is set, the row's first child is an IconButton whose click
                // invokes primaryIcon and whose content is built from primaryTextRes.
                Updater<ComposeUiNode>(composerImpl).set(rowContent, setModifier)

                (@Composable { IconButton(
                    onClick = (primaryIcon) as () -> Unit,
                    content = composableLambda(composerImpl, -1083548564, true, IconResContent(primaryTextRes, 2)) as @Composable () -> Unit
                ) } as (Composer, Int) -> Unit)(composerImpl, 0)

                // A layout weight must be greater than zero; the constant 1.0 passes, so no
                // exception is thrown here.
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero"
                    throw IllegalArgumentException(message.toString())
                }
                // The weight makes the text column take whatever width the icon buttons leave, and
                // true makes it fill that width rather than only allowing it.
                val labelWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = composerImpl.materialize(labelWeight)
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(columnContent, setModifier)

                // A null primaryLabel is drawn as an empty title rather than removing the text.
                val labelText = primaryLabel ?: ""
                (@Composable { androidx.compose.material.Text(
                    labelText, color = AppColors.textPrimary,
                    style = AppTypography.actionRowTitle
                ) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // The replaceable group around the optional subtitle keeps the slot positions of
                // later children stable when secondaryText switches between null and a value.
                composerImpl.startReplaceableGroup(-8551997)
                if (secondaryText != null) {
                    (@Composable { Spacer(baseModifier.height((2f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                    (@Composable { androidx.compose.material.Text(
                        secondaryText, color = AppColors.textSecondary,
                        style = AppTypography.actionRowSubtitle
                    ) } as (Composer, Int) -> Unit)(composerImpl, 0)
                }
                composerImpl.endReplaceableGroup()
                // Closes the text column, so the trailing buttons that follow become children of
                // the row, not of the column.
                composerImpl.endNode()

                // The first trailing button appears only when primaryColor is non-null. Its
                // content is built from that resource id, and its click falls back to
                // NoOpAction(24) when secondaryAction is null.
                composerImpl.startReplaceableGroup(-141011448)
                if (primaryColor != null) {
                    val iconRes = primaryColor
                    (@Composable { IconButton(
                        onClick = (secondaryAction ?: NoOpAction(24)) as () -> Unit,
                        content = composableLambda(composerImpl, -500478474, true, IconResContent(iconRes, 3)) as @Composable () -> Unit
                    ) } as (Composer, Int) -> Unit)(composerImpl, 0)
                }
                composerImpl.endReplaceableGroup()

                // The second trailing button follows the same rule with secondaryColor for its
                // content and trailingAction, or NoOpAction(24), for its click.
                composerImpl.startReplaceableGroup(-140998904)
                if (secondaryColor != null) {
                    val iconRes = secondaryColor
                    (@Composable { IconButton(
                        onClick = (trailingAction ?: NoOpAction(24)) as () -> Unit,
                        content = composableLambda(composerImpl, 808606061, true, IconResContent(iconRes, 4)) as @Composable () -> Unit
                    ) } as (Composer, Int) -> Unit)(composerImpl, 0)
                }
                composerImpl.endReplaceableGroup()
                // Closes the row node opened at the start of the body; node opens and closes must
                // balance.
                composerImpl.endNode()
            }

            // endRestartGroup returns null when no recompose scope is needed, and then nothing is
            // registered.
            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                // Stores the resolved arguments together with the caller's original changed and
                // defaultsFlag, not the computed mask.
                scopeUpdate.updateScope(LabeledActionRowRestart(
                    rowModifier, primaryLabel, secondaryText, primaryTextRes,
                    primaryColor, secondaryColor, primaryIcon,
                    secondaryAction, trailingAction, changed, defaultsFlag
                ))
            }
        }

        // Draws an 8dp gap, then a row holding a tinted tick image, a 4dp gap and successText. The
        // body runs on first composition and whenever the text changes; successText must be
        // non-null then, because the text call uses !!.
        @JvmStatic
        fun SuccessTickLabel(successText: String?, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-389373677)

            // With a single parameter, only bits 1 to 3 matter: 4 when the composer sees a new
            // value and 2 when it matches the last one.
            val mask = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(successText)) 4 else 2) or changed
            } else {
                changed
            }

            // Mask 0xb keeps bits 0, 1 and 3. An unchanged slot (2) skips, a changed slot (4)
            // masks to 0, and a set bit 0 or bit 3 also blocks the skip.
            if ((mask and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // The 8dp spacer is emitted before the row opens, so it is a sibling in the
                // caller's layout rather than a child of the row.
                val baseModifier = Modifier
                (@Composable { Spacer(baseModifier.height((8f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                val verticalAlignment = Alignment.Top
                val rowPolicy = RowMeasurePolicy(Arrangement.Start, verticalAlignment)
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowContent = composerImpl.materialize(baseModifier)
                val constructor = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(rowContent, ComposeUiNode.SetModifier)

                // The same 4dp serves as padding around the tick and as the gap between the tick
                // and the text.
                val iconSpacing = 4f
                val iconPadding = baseModifier.padding((iconSpacing).dp)
                // painterResource is itself composable, so it is invoked with the composer like
                // the other children.
                val tickIcon = (@Composable { painterResource(com.cysalix.eka.R.drawable.ic_abha_tick) } as (Composer, Int) -> Painter)(composerImpl, 0)
                // The tick is tinted with tickColor. On API 29 (Q) and later the filter comes from
                // one construction; older releases get a PorterDuffColorFilter built from the same
                // color and mode arguments.
                val tickColor = AppColors.tickTint
                (@Composable { Image(painter = tickIcon, contentDescription = "", modifier = iconPadding, colorFilter = Y0.n_2(
                        tickColor, 5,
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Y0.o_2.a.a(tickColor, 5)
                        } else {
                            PorterDuffColorFilter(Q_2.K(tickColor), Q_2.N(5))
                        }
                    )) } as (Composer, Int) -> Unit)(composerImpl, 0)
                (@Composable { Spacer(baseModifier.width((iconSpacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                (@Composable { Text(text = successText!!, color = AppColors.textMuted, style = AppTypography.bodyText) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the row; the text is its last child.
                composerImpl.endNode()
            }

            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                // Shares TextRowRestart with TermText; the trailing 5 here and 6 there are passed
                // as given.
                scopeUpdate.updateScope(TextRowRestart(successText, changed, 5))
            }
        }

        // Draws a loading placeholder: a 64dp square next to a weighted column of three bars at
        // 70%, 50% and 60% width, all in the skeleton color. Its only input is the composer, so it
        // skips whenever changed is 0 and skipping is allowed.
        @JvmStatic
        fun SkeletonPlaceholder(composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(938691290)

            // Any nonzero changed value, such as a forced-recomposition bit, makes the body run
            // again.
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
                val fullWidth = baseModifier.fillMaxWidth(1.0f)
                // The 16dp value is reused as the outer padding, as the gap after the square and
                // as the height of each bar.
                val spacing = 16f
                val rowPadding = fullWidth.padding((spacing).dp)
                val rowPolicy = RowMeasurePolicy(Arrangement.Start, Alignment.Top)
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowContent = composerImpl.materialize(rowPadding)
                val constructor = ComposeUiNode.Constructor
                val isApplier = composerImpl.applier is Applier<*>
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(rowContent, setModifier)

                // The square's 64dp size goes through i1.c_2.H before the background is painted.
                // It is laid out as an empty box with TopStart alignment and without propagating
                // minimum constraints.
                val iconPlaceholder = i1.c_2.H(baseModifier.size((64f).dp))
                val skeletonColor = AppColors.skeleton
                val shape = RectangleShape
                val iconBackground = iconPlaceholder.background(skeletonColor, shape)
                val boxAlignment = Alignment.TopStart
                val iconPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val iconKey = composerImpl.compoundKeyHash
                val iconLocals = composerImpl.currentCompositionLocalMap
                val iconContent = composerImpl.materialize(iconBackground)
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(iconPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(iconLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != iconKey) {
                    composerImpl.updateRememberedValue(iconKey); composerImpl.apply(iconKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(iconContent, setModifier)
                // The square has no children, so its node is closed immediately after its
                // properties are set.
                composerImpl.endNode()

                (@Composable { Spacer(baseModifier.width((spacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)

                // The bars inside the column are spaced 8dp apart.
                val textRowArrangement = Arrangement.spacedBy((8f).dp)
                if (!(1.0f > 0.0)) {
                    val message = "invalid weight " + 1.0f + "; must be greater than zero"
                    throw IllegalArgumentException(message.toString())
                }
                // Weight 1.0 gives the column the row width left after the square and spacer, so
                // each bar's fraction is taken of that remaining width.
                val textWeight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val textColumnPolicy = ColumnMeasurePolicy(textRowArrangement, Alignment.Start)
                val textColumnKey = composerImpl.compoundKeyHash
                val textColumnLocals = composerImpl.currentCompositionLocalMap
                val textColumnContent = composerImpl.materialize(textWeight)
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(textColumnPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(textColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKey) {
                    composerImpl.updateRememberedValue(textColumnKey); composerImpl.apply(textColumnKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(textColumnContent, setModifier)

                // The height and color are applied first, and fillMaxWidth(0.7f) then sets the bar
                // to 70% of the column's width.
                val firstLine = (i1.c_2.H(baseModifier.height((spacing).dp)).background(skeletonColor, shape)).fillMaxWidth(0.7f)
                val firstLinePolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val firstLineKey = composerImpl.compoundKeyHash
                val firstLineLocals = composerImpl.currentCompositionLocalMap
                val firstLineContent = composerImpl.materialize(firstLine)
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(firstLinePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(firstLineLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != firstLineKey) {
                    composerImpl.updateRememberedValue(firstLineKey); composerImpl.apply(firstLineKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(firstLineContent, setModifier)
                composerImpl.endNode()

                // The second and third bars repeat the first at 50% and 60% width, each opening
                // and closing its own node.
                val secondLine = (i1.c_2.H(baseModifier.height((spacing).dp)).background(skeletonColor, shape)).fillMaxWidth(0.5f)
                val secondLinePolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val secondLineKey = composerImpl.compoundKeyHash
                val secondLineLocals = composerImpl.currentCompositionLocalMap
                val secondLineContent = composerImpl.materialize(secondLine)
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(secondLinePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(secondLineLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != secondLineKey) {
                    composerImpl.updateRememberedValue(secondLineKey); composerImpl.apply(secondLineKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(secondLineContent, setModifier)
                composerImpl.endNode()

                val thirdLine = (i1.c_2.H(baseModifier.height((spacing).dp)).background(skeletonColor, shape)).fillMaxWidth(0.6f)
                val thirdLinePolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
                val thirdLineKey = composerImpl.compoundKeyHash
                val thirdLineLocals = composerImpl.currentCompositionLocalMap
                val thirdLineContent = composerImpl.materialize(thirdLine)
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(thirdLinePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(thirdLineLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != thirdLineKey) {
                    composerImpl.updateRememberedValue(thirdLineKey); composerImpl.apply(thirdLineKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(thirdLineContent, setModifier)
                composerImpl.endNode()

                // This call closes the text column and the next closes the outer row, which
                // balances the five startReusableNode calls above.
                composerImpl.endNode()
                composerImpl.endNode()
            }

            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(SkeletonRestart(changed, 6))
            }
        }

        // Draws a column, padded and spaced by 16dp, holding ten calls to M_2.b with
        // NoOpAction(24) and PlaceholderSingletons.itemContent. Parameters come in the order
        // changed, defaultsFlag, composer, modifier. Only modifier is tracked, and bit 0 of
        // defaultsFlag substitutes Modifier for it.
        @JvmStatic
        fun RepeatedPlaceholderItems(
            changed: Int,
            defaultsFlag: Int,
            composer: Composer,
            modifier: Modifier?
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-865355269)

            val defaultModifier = defaultsFlag and 1
            var realModifier = modifier
            val realChanged = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            // Skips when the modifier slot reads 2 (unchanged) or 6 (defaulted, which masks to 2).
            if ((realChanged and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                if (defaultModifier != 0) {
                    // realModifier is reassigned only in this branch, so after a skip the restart
                    // object receives the modifier exactly as the caller passed it.
                    realModifier = Modifier
                }

                val spacing = 16f
                // A null modifier with bit 0 of defaultsFlag clear throws at the !!.
                val columnPadding = realModifier!!.padding((spacing).dp)
                val columnPolicy = ColumnMeasurePolicy(Arrangement.spacedBy((spacing).dp), Alignment.Start)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = composerImpl.materialize(columnPadding)
                val constructor = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(columnContent, ComposeUiNode.SetModifier)

                // The loop count is fixed at 10, so the ten calls keep the same positions across
                // compositions inside this replaceable group.
                composerImpl.startReplaceableGroup(-231638900)
                for (item in 0 until 10) {
                    // Every iteration passes identical arguments, so the ten entries render alike.
                    M_2.b(null, NoOpAction(24), false, 0.0f, null, null, 0L, PlaceholderSingletons.itemContent, composerImpl, 12582960, 125)
                }
                composerImpl.endReplaceableGroup()
                composerImpl.endNode()
            }

            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(PlaceholderListRestart(realModifier, changed, defaultsFlag, 1))
            }
        }

        // Draws a full-width, 8dp-tall bar: a track fills the bar, and a fill layered on top of it
        // takes its width fraction from progressAnimation.value. progressAnimation is the state
        // that b0.h_2.b returns for progress with an F0_2 spec, and the fill has rounded end
        // corners.
        @JvmStatic
        fun AnimatedProgressBar(progress: Float, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1944090600)

            // With a single parameter, the slot records 4 when progress differs from the last
            // composition and 2 when it matches.
            val mask = if ((changed and 0xe) == 0) (if (composerImpl.changed(progress)) 4 else 2) or changed else changed

            if ((mask and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val easing = b0.C_2.b
                // progress's own slot bits (mask and 0xe) are forwarded as the first slot of this
                // call with 0xc00 added; the spec, the empty label and the trailing 20 are passed
                // as given.
                val progressAnimation = b0.h_2.b(
                    progress,
                    F0_2(1000, 200, easing),
                    "",
                    composerImpl,
                    (mask and 0xe) or 0xc00,
                    20
                )

                val baseModifier = Modifier
                val columnModifier = baseModifier.fillMaxWidth(1.0f)
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = composerImpl.materialize(columnModifier)
                val constructor = ComposeUiNode.Constructor
                val isApplier = composerImpl.applier is Applier<*>
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(columnContent, setModifier)

                // The box that holds both layers is 8dp tall; the track and the fill stack inside
                // it from the top start.
                val barContainer = baseModifier.fillMaxWidth(1.0f).height((8f).dp)
                val barPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val barKey = composerImpl.compoundKeyHash
                val barLocals = composerImpl.currentCompositionLocalMap
                val barContent = composerImpl.materialize(barContainer)
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(barPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(barLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != barKey) {
                    composerImpl.updateRememberedValue(barKey); composerImpl.apply(barKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(barContent, setModifier)

                val fillMaxSize = Modifier.fillMaxSize()
                val trackColor = AppColors.progressTrack
                val shape = RectangleShape
                // The track is emitted first, so the fill emitted after it paints over it inside
                // the box.
                h0.t_2.a(fillMaxSize.background(trackColor, shape), composerImpl, 0)

                // The animated value is a fraction of the box width: 0.25 gives a fill a quarter
                // as wide as the track.
                val progressBar = androidx.compose.foundation.layout.d_2.c(
                    baseModifier.fillMaxWidth((progressAnimation.value as Number).toFloat()),
                    1.0f
                )
                // Only the top-end and bottom-end corners are rounded by 9dp, which leaves the
                // start edge square against the track's start.
                val endRadius = 9f
                h0.t_2.a(
                    androidx.compose.animation.b_2.a(
                        M6.b_2.S(progressBar, RoundedCornerShape(topEnd = (endRadius).dp, bottomEnd = (endRadius).dp)).background(AppColors.progressFill, shape),
                        null, 3
                    ),
                    composerImpl, 0
                )

                // Closes the bar box and then the outer column, matching the two nodes opened
                // above.
                composerImpl.endNode()
                composerImpl.endNode()
            }

            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(AnimatedProgressBarRestart(progress, changed))
            }
        }

        // Places an image for data.url inside a box laid out with modifier. The image modifier
        // combines a 48dp size with Alignment.Center, and the image has an empty content
        // description.
        @JvmStatic
        fun RemoteIconImage(
            modifier: Modifier?,
            data: IconModel,
            composer: Composer,
            changed: Int,
            defaultsFlag: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(55720758)

            val defaultModifier = defaultsFlag and 1
            var realModifier = modifier
            var realChanged = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                changed
            }

            if ((defaultsFlag and 2) != 0) {
                realChanged = realChanged or 0x30
            } else if ((changed and 0x70) == 0) {
                realChanged = realChanged or if (composerImpl.changed(data)) 32 else 16
            }

            // Mask 0x5b checks two slots, and 18 is 2 in the first plus 16 in the second. The body
            // is skipped only when both modifier and data read as unchanged or defaulted.
            if ((realChanged and 0x5b) == 18 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
                if (defaultModifier != 0) {
                    // The default modifier is substituted only when the body runs; after a skip
                    // realModifier keeps the caller's value.
                    realModifier = baseModifier
                }
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val boxKey = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                // A null modifier with bit 0 of defaultsFlag clear throws at the !!.
                val boxContent = composerImpl.materialize(realModifier!!)
                val constructor = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    composerImpl.updateRememberedValue(boxKey); composerImpl.apply(boxKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(boxContent, ComposeUiNode.SetModifier)

                val imageModifier = androidx.compose.foundation.layout.b_2.a.a(
                    baseModifier.size((48f).dp),
                    Alignment.Center
                )
                // data.url goes to N7.r_2.a along with an empty description and the centered 48dp
                // modifier; the trailing 48 and 1016 are passed as given.
                N7.r_2.a(
                    data.url,
                    "",
                    imageModifier,
                    null, null, null, null,
                    0.0f,
                    null, 0,
                    composerImpl, 48, 1016
                )

                composerImpl.endNode()
            }

            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                // ComposableDispatchLambda receives the resolved modifier, data and the caller's
                // original flags; 15 is passed as given.
                scopeUpdate.updateScope(ComposableDispatchLambda(realModifier!!, data, changed, defaultsFlag, 15))
            }
        }

        // Draws a padded column with a header row (a title and a clickable up arrow), a divider, a
        // label, a code input field and, when the referral response carries a non-empty error
        // message, an info row. The typed code lives in a remembered MutableState. The input's
        // change handler is built around that state, and so is the arrow's ReferralSubmitClick.
        // The field switches to the success border and label style when referralResp reports
        // success == true.
        @JvmStatic
        fun ReferralCodeSection(
            verifyReferralState: ReferralState,
            onReferralInputStateChange: Function1<*, *>?,
            onApplyReferralCode: Function1<*, *>?,
            textFieldState: W0.r_2?,
            composer: Composer,
            changed: Int,
            defaultsFlag: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1534912619)

            // verifyReferralState uses bits 1 to 3. The two callbacks take the next two slots and
            // are compared by identity, and textFieldState takes the fourth.
            var realChanged = if ((defaultsFlag and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(verifyReferralState)) 4 else 2) or changed
            } else {
                changed
            }

            if ((defaultsFlag and 2) != 0) {
                realChanged = realChanged or 0x30
            } else if ((changed and 0x70) == 0) {
                realChanged = realChanged or if (composerImpl.changedInstance(onReferralInputStateChange)) 32 else 16
            }

            if ((defaultsFlag and 4) != 0) {
                realChanged = realChanged or 0x180
            } else if ((changed and 0x380) == 0) {
                realChanged = realChanged or if (composerImpl.changedInstance(onApplyReferralCode)) 256 else 128
            }

            // Bit 3 (value 8) of defaultsFlag marks textFieldState as omitted; the body then
            // supplies a remembered instance in its place.
            val defaultFocus = defaultsFlag and 8
            var codeInputState = textFieldState
            if (defaultFocus != 0) {
                realChanged = realChanged or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                realChanged = realChanged or if (composerImpl.changed(textFieldState)) 2048 else 1024
            }

            // 0x16db checks four slots, and 1170 is 0x492, a 2 in each slot. The section skips
            // only when all four inputs read unchanged or defaulted.
            if ((realChanged and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val empty = Composer.Empty
                // When defaulted, one W0.r_2 is created on first composition and stored in the
                // slot table. Later compositions get the same instance back because
                // rememberedValue no longer returns Composer.Empty.
                if (defaultFocus != 0) {
                    // A fixed-key replaceable group isolates this remembered slot, because the
                    // block runs only when the default applies.
                    composerImpl.startReplaceableGroup(-1628917670)
                    var rememberedFocus = composerImpl.rememberedValue()
                    if (rememberedFocus === empty) {
                        rememberedFocus = W0.r_2()
                        composerImpl.updateRememberedValue(rememberedFocus)
                    }
                    codeInputState = rememberedFocus as W0.r_2
                    composerImpl.endReplaceableGroup()
                }

                // referralResp may be null. Every use below tolerates that, so a null response
                // shows the default styling and no info row.
                val referralInfo = verifyReferralState.referralResp
                val baseModifier = Modifier
                val sectionModifier = baseModifier.fillMaxWidth(1.0f).background(AppColors.sectionBackground, RectangleShape)
                val padding = 16f
                // 16dp on every side, applied after the background so the padding lies inside the
                // colored area.
                val paddedModifier = sectionModifier.padding(start = (padding).dp, top = (padding).dp, end = (padding).dp, bottom = (padding).dp)
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val columnKey = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnContent = composerImpl.materialize(paddedModifier)
                val constructor = ComposeUiNode.Constructor
                val isApplier = composerImpl.applier is Applier<*>
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    composerImpl.updateRememberedValue(columnKey); composerImpl.apply(columnKey, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(columnContent, setModifier)

                // The typed code starts as an empty string and is remembered for as long as this
                // call site stays in the composition. With structural equality, writing an equal
                // string does not trigger recomposition.
                composerImpl.startReplaceableGroup(1550091919)
                var rememberedCode = composerImpl.rememberedValue()
                if (rememberedCode === empty) {
                    rememberedCode = mutableStateOf("", structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(rememberedCode)
                }
                val referralCode = rememberedCode as MutableState<*>
                composerImpl.endReplaceableGroup()

                val headerModifier = baseModifier.fillMaxWidth(1.0f)
                val centerVertically = Alignment.CenterVertically
                // SpaceBetween pushes the title to the start and the arrow to the end of the
                // full-width header.
                val headerPolicy = RowMeasurePolicy(Arrangement.SpaceBetween, centerVertically)
                val headerKey = composerImpl.compoundKeyHash
                val headerLocals = composerImpl.currentCompositionLocalMap
                val headerContent = composerImpl.materialize(headerModifier)
                if (!isApplier) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(headerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(headerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKey) {
                    composerImpl.updateRememberedValue(headerKey); composerImpl.apply(headerKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(headerContent, setModifier)

                val titleText = (@Composable { stringResource(com.cysalix.eka.R.string.is_abdm_volunteer_helping_you) } as (Composer, Int) -> String)(composerImpl, 0)
                val accentColor = AppColors.textBody
                val textStyle = AppTypography.captionText
                (@Composable { Text(text = titleText, color = accentColor, style = textStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)

                val arrowIcon = (@Composable { painterResource(com.cysalix.eka.R.drawable.ic_up) } as (Composer, Int) -> Painter)(composerImpl, 0)
                val arrowSize = baseModifier.size((24f).dp)
                composerImpl.startReplaceableGroup(551076189)
                // The click handler is rebuilt only when onReferralInputStateChange's slot reads
                // exactly 32 (changed) or nothing is remembered yet. An unchanged 16 or a
                // defaulted 48 reuses the stored handler.
                val callbackChanged = (realChanged and 0x70) == 32
                var rememberedClick = composerImpl.rememberedValue()
                if (callbackChanged || rememberedClick === empty) {
                    // The handler captures the callback and the referralCode state; the 1 is
                    // passed as given.
                    rememberedClick = ReferralSubmitClick(onReferralInputStateChange, referralCode, 1)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val arrowClick = rememberedClick as Function0<*>
                composerImpl.endReplaceableGroup()
                (@Composable { Icon(
                    arrowIcon, "",
                    arrowSize.clickable(onClick = arrowClick as () -> Unit),
                    AppColors.iconTint
                ) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the header row, so the divider, label and field that follow are children
                // of the column.
                composerImpl.endNode()

                val dividerModifier = baseModifier.fillMaxWidth(1.0f)
                val smallSpacing = 8f
                // The divider spans the full width with 8dp of padding above and below; the
                // remaining arguments are passed as given.
                Te.V_2.H(
                    dividerModifier.padding(vertical = (smallSpacing).dp),
                    AppColors.divider,
                    0.0f, 0.0f, composerImpl, 6, 12
                )

                val labelText = (@Composable { stringResource(com.cysalix.eka.R.string.enter_referral_code) } as (Composer, Int) -> String)(composerImpl, 0)
                val labelColor = AppColors.textPrimary
                val labelStyle = AppTypography.labelText
                (@Composable { Text(text = labelText, color = labelColor, style = labelStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)

                // codeInputState, either the caller's or the remembered one, is passed into this
                // modifier chain together with the 8dp spacing.
                val inputModifier = h0.f_2.k(
                    androidx.compose.ui.focus.a_2.a(
                        Aa.c_2.c(baseModifier, smallSpacing, composerImpl, baseModifier, 1.0f),
                        codeInputState
                    )
                )
                // The field's value comes from the remembered state, so it survives recomposition
                // and is only replaced through onCodeChange.
                val inputValue = referralCode.value as String
                val keyboardOptions = app.render.Y_2(1, null, 1, 3, null, 114)
                // success must be exactly true. A null response, or success that is false or null,
                // keeps the default border and the body text style.
                val isSuccess = referralInfo != null && referralInfo.success == true
                val inputTextStyle = if (isSuccess) labelStyle else AppTypography.bodyText
                val inputShape = RoundedCornerShape((12f).dp)
                // The focused and unfocused borders use the same color, so focus does not change
                // the outline in either state.
                val focusedBorder = if (isSuccess) AppColors.successBorder else accentColor
                val unfocusedBorder = if (isSuccess) AppColors.successBorder else accentColor
                val fieldAccent = AppColors.fieldAccent
                val containerColor = AppColors.surface
                val inputColors = h8_2.d(
                    focusedBorder, unfocusedBorder, 0L, containerColor, containerColor, 0L, 0L, 0L, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fieldAccent, fieldAccent, 0L, 0L, 0L,
                    composerImpl, 2122317772
                )

                // The change handler is created once and never rebuilt; it captures only
                // referralCode, which is itself remembered for the life of this call site.
                composerImpl.startReplaceableGroup(1550145105)
                var rememberedWriter = composerImpl.rememberedValue()
                if (rememberedWriter === empty) {
                    rememberedWriter = StateWriterLambda(15, referralCode)
                    composerImpl.updateRememberedValue(rememberedWriter)
                }
                val onCodeChange = rememberedWriter as Function1<*, *>
                composerImpl.endReplaceableGroup()

                // The trailing composable wraps a ComposeCaseLambda holding the response, both
                // callbacks and the code state. Its fixed key keeps that lambda's group identity
                // across compositions.
                z5_2.b(
                    inputValue, onCodeChange, inputModifier, true, false, inputTextStyle, null,
                    JourneyLambdaX2.placeholder, null,
                    composableLambda(composerImpl, -1990083576, true, ComposeCaseLambda(referralInfo, onReferralInputStateChange, onApplyReferralCode, referralCode, 7)),
                    null, null, null, false, null, keyboardOptions, null, false, 1, 0, null, inputShape, inputColors,
                    composerImpl, 817892400, 100859904, 0, 1801552
                )

                // The info row appears only when errorMessage is non-null and non-empty, so an
                // empty string counts as no error. The replaceable group keeps later slots aligned
                // when the row comes and goes.
                composerImpl.startReplaceableGroup(1550252714)
                val errorMessage = referralInfo?.errorMessage
                if (errorMessage != null && errorMessage.length != 0) {
                    (@Composable { Spacer(baseModifier.height((smallSpacing).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                    // The row holds an info icon tinted with the error color, a 4dp gap and the
                    // message text, all centered vertically.
                    val infoRowPolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
                    val infoRowKey = composerImpl.compoundKeyHash
                    val infoRowLocals = composerImpl.currentCompositionLocalMap
                    val infoRowContent = composerImpl.materialize(baseModifier)
                    if (!isApplier) {
                        invalidApplier()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                    Updater<ComposeUiNode>(composerImpl).set(infoRowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composerImpl).set(infoRowLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != infoRowKey) {
                        composerImpl.updateRememberedValue(infoRowKey); composerImpl.apply(infoRowKey, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composerImpl).set(infoRowContent, setModifier)

                    (@Composable { Icon(
                        painterResource(com.cysalix.eka.R.drawable.ic_info_icon),
                        "info", tint = AppColors.errorIcon
                    ) } as (Composer, Int) -> Unit)(composerImpl, 0)
                    (@Composable { Spacer(baseModifier.width((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)

                    val successMessage = referralInfo?.successMessage
                    // The string resource lookup composes only when the first value is null, so it
                    // gets its own group to keep slot positions aligned.
                    composerImpl.startReplaceableGroup(551233622)
                    val message = successMessage ?: (@Composable { stringResource(com.cysalix.eka.R.string.invalid_referral_code) } as (Composer, Int) -> String)(composerImpl, 0)
                    composerImpl.endReplaceableGroup()

                    (@Composable { Text(text = message, color = AppColors.errorText, style = textStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                    // Closes the info row; the next endReplaceableGroup ends the conditional block
                    // around it.
                    composerImpl.endNode()
                }
                composerImpl.endReplaceableGroup()
                // Closes the section column opened at the start of the body.
                composerImpl.endNode()
            }

            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                // codeInputState is passed as resolved, which is the remembered instance when the
                // default applied and the body ran.
                scopeUpdate.updateScope(ReferralSectionRestart(
                    verifyReferralState, onReferralInputStateChange, onApplyReferralCode, codeInputState, changed, defaultsFlag, 6
                ))
            }
        }

        // Draws a top-aligned row of two caption-style texts separated by 4dp, the second showing
        // term in the body color, then an 8dp spacer below the row.
        @JvmStatic
        fun TermText(term: String, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-477010814)

            val mask = if ((changed and 0xe) == 0) (if (composerImpl.changed(term)) 4 else 2) or changed else changed

            // Skips when term's slot reads 2, as in the other single-parameter functions here.
            if ((mask and 0xb) == 2 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val verticalAlignment = Alignment.Top
                val baseModifier = Modifier
                val rowPolicy = RowMeasurePolicy(Arrangement.Start, verticalAlignment)
                val rowKey = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowContent = composerImpl.materialize(baseModifier)
                val constructor = ComposeUiNode.Constructor
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    composerImpl.updateRememberedValue(rowKey); composerImpl.apply(rowKey, setKeyHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(rowContent, ComposeUiNode.SetModifier)

                val textStyle = AppTypography.captionText
                (@Composable { Text(text = "", color = AppColors.textMuted, style = textStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                (@Composable { Spacer(baseModifier.width((4f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                (@Composable { Text(text = term, color = AppColors.textBody, style = textStyle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // The closing spacer is emitted after endNode, so it sits below the row in the
                // caller's layout rather than inside it.
                composerImpl.endNode()
                (@Composable { Spacer(baseModifier.height((8f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
            }

            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(TextRowRestart(term, changed, 6))
            }
        }

        // Computes a 16-byte Poly1305 tag of input under a 32-byte one-time key. Bytes 0 to 15
        // supply the multiplier r, and bytes 16 to 31 the value s added at the end. Arithmetic
        // runs modulo 2^130 - 5 on five 26-bit limbs held in Longs, so no product overflows 64
        // bits.
        @JvmStatic
        fun poly1305Mac(key: ByteArray, input: ByteArray): ByteArray {
            // Any other length is rejected before reading, which keeps the reads at offsets up to
            // 28 inside the key.
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }

            // r is read as five 26-bit limbs at bit offsets 0, 26, 52, 78 and 104. Byte offset 3
            // is bit 24, so shifting right by 2 reaches bit 26, and the other limbs follow the
            // same pattern. The masks also clear the bits the Poly1305 clamp requires to be zero.
            val r0 = readUnsignedIntLE(0, key) and 0x3ffffffL
            val r1 = (readUnsignedIntLE(3, key) shr 2) and 0x3ffff03L
            val r2 = (readUnsignedIntLE(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readUnsignedIntLE(9, key) shr 6) and 0x3f03fffL
            // The last limb keeps only 20 bits, covering bits 104 to 123, because the clamp clears
            // the top four bits of r.
            val r4 = (readUnsignedIntLE(12, key) shr 8) and 0xfffffL

            // 2^130 is congruent to 5 modulo 2^130 - 5, so a product that lands past limb 4 wraps
            // into the low limbs multiplied by 5. Precomputing r times 5 saves those
            // multiplications inside the loop.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L

            // Seventeen bytes hold up to 16 message bytes plus the appended 1 byte of a full
            // block.
            val block = ByteArray(17)
            // The accumulator h starts at zero, so for empty input the loop never runs and the tag
            // equals s.
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L

            var i = 0
            while (i < input.size) {
                // The last block may be short: 21 bytes of input are processed as 16 bytes and
                // then 5.
                var blockSize = minOf(16, input.size - i)
                System.arraycopy(input, i, block, 0, blockSize)
                // The appended 1 lands at index 16 for a full block, which is bit 128. For a
                // 5-byte tail it lands at index 5, and bytes 6 to 16 are zeroed so bytes from an
                // earlier pass do not remain.
                block[blockSize] = 1
                if (blockSize != 16) {
                    blockSize++
                    Arrays.fill(block, blockSize, 17, 0.toByte())
                }

                // Adds the block to h limb by limb, reading it at the same offsets used for r.
                // block[16] shifted left by 24 puts the high 1 at bit 128, since 104 + 24 = 128.
                val t0 = h0 + (readUnsignedIntLE(0, block) and 0x3ffffffL)
                val t1 = h1 + ((readUnsignedIntLE(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((readUnsignedIntLE(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((readUnsignedIntLE(9, block) shr 6) and 0x3ffffffL)
                val t4 = h4 + (((readUnsignedIntLE(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())

                // Multiplies h by r limb by limb. acc_k sums the products whose limb indices add
                // up to k, and products whose indices add to 5 or more use the s values instead.
                // Each product stays below about 2^56, so a sum of five fits easily in a signed
                // Long.
                val acc0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                // Each sum also absorbs the bits above 26 of the previous one, forming a carry
                // chain from limb 0 up to limb 4.
                val acc1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (acc0 shr 26)
                val acc2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (acc1 shr 26)
                val acc3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (acc2 shr 26)
                val acc4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (acc3 shr 26)

                // The carry out of limb 4 is worth 2^130, so it re-enters limb 0 multiplied by 5.
                // Limb 0's own overflow then moves into limb 1, which may exceed 26 bits until the
                // next pass or the final reduction.
                h4 = acc4 and 0x3ffffffL
                val carry = (acc4 shr 26) * 5L + (acc0 and 0x3ffffffL)
                h1 = (acc1 and 0x3ffffffL) + (carry shr 26)
                // Advancing by 16 even after a short last block simply ends the loop.
                i += 16
                h2 = acc2 and 0x3ffffffL
                h3 = acc3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
            }

            // One full carry pass runs from limb 1 upward and wraps back into limb 0 times 5,
            // leaving every limb within 26 bits except a small excess that g1 may receive from g0.
            val g2 = h2 + (h1 shr 26)
            val g2Masked = g2 and 0x3ffffffL
            val g3 = h3 + (g2 shr 26)
            val g3Masked = g3 and 0x3ffffffL
            val g4 = h4 + (g3 shr 26)
            val g4Masked = g4 and 0x3ffffffL
            val g0 = (g4 shr 26) * 5L + h0
            val g0Masked = g0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (g0 shr 26)

            // h + 5 - 2^130; its sign selects between h and the reduced value
            val f0 = g0Masked + 5L
            val f1 = g1 + (f0 shr 26)
            val f2 = g2Masked + (f1 shr 26)
            val f3 = g3Masked + (f2 shr 26)
            // Subtracting 2^26 from limb 4 subtracts 2^130 from the whole value, so f4 is negative
            // exactly when h is still below 2^130 - 5.
            val f4 = g4Masked + (f3 shr 26) - 67108864L
            // An arithmetic shift by 63 gives all ones when f4 is negative, which keeps g, and all
            // zeros otherwise, which takes f, equal to h - p. The choice is made with masks
            // instead of a branch.
            val keepMask = f4 shr 63
            val replaceMask = keepMask.inv()

            // Each output limb combines its two candidates under the masks; only one side
            // survives, because the two masks are bitwise complements.
            val out1 = (g1 and keepMask) or (f1 and 0x3ffffffL and replaceMask)
            val out2 = (g2Masked and keepMask) or (f2 and 0x3ffffffL and replaceMask)
            val out3 = (g3Masked and keepMask) or (f3 and 0x3ffffffL and replaceMask)

            // The limbs are repacked into four 32-bit words, and the matching word of s is added
            // to each. Limb 1 starts at bit 26, so it shifts left 26 into word 0 and right 6 into
            // word 1; the others follow likewise.
            val result0 = readUnsignedIntLE(16, key) +
                (((g0Masked and keepMask) or (f0 and 0x3ffffffL and replaceMask) or (out1 shl 26)) and 0xFFFFFFFFL)
            // The shift by 32 carries the previous word's overflow into this word, so the addition
            // of s runs across all 128 bits.
            val result1 = readUnsignedIntLE(20, key) + (((out1 shr 6) or (out2 shl 20)) and 0xFFFFFFFFL) + (result0 shr 32)
            val result2 = readUnsignedIntLE(24, key) + (((out2 shr 12) or (out3 shl 14)) and 0xFFFFFFFFL) + (result1 shr 32)
            // The mask drops the carry out of the top word, so the tag is (h + s) mod 2^128.
            val result3 = (readUnsignedIntLE(28, key) +
                (((((f4 and replaceMask) or (g4Masked and keepMask)) shl 8) or (out3 shr 18)) and 0xFFFFFFFFL) +
                (result2 shr 32)) and 0xFFFFFFFFL

            val out = ByteArray(16)
            // The words are written little-endian, lowest word first, which gives the 16-byte tag.
            writeUInt32LE(out, 0, result0 and 0xFFFFFFFFL)
            writeUInt32LE(out, 4, result1 and 0xFFFFFFFFL)
            writeUInt32LE(out, 8, result2 and 0xFFFFFFFFL)
            writeUInt32LE(out, 12, result3)
            return out
        }

        // Returns the pixel size of the dimension entry at index, following it through the current
        // theme when the entry is a theme attribute reference. defaultValue is returned when no
        // dimension is found.
        @JvmStatic
        fun getThemedDimensionPixelSize(context: Context, typedArray: TypedArray, index: Int, defaultValue: Int): Int {
            val typedValue = TypedValue()
            // A theme attribute reference is resolved against the current theme.
            if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
                // Type 2 is TypedValue.TYPE_ATTRIBUTE, whose data field holds the referenced
                // attribute id. If getValue returns false there is no entry at index, and control
                // falls through to the direct lookup.
                val themedAttrs = context.theme.obtainStyledAttributes(intArrayOf(typedValue.data))
                val value = themedAttrs.getDimensionPixelSize(0, defaultValue)
                // The styled array is recycled before returning, because TypedArray instances are
                // pooled and must be released after use.
                themedAttrs.recycle()
                return value
            }
            // Plain dimensions and absent entries are read directly; typedArray itself is not
            // recycled here, so the caller keeps ownership of it.
            return typedArray.getDimensionPixelSize(index, defaultValue)
        }

        // Builds a new EntryRecord in the CREATED status from a template, an id and a timestamp.
        // The record id joins template.key, receiver and entryId with underscores, so key "k",
        // receiver "r" and id 7 give "k_r_7". Content and target are rebuilt as new EntryContent
        // and RecordTarget objects from the template's fields.
        @JvmStatic
        fun createPendingEntry(receiver: String, template: EntryTemplate, entryId: Long, timestamp: Long): EntryRecord {
            val content = template.content
            val formattedId = template.key + "_" + receiver + "_" + entryId
            // Tp.g_2 built from 0, Int.MAX_VALUE and 1, together with the random source Rp.d_2.d,
            // goes to We.m_2.G to produce requestCode.
            val range = Tp.g_2(0, Int.MAX_VALUE, 1)
            val random = Rp.d_2.d
            val requestCode = try {
                We.m_2.G(random, range)
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from that call is rethrown as NoSuchElementException
                // carrying the same message, so callers only ever see the latter type.
                throw NoSuchElementException(e.message)
            }

            val contentCopy = EntryContent(
                content.title, content.body, content.category, content.link,
                content.action, content.enabled, content.priority
            )
            val target = template.target
            val recordTarget = RecordTarget(target.name, target.id, target.type)
            // Every record built here starts with the CREATED status value; the 0 placed before
            // template.source is passed as given.
            val status = EntryStatus.CREATED.status
            return EntryRecord(
                formattedId, requestCode, 0, template.source, template.key, template.label,
                contentCopy, recordTarget, entryId, timestamp, status
            )
        }

    }
}

/*
 * Renders one of three composable bodies chosen by mode, and the meaning of target changes with
 * it: a LazyItemScope, a PaddingValues or an AnimatedVisibilityScope. Each branch casts target
 * first, so a mode paired with the wrong target fails with ClassCastException. The single action
 * lambda is handed to each body: it is the click handler of the Sort row, the remembered close
 * handler of the sheet, and both the click and the content of the button. The sheet body builds
 * its layout nodes by hand, opening a column, then box and row nodes inside it, and each node must
 * be closed in order.
 */
package app.gartelin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.InvokeAction
import app.buttons.ButtonContent
import theme.AppColors
import app.composekit.ComposeSupport
import app.composition.KeyHashKit
import app.graphics.BaseColors
import app.graphics.BaseShapes
import app.lambdas.TrackedLambdas
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.layout.SpacerKit
import app.material.TextComponents
import app.material.Widgets
import app.modifier.Alignments
import app.modifier.ModifierKit
import app.node.NodeOps
import app.painting.VectorResources
import com.cysalix.eka.R
import app.scrolling.ScrollModifiers
import app.support.SupportHelpers
import app.textstyle.TextAlignment
import app.typography.AppTypography
import app.uikit.ComposeKit
import com.bumptech.glide.f_2

/**
 * Mode 0: sticky "Sort by" header, mode 1: coverage info sheet, otherwise: a button
 * shown inside an animated visibility block.
 */
class CoverageInfoContent(
    val mode: Int,
    val action: () -> Unit
) : (Any?, Composer, Int) -> Unit {

    /**
     * Dispatches on mode only. The changed argument carries the caller's change bits for target
     * and is used just to decide whether to skip.
     */
    override fun invoke(target: Any?, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // The cast only checks the type, and the scope is not used further in this branch.
                target as LazyItemScope
                // When the change bits allow it and the composer is skipping, the group is left as
                // it was, so the Sort row is not rebuilt.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label comes from the sort_by string resource, the row is never shown
                    // selected, and action runs on click.
                    SupportHelpers.sortOptionRow(
                        ComposeKit.stringResource(composer, R.string.sort_by),
                        false,
                        action,
                        composer,
                        48
                    )
                }
            }

            1 -> {
                // Besides action, padding is the only input of this body, so it alone drives the
                // skip check below.
                val padding = target as PaddingValues
                var dirty = changed
                // When the caller sent no change bits for padding, the composer compares padding
                // with its value from the last composition. dirty then records changed (4) or
                // unchanged (2), so the test below has a real answer.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(padding)) 4 else 2)
                }
                // The whole sheet is skipped only when padding is unchanged and the composer
                // allows skipping. Any change in padding reruns every node below.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In the column modifier, background is applied first and then the scroll
                    // modifier, and the padding from target is chained last, after the scroll.
                    val modifier = Modifier

                    // Scrollable column holding the whole sheet
                    val columnModifier = ScrollModifiers.verticalScroll(
                        modifier.background(BaseColors.background, BaseShapes.background),
                        ScrollModifiers.rememberScrollState(composer),
                        false,
                        14
                    ).padding(padding)
                    // The measure policy, key hash, locals and materialized modifier are all
                    // gathered before the node opens, because the setters below write them into
                    // the node that was just created or reused.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.column, Alignments.column, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierKit.materialize(composer, columnModifier)
                    val nodeConstructor = NodeOps.constructor
                    // The check is done once and reused for the box and row nodes below. If the
                    // applier has another type, invalidApplier is called before each node.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    // Opens the column node that holds every child emitted until the final endNode
                    // of this branch. On first composition nodeConstructor builds a new node, and
                    // later passes reuse the existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    ComposeSupport.set(composer, setMeasurePolicy, columnPolicy)
                    val setLocals = NodeOps.setLocals
                    ComposeSupport.set(composer, setLocals, columnLocals)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on first insert or when it differs from the
                    // remembered value, so an unchanged node keeps its stored hash without extra
                    // work.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashKit.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposeSupport.set(composer, setModifier, columnMaterialized)

                    // 32 dp is the gap above the header, and the same value is reused before the
                    // fundamentals row, after it and at the bottom of the sheet.
                    val largeSpacing = 32.dp
                    SpacerKit.spacer(composer, modifier.padding(top = largeSpacing))

                    // Header box with the info icon and the close icon
                    val headerModifier = modifier.fillMaxWidth(1.0F)
                    // The box policy is built from Alignments.box with false. Each child is placed
                    // by the align call on its own image modifier.
                    val boxPolicy = BoxPolicies.measurePolicy(Alignments.box, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierKit.materialize(composer, headerModifier)
                    if (!hasApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    // Opens the box node as a child of the column. It must be closed by the
                    // endNode after the close icon, before any further column children are
                    // emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.set(composer, setMeasurePolicy, boxPolicy)
                    ComposeSupport.set(composer, setLocals, boxLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        KeyHashKit.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    ComposeSupport.set(composer, setModifier, boxMaterialized)
                    val boxScope = BoxScopeInstance
                    // The info icon fills the box width. The close icon, emitted later in the same
                    // box with its own alignment, is drawn on top of it.
                    ComposeKit.image(
                        VectorResources.vectorResource(R.drawable.ic_insurance_info, composer, 0),
                        "insurance info icon",
                        with(boxScope) { modifier.fillMaxWidth(1.0F).align(Alignments.infoIcon) },
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        56,
                        120
                    )
                    val closePainter = VectorResources.vectorResource(R.drawable.ic_close, composer, 0)
                    val closeAligned = with(boxScope) { modifier.align(Alignments.closeIcon) }
                    val mediumSpacing = 16.dp
                    val closeModifier = closeAligned.padding(end = mediumSpacing)
                    // Puts the remember step in a replace group, so its slot stays apart from the
                    // images around it.
                    composer.startReplaceGroup(-1467357441)
                    val action = this.action
                    val actionChanged = composer.changed(action)
                    var onClose = composer.rememberedValue()
                    // A new InvokeAction over action is built only when action differs from the
                    // last composition or nothing was stored yet. Otherwise the stored instance is
                    // reused, so clickable gets the same handler each time.
                    if (actionChanged || onClose == Composer.Empty) {
                        onClose = InvokeAction(10, action)
                        composer.updateRememberedValue(onClose)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onCloseClick = onClose as () -> Unit
                    composer.endReplaceGroup()
                    ComposeKit.image(
                        closePainter,
                        "Close icon",
                        closeModifier.clickable(onClick = onCloseClick),
                        null,
                        null,
                        0.0F,
                        null,
                        composer,
                        56,
                        120
                    )
                    // Closes the header box, so the children that follow belong to the column
                    // again.
                    composer.endNode()

                    SpacerKit.spacer(composer, modifier.padding(top = mediumSpacing))
                    val titleStyle = AppTypography.title
                    val primaryText = AppColors.primaryText
                    // The title and the intro text after it both fill the width and pass the same
                    // alignment value. The later headings and bodies pass null for alignment and
                    // use horizontal padding instead.
                    TextComponents.text(
                        "Check for comprehensive safety", modifier.fillMaxWidth(1.0F), primaryText,
                        0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                        composer, 54, 0, 65016
                    )
                    val bodyStyle = AppTypography.body
                    val secondaryText = AppColors.secondaryText
                    TextComponents.text(
                        "We assess your health plan by considering its coverage per individual, the range of benefits it offers, and the advantages it provides to you as a member.",
                        modifier.fillMaxWidth(1.0F).padding(horizontal = mediumSpacing), secondaryText,
                        0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 54, 0, 65016
                    )
                    SpacerKit.spacer(composer, modifier.height(24.dp))
                    // There are three calls, one for each level LOW, MEDIUM and HIGH. Each gets
                    // its own icon, description and color pair, is indented 16 dp from the start
                    // and is separated from the next by a 16 dp spacer.
                    f_2.b(
                        modifier.padding(start = mediumSpacing),
                        R.drawable.ic_insurance_low_coverage,
                        "LOW",
                        "Your insurance should cover most of your health expenses, giving you peace of mind and extra support for minor health needs.",
                        AppColors.lowCoverageColor,
                        AppColors.lowCoverageBackground,
                        composer,
                        3462
                    )
                    SpacerKit.spacer(composer, modifier.height(mediumSpacing))
                    f_2.b(
                        modifier.padding(start = mediumSpacing),
                        R.drawable.ic_insurance_medium_coverage,
                        "MEDIUM",
                        "Your insurance helps with health costs, but it might not cover everything in certain situations because of moderate risk.",
                        AppColors.mediumCoverageColor,
                        AppColors.mediumCoverageBackground,
                        composer,
                        3462
                    )
                    SpacerKit.spacer(composer, modifier.height(mediumSpacing))
                    f_2.b(
                        modifier.padding(start = mediumSpacing),
                        R.drawable.ic_insurance_coverage_high,
                        "HIGH",
                        "Your insurance takes care of everyday health expenses, but it might leave gaps for big or unforeseen medical bills.",
                        AppColors.highCoverageColor,
                        AppColors.highCoverageBackground,
                        composer,
                        3462
                    )
                    SpacerKit.spacer(composer, modifier.height(largeSpacing))

                    // Row with the section title between two dividers
                    val rowModifier = modifier.fillMaxWidth(1.0F)
                    val rowAlignment = Alignments.row
                    val rowPolicy = RowPolicies.measurePolicy(Arrangements.row, rowAlignment, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierKit.materialize(composer, rowModifier)
                    if (!hasApplier) {
                        ComposeSupport.invalidApplier()
                    }
                    // Opens the row node that the endNode after the second divider closes. The two
                    // 52 dp dividers frame the label text between them.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.set(composer, setMeasurePolicy, rowPolicy)
                    ComposeSupport.set(composer, setLocals, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashKit.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeSupport.set(composer, setModifier, rowMaterialized)
                    val dividerThickness = 1.dp
                    val dividerColor = AppColors.divider
                    val dividerWidth = 52.dp
                    Widgets.divider(modifier.width(dividerWidth), dividerThickness, dividerColor, composer, 54, 0)
                    TextComponents.text(
                        "UNDERSTAND FUNDAMENTALS", null, secondaryText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.label,
                        composer, 6, 0, 65530
                    )
                    Widgets.divider(modifier.width(dividerWidth), dividerThickness, dividerColor, composer, 54, 0)
                    composer.endNode()

                    // After the row, each of the three topics follows the same pattern: a subtitle
                    // heading, a 4 dp gap, a body text, then 16 dp before the next topic, all
                    // padded 16 dp on both sides.
                    SpacerKit.spacer(composer, modifier.height(largeSpacing))
                    val headingStyle = AppTypography.subtitle
                    TextComponents.text(
                        "Deductible", modifier.padding(horizontal = mediumSpacing), primaryText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                        composer, 54, 0, 65528
                    )
                    val smallSpacing = 4.dp
                    SpacerKit.spacer(composer, modifier.height(smallSpacing))
                    TextComponents.text(
                        "A deductible is the amount of money that the policyholder, must pay out before the insurance coverage kicks in. It's a predefined, fixed amount that helps determine when your insurance benefits start to apply.",
                        modifier.padding(horizontal = mediumSpacing), secondaryText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 54, 0, 65528
                    )
                    SpacerKit.spacer(composer, modifier.height(mediumSpacing))
                    TextComponents.text(
                        "Missing Gaps", modifier.padding(horizontal = mediumSpacing), primaryText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                        composer, 54, 0, 65528
                    )
                    SpacerKit.spacer(composer, modifier.height(smallSpacing))
                    TextComponents.text(
                        "The \"missing gap\" refers to the areas or expenses that are not covered adequately or at all by your primary insurance policy. This gap could exist due to various reasons such as coverage limits, exclusions, or high deductibles.",
                        modifier.padding(horizontal = mediumSpacing), secondaryText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 54, 0, 65528
                    )
                    SpacerKit.spacer(composer, modifier.height(mediumSpacing))
                    TextComponents.text(
                        "Recommended Value", modifier.padding(horizontal = mediumSpacing), primaryText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle,
                        composer, 54, 0, 65528
                    )
                    SpacerKit.spacer(composer, modifier.height(smallSpacing))
                    // This body keeps its line breaks and leading spaces inside the string itself,
                    // so the list layout comes from the text and not from separate items.
                    TextComponents.text(
                        "The recommended value for insurance coverage varies depending on individual circumstances, needs, and the type of insurance.\nHealth Insurance\n   - adequately addresses your potential medical expenses.\n   - Factor in your health condition, potential medical treatments, and the cost of healthcare services in your area.\n   - Review the coverage limits, deductibles, and co-payments to ensure they align with your financial capabilities.",
                        modifier.padding(horizontal = mediumSpacing), secondaryText,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 54, 0, 65528
                    )
                    SpacerKit.spacer(composer, modifier.height(largeSpacing))
                    // Closes the column opened at the top of this branch. Each startReusableNode
                    // here, for the column, box and row, has its matching endNode.
                    composer.endNode()
                }
            }

            else -> {
                // This branch has no skip check, so it runs in full on every invocation. target is
                // cast only to check its type.
                target as AnimatedVisibilityScope
                val modifier = Modifier
                val spacing = 8.dp
                // 8 dp spacers on both sides give the button horizontal room inside its parent.
                SpacerKit.spacer(composer, modifier.width(spacing))
                // As in the sheet, the click handler is remembered in its own replace group and
                // rebuilt only when action changes. Here InvokeAction gets 19 instead of 10.
                composer.startReplaceGroup(2143874058)
                val action = this.action
                val actionChanged = composer.changed(action)
                var onClick = composer.rememberedValue()
                if (actionChanged || onClick == Composer.Empty) {
                    onClick = InvokeAction(19, action)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onButtonClick = onClick as () -> Unit
                composer.endReplaceGroup()
                // The button gets the remembered handler. Its content lambda, built from
                // ButtonContent over the same action, is kept by TrackedLambdas.remember under its
                // own key.
                Widgets.button(
                    onButtonClick,
                    null,
                    false,
                    null,
                    null,
                    TrackedLambdas.remember(1333105653, composer, ButtonContent(24, action)),
                    composer,
                    196608,
                    30
                )
                SpacerKit.spacer(composer, modifier.width(spacing))
            }
        }
    }
}

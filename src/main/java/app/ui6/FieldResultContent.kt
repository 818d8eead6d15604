/*
 * Renders content inside a composition when called with a Composer and changed flags. Kinds 0 to 2
 * draw one padded label. Any other kind lays out a SmartReportField as a row: a column holds its
 * display result and value, and a chevron follows when the field has an ekaId. Each branch first
 * checks whether it can skip, then emits nodes straight through the Composer's start,
 * create-or-reuse, set and end calls, which must stay balanced.
 */
package app.ui6

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compositekey.CompositeKeyHelper
import app.icons.IconComposables
import kotlin.jvm.functions.Function2
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.Divider
import app.layout.RowPolicies
import app.material.TextComposables
import app.node.NodeSetters
import app.recordstheme.RecordsColors
import app.recordstype.RecordsTextStyles
import app.res.ImageResources
import app.resources3.DrawableResources
import app.runtime.ComposeUtils
import app.typography.TextStyles
import app.ui.Alignments
import app.ui.ComposedModifierHelper
import eka.care.records.data.remote.dto.response.SmartReportField

// content is a label String for kinds 0 to 2 and a SmartReportField otherwise.
class FieldResultContent(
  val content: Any,
  val color: Long,
  val kind: Int
) : Function2<Any, Any, Any> {
  /**
   * A content value of the wrong type throws ClassCastException at the cast in the chosen branch.
   */
  override fun invoke(composer: Any, changed: Any): Any {
    when {
        kind == 0 -> {
            composer as Composer
            // Skips only when changed and 0xb equals 2 and the composer allows skipping. Changed 2
            // gives 2 and skips; changed 3 gives 3 and changed 10 gives 10, so both recompose.
            if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            TextComposables.textBlock((content as String), Modifier.padding(8.dp), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelTextStyle, composer, 0b00110000, 0, 65528)
        }
        kind == 1 -> {
            composer as Composer
            if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            TextComposables.textBlock((content as String), Modifier.padding(8.dp), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelTextStyle, composer, 0b00110000, 0, 65528)
        }
        kind == 2 -> {
            composer as Composer
            if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            // Unlike kinds 0 and 1, this branch uses 8dp horizontal and 4dp vertical padding and
            // the micro10Semi style.
            TextComposables.textBlock((content as String), Modifier.padding(8.dp, 4.dp), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.micro10Semi, composer, 0b00110000, 0, 65528)
        }
        else -> {
            composer as Composer
            if (((changed as Number).toInt() and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return Unit
            }
            // Row node holding a column with the result and value texts, then an optional chevron.
            val rowPolicy = RowPolicies.measurePolicy(Arrangements.rowArrangement, Alignments.rowAlignment, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierHelper.materialize(composer, Modifier)
            val nodeFactory = NodeSetters.constructor
            // Node emission needs the expected Applier; otherwise ComposeUtils.invalidApplier is
            // called before any node is started.
            if (composer.applier !is Applier<*>) {
                ComposeUtils.invalidApplier()
            }
            composer.startNode()
            // A new node is created only while inserting. On recomposition the node already at
            // this position is reused, and the setters below update its properties.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUtils.setValue(composer, NodeSetters.setMeasurePolicy, rowPolicy)
            ComposeUtils.setValue(composer, NodeSetters.setLocalMap, rowLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is reconciled only when inserting or when the remembered
            // value differs from the current hash, so an unchanged row does no work here.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                CompositeKeyHelper.reconcileKey(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeUtils.setValue(composer, NodeSetters.setModifier, rowModifier)
            // The column is a child of the row because its node starts before the row's endNode.
            // The same node factory and key setter are reused for it.
            val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0b00110110)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierHelper.materialize(composer, Modifier)
            if (composer.applier !is Applier<*>) {
                ComposeUtils.invalidApplier()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeUtils.setValue(composer, NodeSetters.setMeasurePolicy, columnPolicy)
            ComposeUtils.setValue(composer, NodeSetters.setLocalMap, columnLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                CompositeKeyHelper.reconcileKey(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeUtils.setValue(composer, NodeSetters.setModifier, columnModifier)
            val field = content as SmartReportField
            val displayResult = field.displayResult
            // The fixed group key brackets the optional result text, so the slot table stays
            // aligned whether displayResult is present or null between recompositions.
            composer.startReplaceableGroup(1677415178)
            if (displayResult != null) {
                TextComposables.textBlock(displayResult, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, RecordsTextStyles.labelSmall14, composer, 0, 0, 65530)
                Divider.divider(composer, Modifier.height(4.dp))
            }
            composer.endReplaceableGroup()
            val value = field.value
            val valueColor = RecordsColors.valueColor
            // A null value is shown as an empty string rather than skipped.
            TextComposables.textBlock(if (value == null) "" else value, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, RecordsTextStyles.heading24, composer, 0, 0, 65530)
            // Closes the column; the chevron emitted after this point belongs to the row, beside
            // the column.
            composer.endNode()
            composer.startReplaceableGroup(-1889340728)
            // The 16dp-wide spacer and the chevron appear only when ekaId is non-null, inside
            // their own keyed group. The icon uses the same valueColor as the value text.
            if (field.ekaId != null) {
                Divider.divider(composer, Modifier.width(16.dp))
                val iconModifier = Modifier.size(16.dp)
                IconComposables.icon(ImageResources.painter(DrawableResources.ic_chevron_right_regular, composer, 0), null, iconModifier, valueColor, composer, 440, 0)
            }
            composer.endReplaceableGroup()
            // Closes the row node, matching the first startNode; it must come after the column's
            // endNode.
            composer.endNode()
        }
    }
    return Unit
  }
}

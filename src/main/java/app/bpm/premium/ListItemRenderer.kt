/*
 * Renders one lazy-list cell chosen by mode: mode 0 shows values[index] as whole-number text, and
 * any other mode shows it as an image in a layout node, adding a gap after the last item. Both may
 * skip the cell when the scope and index are unchanged. values is read at the item index, while
 * items only sets widths and the last index.
 */
package app.bpm.premium

import androidx.compose.foundation.lazy.LazyItemScope
import app.ads.CommonUtils
import app.health.support.ScreenHelpers
import app.lambdas.Button2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.ComposeUtils
import textlayout.TextUnitHolder
import media.TextComposables
import androidx.compose.ui.Alignment
import modifiers.ComposedModifierHelper
import modifiers.ModifierCompanion
import androidx.compose.foundation.layout.Arrangement
import layout.Divider
import layout.RowLayout
import shapes.Dimens
import nodes.ComposeNodeHolder
import collections.ListUtils
import kotlin.jvm.functions.Function4

class ListItemRenderer(
    val mode: Int,
    val values: List<*>,
    val items: List<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?, o4: Any?): Any? {
        return when (mode) {
            // The scope sets 4 or 2 (changed or not) and the index sets 32 or 16, each only when
            // the caller left that slot at zero.
            0 -> { val a_ = o1 as LazyItemScope; val intValue = (o2 as Number).toInt(); val o_ = o3 as Composer; val intValue1 = (o4 as Number).toInt(); var i = if (intValue1 and 6 == 0) (if ((o_ as ComposerImpl).changed(a_)) 4 else 2) or intValue1 else intValue1
                if (intValue1 and 0x30 == 0) {
                i = i or (if ((o_ as ComposerImpl).changed(intValue)) 32 else 16)
            }
                // Skip when neither the scope nor the index changed.
                if (i and 0x93 == 146) {
                val s_ = o_ as ComposerImpl
                if (s_.isSkipping()) { s_.skipToGroupEnd(); return Unit }
                }
            // A non-Float entry throws ClassCastException; a null entry reaches the text as the
            // string "null", since toString runs on the null Int.
            val f2 = values[intValue] as Float?
            val s_ = o_ as ComposerImpl
            s_.startReplaceGroup(2034521457)
            // The width share is 1 / (items.size + 1) minus 0.15: three items give 0.25 - 0.15 =
            // 0.10, and six or more items make it negative.
            val r_ = a_.d(ModifierCompanion.empty, 1.0f / (items.size + 1) - 0.15f)
            Button2.text(f2?.toInt().toString(), r_, 0L, 0L, null, null, null, 0L, null, TextUnitHolder(3), 0L, 0, false, 0, 0, null, null, s_, 0, 0, 130556)
            s_.endGroup(false)
            Unit }
            else -> { val a_ = o1 as LazyItemScope; val intValue = (o2 as Number).toInt(); val o_ = o3 as Composer; val intValue1 = (o4 as Number).toInt(); var i = if (intValue1 and 6 == 0) intValue1 or (if ((o_ as ComposerImpl).changed(a_)) 4 else 2) else intValue1
                if (intValue1 and 0x30 == 0) {
                i = i or (if ((o_ as ComposerImpl).changed(intValue)) 32 else 16)
            }
                if (i and 0x93 == 146) {
                val s_ = o_ as ComposerImpl
                if (s_.isSkipping()) { s_.skipToGroupEnd(); return Unit }
                }
            // Any mode but 0 expects String entries, used as the image source.
            val s = values[intValue] as String
            val s_ = o_ as ComposerImpl
            s_.startReplaceGroup(-2018236127)
            val b = ModifierCompanion.empty
            val f2 = 16f
            val r_ = androidx.compose.foundation.layout.a_2.p(b, f2, 0.0f, 0.0f, 0.0f, 14)
            val x_ = RowLayout.measurePolicy(Arrangement.top, Alignment.centerHorizontally, o_, 54)
            val i1 = s_.compoundKeyHash; val p0_ = s_.currentLocalMap(); val r_1 = ComposedModifierHelper.materialize(s_, r_); val b1 = ComposeNodeHolder.nodeFactory
            // Opens a layout node that endGroup(true) closes below. It is created when inserting
            // and reused otherwise, then given its measure policy, local map, key hash and
            // modifier, in that order. The key hash is set only when inserting or when the
            // remembered hash differs.
            if (s_.applier is Applier) { s_.startReusableNode(); if (s_.inserting) { s_.createNode(b1); } else { s_.useNode(); }; ComposeUtils.setNodeValue(s_, ComposeNodeHolder.setMeasurePolicy, x_); ComposeUtils.setNodeValue(s_, ComposeNodeHolder.setLocalMap, p0_); val j1 = ComposeNodeHolder.setKeyHash; if (s_.inserting || s_.rememberedValue() != i1) { CommonUtils.configure(i1, s_, i1, j1); }; ComposeUtils.setNodeValue(s_, ComposeNodeHolder.setModifier, r_1); TextComposables.image(s, "img", ScreenHelpers.withShape(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.u(b, 188f), 131f), Dimens.roundedCorner(f2)), null, null, null, null, 0.0f, null, 0, s_, 48, 1016)
            Divider.render(s_, androidx.compose.foundation.layout.d_2.g(b, 10f))
            // endGroup(true) closes the layout node before a separate group for the last-item
            // spacer opens.
            s_.endGroup(true); s_.startReplaceGroup(1320390010)
            // Extra trailing space after the last item.
            if (intValue == ListUtils.lastIndex(items)) { Divider.render(s_, androidx.compose.foundation.layout.d_2.u(b, f2)) }
            s_.endGroup(false)
            s_.endGroup(false)
            } else { ComposeUtils.invalidApplier(); throw NullPointerException() }
            Unit }
        }
    }
}

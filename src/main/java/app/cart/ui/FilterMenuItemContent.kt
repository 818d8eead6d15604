/*
 * Composes one filter menu item as a single layout node that holds an optional icon and the
 * filter's title. It follows the Compose node steps in order. A reusable node is started, then
 * created when inserting or reused otherwise. It is given its measure policy, composition locals,
 * key hash and modifier, then filled with children before endNode closes it.
 */
package app.cart.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.cysalix.eka.engagement.hxng.data.remote.dto.response.SlotsDto
import app.theme.ColorPalette
import app.typography.TextStyles

class FilterMenuItemContent(val filter: SlotsDto.Data.DateDetails.Filter) :
    (Any?, Composer, Int) -> Unit {

    override fun invoke(
        p1: Any?,
        composer: Composer,
        changed: Int
    ) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Layout node holding the optional icon and the title
            val measurePolicy = h0.v0_2.b(h0.o_2.a, R0.b_2.m, composer, 0)
            val keyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = R0.a_2.d(composer, modifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                F0.e_2.O()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While inserting, a new node is built from ComposeUiNode.Constructor; on
            // recomposition the existing node is taken up instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            F0.e_2.c0(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
            F0.e_2.c0(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is remembered. It is applied to the node only when inserting
            // or when it differs from the stored value, so an unchanged recomposition skips that
            // update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            F0.e_2.c0(composer, ComposeUiNode.SetModifier, materialized)
            val icon = filter.icon
            // The icon branch sits in its own replaceable group, so the groups after it keep their
            // position whether or not the filter has an icon.
            composer.startReplaceableGroup(824022980)
            if (icon != null) {
                N7.r_2.a(
                    icon,
                    "Filter Option",
                    androidx.compose.foundation.layout.d_2.q(modifier, 24f),
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    0,
                    composer,
                    432,
                    1016
                )
                h0.f_2.b(composer, androidx.compose.foundation.layout.d_2.u(modifier, 8f))
            }
            composer.endReplaceableGroup()
            // A null title is shown as an empty string, in the filter text color and the caption
            // style.
            val string = filter.title
            D0.C8.b(
                string ?: "", null, ColorPalette.filterText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, TextStyles.captionRegular16, composer, 0, 0, 65530
            )
            composer.endNode()
        }
    }
}

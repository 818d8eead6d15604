package app.zallatro

import android.content.Context
import androidx.compose.foundation.lazy.a_2
import app.cart.ui.SemanticsSetter
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ActionCard

class ActionCardItems(
    val actionCards: List<ActionCard>,
    val context: Context,
    val onClick: (CTA, Int) -> Unit,
    val kind: Int,
) : (a_2, Int, F0.o_2, Int) -> Unit {
    override fun invoke(items: a_2, index: Int, composer: F0.o_2, changed: Int) {
        // Bits 1–2 (mask 6) are derived from items only when the caller left them zero. A true
        // result sets 4, otherwise 2.
        var flags = if ((changed and 6) == 0) {
            (if ((composer as F0.s_2).g(items)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4–5 (mask 0x30) come from index the same way, as 32 or 16.
        if ((changed and 0x30) == 0) {
            flags = flags or (if ((composer as F0.s_2).e(index)) 32 else 16)
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((flags and 0x93) == 146 && (composer as F0.s_2).F()) {
            composer.U()
        } else {
            val actionCard = actionCards[index]
            // Keeps bits 1–6 and drops bit 0 and everything above bit 6. For example, 0x92 becomes
            // 0x12.
            val cardFlags = (flags and 0xe) or (flags and 0x70)
            val composerImpl = composer as F0.s_2
            composerImpl.a0(if (kind == 0) -827399457 else -1451826835)
            composerImpl.b0(-270267587)
            val modifier = R0.o_2.b
            composerImpl.b0(-3687241)
            // Each of these three slots is rebuilt only when it reads back as F0.n_2.a. Otherwise
            // the earlier instance is reused across passes.
            var rememberedMeasurer = composerImpl.P()
            val empty = F0.n_2.a
            if (rememberedMeasurer == empty) {
                rememberedMeasurer = T1.v_2()
                composerImpl.k0(rememberedMeasurer)
            }
            composerImpl.r(false)
            val measurer = rememberedMeasurer as T1.v_2
            composerImpl.b0(-3687241)
            var rememberedScope = composerImpl.P()
            if (rememberedScope == empty) {
                rememberedScope = T1.o_2()
                composerImpl.k0(rememberedScope)
            }
            composerImpl.r(false)
            val constraintScope = rememberedScope as T1.o_2
            composerImpl.b0(-3687241)
            var remeasureState = composerImpl.P()
            if (remeasureState == empty) {
                remeasureState = F0.e_2.T(false, F0.Y_2.i)
                composerImpl.k0(remeasureState)
            }
            composerImpl.r(false)
            val result = f7.c_2.U(constraintScope, remeasureState as F0.d0_2, measurer, composerImpl)
            val measurePolicy = result.d as o1.O_2
            val onHelpersChanged = result.e as () -> Unit
            // The number given to SemanticsSetter follows kind: 1 for kind 0, 2 for any other
            // kind.
            val semanticsModifier = x1.m_2.b(modifier, false, SemanticsSetter(measurer, if (kind == 0) 1 else 2))
            o1.h0_2.a(
                semanticsModifier,
                N0.b_2.b(
                    -819894182,
                    composerImpl,
                    ActionCardSubheading(
                        constraintScope,
                        onHelpersChanged,
                        actionCard,
                        cardFlags,
                        context,
                        onClick,
                        index,
                        if (kind == 0) 0 else 1,
                    ),
                ),
                measurePolicy,
                composerImpl,
                48,
                0,
            )
            // These pair with the a0 and first b0 above. Each later b0 already has its own
            // r(false), so keep the counts matched.
            composerImpl.r(false)
            composerImpl.r(false)
        }
    }
}

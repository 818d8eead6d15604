package app.zallatro

import android.content.Context
import app.ui.compose.ActionCardItem
import app.util.AppUtils
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ActionCard

class ActionCardSubheading(
    val constraintScope: T1.o_2,
    val onHelpersChanged: () -> Unit,
    val card: ActionCard,
    val changed: Int,
    val context: Context,
    val onClick: (CTA, Int) -> Unit,
    val index: Int,
    val kind: Int,
) : (F0.o_2, Int) -> Unit {
    override fun invoke(composer: F0.o_2, flags: Int) {
        // Skipping needs bit 1 set and bits 0 and 3 clear, so flags & 0xb must equal 2.
        if (((flags and 0xb) xor 2) == 0 && (composer as F0.s_2).F()) {
            composer.U()
        } else {
            // Recorded before building children. If constraintScope.b differs afterwards,
            // onHelpersChanged runs.
            val helpersHashCode = constraintScope.b
            constraintScope.d()
            val composerImpl = composer as F0.s_2
            composerImpl.a0(if (kind == 0) 715349113 else -1226650745)
            val refs = constraintScope.c().e as T1.o_2
            // Two references are taken: the first places the card, the second the text row.
            val startingReference = refs.b()
            val endingReference = refs.b()
            val modifier = R0.o_2.b
            val constrainScope = if (kind == 0) {
                ConstraintSetLambda.START
            } else {
                ConstraintSetLambda.END
            }
            val cardModifier = T1.o_2.a(modifier, startingReference, constrainScope)
            ActionCardItem(
                cardModifier,
                card,
                ZallaTroAction(context, card, onClick, index, if (kind == 0) 0 else 1),
                composerImpl,
                (ActionCard.`$stable` shl 3) or ((changed shr 3) and 0x70),
            )
            composerImpl.a0(if (kind == 0) 300192971 else -1147925627)
            val referenceChanged = composerImpl.g(startingReference)
            var lambda = composerImpl.P()
            // The constrain block is rebuilt when startingReference changes or the slot is still
            // F0.n_2.a.
            if (referenceChanged || lambda == F0.n_2.a) {
                lambda = app.cart.ui.ConstraintSetLambda(startingReference, if (kind == 0) 1 else 2)
                composerImpl.k0(lambda)
            }
            val constrainBlock = lambda as (T1.f_2) -> Unit
            composerImpl.r(false)
            val constrainAs = T1.o_2.a(modifier, endingReference, constrainBlock)
            if (kind == 0) {
                // A null subheading or text yields an empty string, so the row still renders.
                val earnText = card.subheading?.earnType?.earnText ?: ""
                AppUtils.EarnTypeRow(0, composerImpl, constrainAs, earnText)
            } else {
                val useText = card.subheading?.useType?.useText ?: ""
                AppUtils.UseTypeRow(0, composerImpl, constrainAs, useText)
            }
            composerImpl.r(false)
            if (constraintScope.b != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}

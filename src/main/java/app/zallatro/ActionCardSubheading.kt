/*
 * Fills a ConstraintLayout scope with two children. An ActionCardItem is placed at the first
 * created ref, and its clicks go through ZallaTroAction. An earn row (kind 0) or use row (other
 * kinds) is placed at the second ref, using a constrain block remembered against the first ref.
 * The scope's helpers hash code is saved before reset and compared afterwards, so onHelpersChanged
 * runs only when rebuilding changed the helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.zallatro

import android.content.Context
import app.ui.compose.ActionCardItem
import app.util.AppUtils
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.user.model.response.ActionCard
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ActionCardSubheading(
    val constraintScope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val card: ActionCard,
    val changed: Int,
    val context: Context,
    val onClick: (CTA, Int) -> Unit,
    val index: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips only when flags and 0xb equals 2. ActionCardItems passes 0, giving 0 xor 2 = 2, so
        // that call always recomposes.
        if (((flags and 0xb) xor 2) == 0 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val helpersHashCode = constraintScope.helpersHashCode
            // Resetting before createRefs makes each recomposition hand out refs from the start
            // again rather than adding to the previous set.
            constraintScope.reset()
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(if (kind == 0) 715349113 else -1226650745)
            val refs = constraintScope.createRefs()
            val startingReference = refs.component1()
            val endingReference = refs.component2()
            val modifier = Modifier
            // The app.zallatro START and END blocks add no constraints, so the card ref is
            // positioned only by the layout's defaults.
            val constrainScope = if (kind == 0) {
                ConstraintSetLambda.START
            } else {
                ConstraintSetLambda.END
            }
            val cardModifier = with(constraintScope) { modifier.constrainAs(startingReference, constrainScope) }
            (@Composable { ActionCardItem(
                cardModifier,
                card,
                ZallaTroAction(context, card, onClick, index, if (kind == 0) 0 else 1) as (ActionCard?) -> Unit,
            ) } as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.startReplaceableGroup(if (kind == 0) 300192971 else -1147925627)
            val referenceChanged = composerImpl.changed(startingReference)
            var lambda = composerImpl.rememberedValue()
            // The block is rebuilt only when the first ref changes or nothing has been remembered
            // yet (Composer.Empty).
            if (referenceChanged || lambda == Composer.Empty) {
                lambda = app.cart.ui.ConstraintSetLambda(startingReference, if (kind == 0) 1 else 2)
                composerImpl.updateRememberedValue(lambda)
            }
            val constrainBlock = lambda as (ConstrainScope) -> Unit
            composerImpl.endReplaceableGroup()
            val constrainAs = with(constraintScope) { modifier.constrainAs(endingReference, constrainBlock) }
            if (kind == 0) {
                // A null subheading, type or text yields an empty string.
                val earnText = card.subheading?.earnType?.earnText ?: ""
                AppUtils.EarnTypeRow(0, composerImpl, constrainAs, earnText)
            } else {
                val useText = card.subheading?.useType?.useText ?: ""
                AppUtils.UseTypeRow(0, composerImpl, constrainAs, useText)
            }
            composerImpl.endReplaceableGroup()
            if (constraintScope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}

/*
 * Composes a promotion panel: a background-filled layout node holding a Lottie animation, a
 * headline and a row of two CTA buttons. The composition state supplies the animation and
 * nonPassUser supplies the button CTAs. Each button's clicks go to a CtaClickHandler, which sends
 * trial CTAs to onBuyPass and all others to handleCtaClick with the context.
 */
package app.bpm.premium

import android.content.Context
import app.ads.CommonUtils
import app.lambdas.Button2
import app.sdk.UiHelpers
import app.typography.TextStyles
import app.ui.button.LayoutOrientation
import com.cysalix.bpm.model.NonPassUser
import com.cysalix.eka.base.model.EkaButtonModel
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.ComposeUtils
import textlayout.TextUnitHolder
import scaling.IconsHolder
import nodes.ComposeNodeHolder
import androidx.compose.ui.Alignment
import modifiers.ComposedModifierHelper
import modifiers.ModifierCompanion
import androidx.compose.foundation.layout.Arrangement
import layout.RowLayout
import theme.AppColors
import app.theme.ColorPalette
import textstyles.TextStyleHolder
import anim.AnimationComposition
import animstate.CompositionResult
import kotlin.jvm.functions.Function2
import functions.ValueCallback

class NonPassPaywall(
    val nonPassUser: NonPassUser?,
    val uiState: CompositionResult,
    val onBuyPass: ValueCallback,
    val context: Context,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o2: Any?, o3: Any?): Any? {
        val o_ = o2 as Composer
        // Composes unless the flag bits under mask 0xb equal 2 and the composer is skipping. For
        // example, flags 2 while skipping jump to the group end, and flags 3 always compose.
        if ((o3 as Number).toInt() and 0xb != 2 || !(o_ as ComposerImpl).isSkipping()) {
            val b = ModifierCompanion.empty
            val r_ = androidx.compose.foundation.a_2.b(b, ColorPalette.backgroundColor, AppColors.rectangleShape)
            val x_ = RowLayout.measurePolicy(Arrangement.top, Alignment.start, o_, 0)
            val s_1 = o_ as ComposerImpl
            val i1 = s_1.compoundKeyHash; val p0_ = s_1.currentLocalMap(); val r_1 = ComposedModifierHelper.materialize(o_, r_); val b1 = ComposeNodeHolder.nodeFactory
            // The applier check comes before startReusableNode, so a wrong applier throws without
            // opening the node.
            if (s_1.applier !is Applier) { ComposeUtils.invalidApplier(); throw NullPointerException() }
            s_1.startReusableNode()
            if (s_1.inserting) { s_1.createNode(b1) }
            else { s_1.useNode() }
            ComposeUtils.setNodeValue(o_, ComposeNodeHolder.setMeasurePolicy, x_)
            ComposeUtils.setNodeValue(o_, ComposeNodeHolder.setLocalMap, p0_)
            val j1 = ComposeNodeHolder.setKeyHash
            // The key hash is written only when inserting or when the remembered value differs
            // from the current compoundKeyHash.
            if (s_1.inserting || s_1.rememberedValue() != i1) { CommonUtils.configure(i1, s_1, i1, j1) }
            ComposeUtils.setNodeValue(o_, ComposeNodeHolder.setModifier, r_1)
            val r_2 = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(b, 1.0f), 250f), 1.0f)
            // A null uiState.value makes this cast throw.
            UiHelpers.LottieAnimationState(uiState.value as AnimationComposition, r_2, false, false, 0.0f, Int.MAX_VALUE, false, false, false, null, false, false, null, IconsHolder.contentScale, false, null, o_, 1572920, 196608, 229308)
            val r_3 = androidx.compose.foundation.layout.a_2.l(b, 16f)
            val u: TextStyleHolder = TextStyles.body18
            Button2.text("Do advanced tracking of your heart with Cardio Plus", r_3, ColorPalette.textColor, 0L, null, null, null, 0L, null, TextUnitHolder(3), 0L, 0, false, 0, 0, null, u, o_, 54, 0, 65016)
            // rightCta becomes the secondary button and leftCta the primary; a null nonPassUser
            // leaves both CTAs null.
            val ekaButton = EkaButtonModel(cta = nonPassUser?.rightCta, style = EkaButtonModel.EkaButtonStyle("secondary"))
            val ekaButton2 = EkaButtonModel(cta = nonPassUser?.leftCta, style = EkaButtonModel.EkaButtonStyle("primary"))
            // The secondary button is passed before the primary, each with its own
            // CtaClickHandler; handler modes 0 and 1 behave the same.
            app.health.support.ComposeUtils.ActionButtonRow(null, ekaButton, ekaButton2, CtaClickHandler(0, onBuyPass, context), CtaClickHandler(1, onBuyPass, context), false, LayoutOrientation.HORIZONTAL, o_, 1573440, 33)
            // Closes the node started by startReusableNode.
            s_1.endGroup(true)
        } else { o_.skipToGroupEnd() }
        return Unit
    }
}

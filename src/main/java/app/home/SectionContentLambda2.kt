/*
 * Provides seven fixed pieces of Compose UI chosen by kind and exposed as the companion constants.
 * Compose invokes each with a composer and change bits. Kinds 0, 2 and 3 emit a single text, and
 * kinds 5 and 6 emit a 28-size image. Kinds 1 and 4 build a Box or Row layout node step by step
 * and then emit children into it. Each branch either skips its group or emits its content, then
 * returns Unit.
 */
package app.home

import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.composition.KeyHashUpdater
import theme.AppColors
import app.graphics.BlendColorFilter
import app.graphics.Color2
import app.graphics.ColorFilterCompanion
import app.lambdas.Button2
import androidx.compose.foundation.layout.Arrangement
import app.layout.BoxLayout
import app.layout.Divider
import app.layout.RowLayout
import app.material.AbhaOnboardingFragment
import app.material.PendingConsentsFragment
import app.node.UiNodeCompanion
import androidx.compose.runtime.Applier
import app.runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.theme.ColorPalette
import app.typography.TextStyles
import androidx.compose.ui.Alignment
import app.ui.ComposedModifiers
import app.ui.ModifierCompanion
import app.ui.compose2.ComposeScreenUtils
import app.util.AppHelpers
import com.cysalix.eka.R

class SectionContentLambda2(val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, sym: Int) {
        val p1 = sym
        val a = Unit
        // Each branch skips its content when nothing changed and the composer is skipping.
        when (kind) {
            0 -> {
                // Worked example: sym 2 gives 2 and 0b1011 = 2, so the text is skipped only while
                // the composer is skipping. With sym 3 the result is 3, so the text is always
                // emitted.
                if ((p1 and 0b1011) != 0b0010 || !(c as ComposerImpl).skipping) {
                    // The search label uses Color2.gray and passes null for the style, unlike the
                    // themed texts in kinds 1 and 4.
                    Button2.text("Search", null, Color2.gray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 390, 0, 131066)
                } else (c as ComposerImpl).skipToGroupEnd()
                return a
            }
            1 -> {
                if ((p1 and 0b1011) != 0b0010 || !(c as ComposerImpl).skipping) {
                    val modifier = PaddingKt.padding(ModifierCompanion.instance, 12f)
                    // Children of the Box are aligned to its top-start corner, inside the 12
                    // padding set above.
                    val policy = BoxLayout.measurePolicy(Alignment.topStart, false)
                    // Box: create or reuse the layout node, then set its policy, locals, key hash and modifier.
                    val composer = c as ComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(c, modifier)
                    val factory = UiNodeCompanion.nodeFactory
                    // If the composer's applier is not an Applier, invalidApplier runs and the
                    // branch throws before any node is started.
                    if (composer.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    // This call opens the node, and createNode or useNode then binds it. The
                    // update calls set its properties, the text becomes its child, and end(true)
                    // closes it, so these calls must stay in this order.
                    composer.startReusableNode()
                    // A new node is built from the factory only while inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(c, UiNodeCompanion.setMeasurePolicy, policy)
                    ComposeRuntime.update(c, UiNodeCompanion.setCompositionLocalMap, locals)
                    val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current compoundKeyHash, so an unchanged node skips this
                    // update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(c, UiNodeCompanion.setModifier, materialized)
                    // This message text is the Box's only child.
                    Button2.text("To select favorites, you need to purchase an Aluna Pass.", null, ColorPalette.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, c, 6, 0, 65530)
                    composer.end(true)
                } else (c as ComposerImpl).skipToGroupEnd()
                return a
            }
            2 -> {
                if ((p1 and 0b1011) != 0b0010 || !(c as ComposerImpl).skipping) {
                    Button2.text(ComposeScreenUtils.stringResource(c, R.string.health_records_request_hint), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                } else (c as ComposerImpl).skipToGroupEnd()
                return a
            }
            3 -> {
                if ((p1 and 0b1011) != 0b0010 || !(c as ComposerImpl).skipping) {
                    // Kinds 2 and 3 differ only in the string resource they show.
                    Button2.text(ComposeScreenUtils.stringResource(c, R.string.health_records_no_data), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070)
                } else (c as ComposerImpl).skipToGroupEnd()
                return a
            }
            4 -> {
                if ((p1 and 0b1011) != 0b0010 || !(c as ComposerImpl).skipping) {
                    val modifier = PaddingKt.padding(ModifierCompanion.instance, 16f)
                    // Row children are laid out from the start and centred vertically, inside the
                    // 16 padding set above.
                    val policy = RowLayout.measurePolicy(Arrangement.start, Alignment.centerVertically, c, 48)
                    // Row: create or reuse the layout node, then set its policy, locals, key hash and modifier.
                    val composer = c as ComposerImpl
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(c, modifier)
                    val factory = UiNodeCompanion.nodeFactory
                    if (composer.applier !is Applier<*>) {
                        ComposeRuntime.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.update(c, UiNodeCompanion.setMeasurePolicy, policy)
                    ComposeRuntime.update(c, UiNodeCompanion.setCompositionLocalMap, locals)
                    val setKeyHash = UiNodeCompanion.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeRuntime.update(c, UiNodeCompanion.setModifier, materialized)
                    val m = SizeKt.size(ModifierCompanion.instance, 24f)
                    // Row children in order: the 24 shield image, a 4 gap, the weighted
                    // "Insurance" label, the "At risk" caption, a 2 gap and the 12 chevron.
                    ComposeScreenUtils.image(AppHelpers.painterResource(R.drawable.shield, c, 0), "", m, null, null, 0.0F, null, c, 440, 120)
                    Divider.spacer(c, SizeKt.width(ModifierCompanion.instance, 4f))
                    // weight check kept from the inlined weight modifier
                    if (!(1.0F > 0.0)) {
                        throw IllegalArgumentException("invalid weight ${1.0F}; must be greater than zero")
                    }
                    // Weight 1 with fill true gives the "Insurance" label all the width the
                    // fixed-size children leave, which pushes the "At risk" caption and the
                    // chevron to the row's end.
                    val w = LayoutWeightElement(1.0F.coerceAtMost(Float.MAX_VALUE), true)
                    PendingConsentsFragment.text("Insurance", w, ColorPalette.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, c, 6, 0, 65528)
                    PendingConsentsFragment.text("At risk", null, ColorPalette.riskText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, c, 6, 0, 65530)
                    Divider.spacer(c, SizeKt.width(ModifierCompanion.instance, 2f))
                    val m2 = SizeKt.size(ModifierCompanion.instance, 12f)
                    AbhaOnboardingFragment.icon(AppHelpers.painterResource(R.drawable.chevron_right, c, 0), "", m2, ColorPalette.chevronTint, c, 440, 0)
                    // end(true) closes the Row node opened above and must come after its last
                    // child.
                    composer.end(true)
                } else (c as ComposerImpl).skipToGroupEnd()
                return a
            }
            5 -> {
                if ((p1 and 0b1011) != 0b0010 || !(c as ComposerImpl).skipping) {
                    val m = SizeKt.size(ModifierCompanion.instance, 28f)
                    // This arrow is the same 28 size as the tinted back icon in the last kind.
                    ComposeScreenUtils.image(AppHelpers.painterResource(R.drawable.svg_arrow_right, c, 0), "", m, null, null, 0.0F, null, c, 440, 120)
                } else (c as ComposerImpl).skipToGroupEnd()
                return a
            }
            else -> {
                if ((p1 and 0b1011) != 0b0010 || !(c as ComposerImpl).skipping) {
                    val m = SizeKt.size(ModifierCompanion.instance, 28f)
                    val cf: ColorFilter
                    // The platform filter depends on API level. Level 29 and above gets a
                    // blend-mode filter, and older versions get a PorterDuffColorFilter built from
                    // the tint's ARGB value and the mode mapped from the same code 5.
                    if (Build.VERSION.SDK_INT >= 29) cf = ColorFilterCompanion.instance.blendModeColorFilter(ColorPalette.iconTint, 5)
                    else {
                        var porter = AppColors.toArgb(ColorPalette.iconTint)
                        cf = PorterDuffColorFilter(porter, AppColors.toPorterDuffMode(5))
                    }
                    // BlendColorFilter carries the tint, the mode code and the platform filter
                    // built above, so the same tint applies on either path.
                    ComposeScreenUtils.image(AppHelpers.painterResource(R.drawable.back_icon_svg, c, 0), "", m, null, null, 0.0F, BlendColorFilter(ColorPalette.iconTint, 5, cf), c, 440, 56)
                } else (c as ComposerImpl).skipToGroupEnd()
                return a
            }
        }
    }
    /**
     * Each constant holds one shared instance for kinds 0 to 6. ICON_TINTED's 6 reaches the else
     * branch, as would any kind outside 0 to 5.
     */
    companion object {
        @JvmField
        val SEARCH_BAR: Function2<Composer, Int, Unit> = SectionContentLambda2(0)
        @JvmField
        val PASS_PROMPT: Function2<Composer, Int, Unit> = SectionContentLambda2(1)
        @JvmField
        val TITLE_PRIMARY: Function2<Composer, Int, Unit> = SectionContentLambda2(2)
        @JvmField
        val TITLE_SECONDARY: Function2<Composer, Int, Unit> = SectionContentLambda2(3)
        @JvmField
        val INSURANCE_SECTION: Function2<Composer, Int, Unit> = SectionContentLambda2(4)
        @JvmField
        val ICON_ONLY: Function2<Composer, Int, Unit> = SectionContentLambda2(5)
        @JvmField
        val ICON_TINTED: Function2<Composer, Int, Unit> = SectionContentLambda2(6)
    }
}

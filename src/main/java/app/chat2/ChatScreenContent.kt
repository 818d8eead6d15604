/*
 * Provides three composable bodies, chosen by `kind` and shared as companion singletons. Kind 0
 * shows an "All Chats" text in the theme's `bodyMedium` style. Kind 1 emits a row node holding an
 * accent-tinted edit icon, a spacer and an accent "New" label. Any other kind delegates to
 * `CommonContent.show`. Every branch first checks the `changed` mask and skips its content when
 * nothing changed and the composer allows skipping.
 */
package app.chat2

import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import common.CommonContent
import graphics.GraphicsConversions
import graphics.TintFilter
import graphics.TintFilterFactory
import helpers.CompositionHelpers
import image.Images
import layout.Arrangements
import layout.RowPolicies
import layout.Spacers
import material.Texts
import material.TypeScale
import material.TypographyLocal
import node.UiNodeSetters
import painting.PainterResources
import com.cysalix.eka.R.drawable as Drawables
import runtime.CompositionHandle
import runtime.CompositionHandleImpl
import runtime.NodeApplier
import runtime.RuntimeHelpers
import theme.AppColors
import typography.AppTextStyles
import app.ui.widget.Alignments
import app.ui.widget.EmptyModifier
import app.ui.widget.ModifierMaterializer

/**
 * Only kinds 0 and 1 have their own branches; every other value shares the `else` branch.
 */
public class ChatScreenContent(public val kind: Int) : (CompositionHandle, Int) -> Unit {

    /**
     * Callers reuse these instances rather than constructing a new one per kind.
     */
    companion object {
        val allChatsTitle = ChatScreenContent(0)
        val newChatButton = ChatScreenContent(1)
        val sharedContent = ChatScreenContent(2)
    }

    public override fun invoke(composer: CompositionHandle, changed: Int) {
        when (this.kind) {
            0 -> {
                // Content is skipped only when `changed and 0xb` equals 2 and the composer is
                // skipping. For example, `changed` = 2 can skip, while 3 gives 3 and always
                // recomposes.
                if ((changed and 0xb) == 2 && (composer as CompositionHandleImpl).isSkipping()) {
                    (composer as CompositionHandleImpl).skipRemaining()
                } else {
                    // The typography is read from the composition local, so the title follows the
                    // current theme's `bodyMedium`.
                    val typographyKey = TypographyLocal.key
                    Texts.text(
                        "All Chats",
                        null, 0L, 0L,
                        null, null, null, 0L,
                        null, null, 0L, 0, false,
                        0, 0, null,
                        ((composer as CompositionHandleImpl).consume(typographyKey) as TypeScale).bodyMedium,
                        composer, 6, 0, 65534,
                    )
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && (composer as CompositionHandleImpl).isSkipping()) {
                    (composer as CompositionHandleImpl).skipRemaining()
                } else {
                    val modifier = EmptyModifier
                    val spacing = 16f
                    val rowModifier = a_2.n(modifier, spacing, 0.0f, 2)
                    // The row lays its children out from the start and centres them vertically.
                    val measurePolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 54)
                    val composerImpl = composer as CompositionHandleImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeSetters.factory
                    // The node protocol runs in a fixed order: check the applier, start the node,
                    // then create it on insert or reuse it otherwise. Only after that may its
                    // properties be set and its children emitted.
                    if (composerImpl.applier !is NodeApplier<*>) {
                        RuntimeHelpers.invalidApplier()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeHelpers.update(composer, UiNodeSetters.setMeasurePolicy, measurePolicy)
                    RuntimeHelpers.update(composer, UiNodeSetters.setLocals, locals)
                    val keyHashSetter = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insert or when the remembered
                    // value differs, which avoids rewriting an unchanged value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        CompositionHelpers.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    RuntimeHelpers.update(composer, UiNodeSetters.setModifier, materialized)
                    val iconModifier = d_2.q(modifier, spacing)
                    val painter = PainterResources.loadPainter(Drawables.ic_solid_edit, composer, 0)
                    val accent: Long = AppColors.accent
                    Images.image(
                        painter,
                        "",
                        iconModifier,
                        null,
                        null, 0.0f,
                        TintFilter(
                            accent, 5,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                TintFilterFactory.create(accent, 5)
                            } else {
                                PorterDuffColorFilter(
                                    GraphicsConversions.toArgb(accent),
                                    GraphicsConversions.toPorterDuffMode(5),
                                )
                            },
                        ),
                        composer, 440, 56,
                    )
                    // The spacer sits between the icon and the "New" label.
                    Spacers.spacer(composer, d_2.u(modifier, 12f))
                    Texts.text(
                        "New",
                        null, accent, 0L,
                        null, null, null, 0L,
                        null, null, 0L, 0,
                        false, 0, 0, null,
                        AppTextStyles.buttonLabel, composer, 6, 0, 65530,
                    )
                    // Closes the node opened by `startNode`. Without this call, the node stack
                    // stays unbalanced for later emissions.
                    composerImpl.end(true)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && (composer as CompositionHandleImpl).isSkipping()) {
                    (composer as CompositionHandleImpl).skipRemaining()
                } else {
                    // Shared content for every kind other than 0 and 1, behind the same skip
                    // check.
                    CommonContent.show(composer, 0)
                }
            }
        }
    }
}

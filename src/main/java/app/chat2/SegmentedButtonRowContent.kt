/*
 * Renders one segmented button inside a segmented-button row, using the app's colours where they
 * are set and the library defaults otherwise. The button gets the resolved segmented-button shape,
 * a `ClickHandler(24)`, and `SegmentLabelContent` as its label, and it is not selected.
 */
package app.chat2

import app.ui.dispatch.ClickHandler
import androidx.compose.foundation.shape.CornerBasedShape
import graphics.ColorValues
import material.SegmentedButtons
import material.SegmentedColors
import material.SegmentedDefaults
import material.SegmentedRowScope
import material.ShapeResolver
import runtime.CompositionHandle
import runtime.CompositionHandleImpl
import theme.AppColors
import tokens.ShapeKey

public object SegmentedButtonRowContent : (SegmentedRowScope, CompositionHandle, Int) -> Unit {
    public override fun invoke(scope: SegmentedRowScope, composer: CompositionHandle, changed: Int) {
        var dirty = changed
        // When the caller left the scope bits unset, compares the scope itself: a changed scope
        // adds 4, an unchanged one adds 2.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if ((composer as CompositionHandleImpl).changed(scope)) 4 else 2
        }
        // Skips only when the masked bits equal 18 and the composer is skipping. For example,
        // `dirty` = 18 gives 18 and can skip.
        if ((dirty and 0x5b) == 18 && (composer as CompositionHandleImpl).isSkipping()) {
            (composer as CompositionHandleImpl).skipRemaining()
            return
        }
        val defaults: SegmentedColors = SegmentedDefaults.colors(composer)
        val selectedForeground: Long = AppColors.selectedForeground
        val selectedBackground: Long = AppColors.selectedBackground
        val outline: Long = AppColors.outline
        val unselectedBackground: Long = AppColors.unselectedBackground
        val accent: Long = AppColors.accent
        val unspecified: Long = ColorValues.UNSPECIFIED
        // Each enabled colour uses the app colour unless it is `UNSPECIFIED`, in which case the
        // default is used. The selected foreground feeds both the active content and the active
        // border, and the disabled colours always come from the defaults.
        val activeContainer: Long = if (selectedBackground == unspecified) defaults.activeContainerColor else selectedBackground
        val activeContent: Long = if (selectedForeground != unspecified) selectedForeground else defaults.activeContentColor
        val activeBorder: Long = if (selectedForeground != unspecified) selectedForeground else defaults.activeBorderColor
        val inactiveContainer: Long = if (unselectedBackground == unspecified) defaults.inactiveContainerColor else unselectedBackground
        val inactiveContent: Long = if (accent == unspecified) defaults.inactiveContentColor else accent
        val inactiveBorder: Long = if (outline == unspecified) defaults.inactiveBorderColor else outline
        val colors = SegmentedColors(
            activeContainer, activeContent, activeBorder, inactiveContainer, inactiveContent, inactiveBorder,
            defaults.disabledActiveContainerColor, defaults.disabledActiveContentColor,
            defaults.disabledActiveBorderColor, defaults.disabledInactiveContainerColor,
            defaults.disabledInactiveContentColor, defaults.disabledInactiveBorderColor,
        )
        val shape = ShapeResolver.resolve(ShapeKey.SEGMENTED_BUTTON, composer)
        // The resolved shape must be a `CornerBasedShape`, otherwise this cast throws.
        val cornerShape = shape as CornerBasedShape
        SegmentedButtons.segmentedButton(
            scope,
            false,
            ClickHandler(24),
            cornerShape,
            null,
            false,
            colors,
            null,
            null,
            null,
            SegmentLabelContent,
            composer,
            dirty and 0xe or 0x1b0,
            6,
            472
        )
    }
}

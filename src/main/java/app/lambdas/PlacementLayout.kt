/*
 * Places up to two measured children inside a box of the given width and height. The MeasureScope
 * held as alignment is used only to turn Dp constants into pixels. When both children exist, they
 * are centered horizontally and offset from each other using their baselines; when only one
 * exists, it sits at x 0, centered vertically. Kind 0 and the other branch run the same logic and
 * differ only in which spacing constants they read.
 */
package app.lambdas

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class PlacementLayout(
    private val kind: Int,
    private val startItem: Placeable?,
    private val endItem: Placeable?,
    private val alignment: MeasureScope,
    private val width: Int,
    private val height: Int,
    private val startBaseline: Int?,
    private val endBaseline: Int?,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                if (startItem != null && endItem != null) {
                    // Both baselines must be supplied whenever both children exist; a null
                    // baseline throws NullPointerException here.
                    val firstBaseline = startBaseline!!
                    val lastBaseline = endBaseline!!
                    // The spacing constant depends on whether the two baselines are equal.
                    val baselineOffset = alignment.run {
                        (if (firstBaseline == lastBaseline) TextSpacing.Same else TextSpacing.Different).roundToPx()
                    }
                    val textOffset = alignment.run { IndicatorSpacing.Gap.roundToPx() } + baselineOffset
                    val iconOffset = alignment.run { TextSpacing.Offset.roundToPx() } + endItem.height - firstBaseline
                    val textX = (width - startItem.width) / 2
                    // startItem's top sits lastBaseline plus textOffset above the bottom, and
                    // endItem goes iconOffset above that. Example: width 100, height 80, startItem
                    // 40 wide, endItem 24 by 24, both baselines 12, and say Gap 4, Same 6 and
                    // Offset 2 px. Then textOffset is 10 and iconOffset is 14, so startItem lands
                    // at (30, 58) and endItem at (38, 44).
                    val textY = height - lastBaseline - textOffset
                    placementScope.run {
                        startItem.place(textX, textY)
                        endItem.place((width - endItem.width) / 2, textY - iconOffset)
                    }
                } else if (startItem != null) {
                    placementScope.run {
                        // A lone child is placed at x 0 and centered vertically: height 80 and
                        // child height 24 give y 28, and integer division drops any odd remainder.
                        startItem.place(0, (height - startItem.height) / 2)
                    }
                } else if (endItem != null) {
                    placementScope.run {
                        endItem.place(0, (height - endItem.height) / 2)
                    }
                }
            }

            else -> {
                // Same placement as kind 0, but with the Spacing and CompactIndicatorSpacing
                // constants.
                if (startItem != null && endItem != null) {
                    val firstBaseline = startBaseline!!
                    val lastBaseline = endBaseline!!
                    val baselineOffset = alignment.run {
                        (if (firstBaseline == lastBaseline) Spacing.Same else Spacing.Different).roundToPx()
                    }
                    val textOffset = alignment.run { CompactIndicatorSpacing.Gap.roundToPx() } + baselineOffset
                    val iconOffset = alignment.run { Spacing.Offset.roundToPx() } + endItem.height - firstBaseline
                    val textX = (width - startItem.width) / 2
                    val textY = height - lastBaseline - textOffset
                    placementScope.run {
                        startItem.place(textX, textY)
                        endItem.place((width - endItem.width) / 2, textY - iconOffset)
                    }
                } else if (startItem != null) {
                    placementScope.run {
                        startItem.place(0, (height - startItem.height) / 2)
                    }
                } else if (endItem != null) {
                    placementScope.run {
                        endItem.place(0, (height - endItem.height) / 2)
                    }
                }
            }
        }
    }
}

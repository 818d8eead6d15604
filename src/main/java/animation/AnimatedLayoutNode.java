/*
 * Base for layout modifier nodes whose measure asks the subclass for content constraints and
 * measures the child with them. When enforceIncoming returns true, those constraints are first
 * clamped to the incoming ones. The node is then laid out at exactly the child's measured size.
 * Intrinsic queries go straight to the child unchanged. layoutType is fixed at construction; both
 * subclasses shown pass 0 and override measure.
 */
package animation;

import collections.EmptyMap;

import helpers.ColorFilterHelper;

import layout.IntrinsicMeasureScope;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;

import node.LayoutModifierNode;

import placement.PlacementLambda;

import app.ui.widget.ModifierNode;

public abstract class AnimatedLayoutNode extends ModifierNode implements LayoutModifierNode {
    public final int layoutType;

    public AnimatedLayoutNode(int layoutType) {
        super();
        this.layoutType = layoutType;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        long contentConstraints = calculateContentConstraints(measurable, j);
        // When incoming constraints are enforced, the content constraints are clamped to them.
        Placeable placeable = measurable.measure(enforceIncoming() ? ColorFilterHelper.constrainPacked(j, contentConstraints) : contentConstraints);
        int width = placeable.width;
        int height = placeable.height;
        // Placement variant 9 places the measured child; the layout size equals the child's size,
        // so no alignment is involved.
        PlacementLambda placement = new PlacementLambda(9, placeable);
        return scope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        // Both branches delegate the same way, so layoutType does not alter any intrinsic result.
        switch (this.layoutType) {
            case 0:
                return measurable.minIntrinsicWidth(i);
            default:
                return measurable.minIntrinsicWidth(i);
        }
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        switch (this.layoutType) {
            case 0:
                return measurable.minIntrinsicHeight(i);
            default:
                return measurable.minIntrinsicHeight(i);
        }
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        switch (this.layoutType) {
            case 0:
                return measurable.maxIntrinsicWidth(i);
            default:
                return measurable.maxIntrinsicWidth(i);
        }
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        switch (this.layoutType) {
            case 0:
                return measurable.maxIntrinsicHeight(i);
            default:
                return measurable.maxIntrinsicHeight(i);
        }
    }

    /**
     * Must return packed child constraints derived from the incoming constraints; measure uses
     * them directly, or clamps them first.
     */
    public abstract long calculateContentConstraints(Measurable measurable, long constraints);

    /**
     * When true, measure clamps the content constraints to the incoming constraints before
     * measuring the child.
     */
    public abstract boolean enforceIncoming();
}

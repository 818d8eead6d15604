/*
 * Animates this node's own layout size toward its child's size. A lookahead pass stores the
 * incoming constraints as targetSize and sets needsInit. The child's measured size is stored as
 * animatedSize and used directly as the layout size. Main passes then measure with the lookahead
 * constraints, keep an IntSize Animatable inside SizeAnimationData in animatedState, and launch a
 * SizeAnimationJob on the node's coroutine scope when the target moves. onReset forgets the
 * lookahead results, and onDetach clears the state so the next attach starts a fresh Animatable.
 */
package animation;

import animationcore.Animatable;
import animationcore.AnimationSpec;
import animationcore.FiniteAnimationSpec;
import animationcore.VectorConverter;
import animationcore.VectorConverters;

import collections.EmptyMap;

import kotlinx.coroutines.BuildersKt;

import editor.connection.EditorWebSocket;

import kotlin.jvm.functions.Function2;

import helpers.ColorFilterHelper;

import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Alignment;

import unit.IntSize;

public final class LayoutOffsetNode extends AnimatedLayoutNode {
    public Alignment alignment;
    /**
     * Child size from the last lookahead pass, or the b_2.a sentinel before one has run and after
     * onReset.
     */
    public long animatedSize;
    public final MutableState animatedState;
    /**
     * Set by a lookahead pass so that later main passes measure the child with targetSize instead
     * of their own constraints.
     */
    public boolean needsInit;
    public Function2 sizeSpec;
    /**
     * Despite its name, this holds the incoming constraints from the last lookahead pass, not a
     * measured size.
     */
    public long targetSize;
    public AnimationSpec transition;

    public LayoutOffsetNode(FiniteAnimationSpec spec, Alignment alignment, Function2 sizeSpec) {
        super(0);
        this.transition = spec;
        this.alignment = alignment;
        this.sizeSpec = sizeSpec;
        this.animatedSize = androidx.compose.animation.b_2.a;
        this.targetSize = ColorFilterHelper.packIntTriple(0, 0, 15);
        // Structural equality means storing an equal SizeAnimationData again does not count as a
        // state change.
        this.animatedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final void onReset() {
        this.animatedSize = androidx.compose.animation.b_2.a;
        this.needsInit = false;
    }

    @Override
    public final void onDetach() {
        this.animatedState.setValue(null);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        boolean lookingAhead = scope.isLookingAhead();
        // Used as the flag value meaning the animation must restart.
        int i = 1;
        Placeable placeable;
        if (lookingAhead) {
            this.targetSize = j;
            this.needsInit = true;
            placeable = measurable.measure(j);
        } else {
            placeable = measurable.measure(this.needsInit ? this.targetSize : j);
        }
        long measuredSize = EditorWebSocket.packLongPair(placeable.width, placeable.height);
        long layoutSize;
        if (scope.isLookingAhead()) {
            this.animatedSize = measuredSize;
            layoutSize = measuredSize;
        } else {
            // The lookahead size is the animation target when known; otherwise this pass's
            // measurement is used.
            long currentSize = !IntSize.equalsPacked(this.animatedSize, androidx.compose.animation.b_2.a) ? this.animatedSize : measuredSize;
            MutableState mutableState2 = this.animatedState;
            SizeAnimationData data = (SizeAnimationData) mutableState2.getValue();
            if (data != null) {
                Animatable animatable = data.animatable;
                // restart becomes 1 when the animatable rests at some value other than currentSize
                // and is not running.
                int restart = IntSize.equalsPacked(currentSize, ((IntSize) animatable.getValue()).packedValue) || ((Boolean) animatable.isRunning.getValue()).booleanValue() ? 0 : i;
                // Animate toward the new size when the target moved or the animation has settled elsewhere.
                if (!IntSize.equalsPacked(currentSize, ((IntSize) animatable.targetValue.getValue()).packedValue) || restart != 0) {
                    // startSize records where the animation starts before the job is launched
                    // toward currentSize.
                    data.startSize = ((IntSize) animatable.getValue()).packedValue;
                    BuildersKt.launch$default(getCoroutineScope(), null, null, new SizeAnimationJob(data, currentSize, this, null), 3, null);
                }
            } else {
                // The first main pass creates an Animatable already at currentSize with a 1x1
                // visibility threshold, so nothing animates on that pass.
                IntSize initial = new IntSize(currentSize);
                VectorConverter converter = VectorConverters.intSizeConverter;
                long threshold = EditorWebSocket.packLongPair(1, 1);
                IntSize visibilityThreshold = new IntSize(threshold);
                Animatable animatable = new Animatable(initial, converter, visibilityThreshold, 8);
                data = new SizeAnimationData(animatable, currentSize);
            }
            mutableState2.setValue(data);
            // The layout size follows the Animatable's current value, combined with the
            // constraints j through offsetPacked.
            layoutSize = ColorFilterHelper.offsetPacked(j, ((IntSize) data.animatable.getValue()).packedValue);
        }
        int i1 = (int) (layoutSize >> 32);
        // Width comes from the high 32 bits and height from the low 32 bits of the packed size.
        int i2 = (int) (layoutSize & 0xffffffffL);
        SizePlacement placement = new SizePlacement(this, measuredSize, i1, i2, scope, placeable);
        return scope.layout(i1, i2, EmptyMap.INSTANCE, placement);
    }
}

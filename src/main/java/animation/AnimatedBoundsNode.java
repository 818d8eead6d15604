/*
 * Lays out a child during an enter/exit transition, animating its size, a slide offset and an
 * alignment offset, and applying alpha, scale and transform-origin layer animations. The lookahead
 * pass measures the child and stores its packed size in lastSize. The main pass then animates from
 * that size, or from the fresh measurement while lastSize still holds the b_2.a sentinel. The
 * alignment is resolved once per transition and cached in the alignment field, and is cleared when
 * the transition reaches its target state. onReset puts lastSize back to the sentinel, so the next
 * main pass falls back to its own measurement until a lookahead pass runs again.
 */
package animation;

import animationcore.AnimatedValue;
import animationcore.DeferredAnimation;
import animationcore.Transition;

import collections.EmptyMap;

import editor.connection.EditorWebSocket;

import kotlin.jvm.functions.Function0;

import graphics.TransformOrigin;

import helpers.ColorFilterHelper;

import app.lambdas.DispatchingLambda;

import layout.MeasureResult;
import layout.MeasureScope;
import layout.Measurable;
import layout.Placeable;

import placement.PlacementLambda;

import androidx.compose.ui.Alignment;
import app.ui.widget.Alignments;

import unit.IntOffset;
import unit.IntSize;
import unit.LayoutDirection;

public final class AnimatedBoundsNode extends AnimatedLayoutNode {
    /**
     * Cached for the running transition: null once the current state equals the target state,
     * otherwise the value resolveAlignment chose, or TopStart if it returned null.
     */
    public Alignment alignment;
    public LayerAnimations changes;
    public EnterTransition enterData;
    public ExitTransition exitData;
    public DeferredAnimation sizeAnimation;
    public Function0 sizeProvider;
    public Transition transition;
    public DeferredAnimation alignAnimation;
    public DeferredAnimation offsetAnimation;
    /**
     * Packed size from the latest lookahead measure. It holds the b_2.a sentinel before the first
     * lookahead pass and after onReset, and measure compares it against that sentinel.
     */
    public long lastSize;
    /**
     * Given to alignAnimation as its spec source; the argument 1 selects its behaviour.
     */
    public final SpecLambda offsetTracker;
    /**
     * Given to sizeAnimation as its spec source; the argument 0 selects its behaviour.
     */
    public final SpecLambda sizeTracker;

    public AnimatedBoundsNode(Transition transition, DeferredAnimation sizeAnimation, DeferredAnimation offsetAnimation, DeferredAnimation alignAnimation, EnterTransition enterData, ExitTransition exitData, Function0 sizeProvider, LayerAnimations changes) {
        super(0);
        this.transition = transition;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.alignAnimation = alignAnimation;
        this.enterData = enterData;
        this.exitData = exitData;
        this.sizeProvider = sizeProvider;
        this.changes = changes;
        this.lastSize = androidx.compose.animation.b_2.a;
        ColorFilterHelper.packIntTriple(0, 0, 15);
        this.sizeTracker = new SpecLambda(this, 0);
        this.offsetTracker = new SpecLambda(this, 1);
    }

    @Override
    public final void onReset() {
        this.lastSize = androidx.compose.animation.b_2.a;
    }

    // Prefers the alignment of the side being transitioned to, falling back to the other side.
    public final Alignment resolveAlignment() {
        Alignment found;
        // Only the PreEnter-to-Visible segment prefers the enter side. Every other segment,
        // exiting included, prefers the exit side. The result is null when neither side has a
        // ChangeSize carrying an alignment.
        if (this.transition.getSegment().isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)) {
            ChangeSize enterChange = this.enterData.data.changeSize;
            if (enterChange == null || (found = enterChange.alignment) == null) {
                ChangeSize exitChange = this.exitData.data.changeSize;
                if (exitChange != null) {
                    return exitChange.alignment;
                }
                return null;
            }
        } else {
            ChangeSize exitChange = this.exitData.data.changeSize;
            if (exitChange == null || (found = exitChange.alignment) == null) {
                ChangeSize enterChange = this.enterData.data.changeSize;
                if (enterChange != null) {
                    return enterChange.alignment;
                }
                return null;
            }
        }
        return found;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long j) {
        // Clearing the cache when current equals target means the next transition resolves its
        // alignment afresh, instead of reusing the side chosen last time.
        if (this.transition.transitionState.getCurrentState() == this.transition.targetState.getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            Alignment resolved = resolveAlignment();
            if (resolved == null) {
                resolved = Alignments.TopStart;
            }
            this.alignment = resolved;
        }
        // The lookahead pass neither animates nor offsets; it just records the child's size. The
        // packed value is read back as width from the high 32 bits and height from the low 32
        // bits.
        if (scope.isLookingAhead()) {
            Placeable placeable = measurable.measure(j);
            long packedSize = EditorWebSocket.packLongPair(placeable.width, placeable.height);
            this.lastSize = packedSize;
            return scope.layout((int) (packedSize >> 32), (int) (packedSize & (-1)), EmptyMap.INSTANCE, new PlacementLambda(5, placeable));
        }
        // When sizeProvider yields false, every animation is bypassed and the child is placed at
        // its plain measured size.
        if (!((Boolean) this.sizeProvider.invoke()).booleanValue()) {
            Placeable placeable = measurable.measure(j);
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlacementLambda(6, placeable));
        }
        LayerAnimations layerAnimations = this.changes;
        DeferredAnimation alphaAnimation = layerAnimations.alphaAnimation;
        EnterTransition enter = layerAnimations.enter;
        ExitTransition exit = layerAnimations.exit;
        // Alpha and scale are animated only when their DeferredAnimation exists; otherwise their
        // value stays null, and layerBlock receives that null.
        AnimatedValue alphaValue = alphaAnimation != null ? alphaAnimation.animate(new EnterExitLambda(enter, exit, 0), new EnterExitLambda(enter, exit, 1)) : null;
        DeferredAnimation scaleAnimation = layerAnimations.scaleAnimation;
        AnimatedValue scaleValue = scaleAnimation != null ? scaleAnimation.animate(new EnterExitLambda(enter, exit, 2), new EnterExitLambda(enter, exit, 3)) : null;
        TransformOrigin origin;
        // With the current state at PreEnter, the enter Scale's origin wins and the exit Scale is
        // the fallback. In any other state the order is reversed. The origin is null when neither
        // side defines a Scale.
        if (layerAnimations.transition.transitionState.getCurrentState() == EnterExitState.PreEnter) {
            Scale enterScale = enter.data.scale;
            if (enterScale != null) {
                origin = new TransformOrigin(enterScale.transformOrigin);
            } else {
                Scale exitScale = exit.data.scale;
                origin = exitScale != null ? new TransformOrigin(exitScale.transformOrigin) : null;
            }
        } else {
            Scale exitScale = exit.data.scale;
            if (exitScale != null) {
                origin = new TransformOrigin(exitScale.transformOrigin);
            } else {
                Scale enterScale = enter.data.scale;
                origin = enterScale != null ? new TransformOrigin(enterScale.transformOrigin) : null;
            }
        }
        DeferredAnimation originAnimation = layerAnimations.originAnimation;
        AnimatedValue originValue = originAnimation != null ? originAnimation.animate(SharedLambdas.originSpec, new DispatchingLambda(origin, enter, exit, 15)) : null;
        DispatchingLambda layerBlock = new DispatchingLambda(alphaValue, scaleValue, originValue, 14);
        Placeable placeable = measurable.measure(j);
        long measuredSize = EditorWebSocket.packLongPair(placeable.width, placeable.height);
        // Prefer the size recorded by lookahead, falling back to this pass's measurement while
        // lastSize still equals the sentinel.
        long currentSize = !IntSize.equalsPacked(this.lastSize, androidx.compose.animation.b_2.a) ? this.lastSize : measuredSize;
        DeferredAnimation sizeAnim = this.sizeAnimation;
        AnimatedValue sizeValue = null;
        if (sizeAnim != null) {
            sizeValue = sizeAnim.animate(this.sizeTracker, new TargetLambda(this, currentSize, 0));
        }
        // The layout size comes from the animated size when there is a size animation, or from the
        // measured size otherwise. It is combined with the incoming constraints j through
        // offsetPacked.
        long constrainedSize = ColorFilterHelper.offsetPacked(j, sizeValue != null ? ((IntSize) sizeValue.getValue()).packedValue : measuredSize);
        DeferredAnimation offsetAnim = this.offsetAnimation;
        // The slide offset is 0 when there is no offset animation, and it is kept apart from the
        // alignment offset when passed to OffsetPlacement.
        long slideOffset = offsetAnim != null ? ((IntOffset) offsetAnim.animate(SharedLambdas.offsetSpec, new TargetLambda(this, currentSize, 1)).getValue()).packedValue : 0L;
        DeferredAnimation alignAnim = this.alignAnimation;
        long alignOffset = 0;
        if (alignAnim != null) {
            alignOffset = ((IntOffset) alignAnim.animate(this.offsetTracker, new TargetLambda(this, currentSize, 2)).getValue()).packedValue;
        }
        Alignment currentAlignment = this.alignment;
        // Aligns currentSize inside constrainedSize, always as left-to-right. The result is 0 when
        // no alignment is cached, which is the case whenever the transition is not running.
        long aligned = currentAlignment != null ? currentAlignment.align(currentSize, constrainedSize, LayoutDirection.Ltr) : 0L;
        // The child's position is the alignment result plus the animated alignment offset. The
        // slide offset and the alpha/scale/origin layer block are handed to OffsetPlacement
        // separately.
        return scope.layout((int) (constrainedSize >> 32), (int) (constrainedSize & (-1)), EmptyMap.INSTANCE, new OffsetPlacement(placeable, layerBlock, 0, IntOffset.plus(aligned, alignOffset), slideOffset));
    }
}

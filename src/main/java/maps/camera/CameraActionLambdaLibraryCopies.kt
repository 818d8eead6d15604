// Library internals that R8 merged into CameraActionLambda (kinds 1-28 and the default, the second
// constructor), moved here unchanged: nothing in the app constructs them. Like the other library copies,
// this file stays out of the build (README, "Parts out of the build").
package maps.camera

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import animation.ContentTransitionScope
import androidx.compose.animation.SizeTransform
import animation.SizeTransformHolder
import animation.ZIndexNode
import arrays.ArrayUtils
import checks.Preconditions
import collections.ItemVector
import com.bumptech.glide.TrackerSupport
import dispatch.HandlerDispatcher
import drawing.drawPath
import effects.DisposeCallback
import effects.DisposeStub
import gestures.DeltaAccumulator
import gestures.DragDelta
import gestures.FlingEvent
import gestures.FlingNode
import gestures.ScrollAxis
import gestures.ScrollRequest
import gestures.ScrollScopeImpl
import gestures.ScrollableNode
import gestures.ScrollingLogic
import graphics.PaintBrush
import graphics.PathOutline
import graphics.ShapePath
import grids.GridLineProvider
import insets.InsetsApi
import insets.InsetsHelper
import keycodes.KeyTypes
import keyinput.KeyEventBox
import keyinput.KeyEvents
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import lists.ItemRegistry
import network.CallHandle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import nodes.NodeLocals
import observers.ObserverDisposer
import offsets.Offsets
import okhttp3.Response
import packing.FloatPairs
import permissions.PermissionStateHolder
import placement.PlaceScope
import placement.PlaceableItem
import platform.DeltaConsumer
import platform.DisposableAction
import pointer.DispatchState
import pointer.PointerChange
import pointer.TouchFilter
import queues.RequestQueue
import registry.ListenerRegistry
import entries.RegistryEntry
import results.ResultLauncher
import runtime.ValueState
import scrolling.OffsetNode
import selection.SelectionController
import spans.ConstraintsResolver
import spans.ItemSpan
import text.EditingValue
import textinput.HandleState
import textinput.PlacementSource
import textinput.TextInputState
import textinput.TextLayouts
import touch.DispatchHolder
import tracking.PointerVelocityTracker
import transition.AnimSpec
import transition.AnimTransition
import transition.AnimationSpecs
import transition.AnimationValue
import transition.Segment
import transition.TrackedItem
import transition.TrackedItems
import transition.TransitionAnimation
import transition.TransitionChild
import transition.TransitionJob
import transition.ValueConverter
import transition.VectorConverters
import app.ui.widget.Locals
import app.ui.widget.ViewSettings
import units.PackedConstraints
import units.PackedOffset
import units.PackedSize
import units.Velocities
import velocity.AxisVelocityTracker
import windowinsets.InsetsHolder

/**
 * One invokable object whose behaviour is picked by kind. The first and second fields hold the two
 * captured values, and p is the argument of each call. Each branch casts these to its own types,
 * so a kind paired with values of the wrong types throws ClassCastException when invoked.
 */
class CameraActionLambdaLibraryCopies(val kind: Int, val first: Any?, val second: Any?) {

    /**
     * Builds kind 4 from a two-argument action and the default vector converter. Invoke then calls
     * the action with an animation's value and its velocity, the velocity converted back from its
     * vector form.
     */
    constructor(action: (Any?, Any?) -> Any?) : this(4, action, VectorConverters.defaultConverter) {
    }

    /**
     * Most kinds return Unit. Kind 2 returns an animation spec, kind 24 a list and kind 28 a
     * Boolean. Kinds 3, 5, 6, 7, 8, 13, 15, 21 and 25 return an object that the caller keeps to
     * undo the registration made here.
     */
    fun invoke(p: Any?): Any? {
        when (kind) {
            1 -> {
                val scope: PlaceScope = p as PlaceScope
                // Kind 1 places the captured placeable at the origin, at the z index the node
                // holds at placement time.
                val zIndex: Float = (second as ZIndexNode).zIndex.floatValue()
                scope.placeAt(first as PlaceableItem, 0, 0, zIndex)
                return Unit
            }
            2 -> {
                val segment: Segment = p as Segment
                val contentScope: ContentTransitionScope = first as ContentTransitionScope

                // A state missing from targetSizeMap falls back to the packed size 0L, on both the
                // initial and the target side.
                val initialState: ValueState? = contentScope.targetSizeMap.get(segment.initialState()) as ValueState?
                val initialSize: Long = (if (initialState != null) (initialState.value as PackedSize).packed else 0L)

                val targetState: ValueState? = contentScope.targetSizeMap.get(segment.targetState()) as ValueState?
                val targetSize: Long = (if (targetState != null) (targetState.value as PackedSize).packed else 0L)

                val transform: SizeTransform? = (second as SizeTransformHolder).sizeTransform.value as SizeTransform?
                if (transform != null) {
                    // The transform's own spec wins. With no transform, or a transform that
                    // returns null, kind 2 falls back to a default spring.
                    val spec: AnimSpec? = transform.sizeAnimationSpec.invoke(
                        PackedSize(initialSize),
                        PackedSize(targetSize)
                    ) as AnimSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                return AnimationSpecs.spring()
            }
            3 -> {
                val items: TrackedItems = first as TrackedItems
                val item: TrackedItem = second as TrackedItem
                // Kind 3 adds the item and marks the set active. The returned DisposeCallback(4,
                // items, item) is the handle for later release.
                items.items.add(item)
                items.isActive.value = true
                return DisposeCallback(4, items, item)
            }
            4 -> {
                val animation: AnimationValue = p as AnimationValue
                val value: Any? = animation.valueState.value
                // Reads the current value before converting the velocity vector, so the action
                // gets a value and velocity taken at the same moment.
                val velocity: Any? = (second as ValueConverter).fromVector.invoke(animation.velocityVector)
                (first as (Any?, Any?) -> Any?).invoke(value, velocity)
                return Unit
            }
            5 -> {
                val scope: CoroutineScope = first as CoroutineScope
                val transition: AnimTransition = second as AnimTransition
                // UNDISPATCHED runs the transition job on the calling thread up to its first
                // suspension before launch returns. Kind 5 then returns a plain DisposeStub.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TransitionJob(transition, null) as suspend CoroutineScope.() -> Unit
                )
                return DisposeStub(1)
            }
            6 -> {
                val transition: AnimTransition = first as AnimTransition
                val child: AnimTransition = second as AnimTransition
                // Kinds 6 and 8 add to the transition's lists, while kind 7 registers nothing and
                // only builds its callback. Each returns a DisposeCallback tagged with its own
                // number.
                transition.childTransitions.add(child)
                return DisposeCallback(5, transition, child)
            }
            7 -> {
                val transition: AnimTransition = first as AnimTransition
                val child: TransitionChild = second as TransitionChild
                return DisposeCallback(6, transition, child)
            }
            8 -> {
                val transition: AnimTransition = first as AnimTransition
                val animation: TransitionAnimation = second as TransitionAnimation
                transition.animations.add(animation)
                return DisposeCallback(7, transition, animation)
            }
            9 -> {
                val scope: ContentDrawScope = p as ContentDrawScope
                // Kinds 9 and 10 draw the content first, so the path is painted on top of it.
                scope.drawContent()
                scope.drawPath((first as PathOutline).path, second as PaintBrush)
                return Unit
            }
            10 -> {
                val scope: ContentDrawScope = p as ContentDrawScope
                scope.drawContent()
                scope.drawPath(first as ShapePath, second as PaintBrush)
                return Unit
            }
            11 -> {
                (first as ListenerRegistry).remove(second as RegistryEntry)
                return Unit
            }
            12 -> {
                val scope: PlaceScope = p as PlaceScope
                val node: OffsetNode = second as OffsetNode
                // The offset fraction is negated, then scaled by the page size and rounded. For
                // example, a fraction of 0.25 with a 400 px page gives x = -100, and -0.5 with the
                // same page gives x = 200.
                val fraction: Float = -(node.offsetFraction.read() as Number).toFloat()
                val x: Int = (node.pageSizePx() * fraction).roundToInt()
                scope.placeRelativeLayered(first as PlaceableItem, x)
                return Unit
            }
            13 -> {
                val launcher: ResultLauncher = second as ResultLauncher
                val holder: PermissionStateHolder = first as PermissionStateHolder
                // Kind 13 stores the launcher on the holder before returning the disposable, so
                // launches made after this find it set.
                holder.launcher = launcher
                return DisposableAction(holder, 6)
            }
            14 -> {
                val granted: Boolean = p as Boolean
                val holder: PermissionStateHolder = first as PermissionStateHolder
                // The status is refreshed before the callback runs, so the callback reads the
                // post-result state.
                holder.statusState.value = holder.readStatus()
                (second as (Any?) -> Any?).invoke(granted)
                return Unit
            }
            15 -> {
                val lifecycle: Lifecycle = first as Lifecycle
                val observer: LifecycleObserver = second as LifecycleObserver
                // Kind 15 adds the observer now, and the returned ObserverDisposer pairs the same
                // lifecycle and observer.
                lifecycle.addObserver(observer)
                return ObserverDisposer(lifecycle, observer, 1)
            }
            16 -> {
                ((first as RequestQueue).pending as ItemVector).remove(second as ScrollRequest)
                return Unit
            }
            17 -> {
                val change: PointerChange = p as PointerChange
                val tracker: PointerVelocityTracker = first as PointerVelocityTracker
                // Kind 17 feeds the change into the tracker, then computes the velocity on each
                // axis, capped by the view's maximum fling velocity.
                TrackerSupport.addPointerChange(tracker, change)
                val node: FlingNode = second as FlingNode
                val maxVelocity: Float = (NodeLocals.read(node, Locals.viewSettings) as ViewSettings).maxFlingVelocity()
                val limit: Long = FloatPairs.pack(maxVelocity, maxVelocity)

                // Both components must be strictly positive. A NaN limit also fails here, because
                // every comparison with NaN is false.
                if (!(Velocities.x(limit) > 0.0f) || !(Velocities.y(limit) > 0.0f)) {
                    Preconditions.throwIllegalArgument(
                        "maximumVelocity should be a positive value. You specified=" + Velocities.asString(limit)
                    )
                }

                val xTracker: AxisVelocityTracker = tracker.xTracker as AxisVelocityTracker
                val xVelocity: Float = xTracker.calculateVelocity(Velocities.x(limit))
                val yTracker: AxisVelocityTracker = tracker.yTracker as AxisVelocityTracker
                val velocity: Long = FloatPairs.pack(xVelocity, yTracker.calculateVelocity(Velocities.y(limit)))

                // Clears both axes' samples and indices and zeroes the last event time, so the
                // next gesture starts with no history.
                ArrayUtils.clearAll(xTracker.samples)
                xTracker.index = 0
                ArrayUtils.clearAll(yTracker.samples)
                yTracker.index = 0
                tracker.lastEventTime = 0L

                val channel = node.velocityChannel
                if (channel != null) {
                    // A NaN axis becomes 0 before sending. trySend does not suspend, so a send the
                    // channel refuses is dropped.
                    val sanitized: Long = FloatPairs.pack(
                        if (Velocities.x(velocity).isNaN()) 0.0f else Velocities.x(velocity),
                        if (!Velocities.y(velocity).isNaN()) Velocities.y(velocity) else 0.0f
                    )
                    channel.trySend(FlingEvent(sanitized))
                }
                return Unit
            }
            18 -> {
                val delta: Long = (p as DragDelta).packed
                val node: ScrollableNode = second as ScrollableNode
                // Kind 18 flips the sign when reverseDirection is set and keeps only the axis of
                // the node's orientation. For example, a delta of (3, -8) on a reversed vertical
                // node hands 8 to the consumer.
                val scaled: Long = Offsets.scale(
                    delta,
                    if (node.reverseDirection) {
                        -1.0f
                    } else {
                        1.0f
                    }
                )
                val amount: Float = if (node.orientation == ScrollAxis.Vertical) {
                    Offsets.y(scaled)
                } else {
                    Offsets.x(scaled)
                }
                (first as DeltaConsumer).consume(amount)
                return Unit
            }
            19 -> {
                val delta: Long = (p as DragDelta).packed

                // The orientation of the captured ScrollingLogic selects which Offsets.copy form
                // builds the delta that is dispatched.
                val axisDelta: Long = if ((second as ScrollingLogic).orientation == ScrollAxis.Horizontal) {
                    Offsets.copy(0.0f, 1, delta)
                } else {
                    Offsets.copy(0.0f, 2, delta)
                }

                val logic: ScrollingLogic = (first as ScrollScopeImpl).logic
                // latestSource is set before either dispatch path, because both paths read it as
                // the scroll's source.
                logic.latestSource = 1
                val overscroll = logic.overscroll
                // Overscroll handles the delta only when the scrollable can move in some
                // direction. Otherwise the delta goes straight to dispatchScroll.
                if (overscroll != null && (logic.scrollable.canScrollForward() || logic.scrollable.canScrollBackward())) {
                    overscroll.dispatch(axisDelta, logic.latestSource, logic.performScroll)
                } else {
                    ScrollingLogic.dispatchScroll(logic, logic.outerScope, axisDelta, 1)
                }
                return Unit
            }
            20 -> {
                val accumulator = first as DeltaAccumulator

                // Kind 20 resets the accumulator before the callback runs. Each delta is then
                // delivered once, and anything added during the callback is kept for the next
                // call.
                val pendingDelta: Float = accumulator.pendingDelta
                accumulator.pendingDelta = 0.0f
                (second as (Any?) -> Any?).invoke(pendingDelta)
                return Unit
            }
            21 -> {
                val holder: InsetsHolder = first as InsetsHolder
                val view: View = second as View
                // The listeners are installed only for the first user of the view.
                if (holder.accessCount == 0) {
                    // With accessCount at zero, the insets listener, the attach listener and the
                    // animation callback are all set. Insets are requested again at once only if
                    // the view is already attached.
                    val listener = holder.insetsListener
                    InsetsApi.setInsetsListener(view, listener)
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    InsetsHelper.setAnimationCallback(view, listener)
                }
                // Each caller bumps the count, including the one that installed the listeners. The
                // returned DisposeCallback(8, holder, view) carries the same holder and view.
                holder.accessCount++
                return DisposeCallback(8, holder, view)
            }
            22 -> {
                // Kind 22 cancels the call only when a throwable arrived, but closes the response
                // body in every case.
                if ((p as Throwable?) != null) {
                    (first as CallHandle).cancel()
                }
                (second as Response).body.close()
                return Unit
            }
            23 -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as Runnable)
                return Unit
            }
            24 -> {
                // Kind 24 pairs each item in a grid line with its constraints. For example, a line
                // that starts at index 6 with spans [2, 1] yields (6, constraintsFor(0, 2)) and
                // (7, constraintsFor(2, 1)), with startSpan running over the span widths.
                val lineIndex = (p as Number).toInt()
                val line = (first as GridLineProvider).lineAt(lineIndex)
                val spans = line.spans

                val result: ArrayList<Pair<Int, PackedConstraints>> = ArrayList(spans.size)
                val count: Int = spans.size
                var itemIndex: Int = line.firstIndex
                var startSpan = 0
                for (index in 0 until count) {
                    val span: Int = (spans[index] as ItemSpan).packedSpan.toInt()
                    val constraints: Long = (second as ConstraintsResolver).constraintsFor(startSpan, span)
                    result.add(Pair(itemIndex, PackedConstraints(constraints)))
                    itemIndex++
                    startSpan += span
                }
                return result
            }
            25 -> {
                (first as ItemRegistry).activeKeys.remove(second)
                return DisposeCallback(9, first, second)
            }
            26 -> {
                val event = p as MotionEvent
                val filter = second as TouchFilter

                // actionMasked 0 is ACTION_DOWN. Only the down event's result from the filter
                // decides whether the holder dispatches, while later events call the filter and
                // ignore its result.
                if (event.actionMasked == 0) {
                    val state = if (filter.onTouchEvent.invoke(event) as Boolean) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                    (first as DispatchHolder).state = state
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                return Unit
            }
            27 -> {
                val value: EditingValue = p as EditingValue
                // Kind 27 forwards only a value that differs from the captured one, compared with
                // equals, so repeats are skipped.
                if (first as EditingValue? != value) {
                    (second as (Any?) -> Any?).invoke(value)
                }
                return Unit
            }
            28 -> {
                // Kind 28 clears the selection only while the handle is in selection mode, for a
                // back key of the checked event type. It then reports the key as handled, and any
                // other key returns false.
                val keyEvent = (p as KeyEventBox).nativeEvent
                var handled = false

                // Key code 4 is the back key.
                if ((first as TextInputState).handleState() == HandleState.Selection &&
                    keyEvent.keyCode == 4 &&
                    KeyTypes.isSame(KeyEvents.typeOf(keyEvent), 1)
                ) {
                    (second as SelectionController).updateSelection(null)
                    handled = true
                }

                return handled
            }
            else -> {
                // Every other kind, including 0 and numbers above 28, places text items. Null
                // placements place nothing, and an item with no offset function goes to offset 0L.
                val scope = p as PlaceScope
                val placements = TextLayouts.placementsFor(
                    first as List<*>,
                    (second as PlacementSource).layoutResult
                )
                if (placements != null) {
                    val size = placements.size
                    for (index in 0 until size) {
                        val entry = placements[index] as Pair<*, *>
                        val placeable = entry.first as PlaceableItem
                        val offset = entry.second as (() -> Any?)?
                        scope.placeRelativeAt(
                            placeable,
                            if (offset != null) (offset.invoke() as PackedOffset).packed else 0L
                        )
                    }
                }
                return Unit
            }
        }
    }
}

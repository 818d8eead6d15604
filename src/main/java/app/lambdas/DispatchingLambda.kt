/*
 * Packs many one-argument callbacks into a single Function1 class. Each instance stores a selector
 * and three captured values, and invoke branches on the selector to run one behaviour. Those
 * behaviours cover text-field editing and drawing, layout placement, animation, image states,
 * credential-client setup, back handling, registries and tree traversal. The general constructor
 * accepts any selector; the other two fix it to 1 and 29, and 29 has no case of its own, so it
 * reaches the final else branch. Branches cast the argument and captures to fixed types, so a
 * selector paired with mismatched captures fails at call time.
 */
package app.lambdas

import android.graphics.Canvas
import android.view.DragEvent
import androidx.compose.ui.focus.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.activity.BackDispatcher
import app.activity.back.BackCallback
import app.activity.back.PredictiveBackCallback
import app.animation.AnimatedEntry
import app.animation.EnterSpec
import app.animation.ExitSpec
import app.animation.VisibilityPhase
import app.async.CancellableTask
import app.async.Coroutines
import app.async.TaskScope
import app.async.context.TaskContext
import app.attributes.Attributes
import app.aws.credentials.AssumeRoleSettings
import app.aws.credentials.SsoSettings
import app.aws.credentials.WebIdentitySettings
import app.aws.sso.SsoClientBuilder
import app.aws.sts.StsClientBuilder
import app.callbacks.ErrorCodeException
import app.channels.ClosedMarker
import app.channels.MessageChannel
import app.channels.internal.UndeliveredElements
import app.common.ButtonBinding
import app.defaults.IgnoreElementLambda
import app.draganddrop.DragDropTarget
import app.effects.DisposeHandle
import app.effects.EntryRegistry
import app.events.EventHolder
import app.focus.FocusTarget
import app.fragments.FragmentTracker
import app.fragments.TaggedItem
import app.geometry.Geometry
import app.graphics.CanvasBridge
import app.graphics.Color2
import app.graphics.DrawCanvas
import app.graphics.LayerOrigin
import app.graphics.LayerScope
import app.graphics.ShadowStyle
import app.graphics.drawscope.DrawingScope
import app.graphics.drawscope.FillStyle
import app.graphics.painter.ImagePainter
import app.handlers.FailureCallback
import app.image.Empty
import app.image.Failure
import app.image.ImageState
import app.image.Loading
import app.image.Success
import app.image.request.NullDataException
import app.interaction.MotionSpec
import app.interop.ViewHolder
import app.layout.MeasuringScope
import app.layout.PlaceableItem
import app.layout.PlacingScope
import app.layout.modifiers.OffsetNode
import app.layout.modifiers.OffsetProviderNode
import app.layout.modifiers.PaddingNode
import app.layout.modifiers.PositionOffsetNode
import app.material.DrawerPosition
import app.material.DrawerStateHolder
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import app.node.NodeUtils
import app.node.TraversalAction
import app.node.UiTreeNode
import app.node.WalkableNode
import app.platform.DragDropManager
import app.platform.OwnerView
import app.registry.ServiceModule
import app.runtime.MutableValue
import app.runtime.ObservableState
import app.runtime.collections.SnapshotList
import app.saveable.RegistryHolder
import app.saveable.SaveableRegistry
import app.screens.ScreenEntry
import app.scroll.ScrollAnimationNode
import app.scroll.ScrollLogic
import app.scroll.ScrollScopeImpl
import app.semantics.AccessibleAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsConfig
import app.semantics.SemanticsProps
import app.actions.ActionLambda
import app.state3.BitFlags
import app.state3.FlagAttributes
import app.text.MultiParagraphText
import androidx.compose.ui.text.TextRange
import app.text.editing.EditProcessor
import app.text.field.DeleteKinds
import app.render.KeyCommand
import app.text.field.KeyInput
import app.text.field.TextFieldUiState
import app.text.input.CommitText
import app.text.input.ImeActionValue
import app.text.input.InputSession
import app.text.input.OffsetMapping
import app.text.input.TextValue
import app.text.overflow.OverflowKind
import app.text.selection.PreparedSelection
import app.text.style.TextDecorationStyle
import app.text.style.UnspecifiedForeground
import androidx.compose.ui.unit.Density
import app.unit.PixelOffset
import app.util.Lists
import app.util.Rects
import app.util.Sizes
import app.util.stack.LinkedEntry
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can be passed wherever a
 * one-argument function is expected; invoke is its only entry point.
 */
class DispatchingLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Picks the branch invoke runs. Values 0 to 28 have their own cases and any other value falls
     * to the final else branch.
     */
    @JvmField
    val selector: Int
    /**
     * The same capture slot holds different types in different branches. The constructor call must
     * put each value in the slot that the chosen branch casts.
     */
    @JvmField
    val captureFirst: Any?
    @JvmField
    val captureSecond: Any?
    @JvmField
    val captureThird: Any?

    constructor(onFailure: FailureCallback, binding: ButtonBinding) : super(1) {
        // Fixes the branch to the channel-failure handler. The third capture is
        // IgnoreElementLambda.INSTANCE, so each element drained in that branch is handed to it
        // together with the error.
        selector = 1
        captureFirst = onFailure
        captureSecond = binding
        captureThird = IgnoreElementLambda.INSTANCE
    }

    /**
     * General constructor: the caller supplies the selector and must place the captures in the
     * slots that branch reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, selector: Int) : super(1) {
        this.selector = selector
        captureFirst = first
        captureSecond = second
        captureThird = third
    }

    constructor(paneTitle: String, drawerState: DrawerStateHolder, scope: TaskScope) : super(1) {
        // Selector 29 has no case in invoke, so these instances take the else branch. The slot
        // order here, with scope first, title second and drawer state third, is exactly what that
        // branch casts.
        selector = 29
        captureSecond = paneTitle
        captureThird = drawerState
        captureFirst = scope
    }

    // Applies one hardware-keyboard editing command to the prepared selection.
    private fun handleKeyCommand(o: Any?): Any {
        // The argument must be a PreparedSelection, and every movement below mutates it in place.
        // The method returns Unit, so results are seen only through prepared, through commands
        // applied via input, or through the captured flag.
        val prepared = o as PreparedSelection
        // Branches on the KeyCommand ordinal, so reordering that enum's constants changes which
        // action each case runs.
        val ordinal = (captureFirst as KeyCommand).ordinal
        // Set only by the undo and redo cases; while it stays null, no onValueChange call is made.
        var restored: TextValue? = null
        val input = captureSecond as KeyInput
        // Ordinals without a case hit the empty else and do nothing.
        when (ordinal) {
            // Copy, paste and cut go straight to the selection manager and do not touch prepared.
            16 -> input.selectionManager.copy(false)
            17 -> input.selectionManager.paste()
            18 -> input.selectionManager.cut()
            // Left key. A collapsed cursor moves one step. A range selection instead collapses to
            // its visual left edge: the minimum in LTR text and the maximum otherwise. Example:
            // selection 2..6 in LTR text becomes a cursor at 2. Empty text is left alone.
            0 -> {
                // The horizontal, word, line and text-boundary cases clear cachedX first. The
                // vertical and page cases leave it intact.
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (TextRange.isCollapsed(prepared.selection)) {
                        prepared.moveCursorLeft()
                    } else if (prepared.isLtr()) {
                        val start = TextRange.min(prepared.selection)
                        prepared.setSelection(start, start)
                    } else {
                        val end = TextRange.max(prepared.selection)
                        prepared.setSelection(end, end)
                    }
                }
            }
            // Right key, mirroring the left case. With selection 2..6, the cursor lands at 6 in
            // LTR text and at 2 in RTL text.
            1 -> {
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (TextRange.isCollapsed(prepared.selection)) {
                        prepared.moveCursorRight()
                    } else if (prepared.isLtr()) {
                        val end = TextRange.max(prepared.selection)
                        prepared.setSelection(end, end)
                    } else {
                        val start = TextRange.min(prepared.selection)
                        prepared.setSelection(start, start)
                    }
                }
            }
            // Word move toward the visual right: next word in LTR text, previous word otherwise. A
            // null offset from the word lookup leaves the selection unchanged.
            3 -> {
                val memory = prepared.memory
                memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (prepared.isLtr()) {
                        memory.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val offset = prepared.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    } else {
                        memory.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val offset = prepared.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    }
                }
            }
            // Word move toward the visual left, the mirror of ordinal 3.
            2 -> {
                val memory = prepared.memory
                memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (prepared.isLtr()) {
                        memory.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val offset = prepared.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    } else {
                        memory.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val offset = prepared.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    }
                }
            }
            // Paragraph moves delegate entirely to prepared, including any empty-text handling.
            5 -> prepared.moveCursorNextByParagraph()
            4 -> prepared.moveCursorPrevByParagraph()
            // Line up needs non-empty text and a layout; with no layout the key is ignored.
            // Direction -1 is passed to verticalOffset, and line down passes 1.
            10 -> if (prepared.text.text.length > 0) {
                val layout = prepared.layout
                if (layout != null) {
                    val offset = prepared.verticalOffset(layout, -1)
                    prepared.setSelection(offset, offset)
                }
            }
            11 -> if (prepared.text.text.length > 0) {
                val layout = prepared.layout
                if (layout != null) {
                    val offset = prepared.verticalOffset(layout, 1)
                    prepared.setSelection(offset, offset)
                }
            }
            // Page moves use layoutProxy rather than layout, with -1 for up and 1 for down. A null
            // proxy ignores the key.
            12 -> if (prepared.text.text.length > 0) {
                val proxy = prepared.layoutProxy
                if (proxy != null) {
                    val offset = prepared.pageOffset(proxy, -1)
                    prepared.setSelection(offset, offset)
                }
            }
            13 -> if (prepared.text.text.length > 0) {
                val proxy = prepared.layoutProxy
                if (proxy != null) {
                    val offset = prepared.pageOffset(proxy, 1)
                    prepared.setSelection(offset, offset)
                }
            }
            // Logical line start and end, regardless of text direction.
            6 -> prepared.moveCursorToLineStart()
            7 -> prepared.moveCursorToLineEnd()
            // Visual line-left: line start in LTR text and line end otherwise.
            8 -> {
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineStart()
                    } else {
                        prepared.moveCursorToLineEnd()
                    }
                }
            }
            // Visual line-right, the mirror of ordinal 8.
            9 -> {
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineEnd()
                    } else {
                        prepared.moveCursorToLineStart()
                    }
                }
            }
            // Jumps to the start of the whole text; empty text is left unchanged.
            14 -> {
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
            }
            // Jumps to the end of the text. Example: for a 12-character text the cursor becomes
            // 12..12.
            15 -> {
                prepared.memory.cachedX = null
                val text = prepared.text
                if (text.text.length > 0) {
                    val length = text.text.length
                    prepared.setSelection(length, length)
                }
            }
            // Ordinals 19 to 24 each ask prepared for the commands of one DeleteKinds value. The
            // commands are applied through input only when a non-null list comes back.
            19 -> {
                val commands = prepared.deleteCommands(DeleteKinds.k)
                if (commands != null) {
                    input.applyCommands(commands)
                }
            }
            20 -> {
                val commands = prepared.deleteCommands(DeleteKinds.l_3)
                if (commands != null) {
                    input.applyCommands(commands)
                }
            }
            21 -> {
                val commands = prepared.deleteCommands(DeleteKinds.m)
                if (commands != null) {
                    input.applyCommands(commands)
                }
            }
            22 -> {
                val commands = prepared.deleteCommands(DeleteKinds.n)
                if (commands != null) {
                    input.applyCommands(commands)
                }
            }
            23 -> {
                val commands = prepared.deleteCommands(DeleteKinds.o)
                if (commands != null) {
                    input.applyCommands(commands)
                }
            }
            24 -> {
                val commands = prepared.deleteCommands(DeleteKinds.p)
                if (commands != null) {
                    input.applyCommands(commands)
                }
            }
            // Enter key. Multi-line fields commit a newline; single-line fields fire the IME
            // action built from input.imeAction instead.
            43 -> if (!input.singleLine) {
                input.applyCommands(Lists.of(CommitText("\n", 1)))
            } else {
                input.state.onImeAction.invoke(ImeActionValue(input.imeAction))
            }
            // Tab key. Multi-line fields commit a tab character. Single-line fields set the
            // captured BooleanRef to false, the only place this method uses captureThird.
            44 -> if (!input.singleLine) {
                input.applyCommands(Lists.of(CommitText("\t", 1)))
            } else {
                (captureThird as Ref.BooleanRef).element = false
            }
            // Select all: the range runs from 0 to the text length, e.g. 0..12 for 12 characters.
            // Empty text is left unchanged.
            25 -> {
                prepared.memory.cachedX = null
                val text = prepared.text
                if (text.text.length > 0) {
                    prepared.setSelection(0, text.text.length)
                }
            }
            // Ordinals 26 to 41 perform the same move as a plain counterpart and then call
            // extendSelection. Ordinal 26 calls moveCursorLeft directly, without the
            // range-collapse logic of ordinal 0.
            26 -> {
                prepared.moveCursorLeft()
                prepared.extendSelection()
            }
            27 -> {
                prepared.moveCursorRight()
                prepared.extendSelection()
            }
            // Word move toward the visual right as in ordinal 3, followed by extendSelection.
            34 -> {
                val memory = prepared.memory
                memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (prepared.isLtr()) {
                        memory.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val offset = prepared.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    } else {
                        memory.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val offset = prepared.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    }
                }
                prepared.extendSelection()
            }
            // Word move toward the visual left as in ordinal 2, followed by extendSelection.
            35 -> {
                val memory = prepared.memory
                memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (prepared.isLtr()) {
                        memory.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val offset = prepared.previousWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    } else {
                        memory.cachedX = null
                        if (prepared.text.text.length > 0) {
                            val offset = prepared.nextWordOffset()
                            if (offset != null) {
                                val value = offset.toInt()
                                prepared.setSelection(value, value)
                            }
                        }
                    }
                }
                prepared.extendSelection()
            }
            // Paragraph forward, then extendSelection; ordinal 36 below does the same backward.
            37 -> {
                prepared.moveCursorNextByParagraph()
                prepared.extendSelection()
            }
            36 -> {
                prepared.moveCursorPrevByParagraph()
                prepared.extendSelection()
            }
            // Logical line start or end, then extendSelection.
            38 -> {
                prepared.moveCursorToLineStart()
                prepared.extendSelection()
            }
            39 -> {
                prepared.moveCursorToLineEnd()
                prepared.extendSelection()
            }
            // Visual line-left by text direction as in ordinal 8, then extendSelection; ordinal 41
            // is the line-right mirror.
            40 -> {
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineStart()
                    } else {
                        prepared.moveCursorToLineEnd()
                    }
                }
                prepared.extendSelection()
            }
            41 -> {
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    if (prepared.isLtr()) {
                        prepared.moveCursorToLineEnd()
                    } else {
                        prepared.moveCursorToLineStart()
                    }
                }
                prepared.extendSelection()
            }
            // Line and page moves with extension. extendSelection still runs when the move was
            // skipped for empty text or a missing layout.
            28 -> {
                if (prepared.text.text.length > 0) {
                    val layout = prepared.layout
                    if (layout != null) {
                        val offset = prepared.verticalOffset(layout, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.extendSelection()
            }
            29 -> {
                if (prepared.text.text.length > 0) {
                    val layout = prepared.layout
                    if (layout != null) {
                        val offset = prepared.verticalOffset(layout, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.extendSelection()
            }
            30 -> {
                if (prepared.text.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.pageOffset(proxy, -1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.extendSelection()
            }
            31 -> {
                if (prepared.text.text.length > 0) {
                    val proxy = prepared.layoutProxy
                    if (proxy != null) {
                        val offset = prepared.pageOffset(proxy, 1)
                        prepared.setSelection(offset, offset)
                    }
                }
                prepared.extendSelection()
            }
            // Text start, then extendSelection; ordinal 33 does the same for text end.
            32 -> {
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    prepared.setSelection(0, 0)
                }
                prepared.extendSelection()
            }
            33 -> {
                prepared.memory.cachedX = null
                val text = prepared.text
                if (text.text.length > 0) {
                    val length = text.text.length
                    prepared.setSelection(length, length)
                }
                prepared.extendSelection()
            }
            // Collapses to the low 32 bits of the packed selection. Example: a value with 3 in the
            // high half and 8 in the low half becomes a cursor at 8.
            42 -> {
                prepared.memory.cachedX = null
                if (prepared.text.text.length > 0) {
                    val end = (prepared.selection and 0xffffffffL).toInt()
                    prepared.setSelection(end, end)
                }
            }
            // Undo records the current text and selection first, so the state being left is on the
            // stack before popping.
            45 -> {
                val undoManager = input.undoManager
                if (undoManager != null) {
                    undoManager.record(TextValue.copy(prepared.value, prepared.text, prepared.selection, 4))
                }
                // Undo proceeds only when the top entry has another entry beneath it; a single
                // entry restores nothing. The popped top moves onto redoStack and its text length
                // is subtracted from storedChars. Example: top "abc" over "ab" with storedChars 5
                // leaves "ab" on top, storedChars 2, and restores "ab".
                val manager = input.undoManager
                if (manager != null) {
                    val top = manager.undoStack
                    if (top != null) {
                        val previous = top.next as LinkedEntry?
                        if (previous != null) {
                            manager.undoStack = previous
                            manager.storedChars -= (top.value as TextValue).annotatedText.text.length
                            val value = top.value as TextValue
                            val redo = manager.redoStack
                            manager.redoStack = LinkedEntry(9, redo, value)
                            restored = previous.value as TextValue
                        }
                    }
                    // Only a successful pop reaches onValueChange.
                    if (restored != null) {
                        input.onValueChange.invoke(restored)
                    }
                }
            }
            // Redo pops redoStack, pushes that value back onto undoStack, adds its length to
            // storedChars and reports it. Example: redo top "abc" with storedChars 2 gives
            // storedChars 5. An empty redo stack does nothing.
            46 -> {
                val manager = input.undoManager
                if (manager != null) {
                    val top = manager.redoStack
                    if (top != null) {
                        manager.redoStack = top.next as LinkedEntry?
                        val value = top.value as TextValue
                        val undo = manager.undoStack
                        manager.undoStack = LinkedEntry(9, undo, value)
                        val stored = manager.storedChars
                        manager.storedChars = value.annotatedText.text.length + stored
                        restored = top.value as TextValue
                    }
                    if (restored != null) {
                        input.onValueChange.invoke(restored)
                    }
                }
            }
            else -> {}
        }
        // Every command path ends here, including ordinals without a case.
        return Unit
    }

    /**
     * The argument's type and the return value both depend on the branch: Unit, a disposer, a
     * mapped state, a Boolean, a TraversalAction or a SheetState.
     */
    override fun invoke(o: Any?): Any? {
        when (selector) {
            // Launches an animate-to job for the numeric target on the captured scope. A
            // completion callback receives the owner and the captured finish function. Returns at
            // once without waiting for the job.
            0 -> {
                val floatValue = (o as Number).toFloat()
                val owner = captureSecond as AnimationOwner
                val block = AnimateToBlock(owner, floatValue, null)
                val job = Coroutines.launch(captureFirst as TaskScope, null, null, block, 3)
                val onFinished = captureThird as () -> Any?
                job.invokeOnCompletion(CompletionCallback(owner, onFinished, 1))
                return Unit
            }
            // Failure path: reports the error to the first capture, closes the binding's channel
            // with that error, then drains whatever is still buffered.
            1 -> {
                val error = o as Throwable
                (captureFirst as (Any?) -> Any?).invoke(error)
                val binding = captureSecond as ButtonBinding
                (binding.channel as MessageChannel).close(false, error)
                // The loop ends at the first empty poll or ClosedMarker. Each real element is
                // passed with the error to the third capture, which for the two-argument
                // constructor is IgnoreElementLambda.INSTANCE.
                var delivered: Unit?
                do {
                    var element = (binding.channel as MessageChannel).poll()
                    if (element is ClosedMarker) {
                        element = null
                    }
                    if (element != null) {
                        (captureThird as (Any?, Any?) -> Any?).invoke(element, error)
                        delivered = Unit
                    } else {
                        delivered = null
                    }
                } while (delivered != null)
                return Unit
            }
            // The entry is already in the snapshot list when the DisposeHandle is built. The
            // handle receives the registry, the entry and the list.
            2 -> {
                val list = captureFirst as SnapshotList
                val entry = captureSecond as ScreenEntry
                list.add(entry)
                val registry = captureThird as EntryRegistry
                return DisposeHandle(registry, entry, list, 0)
            }
            // Copies SSO settings onto the client builder: the region, the service module, and the
            // BitFlags stored under FlagAttributes.KEY. The settings' interceptors are appended
            // after any the builder already holds.
            3 -> {
                val builder = o as SsoClientBuilder
                val settings = captureFirst as SsoSettings
                builder.region = settings.region
                builder.interceptors.addAll(settings.interceptors)
                builder.serviceModule = captureSecond as ServiceModule
                val key = FlagAttributes.KEY
                builder.bitFlags = (captureThird as Attributes).get(key) as BitFlags
                return Unit
            }
            // Same setup for an STS builder from assume-role settings, except that a null region
            // falls back to "aws-global" and the endpoint is copied too.
            4 -> {
                val builder = o as StsClientBuilder
                val settings = captureFirst as AssumeRoleSettings
                val region = settings.region
                builder.region = region ?: "aws-global"
                builder.endpoint = settings.endpoint
                builder.interceptors.addAll(settings.interceptors)
                builder.serviceModule = captureSecond as ServiceModule
                val key = FlagAttributes.KEY
                builder.bitFlags = (captureThird as Attributes).get(key) as BitFlags
                return Unit
            }
            // Web-identity variant: the region is copied as is, with no fallback and no endpoint.
            5 -> {
                val builder = o as StsClientBuilder
                val settings = captureFirst as WebIdentitySettings
                builder.region = settings.region
                builder.interceptors.addAll(settings.interceptors)
                builder.serviceModule = captureSecond as ServiceModule
                val key = FlagAttributes.KEY
                builder.bitFlags = (captureThird as Attributes).get(key) as BitFlags
                return Unit
            }
            // Adds a lifecycle observer for the screen entry only when three conditions hold: an
            // owner was delivered, no tracked entry has this fragment's tag, and the fragment's
            // view lifecycle is at least CREATED. Otherwise nothing happens.
            6 -> {
                val lifecycleOwner = o as LifecycleOwner?
                val tracker = captureFirst as FragmentTracker
                val entries = tracker.entries
                val fragment = captureSecond as Fragment
                // The tag comparison uses ==, so two null tags count as a match and block
                // registration.
                val hasFragment = entries.any { (it as TaggedItem).tag == fragment.tag }
                if (lifecycleOwner != null && !hasFragment) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val entry = captureThird as ScreenEntry
                        lifecycle.addObserver(tracker.observerFactory.invoke(entry) as LifecycleObserver)
                    }
                }
                return Unit
            }
            // Routes an image state to the optional loading, success or failure callback. Empty
            // states and null callbacks are ignored.
            7 -> {
                val state = o as ImageState
                when (state) {
                    is Loading -> (captureFirst as ((Any?) -> Any?)?)?.invoke(state)
                    is Success -> (captureSecond as ((Any?) -> Any?)?)?.invoke(state)
                    is Failure -> (captureThird as ((Any?) -> Any?)?)?.invoke(state)
                    is Empty -> {}
                }
                return Unit
            }
            // Swaps painters in an image state. Loading gets the placeholder; failures caused by
            // NullDataException get the fallback; other failures get the error painter. A null
            // painter leaves that state unchanged, and Success or Empty pass through untouched.
            8 -> {
                var state = o as ImageState
                if (state is Loading) {
                    val placeholder = captureFirst as ImagePainter?
                    if (placeholder != null) {
                        state = Loading(placeholder)
                    }
                } else if (state is Failure) {
                    val result = state.result
                    if (result.throwable is NullDataException) {
                        val fallback = captureSecond as ImagePainter?
                        if (fallback != null) {
                            state = Failure(fallback, result)
                        }
                    } else {
                        val errorPainter = captureThird as ImagePainter?
                        if (errorPainter != null) {
                            state = Failure(errorPainter, result)
                        }
                    }
                }
                return state
            }
            // Registers a holder under a key. A key already present throws
            // IllegalArgumentException, and any saved value for the key is dropped before the
            // holder is stored.
            9 -> {
                val registry = captureFirst as SaveableRegistry
                if (registry.holders.containsKey(captureSecond)) {
                    val message = "Key " + captureSecond + " was used multiple times "
                    throw IllegalArgumentException(message)
                }
                registry.savedValues.remove(captureSecond)
                val holders = registry.holders
                val holder = captureThird as RegistryHolder
                holders.put(captureSecond, holder)
                // The returned DisposeHandle receives the holder, the registry and the key.
                return DisposeHandle(holder, registry, captureSecond, 1)
            }
            // Draws an embedded view into the current canvas only when its visibility is not 8.
            // isDrawing is true during that block.
            10 -> {
                val canvas = (o as DrawingScope).drawContext().canvas()
                val holder = captureFirst as ViewHolder
                if (holder.view.visibility != 8) {
                    holder.isDrawing = true
                    val owner = (captureSecond as UiTreeNode).owner
                    val ownerView = owner as? OwnerView
                    // Owners that are not an OwnerView skip the draw, but isDrawing is still
                    // toggled.
                    if (ownerView != null) {
                        val nativeCanvas: Canvas = CanvasBridge.nativeCanvas(canvas)
                        ownerView.`getAndroidViewsHandler$ui_release`()
                        (captureThird as ViewHolder).draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }
            // Drag-and-drop hit test during a tree walk. The first node that is registered with
            // the manager and whose bounds contain the event's x and y is stored in the ObjectRef,
            // and the walk stops there.
            11 -> {
                val node = o as WalkableNode
                val target = node as DragDropTarget
                val owner = NodeUtils.requireOwner(captureSecond as DragDropTarget) as OwnerView
                if ((owner.dragAndDropManager as DragDropManager).interestedNodes.contains(target)) {
                    val eventHolder = captureThird as EventHolder
                    if (Geometry.contains(target, Geometry.offset((eventHolder.event as DragEvent).x, (eventHolder.event as DragEvent).y))) {
                        (captureFirst as Ref.ObjectRef<Any?>).element = node
                        return TraversalAction.CancelTraversal
                    }
                }
                return TraversalAction.ContinueTraversal
            }
            // Focus search visitor. Reaching the starting target returns false, reaching
            // captureSecond's f throws, and any other target defers to the captured predicate.
            12 -> {
                val focusTarget = o as FocusTarget
                val result: Boolean
                if (focusTarget == captureFirst as FocusTarget) {
                    result = false
                } else {
                    if (focusTarget == (captureSecond as b_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    result = (captureThird as (Any?) -> Any?).invoke(focusTarget) as Boolean
                }
                return result
            }
            // Only builds the disposer; unlike selector 2, nothing is added to the list here.
            13 -> {
                val entry = captureThird as AnimatedEntry
                val list = captureFirst as SnapshotList
                return DisposeHandle(list, captureSecond, entry)
            }
            // Applies animated layer properties. A missing state means the default: alpha 1, scale
            // 1 and origin CENTER. The single scale state drives both X and Y.
            14 -> {
                val layer = o as LayerScope
                val alpha = captureFirst as ObservableState?
                layer.setAlpha(if (alpha != null) (alpha.getValue() as Number).toFloat() else 1.0f)
                val scale = captureSecond as ObservableState?
                layer.setScaleX(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0f)
                val origin = captureThird as ObservableState?
                layer.setTransformOrigin(if (origin != null) (origin.getValue() as LayerOrigin).packedValue else LayerOrigin.CENTER)
                return Unit
            }
            // Chooses the transform origin for a visibility phase. Ordinal 1 uses the captured
            // origin. Ordinal 0 prefers the enter scale's origin and falls back to the exit one;
            // ordinal 2 prefers exit, then enter. Any other ordinal throws.
            15 -> {
                val phase = o as VisibilityPhase
                val ordinal = phase.ordinal
                val origin: LayerOrigin? = when (ordinal) {
                    1 -> captureFirst as LayerOrigin?
                    else -> {
                        val enter = captureSecond as EnterSpec
                        val exit = captureThird as ExitSpec
                        when (ordinal) {
                            0 -> {
                                val enterScale = enter.data.scale
                                if (enterScale != null) {
                                    LayerOrigin(enterScale.transformOrigin)
                                } else {
                                    val exitScale = exit.data.scale
                                    if (exitScale != null) LayerOrigin(exitScale.transformOrigin) else null
                                }
                            }
                            2 -> {
                                val exitScale = exit.data.scale
                                if (exitScale != null) {
                                    LayerOrigin(exitScale.transformOrigin)
                                } else {
                                    val enterScale = enter.data.scale
                                    if (enterScale != null) LayerOrigin(enterScale.transformOrigin) else null
                                }
                            }
                            else -> throw ErrorCodeException(26, '\u0000')
                        }
                    }
                }
                // When no origin was found, CENTER is used, so a LayerOrigin is always returned.
                val packed = if (origin != null) origin.packedValue else LayerOrigin.CENTER
                return LayerOrigin(packed)
            }
            // Consumes one animated scroll delta. The value is negated unless reverseDirection is
            // set, dispatched through the scope's logic, and the consumed amount is converted back
            // with the same sign.
            16 -> {
                val floatValue = (o as Number).toFloat()
                val node = captureFirst as ScrollAnimationNode
                val sign = if (node.reverseDirection) 1.0f else -1.0f
                val scaled = sign * floatValue
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = (captureThird as ScrollScopeImpl).logic
                val consumed = logic.toFloat(logic.reverseIfNeeded(ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.scrollSource, offset, 1))) * sign
                // A shortfall cancels the animation task. Example: a delta of 10 with 4 consumed
                // cancels with "(4.0 < 10.0)" in the message, while 10 consumed of 10 lets it
                // continue.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    val cancellation = Coroutines.cancellationException(
                        "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ")",
                        null
                    )
                    (captureSecond as CancellableTask).cancel(cancellation)
                }
                return Unit
            }
            // Registers a back callback bound to the owner's lifecycle and returns a DisposeLambda
            // holding that callback.
            17 -> {
                val dispatcher = captureFirst as BackDispatcher
                val lifecycleOwner = captureSecond as LifecycleOwner
                val callback = captureThird as BackCallback
                dispatcher.addCallback(lifecycleOwner, callback)
                return DisposeLambda(callback, 8)
            }
            // Predictive-back variant of selector 17, built the same way.
            18 -> {
                val dispatcher = captureFirst as BackDispatcher
                val lifecycleOwner = captureSecond as LifecycleOwner
                val callback = captureThird as PredictiveBackCallback
                dispatcher.addCallback(lifecycleOwner, callback)
                return DisposeLambda(callback, 9)
            }
            // Places the measured child at the node's x and y rounded to pixels; rtlAware chooses
            // placeRelative over place.
            19 -> {
                val scope = o as PlacingScope
                val node = captureFirst as OffsetNode
                val rtlAware = node.rtlAware
                val placeable = captureSecond as PlaceableItem
                val measureScope = captureThird as MeasuringScope
                if (rtlAware) {
                    PlacingScope.placeRelative(scope, placeable, measureScope.roundToPx(node.x), measureScope.roundToPx(node.y))
                } else {
                    PlacingScope.place(scope, placeable, measureScope.roundToPx(node.x), measureScope.roundToPx(node.y))
                }
                return Unit
            }
            // Evaluates the node's offset function at placement time with the captured measuring
            // scope. It then takes x from the high 32 bits and y from the low 32. Example: (5 shl
            // 32) or 7 gives x 5 and y 7; converting the low half to Int keeps a negative y.
            20 -> {
                val scope = o as PlacingScope
                val node = captureFirst as OffsetProviderNode
                val packed = (node.offset.invoke(captureSecond as MeasuringScope) as PixelOffset).packedValue
                if (node.rtlAware) {
                    PlacingScope.placeRelativeAt(scope, captureThird as PlaceableItem, (packed shr 32).toInt(), (0xffffffffL and packed).toInt())
                } else {
                    PlacingScope.placeWithLayer(scope, captureThird as PlaceableItem, (packed shr 32).toInt(), (0xffffffffL and packed).toInt(), null, 12)
                }
                return Unit
            }
            // Same placement as selector 19, for a PositionOffsetNode.
            21 -> {
                val scope = o as PlacingScope
                val node = captureFirst as PositionOffsetNode
                val rtlAware = node.rtlAware
                val placeable = captureSecond as PlaceableItem
                val measureScope = captureThird as MeasuringScope
                if (rtlAware) {
                    PlacingScope.placeRelative(scope, placeable, measureScope.roundToPx(node.x), measureScope.roundToPx(node.y))
                } else {
                    PlacingScope.place(scope, placeable, measureScope.roundToPx(node.x), measureScope.roundToPx(node.y))
                }
                return Unit
            }
            // Places the child at the left and top padding in pixels. Left padding is resolved for
            // the scope's layout direction, so it can differ between LTR and RTL.
            22 -> {
                val scope = o as PlacingScope
                val node = captureThird as PaddingNode
                val padding = node.padding
                val measureScope = captureSecond as MeasuringScope
                val left = measureScope.roundToPx(padding.leftPadding(measureScope.getLayoutDirection()))
                val top = measureScope.roundToPx(node.padding.topPadding())
                PlacingScope.place(scope, captureFirst as PlaceableItem, left, top)
                return Unit
            }
            // Runs the captured undelivered-element handler on the captured element. A thrown
            // failure is returned instead of propagated, and is passed to the context's exception
            // handler.
            23 -> {
                val failure = UndeliveredElements.callCatching(captureFirst as (Any?) -> Any?, captureSecond, null)
                if (failure != null) {
                    Coroutines.handleException(captureThird as TaskContext, failure)
                }
                return Unit
            }
            // Stores the new field value, then mirrors its text into the string state. The change
            // test runs before that overwrite, so the text callback fires only when the text
            // differs, not on selection-only changes.
            24 -> {
                val value = o as TextValue
                (captureSecond as MutableValue).setValue(value)
                val textState = captureThird as MutableValue
                val changed = (textState.getValue() as String) != value.annotatedText.text
                val annotatedText = value.annotatedText
                textState.setValue(annotatedText.text)
                if (changed) {
                    (captureFirst as (Any?) -> Any?).invoke(annotatedText.text)
                }
                return Unit
            }
            // Draws a text field in three steps: at most one highlight, an optional clip, then the
            // text. Nothing is drawn until a layout result exists.
            25 -> {
                val drawScope = o as DrawingScope
                val state = captureFirst as TextFieldUiState
                val layoutHolder = state.layoutResult()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val selection = (state.selectionPreview.getValue() as TextRange).packedValue
                    val deletion = (state.deletionPreview.getValue() as TextRange).packedValue
                    val highlightColor = state.highlightColor
                    val collapsed = TextRange.isCollapsed(selection)
                    val offsetMapping = captureThird as OffsetMapping
                    val layout = layoutHolder.value
                    val paint = state.highlightPaint
                    // Highlight priority: a non-empty selection preview, else a non-empty deletion
                    // preview, else the field's own selection. Offsets are mapped to transformed
                    // text, and a range whose mapped ends are equal draws nothing.
                    if (!collapsed) {
                        paint.setColor(highlightColor)
                        val start = offsetMapping.originalToTransformed(TextRange.min(selection))
                        val end = offsetMapping.originalToTransformed(TextRange.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else if (!TextRange.isCollapsed(deletion)) {
                        // The deletion preview uses the text style color at one fifth of its
                        // alpha. A style color equal to 16 is first replaced with
                        // Color2.UNSPECIFIED.
                        val styleColor = layout.layoutInput.style.color()
                        var boxed: Color2? = Color2(styleColor)
                        if (styleColor == 16L) {
                            boxed = null
                        }
                        val color = if (boxed != null) boxed.value else Color2.UNSPECIFIED
                        paint.setColor(Color2.withAlpha(color, Color2.alpha(color) * 0.2f))
                        val start = offsetMapping.originalToTransformed(TextRange.min(deletion))
                        val end = offsetMapping.originalToTransformed(TextRange.max(deletion))
                        if (start != end) {
                            canvas.drawPath(layout.getPathForRange(start, end), paint)
                        }
                    } else {
                        val value = captureSecond as TextValue
                        if (!TextRange.isCollapsed(value.selection)) {
                            paint.setColor(highlightColor)
                            val range = value.selection
                            val start = offsetMapping.originalToTransformed(TextRange.min(range))
                            val end = offsetMapping.originalToTransformed(TextRange.max(range))
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint)
                            }
                        }
                    }
                    // Clipping is considered when the layout size is smaller than the paragraphs,
                    // or when lines were cut off. Width is in the high 32 bits and height in the
                    // low 32. Example: width 200 with paragraphs 240 wide clips to a 200-wide
                    // rectangle at the origin.
                    val size = layout.size
                    val paragraphs = layout.multiParagraph
                    val exceedsBounds = (size shr 32).toInt() < paragraphs.width ||
                        paragraphs.didExceedMaxLines ||
                        (size and 0xffffffffL).toInt() < paragraphs.height
                    val layoutInput = layout.layoutInput
                    // An overflow matching kind 3 disables the clip even when content exceeds the
                    // bounds.
                    val shouldClip = exceedsBounds && !OverflowKind.matches(layoutInput.overflow, 3)
                    if (shouldClip) {
                        val bounds = layout.size
                        val clip = Rects.fromOffsetAndSize(0L, Sizes.of((bounds shr 32).toInt(), (0xffffffffL and bounds).toInt()))
                        // save pairs with the restore in the finally block, so a failure while
                        // painting still pops the clip.
                        canvas.save()
                        DrawCanvas.clipRect(canvas, clip)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val decoration = spanStyle.textDecoration
                    val foreground = spanStyle.foreground
                    // A null decoration, shadow or draw style falls back to NONE, NONE and FILL.
                    val textDecoration = decoration ?: TextDecorationStyle.NONE
                    val shadow = spanStyle.shadow ?: ShadowStyle.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.FILL
                    try {
                        // A foreground with a brush paints with that brush and its alpha;
                        // otherwise a solid color is used. The unspecified foreground instance
                        // yields alpha 1 or Color2.UNSPECIFIED instead of being queried.
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            MultiParagraphText.paintWithBrush(layout.multiParagraph, canvas, brush, alpha, shadow, textDecoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else Color2.UNSPECIFIED
                            MultiParagraphText.paintWithColor(layout.multiParagraph, canvas, color, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        if (shouldClip) {
                            canvas.restore()
                        }
                    }
                }
                return Unit
            }
            // Applies edit commands through the processor, pushes the new value to the input
            // session when one is open, then notifies the value callback. The session is read from
            // the ObjectRef at call time, so a session started later is seen.
            26 -> {
                val commands = o as List<*>
                val session = (captureThird as Ref.ObjectRef<*>).element as InputSession?
                val newValue = (captureFirst as EditProcessor).apply(commands)
                if (session != null) {
                    session.updateState(null, newValue)
                }
                (captureSecond as (Any?) -> Any?).invoke(newValue)
                return Unit
            }
            // Keyboard commands go to handleKeyCommand with this instance's captures.
            27 -> return handleKeyCommand(o)
            // Creates a sheet state from the initial value, motion spec and change callback, and
            // sets its density from the first capture before returning it.
            28 -> {
                val sheetValue = o as SheetValue
                val spec = captureSecond as MotionSpec
                val onChange = captureThird as (Any?) -> Any?
                val sheetState = SheetState(sheetValue, spec, onChange)
                sheetState.density = captureFirst as Density
                return sheetState
            }
            else -> {
                // Final branch, used by selector 29 and any other unhandled value. It sets the
                // pane title. Only while the drawer is open does it add a dismiss action wrapping
                // an ActionLambda built from the drawer state and scope.
                val semantics = o as SemanticsConfig
                SemanticsProps.setPaneTitle(semantics, captureSecond as String)
                val drawerState = captureThird as DrawerStateHolder
                if ((drawerState.swipeState.currentValue.getValue() as DrawerPosition) == DrawerPosition.Open) {
                    val scope = captureFirst as TaskScope
                    val closeAction = ActionLambda(27, drawerState, scope)
                    semantics.set(SemanticsActions.DISMISS, AccessibleAction(null, closeAction))
                }
                return Unit
            }
        }
    }
}

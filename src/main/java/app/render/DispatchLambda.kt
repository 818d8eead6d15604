/*
 * Maps an integer selector onto one of many small actions on a single captured object, so one
 * class can serve as many different zero-argument callbacks. Each call casts the captured target
 * to the type its kind expects and runs that branch, so a target of the wrong type fails with
 * ClassCastException. Branches that only change state return Unit, kinds 15 and 16 return true,
 * and the rest return a built value such as an offset, a descriptor, a system service, an input
 * connection or a message string. Any kind not listed, including negatives, falls to the final
 * branch, which encodes the target as a descriptor.
 */
package app.render

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.health.platform.client.proto.T0_2
import builders.DescriptorBuilders
import com.bumptech.glide.e_2
import descriptor.BuiltDescriptor
import descriptor.ContextualPoly
import descriptor.DescriptorKind
import draw.CachedNode
import draw.ContentNode
import kotlinx.coroutines.cancel
import local.NodeInfo
import local.Pass
import marker.Marker
import material.LiveDataObserver
import material.ModalSheetOption
import material.ModalSheetRef
import material.ObserverOption
import material.ScaffoldSheetState
import material.SheetOption
import material.SheetRef
import node.LayoutElement
import node.LayoutHelpers
import node.LayoutHolder
import node.LayoutStage
import node.LayoutState
import node.Owned
import node.PassScope
import platform.CallbackHolder
import platform.ScopeHolder
import provider.ScopeProvider
import records.StorageRecord
import coroutine.flow.Producer
import scopes.DataSource
import scroll.ScrollSource
import serializers.SerialHolder
import serialutil.DescriptorUtils
import state.IdleState
import state.StateHolder
import text.StyledText
import textinput.InputHost
import textinput.PolymorphicBuilder
import textinput.RenderView
import unit.IntPair
import unit.PackedSize
import util.Packing

/** Shared no-argument callback whose behaviour is selected by [kind]. */
public class DispatchLambda internal constructor(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Kind is fixed at construction, so a given instance performs the same action on every
        // call.
        return when (kind) {
            // Kind 0 hands back the captured text unchanged, acting as a constant supplier.
            0 -> target as StyledText
            1 -> { (target as StateHolder).state.value = IdleState; Unit }
            2 -> (target as FileOptionItem).resolve()
            // A new offset object starting at 0f is built on every call, so callers never share
            // one instance.
            3 -> ScrollOffset(target as ScrollSource, 0f)
            4 -> { val p = target as IntPair; PackedSize(Packing.pack(p.first, p.second)) }
            5 -> {
                // Flush the pending updates and notify every affected consumer once.
                val t = target as Pass
                // The flag is cleared before the queues are drained, so the pass no longer reads
                // as pending once flushing has begun.
                t.invalidated = false
                // A set gathers the consumers so each is invalidated once; e.g. if two inserted
                // nodes both report owner A, A.invalidate() runs a single time.
                val changed = HashSet<Owned>()
                val numInv = t.insertedNodes.size
                if (numInv > 0) {
                    // insertedNodes and availableNodes are parallel lists read at the same index,
                    // so entry i of one belongs with entry i of the other.
                    for (i0 in 0 until numInv) {
                        val node = t.insertedNodes.content[i0] as LayoutElement
                        val nodeInfo = t.availableNodes.content[i0] as NodeInfo
                        val inner = node.nodeChain.head
                        val flag = inner.isAttached
                        // A detached head node is skipped and contributes nothing to the set.
                        if (flag) Pass.collectChanged(inner, nodeInfo, changed)
                    }
                }
                // Both lists are cleared even when entries were skipped, so detached entries are
                // dropped rather than kept for a later flush.
                t.insertedNodes.clear()
                t.availableNodes.clear()
                val numOwners = t.owners.size
                if (numOwners > 0) {
                    // owners and ownerInfos are read in step by index, like the inserted-node
                    // lists above.
                    for (i in 0 until numOwners) {
                        val owner = t.owners.content[i] as Owned
                        val info = t.ownerInfos.content[i] as NodeInfo
                        val ownerFlag = owner.isAttached
                        if (ownerFlag) Pass.collectChanged(owner, info, changed)
                    }
                }
                t.owners.clear()
                t.ownerInfos.clear()
                // Consumers are notified only after all four lists are emptied.
                for (onNode in changed) {
                    onNode.invalidate()
                }
                Unit
            }
            6 -> {
                val obj = target as LayoutElement
                val lnode = obj.layoutState
                val pass = lnode.measurePass
                // Kind 6 sets the measure pass mode and, only when a lookahead pass exists, sets
                // its flag too; a null lookahead pass is skipped.
                pass.mode = true
                val pd = lnode.lookaheadPass; if (pd != null) { pd.flag = true }
                Unit
            }
            7 -> {
                // Renumber the children's placement order, place them again and mark the ones left unplaced.
                val tgt = target as PassScope
                val nn = tgt.state
                // The child order counter starts again at 0 before placement.
                nn.nextChildOrder = 0
                val nodes = nn.node
                val alist = nodes.nodes()
                val asize = alist.size
                for (i0 in 0 until asize) {
                    val item0 = alist.content[i0] as LayoutElement
                    val info0 = item0.layoutState.measurePass
                    // Each child's current order is saved as previousOrder and replaced by
                    // Int.MAX_VALUE before placement runs.
                    info0.previousOrder = info0.order
                    info0.order = Int.MAX_VALUE
                    info0.isPlaced = false
                    // Children still in the InLayoutBlock stage are moved to NotUsed, and every
                    // child starts the pass unplaced.
                    if (info0.stage == LayoutStage.InLayoutBlock) info0.stage = LayoutStage.NotUsed
                }
                val nn2 = tgt.state
                val nodes2 = nn2.node
                val a2 = nodes2.nodes()
                val n2 = a2.size
                for (i1 in 0 until n2) {
                    val item1 = a2.content[i1] as LayoutElement
                    // Alignment dirty flags are cleared before placement so only changes made
                    // during this placement show afterwards.
                    item1.layoutState.measurePass.alignment.dirty = false
                }
                val result = tgt.coordinator().result()
                // Placement runs only after all children are reset, so its results reflect a clean
                // starting state.
                result.place()
                val nodes3 = nn2.node
                val a3 = nodes3.nodes()
                val n3 = a3.size
                for (i2 in 0 until n3) {
                    val node = a3.content[i2] as LayoutElement
                    val info = node.layoutState.measurePass
                    val depth = node.depth()
                    // A child whose depth differs from its saved previousOrder invalidates the
                    // parent's ordering and the parent; e.g. previousOrder 2 with depth 3 triggers
                    // this.
                    if (info.previousOrder != depth) {
                        val ordering = nn2.node
                        ordering.invalidateOrdering()
                        ordering.invalidateParent()
                        val max = Int.MAX_VALUE
                        // Within that case, only a child whose depth() is Int.MAX_VALUE is marked
                        // unplaced.
                        if (node.depth() == max) {
                            val unplaced = node.layoutState.measurePass
                            unplaced.markUnplaced()
                        }
                    }
                }
                val a4 = nodes3.nodes()
                val n4 = a4.size
                for (i3 in 0 until n4) {
                    val item2 = a4.content[i3] as LayoutElement
                    val alignmentInfo = item2.layoutState.measurePass
                    val x = alignmentInfo.alignment
                    val d = x.dirty
                    // Copying dirty into previousDirty after placement keeps each child's
                    // alignment state from this pass.
                    x.previousDirty = d
                }
                Unit
            }
            8 -> { val ls = target as LayoutState; ls.owner().remeasure(ls.pendingFlag); Unit }
            // A null outer holder makes this kind a no-op.
            9 -> { val f = (target as LayoutHolder).outer; f?.refresh(); Unit }
            10 -> {
                val args = target as DataSource
                // Parts that resolve to null are dropped, so the returned array can be shorter
                // than the parts, or empty.
                val col = args.packageData.parts.values
                val keys = ArrayList<Marker>()
                for (item in col) {
                    val mapped = (args.components.provider as ScopeProvider).resolver.resolve(args.packageData, item)
                    if (mapped != null) keys.add(mapped)
                }
                e_2.L(keys).toTypedArray()
            }
            // The input method service is looked up from the view's context on every call, not
            // cached.
            11 -> ((target as RenderView).view as View).context.getSystemService("input_method") as InputMethodManager
            // The false argument is BaseInputConnection's fullEditor flag, creating a connection
            // that is not a full editor.
            12 -> BaseInputConnection((target as InputHost).view, false)
            // The scope is cancelled with no cause.
            13 -> { val cs = target as ScopeHolder; cs.scope.cancel(null); Unit }
            14 -> { (target as CallbackHolder).pending = null; Unit }
            15 -> {
                val w = target as ContentNode
                // Kinds 15 and 16 share the same three helper resets and differ only in the field
                // cleared first.
                w.content = null
                LayoutHelpers.resetHolder(w)
                LayoutHelpers.resetPool(w)
                LayoutHelpers.resetFlags(w)
                true
            }
            16 -> {
                val w = target as CachedNode
                w.cached = null
                LayoutHelpers.resetHolder(w)
                LayoutHelpers.resetPool(w)
                LayoutHelpers.resetFlags(w)
                true
            }
            17 -> {
                val dRef = target as SerialHolder
                // The descriptor is built under the kotlinx.serialization.Polymorphic name with an
                // empty array as its third argument, configured by a PolymorphicBuilder over the
                // same holder, then paired with the holder's type.
                val serialDesc = DescriptorBuilders.build(
                    "kotlinx.serialization.Polymorphic",
                    DescriptorKind.polymorphic,
                    arrayOf(),
                    PolymorphicBuilder(dRef, 9),
                )
                val ser2 = dRef.type
                ContextualPoly(serialDesc, ser2)
            }
            // Kind 18 only formats a message naming the producer; it throws nothing itself.
            18 -> "failed to resolve region from ${target as Producer}"
            19 -> (target as ScaffoldSheetState).sheet.state.current()
            20 -> SheetRef.stateOf(target as SheetRef).select(SheetOption.DEFAULT)
            21 -> ModalSheetRef.stateOf(target as ModalSheetRef).select(ModalSheetOption.DEFAULT)
            22 -> LiveDataObserver.stateOf(target as LiveDataObserver).select(ObserverOption.DEFAULT)
            23 -> {
                // Kind 23 copies the record's key, kind, optional next-entry key and state into a
                // new builder; each write is preceded by sBuilder.c() and the result comes from
                // sBuilder.a().
                val sBuilder = T0_2.A()
                val sm = target as StorageRecord
                val keyValue = sm.key
                sBuilder.c()
                val inner = sBuilder.e as T0_2
                T0_2.s(inner, keyValue)
                val kindValue = sm.kind
                sBuilder.c()
                val inner2 = sBuilder.e as T0_2
                T0_2.t(inner2, kindValue)
                val nextEntryStorageKey = sm.nextEntryStorageKey
                // A null nextEntryStorageKey skips that write entirely.
                if (nextEntryStorageKey != null) {
                    sBuilder.c()
                    val inner3 = sBuilder.e as T0_2
                    T0_2.u(inner3, nextEntryStorageKey)
                }
                val stateValue = sm.state
                sBuilder.c()
                val inner4 = sBuilder.e as T0_2
                T0_2.v(inner4, stateValue)
                sBuilder.a() as T0_2
            }
            else -> { val dRec = target as BuiltDescriptor; DescriptorUtils.encode(dRec, dRec.elements) }
        }
    }
}

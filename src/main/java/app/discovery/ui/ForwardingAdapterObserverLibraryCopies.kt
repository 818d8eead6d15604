// Library internals that R8 merged into ForwardingAdapterObserver (RecyclerView's own adapter
// observers, kinds 3 to 6), moved here unchanged: nothing in the app constructs those kinds. Like
// the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.discovery.ui

import androidx.recyclerview.widget.N
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.k_2
import app.observer.DataChangeHandler
import app.state.ItemStateHolder

/**
 * Dispatches adapter callbacks by type. Type 3 relays to the adapter of the wrapper's controller,
 * shifted by an offset, and type 4 queues updates on a RecyclerView. Type 5 refreshes an
 * ItemStateHolder, and type 6 turns changes into handleChange(true). A callback with no branch for
 * the type does nothing.
 */
class ForwardingAdapterObserverLibraryCopies(val target: Any, val type: Int) {
    fun scheduleUpdate() {
        // When RecyclerView.A1 is set and both view flags hold, recyclerView.l is posted for the
        // next animation frame. Otherwise recyclerView.D is set and a layout is requested at once.
        val postUpdates = RecyclerView.A1
        val recyclerView = target as RecyclerView
        if (postUpdates && recyclerView.w && recyclerView.v) {
            // initializes the view helper class before posting
            u2.X_2.a
            recyclerView.postOnAnimation(recyclerView.l)
        } else {
            recyclerView.D = true
            recyclerView.requestLayout()
        }
    }

    fun onChanged() {
        when (type) {
            3 -> {
                val wrapper = target as N
                // wrapper.e is reset to the wrapped adapter's full item count before the outer
                // adapter hears that everything changed, and then the state policy is recomputed.
                wrapper.e = wrapper.c.itemCount
                val controller = wrapper.d
                (controller.adapter as k_2).notifyDataSetChanged()
                controller.updateStatePolicy()
            }
            4 -> {
                val recyclerView = target as RecyclerView
                // After these resets, a layout is requested only when h reports no pending
                // updates.
                recyclerView.k(null)
                recyclerView.k0.f = true
                recyclerView.a0(true)
                if (!recyclerView.h.hasPendingUpdates()) {
                    recyclerView.requestLayout()
                }
            }
            5 -> (target as ItemStateHolder).refresh()
            6 -> (target as DataChangeHandler).handleChange(true)
        }
    }

    fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        when (type) {
            3 -> {
                val wrapper = target as N
                val controller = wrapper.d
                // Positions are shifted by the wrapper's offset in the controller: a change at 2
                // in a wrapper with offset 10 is reported at 12.
                val offset = controller.offsetOf(wrapper)
                (controller.adapter as k_2).notifyItemRangeChanged(positionStart + offset, itemCount, null)
            }
            5 -> (target as ItemStateHolder).refresh()
            // Type 6 treats a range change as a full change.
            6 -> onChanged()
        }
    }

    fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        when (type) {
            3 -> {
                val wrapper = target as N
                wrapper.e += itemCount
                val controller = wrapper.d
                val offset = controller.offsetOf(wrapper)
                (controller.adapter as k_2).notifyItemRangeInserted(positionStart + offset, itemCount)
                // wrapper.e grows by itemCount. Under PREVENT_WHEN_EMPTY, the policy is rechecked
                // whenever the count is above zero after the insert.
                if (wrapper.e > 0 &&
                    wrapper.c.stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                ) {
                    controller.updateStatePolicy()
                }
            }
            4 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                val updates = recyclerView.h
                // Empty inserts are ignored, and any other insert is queued as op code 1 with its
                // bit ORed into updateTypes. Only the first pending op calls scheduleUpdate; later
                // ops wait on the update already scheduled.
                if (itemCount >= 1) {
                    val pending = updates.pendingUpdates as ArrayList<Any?>
                    pending.add(updates.createUpdate(1, positionStart, itemCount, null))
                    updates.updateTypes = updates.updateTypes or 1
                    if (pending.size == 1) {
                        scheduleUpdate()
                    }
                }
            }
            5 -> (target as ItemStateHolder).refresh()
        }
    }

    fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        when (type) {
            3 -> {
                val wrapper = target as N
                val controller = wrapper.d
                val offset = controller.offsetOf(wrapper)
                (controller.adapter as k_2).notifyItemMoved(fromPosition + offset, toPosition + offset)
            }
            4 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                val updates = recyclerView.h
                // A move onto the same position is dropped. Op code 8 stores toPosition where
                // range ops store a count.
                if (fromPosition != toPosition) {
                    val pending = updates.pendingUpdates as ArrayList<Any?>
                    pending.add(updates.createUpdate(8, fromPosition, toPosition, null))
                    updates.updateTypes = updates.updateTypes or 8
                    if (pending.size == 1) {
                        scheduleUpdate()
                    }
                }
            }
            5 -> (target as ItemStateHolder).refresh()
            6 -> onChanged()
        }
    }

    fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        when (type) {
            3 -> {
                val wrapper = target as N
                wrapper.e -= itemCount
                val controller = wrapper.d
                val offset = controller.offsetOf(wrapper)
                (controller.adapter as k_2).notifyItemRangeRemoved(positionStart + offset, itemCount)
                // This mirrors insertion: the policy is rechecked once the count drops below one.
                if (wrapper.e < 1 &&
                    wrapper.c.stateRestorationPolicy == RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                ) {
                    controller.updateStatePolicy()
                }
            }
            4 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                val updates = recyclerView.h
                if (itemCount >= 1) {
                    val pending = updates.pendingUpdates as ArrayList<Any?>
                    // Removals follow the insert pattern with op code 2 and bit 2, scheduling only
                    // on the first pending op.
                    pending.add(updates.createUpdate(2, positionStart, itemCount, null))
                    updates.updateTypes = updates.updateTypes or 2
                    if (pending.size == 1) {
                        scheduleUpdate()
                    }
                }
            }
            5 -> (target as ItemStateHolder).refresh()
            6 -> onChanged()
        }
    }

    fun onStateRestorationPolicyChanged() {
        when (type) {
            3 -> (target as N).d.updateStatePolicy()
            4 -> {
                val recyclerView = target as RecyclerView
                // When g is non-null, a layout is requested only if the adapter exists and can
                // restore its state.
                if (recyclerView.g != null) {
                    val adapter = recyclerView.p
                    if (adapter != null && adapter.canRestoreState()) {
                        recyclerView.requestLayout()
                    }
                }
            }
        }
    }

    fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        when (type) {
            3 -> {
                val wrapper = target as N
                val controller = wrapper.d
                val offset = controller.offsetOf(wrapper)
                (controller.adapter as k_2).notifyItemRangeChanged(positionStart + offset, itemCount, payload)
            }
            4 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                val updates = recyclerView.h
                if (itemCount >= 1) {
                    val pending = updates.pendingUpdates as ArrayList<Any?>
                    // Unlike the two-argument overload, this one is handled for type 4, queuing op
                    // code 4 with the payload kept.
                    pending.add(updates.createUpdate(4, positionStart, itemCount, payload))
                    updates.updateTypes = updates.updateTypes or 4
                    if (pending.size == 1) {
                        scheduleUpdate()
                    }
                }
            }
            5 -> (target as ItemStateHolder).refresh()
            6 -> onChanged()
        }
    }
}

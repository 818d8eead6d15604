package app.discovery.ui

import androidx.recyclerview.widget.N
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.k_2
import app.observer.DataChangeHandler
import app.state.ItemStateHolder
import com.cysalix.eka.discovery.ui.fragment.DoctorAutosuggestion

/**
 * Adapter observer shared by several owners; [type] selects how [target] reacts to adapter changes.
 */
class ForwardingAdapterObserver(val target: Any, val type: Int) : RecyclerView.AdapterDataObserver() {

    /**
     * Queues one pass for the pending adapter ops. It posts on animation only when A1, w and v all
     * hold; otherwise it sets D and requests a full layout.
     */
    fun scheduleUpdate() {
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

    /**
     * Each type casts target to a different class, so type and target must match or the cast
     * throws ClassCastException. Types 0 to 2 ignore a full change.
     */
    override fun onChanged() {
        when (type) {
            3 -> {
                val wrapper = target as N
                // A full change carries no delta, so e is reset from the real item count instead
                // of adjusted.
                wrapper.e = wrapper.c.itemCount
                val controller = wrapper.d
                (controller.adapter as k_2).notifyDataSetChanged()
                controller.updateStatePolicy()
            }
            4 -> {
                val recyclerView = target as RecyclerView
                recyclerView.k(null)
                recyclerView.k0.f = true
                recyclerView.a0(true)
                // Layout is requested here only when h has nothing pending.
                if (!recyclerView.h.hasPendingUpdates()) {
                    recyclerView.requestLayout()
                }
            }
            5 -> (target as ItemStateHolder).refresh()
            6 -> (target as DataChangeHandler).handleChange(true)
            else -> return
        }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        when (type) {
            3 -> {
                val wrapper = target as N
                val controller = wrapper.d
                // Positions are shifted by where this wrapper starts in the controller's adapter.
                // With offset 5, a change at position 2 is reported at 7.
                val offset = controller.offsetOf(wrapper)
                (controller.adapter as k_2).notifyItemRangeChanged(positionStart + offset, itemCount, null)
            }
            5 -> (target as ItemStateHolder).refresh()
            6 -> onChanged()
            else -> return
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Types not listed here, 6 included, fall back to onChanged.
        when (type) {
            // Types 0 to 2 react only to inserts at position 0; inserts further down are ignored.
            0 -> if (positionStart == 0) {
                val binding = (target as CityAutosuggestionFragment).binding!!
                (binding.secondary as RecyclerView).layoutManager?.r0(0)
            }
            1 -> if (positionStart == 0) {
                val binding = (target as DoctorAutosuggestion).binding!!
                (binding.list as RecyclerView).layoutManager?.r0(0)
            }
            2 -> if (positionStart == 0) {
                val binding = (target as RecentlySearchedDoctorsFragment).binding!!
                (binding.list as RecyclerView).layoutManager?.r0(0)
            }
            3 -> {
                val wrapper = target as N
                // e is a running count, so it must move by exactly itemCount before the shifted
                // notify.
                wrapper.e += itemCount
                val controller = wrapper.d
                val offset = controller.offsetOf(wrapper)
                (controller.adapter as k_2).notifyItemRangeInserted(positionStart + offset, itemCount)
                // PREVENT_WHEN_EMPTY depends on emptiness, so the policy is re-evaluated once the
                // count is above zero.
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
                // Empty ranges are dropped without queuing anything.
                if (itemCount >= 1) {
                    val pending = updates.pendingUpdates as ArrayList<Any?>
                    pending.add(updates.createUpdate(1, positionStart, itemCount, null))
                    // The bit ORed in always matches the op code passed to createUpdate.
                    updates.updateTypes = updates.updateTypes or 1
                    // Only the first queued op schedules a pass; later ops join the queue before
                    // it runs.
                    if (pending.size == 1) {
                        scheduleUpdate()
                    }
                }
            }
            5 -> (target as ItemStateHolder).refresh()
            else -> onChanged()
        }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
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
                // A move to the same position is dropped. The target position goes in the slot
                // that the other ops use for the count.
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
            else -> return
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        when (type) {
            3 -> {
                val wrapper = target as N
                wrapper.e -= itemCount
                val controller = wrapper.d
                val offset = controller.offsetOf(wrapper)
                (controller.adapter as k_2).notifyItemRangeRemoved(positionStart + offset, itemCount)
                // Re-evaluated once the count drops below one, since PREVENT_WHEN_EMPTY depends on
                // emptiness.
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
                    pending.add(updates.createUpdate(2, positionStart, itemCount, null))
                    updates.updateTypes = updates.updateTypes or 2
                    if (pending.size == 1) {
                        scheduleUpdate()
                    }
                }
            }
            5 -> (target as ItemStateHolder).refresh()
            6 -> onChanged()
            else -> return
        }
    }

    override fun onStateRestorationPolicyChanged() {
        when (type) {
            3 -> (target as N).d.updateStatePolicy()
            4 -> {
                val recyclerView = target as RecyclerView
                // Layout is requested only when g is set and the adapter now allows restoring
                // state.
                if (recyclerView.g != null) {
                    val adapter = recyclerView.p
                    if (adapter != null && adapter.canRestoreState()) {
                        recyclerView.requestLayout()
                    }
                }
            }
            else -> super.onStateRestorationPolicyChanged()
        }
    }

    /**
     * Unlike the two-argument overload, this one queues type 4 and forwards the payload. The
     * two-argument form passes a null payload for type 3.
     */
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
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
                    pending.add(updates.createUpdate(4, positionStart, itemCount, payload))
                    updates.updateTypes = updates.updateTypes or 4
                    if (pending.size == 1) {
                        scheduleUpdate()
                    }
                }
            }
            5 -> (target as ItemStateHolder).refresh()
            6 -> onChanged()
            else -> super.onItemRangeChanged(positionStart, itemCount, payload)
        }
    }
}

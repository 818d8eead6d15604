/*
 * Scrolls a list back to its first row when items are inserted at the top, for three owners chosen
 * by type: 0 a CityAutosuggestionFragment, 1 a DoctorAutosuggestion and 2 a
 * RecentlySearchedDoctorsFragment. target is cast to the owner that type names, so a mismatched
 * pair throws ClassCastException. All other callbacks either do nothing or pass to the base class.
 */
package app.discovery.ui

import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.discovery.ui.fragment.DoctorAutosuggestion

/**
 * Adapter observer shared by several owners; [type] selects how [target] reacts to adapter changes.
 */
class ForwardingAdapterObserver(val target: Any, val type: Int) : RecyclerView.AdapterDataObserver() {

    /**
     * onChanged ignores every type, so the onItemRangeInserted fallback for other types has no
     * effect.
     */
    override fun onChanged() {
        when (type) {
            else -> return
        }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        when (type) {
            else -> return
        }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Types not listed here fall back to onChanged.
        when (type) {
            // Only inserts starting at 0 scroll. For example, inserting 3 items at position 5
            // leaves the scroll position alone, while a first list shown in an empty adapter
            // arrives as an insert at 0 and is shown from the top.
            0 -> if (positionStart == 0) {
                // The !! throws if the fragment's view has already been destroyed.
                val binding = (target as CityAutosuggestionFragment).binding!!
                (binding.recyclerView as RecyclerView).layoutManager?.scrollToPosition(0)
            }
            1 -> if (positionStart == 0) {
                val binding = (target as DoctorAutosuggestion).binding!!
                (binding.list as RecyclerView).layoutManager?.scrollToPosition(0)
            }
            2 -> if (positionStart == 0) {
                val binding = (target as RecentlySearchedDoctorsFragment).binding
                binding.recentDoctorsList.layoutManager?.scrollToPosition(0)
            }
            else -> onChanged()
        }
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        when (type) {
            else -> return
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        when (type) {
            else -> return
        }
    }

    override fun onStateRestorationPolicyChanged() {
        when (type) {
            else -> super.onStateRestorationPolicyChanged()
        }
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        when (type) {
            else -> super.onItemRangeChanged(positionStart, itemCount, payload)
        }
    }
}

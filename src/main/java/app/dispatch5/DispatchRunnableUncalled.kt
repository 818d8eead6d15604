// Parts that R8 merged into DispatchRunnable and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.dispatch5

import app.delegate2.MultiplexDelegate
import app.holders.ItemHolder
import app.observers.ChangeObserver
import app.ui.binding.ContainerBinding
import app.webbridge.AppWebBridge
import app.widgets.CardBinding
import android.app.Activity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.files.ui.activity.GroupedLabParametersActivity
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity

/**
 * Runs one of several unrelated UI actions on target, chosen by actionId. Target must have the
 * type that branch casts to, or the cast throws ClassCastException. An actionId with no branch
 * does nothing.
 */
class DispatchRunnableUncalled(val target: Any, val actionId: Int) {

    fun run() {
        when (actionId) {
            1 -> {
                (target as MultiplexDelegate).flushPending()
            }
            4 -> {
                val handler = target as AppWebBridge
                // Only an Activity context can be finished; any other context becomes null here,
                // and the safe call skips finish.
                val appBridge = handler.context.let { if (it is Activity) it else null }
                appBridge?.finish()
            }
            11 -> {
                // The holder's observer must itself be a ChangeObserver, and it is handed to the
                // static dispatchChange.
                val profileFragment = (target as ItemHolder).observer as ChangeObserver
                ChangeObserver.dispatchChange(profileFragment)
            }
            15 -> {
                val activity = target as GroupedLabParametersActivity
                activity.dottedDialogFragment.dismissAllowingStateLoss()
            }
            16 -> {
                val activity = target as ImageFileUploadPreviewActivity
                val binding = activity.binding
                // Every index below is files.size - 1, the last file: with 3 files it is 2, and an
                // empty list would give -1.
                val files = activity.files as ArrayList<*>
                (binding.filesRecycler as RecyclerView).i0(files.size - 1)
                val adapter = activity.filesPreviewAdapter
                val prevIndex = adapter.selectedPosition
                adapter.selectedPosition = files.size - 1
                // The previously selected row and the new one are both notified so each redraws;
                // when they are the same index, that row is notified twice.
                activity.filesPreviewAdapter.notifyItemChanged(prevIndex)
                activity.filesPreviewAdapter.notifyItemChanged(files.size - 1)
                activity.positionTracker.select(files.size - 1)
            }
            20 -> {
                val activity = target as JalleTorHomeActivity
                val binding = activity.binding
                val shimmerLayout = binding.shimmerLayout as ShimmerFrameLayout
                shimmerLayout.c()
                // 8 and 0 are the platform's View.GONE and View.VISIBLE values, so the shimmer is
                // hidden while the header and card are shown.
                shimmerLayout.visibility = 8
                ((binding.headerBinding as ContainerBinding).root as ConstraintLayout).visibility = 0
                ((binding.cardBinding as CardBinding).root as CardView).visibility = 0
                // Full opacity plus a scroll position of 0 shows the content from its top.
                binding.contentView.alpha = 1.0f
                val scrollView = activity.binding
                (scrollView.scrollView as NestedScrollView).scrollY = 0
            }
        }
    }
}

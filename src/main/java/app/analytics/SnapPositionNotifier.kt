package app.analytics

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.RecyclerView

/** A [RecyclerView.OnScrollListener] that reports the current snap position.
 * Position changes are passed to [positionLiveData] when it is present.
 * The argument [snapHelper] must be the same snap helper used to attach to the given RecyclerView.
 * The argument [notifyMode] will indicate when the [positionLiveData] will be updated.
 */
 class SnapPositionNotifier(val snapHelper: SnapHelper, val notifyMode: ScrollNotifyMode)
    : RecyclerView.OnScrollListener() {

    val positionLiveData: MutableLiveData<Int>? = MutableLiveData()

    /**
     * Starts at NO_POSITION, so the first real position always counts as a change.
     */
    var lastPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // In idle mode the position is read once scrolling settles, not on every scroll step.
        if (notifyMode == ScrollNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_IDLE) {
            updatePosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (notifyMode == ScrollNotifyMode.NOTIFY_ON_SCROLL) {
            updatePosition(recyclerView)
        }
    }

    fun updatePosition(view: RecyclerView) {
        // With no layout manager, or a null from either lookup, the position becomes NO_POSITION
        // and is reported like any other change.
        val position = view.layoutManager?.let { manager -> snapHelper.findSnapView(manager)
            ?.let { manager.getPosition(it) } } ?: RecyclerView.NO_POSITION
        // Repeated callbacks at the same position send nothing.
        if (lastPosition != position) {
            positionLiveData?.value = position
            lastPosition = position
        }
    }
}

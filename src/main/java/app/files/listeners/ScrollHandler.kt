/*
 * Pages the doctor search results as the user scrolls. On each scroll event it checks the list's
 * layout manager and, near the end of the list, asks DoctorsViewModel for the next page. The
 * activity's isFirstLoad flag acts as an in-flight guard: it is checked first and set before each
 * request. The search state's pagination metadata stops paging at the last page, and scroll-state
 * changes are ignored.
 */
package app.files.listeners

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.doctors3.BelmeVexViewState
import logging.LogConfig
import app.belmevex.DoctorsViewModel
import com.cysalix.belmevex.activity.SearchDoctorsActivity
import ui.state.Result

/**
 * Mode 1 pages the doctor search list (the mode-0 form, for a record view that nothing builds,
 * is in ScrollHandlerUncalled). Any other mode only passes through to the base listener.
 */
class ScrollHandler : RecyclerView.OnScrollListener {

    var mode: Int
    val target: Any
    val activity: BaseActivity

    constructor(activity: SearchDoctorsActivity, layoutManager: RecyclerView.LayoutManager?) : super() {
        mode = 1
        this.activity = activity
        // The cast throws if the list does not use a LinearLayoutManager, which the scroll math
        // below relies on.
        target = layoutManager as LinearLayoutManager
    }


    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            1 -> {
                super.onScrolled(view, dx, dy)
                val layoutManager = target as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val activity = this.activity as SearchDoctorsActivity
                if (activity.isFirstLoad) {
                    return
                }
                // Stop paging once the last page has been loaded
                val doctorsViewState = (activity.viewModel.searchState.value as Result<*>?)?.invoke() as BelmeVexViewState?
                if (doctorsViewState != null) {
                    val doctorsPaginationMeta = doctorsViewState.paginationMeta
                    if (doctorsPaginationMeta != null) {
                        val currentPage = activity.currentPage
                        val totalPages = doctorsPaginationMeta.totalPages
                        if (totalPages != null && currentPage == totalPages) {
                            return
                        }
                    }
                }
                // Loads when the visible count plus the last visible position reaches the total:
                // 10 visible, last position 15 and 25 items gives 25 >= 25.
                if (visibleItemCount + lastVisibleItem >= totalItemCount) {
                    // findLastVisibleItemPosition returns -1 (NO_POSITION) when nothing is shown,
                    // which must not trigger a load.
                    if (lastVisibleItem >= 0) {
                        activity.isFirstLoad = true
                        // currentPage++ sends the current page number and then advances it by one
                        // for the next request.
                        DoctorsViewModel.searchDoctors(
                            activity.viewModel,
                            activity.searchLocation?.latLong,
                            activity.currentPage++,
                            activity.selectedDoctorId,
                            2
                        )
                    }
                }
            }

            else -> {
                super.onScrolled(view, dx, dy)
            }
        }
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        when (mode) {
            else -> {}
        }
    }
}

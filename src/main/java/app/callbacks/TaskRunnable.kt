package app.callbacks

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.model.response.CowinCard
import java.util.function.IntConsumer
import logging.LogConfig
import app.util2.CoreUtils

// kind selects which deferred int callback this runnable performs on target
class TaskRunnable(val target: Any, val arg: Int, val kind: Int) :
    Runnable {

    /**
     * Fixes kind 8, so the argument order differs from the primary constructor: arg first, then
     * the preview activity.
     */
    constructor(arg: Int, activity: ImageFileUploadPreviewActivity) : this(activity, arg, 8)

    /**
     * Each branch casts target to the type its kind expects, so a mismatched target throws
     * ClassCastException. Kinds 6, 7 and 15, which nothing builds, are in TaskRunnableUncalled.kt; any
     * other kind above 15 or below 0 ends up in the IntConsumer branch.
     */
    override fun run() {
        when (kind) {
            // arg is compared with the selection as it stood before the delete.
            8 -> {
                val activity = target as ImageFileUploadPreviewActivity
                val previousPos: Int = activity.filesPreviewAdapter.selectedPosition
                if (arg > previousPos) {
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", "updating adapter after delete, previousPos > currentPos")
                    }
                    // The deleted item comes after the selection, so the selection stays put. With
                    // selection 2 and 5 files left, items from 2 onward, 3 in count, are marked
                    // changed.
                    activity.filesPreviewAdapter.notifyItemRemoved(arg)
                    activity.run {
                        filesPreviewAdapter.notifyItemRangeChanged(
                            filesPreviewAdapter.selectedPosition,
                            files.size - filesPreviewAdapter.selectedPosition
                        )
                    }
                    // The selection is unchanged, so the same position is passed on.
                    activity.run { pageSelection.value = filesPreviewAdapter.selectedPosition }
                } else if (arg < previousPos) {
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", "updating adapter after delete, previousPos < currentPos")
                    }
                    // appendInt may return null, so the log falls back to a fixed text.
                    val prevPos: String? = CoreUtils.appendInt(arg, "previousSelectedPos = ")
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", prevPos ?: "Something went wrong!")
                    }
                    // With selection 3 and arg 1, removal is signalled at 1 and the old selected
                    // row, now at 2, is rebound, then the selection moves to 1 and that row is
                    // rebound.
                    activity.filesPreviewAdapter.notifyItemRemoved(arg)
                    activity.run {
                        filesPreviewAdapter.notifyItemChanged(filesPreviewAdapter.selectedPosition - 1)
                    }
                    activity.filesPreviewAdapter.selectedPosition = arg
                    activity.filesPreviewAdapter.notifyItemChanged(arg)
                    activity.run { pageSelection.value = arg }
                } else {
                    if (LogConfig.debugLogEnabled) {
                        Log.d(
                            "log",
                            "updating adapter after delete, previous and current selected same"
                        )
                    }
                    // Equal positions only need the selected row rebound.
                    activity.run {
                        filesPreviewAdapter.notifyItemChanged(filesPreviewAdapter.selectedPosition)
                    }
                }
            }

            14 -> {
                val activity = target as CowinBeneficiariesVer2Activity
                val layoutManagerFirstVisible: Int =
                    (activity.binding.rvWhatsMore.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val msg: String =
                    "firstVisible = " + arg + ", " + "firstVisibleAfterDebounce = " + layoutManagerFirstVisible
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", msg)
                }
                // Acts only when the position captured earlier still matches after the debounce
                // and differs from the current selection. This keeps repeated scroll settles from
                // resetting animations.
                if (arg == layoutManagerFirstVisible && activity.selectedIndex != arg) {
                    activity.selectedIndex = arg
                    // Every flag is cleared before one is set, so at most one beneficiary
                    // animates.
                    activity.responseCallback?.currentList?.let { list ->
                        for (beneficiary in list) {
                            (beneficiary as CowinCard).isPlayAnimation = false
                        }
                    }
                    // List.get throws if selectedIndex is outside the current list.
                    (activity.responseCallback?.currentList?.get(activity.selectedIndex) as CowinCard?)?.isPlayAnimation =
                        true
                    // Two rows can change, the old and the new selection, so the whole list is
                    // rebound.
                    activity.responseCallback?.notifyDataSetChanged()
                }
            }

            // Kinds that nothing builds are in TaskRunnableUncalled.kt.
            6, 7, 15 -> Unit
            else -> (target as IntConsumer).accept(arg)
        }
    }
}

/*
 * Draws the doctors screen from a loaded result. It logs how many doctors came back, sets the
 * title, and then shows either the filled list or the empty state with its two location buttons.
 * Both branches hide the shimmer placeholder.
 */
package app.doctors

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import android.widget.Button
import app.doctors3.BelmeVexViewState
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.belmevex.activity.BelmeVexActivity
import org.json.JSONObject
import ui.state.Result
import ui.state.Success
import app.resources9.StringIds

class DoctorsListUpdater(private val activity: BelmeVexActivity) {
    /**
     * Only a Success with a non-null value changes the UI; any other Result returns without
     * touching the views.
     */
    suspend fun update(data: Result<*>) {
        if (data is Success<*> && data.value != null) {
            val viewState = data.value as BelmeVexViewState

            val doctorsList = viewState.doctorsList
            // A null list is logged as 0, so no_of_doctors is 0 both for null and for an empty
            // list.
            val size = doctorsList?.size ?: 0
            AppUtils.logEvent(activity.tracker.value.context, "my_doctors", JSONObject().apply {
                put("no_of_doctors", size)
            })

            (activity.binding.titleText as TextView).text = viewState.screenTitle
            val recyclerView = activity.binding.rvDoctors as RecyclerView
            // A null list and an empty list both take the empty-state branch.
            if (doctorsList != null && doctorsList.isNotEmpty()) {
               (activity.binding.shimmerView as ShimmerFrameLayout).setVisibility(View.GONE)
               recyclerView.setVisibility(View.VISIBLE)
               // If the adapter is null, no items are set, but the RecyclerView is still made
               // visible.
               activity.adapter?.items = doctorsList
               // The whole list is replaced, so every row is rebound.
               activity.adapter?.notifyDataSetChanged()
            } else {
               (activity.binding.shimmerView as ShimmerFrameLayout).setVisibility(View.GONE)
               recyclerView.setVisibility(View.GONE)
                // The button labels are set again on each empty result, from string resources.
                val emptyState = activity.binding.layoutEmptyState
               (emptyState.root as ConstraintLayout).setVisibility(View.VISIBLE)
                (emptyState.btnEnableLocation as Button).setText(activity.getString(StringIds.enable_location))
                (emptyState.btnSearchLocation as Button).setText(activity.getString(StringIds.search_location))
            }
        }
    }
}

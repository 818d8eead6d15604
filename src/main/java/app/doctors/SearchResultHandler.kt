/*
 * Handles two kinds of callbacks for the doctor search screen, chosen by kind. Kind 0 takes a
 * Result. On success it clears the first-load flag and logs the total count, speciality and postal
 * code. It then shows either the results list or a Compose empty state, and updates the speciality
 * and count labels. Any other kind takes a query string, stores it as the selected doctor id and
 * asks the view model to fetch doctors near the search location using it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.doctors

import android.view.View
import android.widget.TextView
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import app.doctors3.BelmeVexViewState
import app.resources9.StringIds
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.belmevex.activity.SearchDoctorsActivity
import org.json.JSONObject
import ui.state.Result
import ui.state.Success

/**
 * The value of kind decides what type o must be; any other non-null type makes the cast throw a
 * ClassCastException.
 */
class SearchResultHandler(private val activity: SearchDoctorsActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val state = o as Result<*>
                if (state is Success<*> && state.value != null) {
                    val viewState = state.value as BelmeVexViewState

                    // The first-load flag is cleared only on a successful, non-null result.
                    activity.isFirstLoad = false
                    val tracker = activity.analytics
                    // The count comes from the pagination metadata, not from doctorsList, so it
                    // can differ from the number of rows shown; missing metadata gives 0.
                    val totalDoctors = viewState.paginationMeta?.totalEntities ?: 0
                    // With no filter, the event records "All Specialization"; a missing location
                    // or postal code is logged as an empty value.
                    val speciality = viewState.specializationFilter?.name ?: "All Specialization"
                    val pinCode = activity.searchLocation?.postalCode ?: ""
                    AppUtils.logEvent(tracker.context, "my_doctors", JSONObject().apply {
                        put("no_of_doctors", totalDoctors)
                        put("speciality", speciality)
                        put("pinCode", pinCode)
                    })

                    val binding = activity.binding

                    val doctors = viewState.doctorsList
                    val recyclerView = binding.rvDoctors as RecyclerView
                    val composeView = binding.composeViewEmptyState as ComposeView
                    // In this handler the shimmer is hidden only on the non-empty path.
                    if (doctors != null && doctors.isNotEmpty()) {
                        (binding.shimmerView as ShimmerFrameLayout).setVisibility(View.GONE)
                        recyclerView.setVisibility(View.VISIBLE)
                        activity.searchDoctorsAdapter.items = doctors
                        activity.searchDoctorsAdapter.notifyDataSetChanged()
                        composeView.setVisibility(View.GONE)
                    } else {
                        recyclerView.setVisibility(View.GONE)
                        composeView.setVisibility(View.VISIBLE)
                        // The empty state is drawn by the composable held in ContentLambdaCache,
                        // called with the current composer.
                        composeView.setContent { ContentLambdaCache.composable.invoke(currentComposer, 0) }
                    }

                    (binding.specializationText as TextView).text =
                        viewState.specializationFilter?.name ?: activity.getString(StringIds.all_specialities)
                    (binding.doctorsCountText as TextView).text =
                        activity.getString(StringIds.doctors_found, totalDoctors.toString())
                }
            }
            else -> {
                // A null query returns without fetching.
                val query = o as String?
                if (query != null) {
                    activity.selectedDoctorId = query
                    // The query is used both as the selected id and as the fetch query; a null
                    // search location passes a null latLong.
                    activity.viewModel.fetchDoctors(activity.searchLocation?.latLong, query = query)
                }
            }
        }
    }
}

/*
 * Handles events for the DoctorAutosuggestion fragment through one function object, with type
 * choosing the branch: 0 stores the current search term, 1 swaps the result list for a shimmer
 * placeholder or back, and any other value handles an autosuggest response. The stored term
 * matters because the failure branch reads fragment.searchTerm for its analytics event. Arguments
 * are cast without checks, so each instance must be given only the value its type expects.
 */
package app.discovery.ui

import android.util.Log
import android.widget.Toast
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncListDiffer
import app.analytics.AppUtils
import logging.LogConfig
import app.res.StringRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.discovery.model.response.DoctorsAutosuggestResponse
import com.cysalix.eka.discovery.ui.fragment.DoctorAutosuggestion
import org.json.JSONObject

class DoctorAutosuggestCallback(
    val fragment: DoctorAutosuggestion,
    val type: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (type) {
            0 -> {
                // The cast to a non-null String throws if null or a non-string value arrives.
                fragment.searchTerm = o as String
                return Unit
            }
            1 -> {
                val loading = o as Boolean
                // 8 is View.GONE and 0 is View.VISIBLE. The visibility checks make repeated calls with the
                // same value no-ops.
                if (loading) {
                    val binding = fragment.binding!!
                    (binding.list as RecyclerView).visibility = View.GONE
                    val shimmer = binding.shimmer as ShimmerFrameLayout
                    shimmer.visibility = View.VISIBLE
                    if (!shimmer.isShimmerVisible) {
                        shimmer.showShimmer(false)
                        shimmer.startShimmer()
                    }
                } else {
                    val binding = fragment.binding!!
                    (binding.list as RecyclerView).visibility = View.VISIBLE
                    val shimmer = binding.shimmer as ShimmerFrameLayout
                    shimmer.visibility = View.GONE
                    if (shimmer.isShimmerVisible) {
                        shimmer.stopShimmer()
                        shimmer.hideShimmer()
                        shimmer.invalidate()
                    }
                }
                return Unit
            }
            else -> {
                // A null response shows the generic error string; success false tracks an event,
                // shows a fixed message and may write a debug log.
                val response = o as DoctorsAutosuggestResponse?
                if (response == null) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(StringRes.common_error_msg), Toast.LENGTH_SHORT).show()
                } else if (response.success) {
                    (fragment.doctorsAdapter.clickListener as AsyncListDiffer<Any?>).submitList(response.data, null)
                    // scrollToPosition(0) is requested right after the list is submitted; the ?.
                    // call skips it when no layout manager is set.
                    val binding = fragment.binding!!
                    (binding.list as RecyclerView).layoutManager?.scrollToPosition(0)
                } else {
                    val eventData = JSONObject()
                    // searchTerm holds the last value stored by a type 0 instance, so the event
                    // records the most recent query.
                    eventData.put("search", fragment.searchTerm)
                    eventData.put("from", "error_in_doctor_autosuggest")
                    val context = fragment.requireContext()
                    AppUtils.trackEvent(context, "doctor_autosuggestion_clicks", eventData)
                    Toast.makeText(fragment.requireContext(), "doctor autosuggest api failed", Toast.LENGTH_SHORT).show()
                    // Only the debug log depends on LogConfig.debugLogEnabled; the event and toast
                    // happen regardless.
                    if (LogConfig.debugLogEnabled) {
                        Log.d(fragment.failureTag, "An error occurred in doctors autosuggest: doctor autosuggest api failed")
                    }
                }
                return Unit
            }
        }
    }
}

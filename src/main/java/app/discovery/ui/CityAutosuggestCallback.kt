/*
 * Gives the city autosuggestion fragment three behaviours from one function-typed callback, with
 * kind fixed at construction. A city pick sends analytics, stores the city in the application and
 * closes the city activity. A loading flag switches between the list and the shimmer. A response
 * either refreshes the adapter or reports an error. The argument is cast to the type that kind
 * expects, so a mismatched payload throws ClassCastException, and every call returns Unit.
 */
package app.discovery.ui

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AppUtils
import logging.LogConfig
import app.res.StringRes
import com.facebook.shimmer.ShimmerFrameLayout
import app.base.AppBridge
import com.cysalix.eka.discovery.model.response.CitiesAutosuggestResponse
import com.cysalix.eka.discovery.model.response.CityData
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import org.json.JSONObject

/**
 * Callback of the city autosuggestion screen; [kind] picks the body:
 * 0 handles a city click, 1 the loading state, any other the autosuggest response.
 */
class CityAutosuggestCallback(
    private val fragment: CityAutosuggestionFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or non-CityData argument fails this cast with an exception instead of
                // skipping the click.
                val city = p1 as CityData
                // The click index comes from the adapter's current list, so it matches what the
                // user saw; indexOf gives -1 if the city is not in that list.
                val data = JSONObject().apply {
                    put(
                        "city_click_index",
                        (fragment.cityAdapter.items as AsyncListDiffer<CityData>).currentList.indexOf(city)
                    )
                    // The current search query is logged with the click, so the event ties the
                    // pick to the text that produced it.
                    put("search", fragment.viewModel.searchQuery)
                    put("from", "city_autosuggestion_item")
                }
                // Clicks and failed lookups use the same event name; only the "from" value tells
                // them apart.
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "city_autosuggestion_clicks",
                    data
                )
                // The Application must implement AppBridge. CITY and CITY_CODE are written before
                // the activity finishes.
                val application = fragment.requireActivity().application as AppBridge
                application.setValue("CITY", city.city)
                application.setValue("CITY_CODE", city.id)
                // Only the first selection opens the doctor screen; on later selections, finishing
                // the city activity is the only navigation.
                if (fragment.firstCitySelection) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity().baseContext,
                            DoctorMainActivity::class.java
                        )
                    )
                }
                (fragment.activity as CityMainActivity).finish()
            }

            1 -> {
                val isLoading = p1 as Boolean
                // Loading hides the list and shows the shimmer. The visibility guard makes repeated true
                // calls skip startShimmer().
                if (isLoading) {
                    (fragment.binding!!.recyclerView as RecyclerView).visibility = View.GONE
                    // Both binding fields are force-unwrapped, so this throws if it runs after the
                    // fragment's binding is cleared.
                    val shimmer = fragment.binding!!.shimmerFrameLayout as ShimmerFrameLayout
                    shimmer.visibility = View.VISIBLE
                    if (!shimmer.isShimmerVisible) {
                        // showShimmer(false) makes the shimmer visible without animating, and
                        // startShimmer then starts the animation.
                        shimmer.showShimmer(false)
                        shimmer.startShimmer()
                    }
                } else {
                    (fragment.binding!!.recyclerView as RecyclerView).visibility = View.VISIBLE
                    val shimmer = fragment.binding!!.shimmerFrameLayout as ShimmerFrameLayout
                    // The isShimmerVisible guard means stop, hide and invalidate run only when a
                    // shimmer is on screen.
                    shimmer.visibility = View.GONE
                    if (shimmer.isShimmerVisible) {
                        shimmer.stopShimmer()
                        shimmer.hideShimmer()
                        // invalidate forces a redraw so that no stale shimmer frame remains after
                        // hiding.
                        shimmer.invalidate()
                    }
                }
            }

            else -> {
                // A null result means no response reached the callback, so only the generic error
                // message is shown.
                val result = p1 as CitiesAutosuggestResponse?
                if (result == null) {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(StringRes.common_error_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (result.success) {
                    (fragment.cityAdapter.items as AsyncListDiffer<CityData>).submitList(result.data, null)
                    // The scroll runs only while a layout manager is attached.
                    val layoutManager = (fragment.binding!!.recyclerView as RecyclerView).layoutManager
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0)
                    }
                } else {
                    // A response with success false is tracked with the query and an error source,
                    // and the user gets a fixed message.
                    val data = JSONObject().apply {
                        put("search", fragment.viewModel.searchQuery)
                        put("from", "error_in_city_autosuggest")
                    }
                    AppUtils.trackEvent(fragment.requireContext(), "city_autosuggestion_clicks", data)
                    val message = "city autosuggest api failed"
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT)
                        .show()
                    // The log line is written only when debug logging is enabled; the toast is
                    // always shown.
                    if (LogConfig.debugLogEnabled) {
                        Log.d(fragment.logTag, "An error occurred in city autosuggest: $message")
                    }
                }
            }
        }
        // Returning Unit satisfies the (Any?) -> Any? signature; callers get nothing useful back.
        return Unit
    }
}

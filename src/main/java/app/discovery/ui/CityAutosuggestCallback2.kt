/*
 * Handles three kinds of events for a popular-cities screen through one function object, with type
 * choosing the branch: 0 treats the argument as a tapped city, 1 as a loading flag, and any other
 * value as an autosuggest response. A tapped city is tracked, stored in the application's
 * AppBridge and ends CityMainActivity. A loading flag swaps the title and list for a shimmer
 * placeholder or back. A response fills the list or reports the failure. Each branch casts its
 * argument without a check, so a value of the wrong type throws ClassCastException.
 */
package app.discovery.ui

import android.content.Intent
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncListDiffer
import app.analytics.AppUtils
import app.base.AppBridge
import logging.LogConfig
import app.res.StringRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.cysalix.eka.discovery.model.response.CitiesAutosuggestResponse
import com.cysalix.eka.discovery.model.response.CityData
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import org.json.JSONObject

class CityAutosuggestCallback2(
    val fragment: PopularCitiesFragment,
    val type: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (type) {
            0 -> {
                // The click index is the position of this item in the differ's current list;
                // indexOf gives -1 if the item is no longer in that list.
                val cityData = o as CityData
                val eventData = JSONObject().put(
                    "city_click_index",
                    (fragment.popularCityAdapter.items as AsyncListDiffer<CityData>).currentList.indexOf(cityData)
                )
                eventData.put("search", fragment.viewModel.searchQuery)
                eventData.put("from", "popular_city_item")
                val context = fragment.requireContext()
                AppUtils.trackEvent(context, "city_autosuggestion_clicks", eventData)
                val appBridge = fragment.requireActivity().application as AppBridge
                // The city is stored on the application object, which stays alive after
                // CityMainActivity is finished below.
                appBridge.setValue("CITY", cityData.city)
                appBridge.setValue("CITY_CODE", cityData.id)
                // DoctorMainActivity is started only on a first selection; in every case the host
                // activity then finishes.
                if (fragment.firstCitySelection) {
                    fragment.startActivity(Intent(fragment.requireActivity().baseContext, DoctorMainActivity::class.java))
                }
                (fragment.activity as CityMainActivity).finish()
                return Unit
            }
            1 -> {
                val loading = o as Boolean
                if (loading) {
                    // The !! throws NullPointerException if the fragment's view binding has
                    // already been cleared.
                    val binding = fragment.binding!!
                    (binding.title as TextView).visibility = View.GONE
                    binding.popularCityList.visibility = View.GONE
                    val shimmer = binding.cityListShimmer
                    shimmer.visibility = View.VISIBLE
                    // The isShimmerVisible check keeps repeated true values from restarting the
                    // animation.
                    if (!shimmer.isShimmerVisible) {
                        shimmer.showShimmer(false)
                        shimmer.startShimmer()
                    }
                } else {
                    val binding = fragment.binding!!
                    (binding.title as TextView).visibility = View.VISIBLE
                    binding.popularCityList.visibility = View.VISIBLE
                    val shimmer = binding.cityListShimmer
                    shimmer.visibility = View.GONE
                    // The shimmer is stopped and hidden only while visible, so repeated false
                    // values do nothing; invalidate forces a redraw.
                    if (shimmer.isShimmerVisible) {
                        shimmer.stopShimmer()
                        shimmer.hideShimmer()
                        shimmer.invalidate()
                    }
                }
                return Unit
            }
            else -> {
                // A null response only shows the generic error text, while a response with success
                // false is also tracked and shown with a fixed message.
                val response = o as CitiesAutosuggestResponse?
                if (response == null) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(StringRes.common_error_msg), Toast.LENGTH_SHORT).show()
                } else if (response.success) {
                    (fragment.popularCityAdapter.items as AsyncListDiffer<CityData>).submitList(response.data, null)
                } else {
                    val eventData = JSONObject()
                    eventData.put("search", fragment.viewModel.searchQuery)
                    eventData.put("from", "error_in_city_autosuggest")
                    val context = fragment.requireContext()
                    AppUtils.trackEvent(context, "city_autosuggestion_clicks", eventData)
                    Toast.makeText(fragment.requireContext(), "city autosuggest api failed", Toast.LENGTH_SHORT).show()
                    // Only the debug log depends on LogConfig.debugLogEnabled; the event and toast
                    // are sent either way.
                    if (LogConfig.debugLogEnabled) {
                        Log.d(fragment.TAG, "An error occurred in city autosuggest: city autosuggest api failed")
                    }
                }
                return Unit
            }
        }
    }
}

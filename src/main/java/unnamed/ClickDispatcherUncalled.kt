// Parts that R8 merged into ClickDispatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
package unnamed

import android.widget.AutoCompleteTextView
import app.binding.ScreenBinding
import app.records.ui.RecordsAdapter
import utils.CollectionUtils
import utils.ListUtils2

class ClickDispatcherUncalled(val target: Any, val kind: Int) {

    fun onClick(view: View?) {
        when (kind) {
            11 -> {
                val recordsAdapter: RecordsAdapter = target as RecordsAdapter
                val properties: JSONObject = JSONObject()
                properties.put("type", "view_more_profiles")
                AppUtils.trackEvent(
                    recordsAdapter.context as Context,
                    "profile_selector_onboarding_clicks",
                    properties,
                )
                val fragment: SelectProfileFragment = recordsAdapter.listener as SelectProfileFragment
                val profiles = fragment.profileList
                ListUtils2.rearrange(profiles)
                fragment.adapter.submitList(CollectionUtils.merge(profiles, fragment.oidList))
                // The full rebind after submitList redraws every row, whether or not the submitted
                // list differs from the current one.
                fragment.adapter.notifyDataSetChanged()
            }
            else -> {
                // Moved later from ClickDispatcher: the fallback, which no constructor call reaches.
                // Every kind outside 0..28 lands here. target must be a ScreenBinding whose
                // hintText is an AutoCompleteTextView, and the click opens its suggestion list.
                val screen: ScreenBinding = target as ScreenBinding
                (screen.hintText as AutoCompleteTextView).showDropDown()
            }
        }
    }
}

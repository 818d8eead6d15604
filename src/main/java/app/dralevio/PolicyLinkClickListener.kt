package app.dralevio

import android.app.Activity
import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import org.json.JSONObject

/**
 * Click listener for the policy links on the Gmail sync sign-in screen.
 * Opens either the privacy policy or Google's API services user data policy.
 *
 * @param fragment The parent fragment containing this view.
 * @param linkType 1 opens Google's user data policy; any other value opens the privacy policy.
 */
class PolicyLinkClickListener(
    private val fragment: DraleVioSignInFragment,
    private val linkType: Int
) : View.OnClickListener {
    /**
     * linkType 1 opens Google's policy in the in-app browser; every other value, including the 0
     * and 2 used by the sign-in screen, opens the privacy policy.
     */
    override fun onClick(view: View) {
        when (linkType) {
            1 -> {
                val params = JSONObject()
                params.put("type", "google_policy")
                // Both links log the same event name, so the "type" field is the only way to tell
                // them apart in analytics.
                AppUtils.trackEvent(fragment.requireContext(), "gsync_page_click_unsynced", params)

                val url = JSONObject()
                // The "browser" route reads the target from the "url" key. The privacy route below
                // takes no parameters, so it gets null.
                url.put("url", "https://developers.google.com/terms/api-services-user-data-policy")
                (fragment.requireActivity().applicationContext as AppBridge).navigateTo(
                    fragment.requireActivity(),
                    "browser",
                    url
                )
            }
            else -> {
                val params = JSONObject()
                params.put("type", "privacy_policy")
                AppUtils.trackEvent(fragment.requireContext(), "gsync_page_click_unsynced", params)

                (fragment.requireActivity().applicationContext as AppBridge).navigateTo(
                    fragment.context as Activity,
                    "privacy_info",
                    null
                )
            }
        }
    }
}

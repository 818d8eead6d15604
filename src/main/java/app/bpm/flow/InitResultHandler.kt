/*
 * Callback for the landing screen that takes an untyped value and casts it by mode: an
 * ApiResultStatus in mode 0, a String otherwise. Success does nothing. A network error hides the
 * progress bar and adds a NoInternetFragment whose listener is the activity. Server, unknown, null
 * and any other status show the common error toast and then call navigateAndFinish(null). Every
 * failure branch logs a bpm_init event whose type names the cause.
 */
package app.bpm.flow

import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import com.cysalix.eka.R.anim as AnimRes
import app.resources2.StringResourceIds
import app.ui3.NoInternetFragment
import com.cysalix.bpm.ui.activity.BpmLandingActivity
import network2.ApiResultStatus
import org.json.JSONObject

/**
 * Long-duration toast, used both by the error branches and by the plain message mode.
 */
private fun BpmLandingActivity.showToast(message: String) {
    Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    ).show()
}

/**
 * Mode 0 handles the result of the BPM init request, any other mode shows the given message.
 */
class InitResultHandler(
    private val activity: BpmLandingActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The nullable cast lets null through to the else branch instead of throwing. A
                // value of any other type throws ClassCastException.
                when (value as ApiResultStatus?) {
                    ApiResultStatus.SUCCESS -> Unit

                    ApiResultStatus.NETWORK_ERROR -> {
                        activity.binding.progressBar.visibility = View.GONE

                        val fragment = NoInternetFragment()
                        // The fragment reports back to the landing activity through this listener.
                        fragment.listener = activity
                        val ft = activity.supportFragmentManager
                            .beginTransaction()

                        // The arguments are enter, exit, pop-enter and pop-exit: the fragment
                        // slides in when added and slides out when popped.
                        ft.setCustomAnimations(
                            AnimRes.slide_in,
                            AnimRes.fade_out,
                            AnimRes.fade_in,
                            AnimRes.slide_out
                        )
                        // add places the fragment in the noInternetFragment container without a
                        // tag and without removing what is already shown.
                        ft.add(
                            activity.binding.noInternetFragment.id,
                            fragment,
                            null
                        )
                        // commit schedules the transaction instead of running it at once, and
                        // throws if the activity has already saved its state.
                        ft.commit()

                        val extras = JSONObject()
                        extras.put("type", "init_network_fail")
                        AppUtils.trackEvent(activity, "bpm_init", extras)
                    }

                    ApiResultStatus.SERVER_ERROR -> {
                        val extras = JSONObject()
                        extras.put("type", "init_server_error")
                        AppUtils.trackEvent(activity, "bpm_init", extras)

                        activity.showToast(activity.getString(StringResourceIds.common_error_msg))
                        activity.navigateAndFinish(null)
                    }

                    ApiResultStatus.UNKNOWN_ERROR -> {
                        val extras = JSONObject()
                        extras.put("type", "init_unknown_error")
                        AppUtils.trackEvent(activity, "bpm_init", extras)

                        activity.showToast(activity.getString(StringResourceIds.common_error_msg))
                        activity.navigateAndFinish(null)
                    }

                    else -> {
                        // Reached for null and for any status not listed above, and logged as
                        // init_no_response.
                        val extras = JSONObject()
                        extras.put("type", "init_no_response")
                        AppUtils.trackEvent(activity, "bpm_init", extras)

                        activity.showToast(activity.getString(StringResourceIds.common_error_msg))
                        activity.navigateAndFinish(null)
                    }
                }
            }
            else -> activity.showToast(value as String)
        }
    }
}

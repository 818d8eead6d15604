/*
 * Handles clicks for two report navigation controls, chosen by variant. Variant 0 opens the
 * general info bottom sheet under the fragment's child fragment manager. Any other value logs a
 * back click and asks the application to navigate to another tab.
 */
package app.drarevo

import android.view.View
import app.analytics.AppUtils
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import org.json.JSONObject

class ReportNavClickListener(
    private val fragment: WelviTixFragment,
    private val variant: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (variant) {
            0 -> {
                val bottomSheet = WelviTixGeneralInfoSheet()
                // The tag lets the shown sheet be looked up again through the child fragment
                // manager.
                bottomSheet.show(fragment.childFragmentManager, "SMART_REPORT_INFO_BOTTOM_SHEET")
            }

            else -> {
                val eventData = JSONObject()
                eventData.put("type", "back")
                AppUtils.trackEvent(fragment.requireContext(), "smart_report_clicks", eventData)

                // The fragment must be hosted by FileViewerWithWelviTixActivity, or this cast
                // throws.
                val activity: FileViewerWithWelviTixActivity =
                    fragment.requireActivity() as FileViewerWithWelviTixActivity
                (activity.application as AppBridge).navigateTo(
                    activity, "tab_2", null
                )
            }
        }
    }
}

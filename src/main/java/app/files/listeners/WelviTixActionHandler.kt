/*
 * Performs one of three actions on the WelviTix editing screen, chosen by the action value,
 * whether it is called as a function or as a click listener. Action 0 opens the edit bottom sheet,
 * either for the single verified field or for reviewing the unverified list. Action 1 opens a
 * browser page through AppBridge. Any other value logs a view_trend event and opens the vitals
 * trend screen with the shown name and ekaId.
 */
package app.files.listeners

import android.util.Log
import android.view.View
import android.widget.TextView
import app.analytics.AppUtils
import logging.LogConfig
import app.drarevo.EditWelviTixBottomSheet
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import org.json.JSONObject

internal class WelviTixActionHandler(
    private val activity: EditWelviTixFieldsActivity,
    private val action: Int
) : () -> Unit, View.OnClickListener {

    /**
     * Clicks ignore the view and run the same action as invoke.
     */
    override fun onClick(v: View?) = invoke()

    override fun invoke() {
        when (action) {
            0 -> {
                if (LogConfig.debugLogEnabled) {
                    Log.d("log", "btn_edit_test_data");
                }
                AppUtils.trackEvent(
                    activity,
                    "smart_report_clicks",
                    JSONObject().put("type", "edit_test_data")
                )
                val sheetFragment = EditWelviTixBottomSheet()
                // The single-field path needs the field verified and reviewUnverifiedFields
                // exactly false. A null or true reviewUnverifiedFields, or a null or unverified
                // field, takes the review path.
                if ((activity.welviTixField?.isVerified == true) && activity.reviewUnverifiedFields == false) {
                    sheetFragment.welviTixField = activity.welviTixField
                } else {
                    // toMutableList gives the sheet its own list, so changes to it leave
                    // welviTix.unverified as it is. A null unverified list leaves the sheet's list
                    // null.
                    sheetFragment.unverifiedFields = activity.welviTix?.unverified?.toMutableList()
                    sheetFragment.reviewIndex = activity.unverifiedIndex
                    // Only the review path registers the activity as the sheet's listener.
                    sheetFragment.listener = activity
                }
                // The label and helper are set on both paths.
                sheetFragment.label = activity.docId
                sheetFragment.helper = activity
                sheetFragment.show(
                    activity.supportFragmentManager,
                    "EDIT_SMART_REPORT_BOTTOM_SHEET"
                )
            }

            // The application must implement AppBridge, because this cast, unlike
            // InsightsClickListener's safe cast, throws ClassCastException otherwise.
            1 -> {
                (activity.application as AppBridge).navigateTo(
                    activity,
                    "browser",
                    JSONObject().put("url", "https://www.vitals-portal.example/vital-reference")
                )
            }

            else -> {
                AppUtils.trackEvent(
                    activity,
                    "smart_report_clicks",
                    JSONObject().put("type", "view_trend")
                )
                (activity.application as AppBridge).navigateTo(
                    activity,
                    "vitals_trend",
                    JSONObject().apply {
                        put("sr_param_name", (activity.binding.tvName as TextView).text)
                        put("sr_eka_id", activity.ekaId)
                    })
            }
        }

    }
}

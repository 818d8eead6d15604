// Parts that R8 merged into ActionClickListener and that nothing in the app calls (no caller builds types 0 or 3),
// moved here unchanged; out of the build (README).
package app.records.ui

import android.view.View
import insights.InsightsClickListener
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.FileProvider
import app.insurance2.InsightViewState
import bindings.CowinOtpBinding
import com.cysalix.eka.files.ui.activity.InsightsActivity
import app.base.StringResources
import app.res.strings.UserSession
import app.ui.screens.IntentDispatcher
import com.cysalix.eka.files.ui.activity.LinkRecordsActivity
import app.analytics.AppUtils
import android.content.Intent
import app.base.AppBridge
import org.json.JSONObject
import android.app.AlertDialog

/**
 * A click listener whose action is chosen by type; primary, secondary and tertiary are cast to the
 * types that case needs, and any other type does nothing.
 */
class ActionClickListenerUncalled(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val type: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val clickListener = primary as InsightsClickListener
                val binding = secondary as CowinOtpBinding
                val activity = clickListener as InsightsActivity
                (activity.application as? AppBridge)?.setValue("has_share_tool_tip_viewed", true)
                val chartView: View = binding.hiChartView
                val insight = tertiary as InsightViewState
                val title = insight.title ?: ""
                val config = Bitmap.Config.ARGB_8888
                // The chart is copied at its current size, so createBitmap throws
                // IllegalArgumentException if the chart has not been laid out and its width or
                // height is 0.
                val chartBitmap = Bitmap.createBitmap(chartView.width, chartView.height, config)
                val viewModel = activity.viewModel
                // Turns the insight's wording into the sharer's own, e.g. Your sleep trend becomes
                // My sleep trend; an absent title gives an empty one.
                val shareTitle = title.replace("Your", "My")
                activity.binding.shareLayout.tvTitle.text = shareTitle
                // The title and chart image are set on the share card before the card is drawn
                // into the bitmap that is shared.
                chartView.draw(Canvas(chartBitmap))
                activity.binding.shareLayout.ivChart.setImageBitmap(chartBitmap)
                val cardWidth = activity.binding.shareLayout.cardView.width
                val cardBitmap = Bitmap.createBitmap(
                    cardWidth,
                    activity.binding.shareLayout.cardView.height,
                    config
                )
                val canvas = Canvas(cardBitmap)
                activity.binding.shareLayout.cardView.draw(canvas)
                val file = saveBitmap(cardBitmap, activity, "insight.png")
                // The authority comes from a string resource and has to match a FileProvider
                // declared for the app, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(
                    activity,
                    activity.getString(StringResources.file_provider),
                    file
                )
                val properties = JSONObject()
                properties.put("type", insight.type)
                AppUtils.logEvent(activity, "share_insight", properties)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(intent, "Share Bitmap"))
            }
            3 -> {
                val activity = primary as LinkRecordsActivity
                val records = secondary as List<Any?>
                // Uses the user's first health id; a missing user, list or id, or an empty id,
                // sends the user to create_health_id instead of linking.
                val healthId = UserSession.getUser()?.healthIDs?.firstOrNull()
                if (!healthId.isNullOrEmpty()) {
                    activity.viewModel.linkDocuments(records)
                } else {
                    (activity.application as AppBridge).getNavigationIntent(
                        activity,
                        "create_health_id",
                        JSONObject(),
                        IntentDispatcher(activity, 26)
                    )
                }
                (tertiary as AlertDialog).dismiss()
            }
        }
    }
}

/*
 * Handles clicks on the readings screen's CTAs. Every kind logs an analytics event named after the
 * CTA title, using an empty name when the title is null, and then passes the CTA data to the
 * activity's handler.
 */
package app.files.listeners

import android.view.View
import app.analytics.AppUtils
import com.cysalix.eka.files.model.ParcelableCTAData
import com.cysalix.eka.files.ui.activity.ViewAllReadingsActivity

class ReadingsActionHandler(
    val activity: ViewAllReadingsActivity,
    val data: ParcelableCTAData?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // All four branches run the same steps. With null data, kind 0 logs an empty-named event
        // before data!! throws, while the other kinds throw before anything is logged.
        when (kind) {
            0 -> {
                AppUtils.trackEvent(
                    activity,
                    data?.title ?: "",
                    null,
                )
                activity.handleCtaAction(data!!)
            }

            1 -> {
                AppUtils.trackEvent(
                    activity,
                    data!!.title ?: "",
                    null,
                )
                activity.handleCtaAction(data)
            }

            2 -> {
                AppUtils.trackEvent(
                    activity,
                    data!!.title ?: "",
                    null,
                )
                activity.handleCtaAction(data)
            }

            else -> {
                AppUtils.trackEvent(
                    activity,
                    data!!.title ?: "",
                    null,
                )
                activity.handleCtaAction(data)
            }
        }
    }
}

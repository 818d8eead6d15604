/*
 * Runs the compare-records action button by mode: mode 0 logs an "add_date" analytics event and
 * opens EditFileDetailsActivity, mode 1 logs a close event and finishes the activity, and any
 * other mode only finishes it.
 */
package app.files.listeners

import app.analytics.AppUtils
import android.content.Intent
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import org.json.JSONObject

class CompareRecordsActionHandler(
    private val activity: CompareRecordsActivity,
    private val mode: Int
    ) : () -> Unit {

    override fun invoke() {
        when(mode) {
            0 -> activity.run {
                JSONObject().apply {
                    put("type", "add_date")
                    // this@run is the activity, used as the context; this is the JSON payload
                    // built just above.
                    AppUtils.trackEvent(this@run, "add_date_clicks", this)
                }
                startActivity(Intent(this, EditFileDetailsActivity::class.java).apply {
                    // fileOperations is read from the activity when the button is clicked, not
                    // when the handler is created.
                    putExtra("fileOpsObj", fileOperations)
                })
            }

            1 -> activity.run {
                JSONObject().apply {
                    put("type", "close_record")
                    AppUtils.trackEvent(this@run, "gmail_records_review_click", this)
                }
                finish()
            }

            else -> activity.finish()
        }
    }
}

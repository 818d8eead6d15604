/*
 * Handles two clicks on the doctor search screen, chosen by tag. Tag 0 logs a back-arrow analytics
 * event and closes the activity. Any other tag empties the search text, logs a change-city event
 * and opens the city picker.
 */
package app.doctorsearch.ui

import android.content.Intent
import android.view.View
import app.analytics.AppUtils
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import org.json.JSONObject

class DoctorMainClickListener(
  private val activity: DoctorMainActivity,
  private val tag: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (tag) {
      0 -> {
        AppUtils.trackEvent(
          activity,
          "doctor_autosuggestion_clicks",
          JSONObject().apply { put("from", "back_arrow_button") }
        )
        activity.finish()
      }
      else -> {
        // The field is cleared only when it holds text, so an empty field is left untouched.
        if (activity.binding.searchBar.etSearch.text.length > 0) {
          activity.binding.searchBar.etSearch.text.clear()
        }
        AppUtils.trackEvent(
          activity,
          "doctor_autosuggestion_clicks",
          JSONObject().apply { put("from", "change_city") }
        )
        activity.startActivity(Intent(activity, CityMainActivity::class.java))
      }
    }
  }
}

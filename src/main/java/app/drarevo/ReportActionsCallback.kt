/*
 * Runs one of three actions, chosen by the variant number fixed at construction. Variant 0 logs a
 * review click and opens the field options, 1 shows a short toast saying permissions were denied,
 * and any other value shows a snackbar with a Settings action. Every branch calls requireContext,
 * so the fragment must still be attached when it is invoked.
 */
package app.drarevo

import android.widget.Toast
import app.analytics.AppUtils
import app.ui4.FooterClickListener
import com.google.android.material.snackbar.Snackbar
import org.json.JSONObject

class ReportActionsCallback(
    private val fragment: WelviTixFragment,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> {
                val eventData = JSONObject()
                eventData.put("type", "review")
                // The event is logged before showFieldOptions runs, so the click is recorded even
                // if opening the options fails.
                AppUtils.trackEvent(fragment.requireContext(), "smart_report_clicks", eventData)
                fragment.showFieldOptions(null)
            }

            1 -> {
                Toast.makeText(
                    fragment.requireContext(),
                    "Permissions not granted by the user.",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                val context = fragment.requireContext()
                // Any variant other than 0 or 1 lands here, including negative values;
                // LENGTH_INDEFINITE keeps the bar on screen until the user taps the action or it
                // is dismissed.
                val snackbar: Snackbar = Snackbar.make(
                    fragment.binding.root,
                    "Please enable permissions.",
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(
                    "Settings",
                    FooterClickListener(
                        context,
                        0
                    )
                )
                snackbar.show()
            }
        }
    }
}

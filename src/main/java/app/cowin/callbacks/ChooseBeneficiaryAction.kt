/*
 * Drives the beneficiary picker, with kind choosing the handler. Kind 0 fills the list with a
 * MultiTypeAdapter whose item handler is a kind-3 instance of this class, and closes the screen
 * when the list is null or empty. Kind 1 toggles the progress indicator and kind 2 closes the
 * screen on an error. The item handler returns the chosen beneficiary to the caller.
 */
package app.cowin.callbacks

import android.app.Activity
import android.view.View
import app.records.ui.MultiTypeAdapter
import app.analytics.AppUtils.trackPageView
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.activity.ChooseBeneficiaryProfileActivity

// `kind` selects which of the beneficiary picker's handlers this instance runs.
class ChooseBeneficiaryAction(val activity: ChooseBeneficiaryProfileActivity, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val list = obj as List<VaccineBeneficiary?>?
                if (list != null && !list.isEmpty()) {
                    (activity.bind.quaternary as RecyclerView).setAdapter(
                        MultiTypeAdapter(
                            list,
                            ChooseBeneficiaryAction(activity, 3)
                        )
                    )
                    // The page view is logged only when a non-empty list is shown, and the return
                    // skips the finish below.
                    trackPageView(activity, "select_cowin_profile", null)
                    return
                }
                activity.finish()
            }

            1 -> {
                val booleanValue: Boolean = obj as Boolean
                if (booleanValue) {
                    (activity.bind.tertiary as CircularProgressIndicator).setVisibility(View.VISIBLE)
                } else {
                    (activity.bind.tertiary as CircularProgressIndicator).setVisibility(View.GONE)
                }
            }

            2 -> {
                val message = obj as String?
                activity.finish()
            }

            else -> {
                // The dob extra carries yearOfBirth. RESULT_OK and the intent are set before
                // finish so that the calling activity receives them.
                val vaccineBeneficiary = obj as VaccineBeneficiary
                val intent = Intent()
                intent.putExtra("name", vaccineBeneficiary.name)
                intent.putExtra("dob", vaccineBeneficiary.yearOfBirth)
                intent.putExtra("gender", vaccineBeneficiary.gender)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}

/*
 * Turns an integer variant into one click action on the insurance center screen, each returning
 * Unit after its side effect. Variant 2 and any unlisted value log the upload-policy event and
 * then open the file picker. Variants 3 and 5 both finish the activity, 4 opens the
 * expired-insurance screen, 1 shows a permission-denied toast, and 0 builds an ItemStateHolder and
 * calls open on it.
 */
package app.insurance

import android.widget.Toast
import com.cysalix.eka.files.ui.activity.insurance.ExpiredInsuranceActivity
import com.cysalix.eka.files.ui.activity.insurance.InsuranceCenterActivity
import app.state.ItemStateHolder
import app.analytics.AppUtils

class InsuranceCenterClickListener(val activity: InsuranceCenterActivity, val variant: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when(variant){
            0->{

                ItemStateHolder(activity, null, null, null, false).open(true, false, false, true, true, null)
                Unit
            }
            1->{
                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
                Unit
            }
            2->{

                AppUtils.trackEvent(activity, "insurance_upload_policy_click", null)
                InsuranceCenterActivity.openFilePicker(activity)
                Unit
            }
            3->{
                activity.finish()
                Unit
            }
            4->{

                // The intent names only the target class and carries no extras.
                val intent = android.content.Intent(activity, ExpiredInsuranceActivity::class.java)
                activity.startActivity(intent)
                Unit
            }
            5->{
                activity.finish()
                Unit
            }
            else->{
                AppUtils.trackEvent(activity, "insurance_upload_policy_click", null)
                InsuranceCenterActivity.openFilePicker(activity)
                Unit
            }
        }
    }



}

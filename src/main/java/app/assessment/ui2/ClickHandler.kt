/*
 * Each click is routed by the index given at construction, and each branch casts owner to one
 * concrete screen type and runs one action on it. Index 0 opens profile selection; 1 finishes the
 * activity; 2, 6 and 8 close or leave a dialog, sheet or screen; and 7 tracks a click and opens
 * the reschedule web page. Indexes 3 to 5 and any other unlisted value fall to the else branch,
 * which tracks a profile exit. The owner must match the type its index expects, or the cast throws
 * ClassCastException.
 */
package app.assessment.ui2

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.analytics.AppUtils
import com.cysalix.eka.ui.activity.ProfileSwitchActivity
import org.json.JSONObject

class ClickHandler(owner: Any, index: Int) : View.OnClickListener {
     /**
      * Chooses the branch in onClick and stays fixed for the listener's lifetime.
      */
     val index = index
     val owner = owner

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val jsonObj = org.json.JSONObject()
                // refreshUi is sent as false in the navigation payload for the profile_select
                // route.
                jsonObj.put("refreshUi",false)
                // After this cast, owner is smart-cast to UserSelectionFragment, so the next line
                // can call requireActivity on it without casting again.
                val application = (owner as UserSelectionFragment).requireActivity().application
                (application as app.base.AppBridge).navigateTo(owner.requireActivity(), "profile_select",jsonObj)

            }

             1 -> {
                 // finish returns Unit, so returning its result simply ends onClick.
                 return (owner as AssessmentBottomSheet).requireActivity().finish()
             }

            2 -> {
                return (owner as SymptomDescDialog).dismiss()
            }

             6 -> {
                 // Dismisses the CowinActionsBottomSheet fragment.
                 return (owner as cowin.ui.CowinActionsBottomSheet).dismiss()
             }

             7 -> {
                 // Create a JSONObject and put the type "reschedule" into it.
                 val jsonObj = JSONObject().put("type", "reschedule")

                 // Get the fragment's context.
                 val application = (owner as cowin.ui.CowinAppointmentConfirmationFragment).requireContext()

                 // Track an event using AppUtils.
                 app.analytics.AppUtils.trackEvent(
                     application,
                     "cowin_thank_you_click",
                     jsonObj
                 )

                 // Get the Cowin appointment URL from the app bridge.
                 val appointmentUrl = (owner.requireActivity().application as app.base.AppBridge)
                     .getValue("COWIN_APPOINTMENT_URL", "") as String

                 // Create a Bundle and put the appointment URL into it.
                 val bundle = Bundle().apply {
                     putString("url", appointmentUrl)
                 }

                 // Launch the web view for the reschedule action.
                 (owner.requireActivity().application as app.base.AppBridge).startWebForResult(
                     owner.requireActivity(),
                     12002,
                     "action_reschedule",
                     bundle
                 )
             }
            // activity is null once the fragment is detached, and the safe call then does nothing.
            8 -> {
                (owner as cowin.ui.CowinBeneficiaryFragment).activity?.onBackPressed()
            }
            else -> {
                // Also used for indexes 3, 4 and 5, so the owner must be a ProfileSwitchActivity
                // for every index not listed above.
                val activity = owner as ProfileSwitchActivity
                val jsonObj = JSONObject()
                jsonObj.put("type","profile_exit")
                AppUtils.trackEvent(activity,"profile_selector_click",jsonObj)
                // The event is tracked before finish, while the activity is still a usable
                // context.
                return activity.finish()
            }
        }
    }
}

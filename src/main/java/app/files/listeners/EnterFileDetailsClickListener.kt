/*
 * Click listener for EnterFileDetailsActivity whose action is fixed by the switch value given at
 * construction. Switch 0 asks before closing the form, and 1 opens the profile_select destination
 * through the application's AppBridge. Any other value opens the activity's date picker.
 */
package app.files.listeners

import android.view.View
import app.resources3.StringResources
import app.words.PopupDialogs
import app.base.AppBridge
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import org.json.JSONObject

public class EnterFileDetailsClickListener (
    val activity: EnterFileDetailsActivity,
    val switch: Int
) : View.OnClickListener {
    
    /**
     * One class serves several views. Only 0 and 1 have their own branches, so every other switch
     * value falls through to the date picker.
     */
    override fun onClick (v: View) {
        
        val TAG = EnterFileDetailsActivity.defaultCode
        
        when (switch) {
            
            0 -> {
                
                // Asks before leaving the form. Cancel runs EnterFileDetailsCallback with switch
                // 1, which clears showKeyboard; proceeding closes the screen.
                PopupDialogs.showConfirmPopup4 (activity, activity.getString (StringResources.confirm_record_upload_form_exit), activity.getString (StringResources.no),
                                               cancelAction = EnterFileDetailsCallback (activity, 1), onProceed = activity::closeActivity)
                
            }
            
            1 -> {
                
                // Builds the action data for navigateTo. The cast of application to AppBridge
                // below throws ClassCastException if the application class does not implement it.
                val actionData = JSONObject ()
                actionData.put ("refreshUi", false)
                (activity.application as AppBridge).navigateTo (activity, "profile_select", actionData)
                
            }
            
            else -> {
                
                activity.showDatePicker3 ()
                
            }
            
        }
        
    }
}

/*
 * Flag 0 opens the date picker; any other flag leaves the edit-file-details screen, asking first
 * when the save button is enabled.
 */
package app.files.listeners

import android.view.View
import app.resources3.StringResources
import app.words.PopupDialogs
import com.cysalix.eka.files.ui.activity.EditFileDetailsActivity
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

class ButtonClickListener(val activity: EditFileDetailsActivity, val flag: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (flag) {
            0 -> {
                activity.showDatePicker2()
            }
            else -> {
                // The return keeps the direct close below from running, so the screen then closes
                // only if the popup's proceed action fires.
                if ((activity.binding.btnSave as EkaButtonMedium).isEnabled) {
                    PopupDialogs.showConfirmPopup4(activity, activity.getString(StringResources.confirm_exit), activity.getString(StringResources.no), onProceed = activity::closeActivity)
                    return
                }
                activity.closeActivity()
            }
        }
    }
}

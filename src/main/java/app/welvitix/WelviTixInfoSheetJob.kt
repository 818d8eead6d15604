/*
 * Shows a WelviTixGeneralInfoSheet through the given activity's supportFragmentManager.
 */
package app.welvitix

import androidx.fragment.app.FragmentActivity
import app.drarevo.WelviTixGeneralInfoSheet

class WelviTixInfoSheetJob(private val viewModel: WelviTixViewModel, private val fragment: FragmentActivity?) {
    fun showInfoSheet() {
        viewModel.appBridge.also {
            // When the activity is null, this call does nothing and no sheet is shown.
            fragment?.let { it2 ->
                val infoBottomSheet = WelviTixGeneralInfoSheet()
                infoBottomSheet.show(it2.supportFragmentManager, "SMART_REPORT_INFO_BOTTOM_SHEET")
            }
        }
    }
}

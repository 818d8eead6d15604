// Parts that R8 merged into ActionClickListener and that nothing in the app calls, moved here unchanged; out of the build (README)
// (ABHA_ADDRESS_BACK and HIGHLIGHT_VITALS_CLOSE_BTN, which no caller constructs).
package app.abha.ui2

import android.view.View
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity

class ActionClickListenerUncalled(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            ABHA_ADDRESS_BACK -> {
                val fragment = target as AbhaAddressFragment
                fragment.requireActivity().onBackPressed()
            }

            HIGHLIGHT_VITALS_CLOSE_BTN -> {
                val vitalsOnOriginalRecordActivity = target as HighlightVitalsOnOriginalRecordActivity
                vitalsOnOriginalRecordActivity.finish()
            }
        }
    }

    companion object {
        const val ABHA_ADDRESS_BACK = 1
        const val HIGHLIGHT_VITALS_CLOSE_BTN = 19
    }
}

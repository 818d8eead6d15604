package app.actions

import android.view.View
import adapter.OptionListAdapter
import app.chat.ui.SaListCallback

/**
 * The start button of an assessment row: opens the assessment at [position], as a tap on the row
 * does. kind is the merged listener's selector (5 here).
 */
class ButtonClickListener(val adapter: OptionListAdapter, val position: Int, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (adapter.listener as SaListCallback).openSA(position)
    }
}

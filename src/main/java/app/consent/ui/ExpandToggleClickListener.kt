package app.consent.ui

import android.view.View
import app.ui.binding.ProviderDetailsBinding

/**
 * The granted provider row's arrows: mode 0 (the down arrow) shows the care contexts, any other
 * mode (the up arrow) hides them; one arrow stays visible.
 */
class ExpandToggleClickListener(val binding: ProviderDetailsBinding, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val expand = mode == 0
        binding.clCareContexts.visibility = if (expand) View.VISIBLE else View.GONE
        binding.ivDown.visibility = if (expand) View.GONE else View.VISIBLE
        binding.ivUp.visibility = if (expand) View.VISIBLE else View.GONE
    }
}

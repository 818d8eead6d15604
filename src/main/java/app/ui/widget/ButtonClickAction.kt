package app.ui.widget

import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ButtonModel

class ButtonClickAction(
    private val model: ButtonModel,
    private val onClick: (CTA) -> Unit,
    // call-site index; every call site runs the same action
    private val kind: Int,
) : () -> Unit {

    /**
     * Clicks are ignored when the model carries no CTA.
     */
    override fun invoke() {
        model.cta?.let(onClick)
    }
}

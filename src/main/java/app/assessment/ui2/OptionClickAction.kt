package app.assessment.ui2

import com.cysalix.eka.engagement.assessment.model.response.Option

/**
 * Wraps a click callback as a no-argument function bound to one option.
 */
class OptionClickAction(
    private val onClick: (Option) -> Unit,
    private val option: Option,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // Both variants hand the option to the click callback.
        when (variant) {
            0 -> onClick.invoke(option)
            else -> onClick.invoke(option)
        }
    }
}

package app.assessment.ui2

/**
 * No-argument callback that passes the fragment and its three state delegates to applyTextState.
 */
class TextStateAction(
    private val variant: Int,
    private val textDelegate: F0.d0_2,
    private val activeDelegate: F0.d0_2,
    private val paddingDelegate: F0.d0_2,
    private val screen: SearchSelectFragment
) : () -> Unit {
    override fun invoke() {
        // Both variants apply the same state update.
        when (variant) {
            0 -> SearchSelectFragment.applyTextState(screen, textDelegate, activeDelegate, paddingDelegate)
            else -> SearchSelectFragment.applyTextState(screen, textDelegate, activeDelegate, paddingDelegate)
        }
    }
}

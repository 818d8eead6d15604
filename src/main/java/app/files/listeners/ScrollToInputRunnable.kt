package app.files.listeners

import app.ui.binding.EnterFileDetailsBinding

/**
 * Keeps the horizontal offset at 0 and scrolls until the long text input's top reaches the
 * viewport's upper edge.
 */
class ScrollToInputRunnable(
    private val binding: EnterFileDetailsBinding,
    private val branch: Int
) : Runnable {
    override fun run() {
        when (branch) {
            0 -> binding.scrollView.smoothScrollTo(0, binding.longTextInputLayout.top)
            else -> binding.scrollView.smoothScrollTo(0, binding.longTextInputLayout.top)
        }
    }
}

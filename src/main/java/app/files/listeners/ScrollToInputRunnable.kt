package app.files.listeners

import databinding.ActivityEnterFileDetailsBinding

/**
 * Keeps the horizontal offset at 0 and scrolls until the tags input's top reaches the
 * viewport's upper edge.
 */
class ScrollToInputRunnable(
    private val binding: ActivityEnterFileDetailsBinding,
    private val branch: Int
) : Runnable {
    override fun run() {
        when (branch) {
            0 -> binding.scrollView.smoothScrollTo(0, binding.tilTags.top)
            else -> binding.scrollView.smoothScrollTo(0, binding.tilTags.top)
        }
    }
}

package app.files.listeners

import databinding.ActivityEditFileDetailsBinding

class ScrollToFieldRunnable(val binding: ActivityEditFileDetailsBinding, val action: Int) : Runnable {
    override fun run() {
        // X stays 0, so only the vertical position changes, to tilTags's top.
        binding.scrollView.smoothScrollTo(0, binding.tilTags.top)
    }
}

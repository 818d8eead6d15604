package app.files.listeners

import app.ui.binding.FormLayoutBinding

class ScrollToFieldRunnable(val binding: FormLayoutBinding, val action: Int) : Runnable {
    override fun run() {
        // X stays 0, so only the vertical position changes, to fieldLayout's top.
        binding.scrollView.smoothScrollTo(0, binding.fieldLayout.top)
    }
}

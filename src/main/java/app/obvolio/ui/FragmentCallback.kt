/*
 * Wraps a MultiCardFragment action as a no-argument function: mode 0 submits the answer, and any
 * other mode triggers the activity's back navigation.
 */
package app.obvolio.ui

internal class FragmentCallback(private val owner: MultiCardFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> owner.submitAnswer()
            else -> owner.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}

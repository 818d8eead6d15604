/*
 * Runnable that finishes the activity hosting the given fragment, whatever ordinal it was built
 * with.
 */
package app.abha.ui2

class FinishActivityRunnable(private val fragment: AbhaAddressFragment2, private val ordinal: Int): Runnable{
    override fun run() {
        return when (ordinal) {
            0 -> {fragment.requireActivity().finish()}
            
            else -> {
                fragment.requireActivity().finish()}
        }
    }
}

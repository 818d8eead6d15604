// Parts that R8 merged into AbhaActionRunner and that nothing in the app calls, moved here unchanged; out of the build (README)
// (mode 7, which no caller constructs).
package app.abha.ui2

import app.certificate.CacheViewModelFactory
import com.cysalix.eka.files.ui.activity.HighlightVitalsOnOriginalRecordActivity

class AbhaActionRunnerUncalled(
    private val target: Any,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            7 -> {
                val owner = target as HighlightVitalsOnOriginalRecordActivity
                // Modes 7, 9 and 10 build the same factory with argument 1 for their activity.
                return CacheViewModelFactory(owner, 1)
            }
        }
        return Unit
    }
}

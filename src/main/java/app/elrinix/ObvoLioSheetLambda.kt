package app.elrinix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.draledor.ObvoLioViewModelFactoryState
import app.health.HealthSection

/**
 * Recomposes [ActivateObvoLioCard] with the arguments it was first called with.
 */
class ObvoLioSheetLambda(
    private val sourceName: String,
    private val source: HealthSection,
    private val obvoLioViewModel: ObvoLioViewModelFactoryState,
    private val onDismiss: () -> Unit,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val variant: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        p1: Composer?,
        p2: Int,
    ) {
        // p2 is ignored; the flags always come from changedBits and defaultBits captured at
        // construction, so every restart replays the first call's arguments.
        when (variant) {
            0 -> {
                // Bit 0 is set on the stored changed flags before updateChangedFlags, following
                // the Compose restart convention; defaultBits passes through unchanged.
                ActivateObvoLioCard(sourceName, source, obvoLioViewModel, onDismiss, p1, updateChangedFlags(changedBits or 1), defaultBits)
            }
            else -> {
                ActivateObvoLioCard(sourceName, source, obvoLioViewModel, onDismiss, p1, updateChangedFlags(changedBits or 1), defaultBits)
            }
        }
    }
}

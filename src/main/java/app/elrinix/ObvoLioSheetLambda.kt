package app.elrinix

import androidx.compose.runtime.Composable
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
        // p2 is ignored; the flags always come from changedBits captured at construction, and
        // every restart replays the first call's arguments, so defaultBits is not needed.
        when (variant) {
            0 -> {
                // Bit 0 is set on the stored changed flags before updateChangedFlags, following
                // the Compose restart convention.
                (@Composable { ActivateObvoLioCard(sourceName, source, obvoLioViewModel, onDismiss) } as (Composer?, Int) -> Unit)(p1, updateChangedFlags(changedBits or 1))
            }
            else -> {
                (@Composable { ActivateObvoLioCard(sourceName, source, obvoLioViewModel, onDismiss) } as (Composer?, Int) -> Unit)(p1, updateChangedFlags(changedBits or 1))
            }
        }
    }
}

/*
 * Picks one of three composables by kind and passes it the stored value and flag: kind 0 renders
 * PitchCard, kind 1 ConnectivityBanner, and any other kind StatusCard.
 */
package abha.journey

import androidx.compose.runtime.Composable
import cards.PitchCard
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.StatusItem
import eka.care.uhi.domain.model.AbhaJourneyCardsDomain
import profile.ConnectivityBanner
import status.StatusCard

public class ComposeLambdaWrapper(
    private val value: Any,
    private val flag: Boolean,
    private val mask: Int,
    private val kind: Int
) {

    /**
     * Builds the ConnectivityBanner variant, passing kind 1 so the value is later cast back to a
     * lambda.
     */
    public constructor(z: Boolean, value: () -> Unit, mask: Int) : this(value, z, mask, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    public fun invoke() {
        // For kinds 0 and others, a value of the wrong class makes the cast throw
        // ClassCastException during composition.
        when (this.kind) {
            0 -> {
                val data = this.value
                PitchCard(data as AbhaJourneyCardsDomain, this.flag)
            }
            1 -> {
                val it = this.value as () -> Unit
                ConnectivityBanner(this.flag, it)
            }
            else -> {
                val data = this.value
                StatusCard(data as StatusItem, this.flag)
            }
        }
    }
}

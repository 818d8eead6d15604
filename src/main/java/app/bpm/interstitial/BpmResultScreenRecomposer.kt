package app.bpm.interstitial

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity

// Recomposition entry for BpmResultActivity's argument-less composables; variant selects which one.
class BpmResultScreenRecomposer(
    val activity: BpmResultActivity,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * Uses the captured changed value with the lowest bit set, forcing a re-run. The incoming
     * flags are ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> activity.renderLoading(composer, updateChangedFlags(changed or 1))
            else -> activity.renderBottomSheet(composer, updateChangedFlags(changed or 1))
        }
    }
}

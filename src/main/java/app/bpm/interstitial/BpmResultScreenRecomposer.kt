package app.bpm.interstitial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.cysalix.bpm.presentation.ui.activity.BpmResultActivity

// Recomposition entry for BpmResultActivity's argument-less composables; variant selects which one.
class BpmResultScreenRecomposer(
    val activity: BpmResultActivity,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * Each composable is called through a composable lambda; the incoming flags are ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> (@Composable { activity.renderLoading() } as (Composer, Int) -> Unit)(composer, 0)
            else -> (@Composable { activity.renderScreen() } as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}

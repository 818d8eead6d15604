/*
 * Holds every argument of one CoinsBanner call, so the banner can be recomposed later by calling
 * this object with a Composer. Each call passes the same view model, modifier, data, enabled flag
 * and both callbacks again.
 */
package app.home.actioncard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.account.ActionCardViewModel
import app.cognito.serializers.AppUiUtils
import com.cysalix.eka.base.model.CoinsData

class CoinsScreenFunction(
    val coinsViewModel: ActionCardViewModel,
    val modifier: Modifier,
    val coinsData: CoinsData?,
    val enabled: Boolean,
    val onClose: () -> Unit,
    val onClick: (Any?) -> Unit,
    val changed: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    operator override fun invoke(composer: Composer, i: Int) {
        // The incoming int is unused and only the stored changed flags get the low bit.
        // defaultFlags passes through unaltered, so parameters that were defaulted stay defaulted.
        val changedFlags = updateChangedFlags(changed or 1)
        AppUiUtils.CoinsBanner(
            coinsViewModel,
            modifier,
            coinsData,
            enabled,
            onClose,
            onClick,
            composer,
            changedFlags,
            defaultFlags
        )
    }
}

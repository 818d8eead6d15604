/*
 * Composable body that forwards its captured arguments to ExploreHomeScreens.renderObvoLioBanner
 * when invoked with a Composer and an Int.
 */
package app.home

import app.draledor.ObvoLioViewModel
import androidx.compose.runtime.Composer
import app.compose.ComposeUtils
import app.compose.ui.Modifier2

internal class FavouriteItemContent(
    private val index: Int,
    private val name: String,
    private val icon: String,
    private val isFavourite: Boolean,
    private val onFavouriteClick: Function2<Int, Boolean, Unit>,
    private val ekaItemState: Modifier2,
    private val index2: Int,
    private val obvoLioViewModel: ObvoLioViewModel,
    private val changed: Int,
    private val changedFlags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val i = p2 as Int

        // Bit 1 is set on changed before ComposeUtils.updateChangedFlags is applied, so a changed
        // of 4 reaches it as 5. changedFlags is passed as it stands.
        ExploreHomeScreens.renderObvoLioBanner(
            index,
            name,
            icon,
            isFavourite,
            onFavouriteClick,
            ekaItemState,
            index2,
            obvoLioViewModel,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            changedFlags
        )
        return Unit
    }
}

/*
 * Renders one lazy-list banner for the item at the given index. A missing id, title or icon is
 * replaced with a default, and clicks go to a home click action bound to the view model and id.
 */
package app.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.obvolio.HomeViewModel
import app.draledor.ObvoLioViewModel
import app.ui.actions.HomeClickAction
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi

class ExploreItemsContent(
    private val items: ArrayList<ExploreEkaEntityUi>,
    private val itemFlags: Int,
    private val uiState: ObvoLioViewModel,
    private val homeViewModel: HomeViewModel,
    private val ekaId: String
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // Throws if the index is outside items, so callers must pass indices below items.size.
        val questionMarkIcon = items[index]
        ExploreHomeScreens.renderObvoLioBanner(
            id = questionMarkIcon.id ?: 0,
            name = questionMarkIcon.title ?: "Unknown",
            icon = questionMarkIcon.icon ?: "",
            isFavorite = questionMarkIcon.isFav,
            onClick = HomeClickAction(12, homeViewModel, ekaId),
            modifier = LazyItemScope.a(item),
            itemFlags,
            viewModel = uiState
        )
    }
}

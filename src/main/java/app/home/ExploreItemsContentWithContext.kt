/*
 * Renders one lazy-list banner for the item at an index. Unlike the variant that fills in
 * defaults, this one skips items that lack an icon or id, and its click action receives the whole
 * item and a context.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.obvolio.HomeViewModel
import app.draledor.ObvoLioViewModel
import app.ui.entity.EntityClickAction
import com.cysalix.eka.domain.usecase.ExploreEkaEntityUi

class ExploreItemsContentWithContext(
    private val items: ArrayList<ExploreEkaEntityUi>,
    private val itemFlags: Int,
    private val uiState: ObvoLioViewModel,
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val ekaId: String
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val questionMarkIcon = items[index]
        // Items without an icon or an id are not shown.
        val icon = questionMarkIcon.icon
        if (icon == null) return
        // The early return composes nothing for this slot. Before rendering, the id is converted
        // with toInt.
        val id = questionMarkIcon.id ?: return

        ExploreHomeScreens.renderObvoLioBanner(
            id = id.toInt(),
            name = questionMarkIcon.title ?: "Unknown",
            icon = icon,
            isFavorite = questionMarkIcon.isFav,
            onClick = EntityClickAction(questionMarkIcon, context, homeViewModel, ekaId, 5),
            modifier = LazyItemScope.a(item),
            itemFlags,
            viewModel = uiState
        )
    }
}

/*
 * Draws the top block of the home list as a Column whose card background is rounded only at its
 * bottom corners. Each composition reads the banner, obvoLio and action-card states and emits, in
 * order, an optional insurance summary, the title, the favourites section and an action-card
 * stack. Clicks are passed down as handler objects, and the stack's callback is built around the
 * caller's selectedItem and cards states.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.obvolio.ObvoLioScreenViewModel
import functions.ValueCallback
import app.insurance2.InsuranceSummaryData
import app.obvolio.HomeViewModel
import app.result.DataState
import app.sections.renderTitle
import app.theme.CardBackground
import app.ui.dispatch.ClickHandler
import app.home.actioncard.ContextActionHandler as ActionHandler
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import com.cysalix.eka.monetize.pass.presentation.model.ActiveObvoLioViewState
import com.cysalix.eka.ui.state.GetActionCardState

/**
 * An extension on LazyItemScope, so it can only be called from inside a lazy list item; titleState
 * is only read here, and selectedItem and cards are only handed to ValueCallback.
 */
@Composable
fun LazyItemScope.HomeLazyItem(
    headerData: SnapshotStateList<CarouselDynamicModel>,
    homeViewModel: HomeViewModel,
    obvoLioViewModel: ObvoLioScreenViewModel,
    onFavEditClick: () -> Unit,
    context: Context,
    onActionCardClick: () -> Unit,
    onSingleCardClick: () -> Unit,
    bannerState: State<DataState>,
    obvoLioState: State<ActiveObvoLioViewState>,
    titleState: MutableState<String?>,
    actionCardState: State<GetActionCardState>,
    selectedItem: MutableState<Any?>,
    cards: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.background(
            CardBackground,
            RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
        )
    ) {
        // The safe cast gives null for any banner state that is not DataState.Success, so the
        // summary is skipped; a Success with null data skips it too.
        val bannerValue = bannerState.value as? DataState.Success
        if (bannerValue != null) {
            val value = bannerValue.data
            if (value != null) {
                // A Success banner must carry InsuranceSummaryData, because the hard cast throws a
                // ClassCastException for any other type.
                renderActiveObvoLio(
                    value as InsuranceSummaryData,
                    obvoLioState.value,
                    ActionHandler(context, 3),
                    ActionHandler(context, 4),
                    ClickHandler(24)
                )
            }
        }

        renderTitle(
            headerData,
            homeViewModel,
            titleState.value
        )

        renderFavouritesSection(
            homeViewModel,
            obvoLioViewModel,
            onFavEditClick,
            context,
            onFavEditClick
        )
        val actionCard = actionCardState.value
        // Loading and Error emit nothing here, so in those states the block ends after the
        // favourites section.
        when (actionCard) {
            is GetActionCardState.Success -> {
                val listState = actionCardState.value as GetActionCardState.Success
                val list = listState.actionCards
                // An empty action-card list is handled like Loading: neither the padding nor the
                // stack is emitted.
                if (list.isNotEmpty()) {
                    val defaultModifier = Modifier.padding(16.dp)
                    // remember keeps one ValueCallback for the life of this item, so
                    // recompositions reuse the instance built around the first selectedItem and
                    // cards objects.
                    val capturedClick = remember {
                        ValueCallback(selectedItem, cards, 3)
                    }
                    actionCardStack(defaultModifier, onActionCardClick,
                        onSingleCardClick, list, capturedClick)
                }
            }
            is GetActionCardState.Loading, is GetActionCardState.Error -> {}
        }
    }
}

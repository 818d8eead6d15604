/*
 * Renders one home-feed widget by matching the runtime type of its model and handing it to the
 * matching section composable. Most carousel types get a click callback that logs an item_clicked
 * event through the context. Each event carries taskFirstSeenTimeMs under the screen_name key, an
 * item id and title, and the position as text. Grid card clicks go to HomeViewModel.onCardClick
 * instead, streak models only start a load on the view model, and policy models call
 * ActionButtonContent.ActionButton inside a Column. lastUpdatedTimestamp is forwarded to every
 * carousel and grid section, while modifier and onView reach only some of them.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.obvolio.HomeViewModel
import app.ui.widget.CarouselStandard
import app.ui.widget.GridCardsScreen
import app.ui.widget.CarouselPortraitUi
import app.ui.widget.PriceCarouselUi
import app.ui.widget.CarouselFullWidthImageSection
import app.ui.widget.CarouselPortraitMediaSection
import app.ui.widget.CarouselDynamicSection
import app.widget.HomeWidgetModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselFullWidthImageModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitImageModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPortraitMediaModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselPriceModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselStandardModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.GridCardsModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.HomePolicyModel
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.StreaksModel

object HomeItemRenderer {
    /**
     * modifier is a Float, not a Compose Modifier, and only the standard and dynamic carousels
     * receive it. In this method, taskFirstSeenTimeMs is only placed in event maps or passed to
     * onCardClick.
     */
    @Composable
    fun renderHomeItem(
        data: HomeWidgetModel,
        modifier: Float = 0f,
        homeViewModel: HomeViewModel,
        taskFirstSeenTimeMs: String,
        lastUpdatedTimestamp: String? = null,
        onView: ((String) -> Unit)? = null
    ) {
        // Read once during composition so the click lambdas below can capture it, because they run
        // later, outside composition, where LocalContext cannot be read.
        val context = LocalContext.current
        when (data) {
            is GridCardsModel -> {
                // The column count is fixed at four. Grid clicks skip eventTrack and pass the
                // context, taskFirstSeenTimeMs, the card and its position to the view model.
                GridCardsScreen.GridCardsContent(
                    data = data,
                    lastUpdatedTimestamp = lastUpdatedTimestamp,
                    columns = 4,
                    onClick = { card, position ->
                        homeViewModel.onCardClick(context, taskFirstSeenTimeMs, card, position)
                    }
                )
            }

            is CarouselStandardModel -> {
                // Arguments are passed by position in the order data, timestamp, modifier, click
                // handler. A click on the card at index 2 logs position "2" together with that
                // card's id and cardTitle.
                CarouselStandard.CarouselStandard(
                    data,
                    lastUpdatedTimestamp,
                    modifier,
                    { card, position ->
                        context.eventTrack(
                            "item_clicked",
                            mapOf(
                                "screen_name" to taskFirstSeenTimeMs,
                                "card_id" to card.id,
                                "card_name" to card.cardTitle,
                                "position" to position.toString()
                            )
                        )
                    }
                )
            }

            is CarouselDynamicModel -> {
                // Wrapper is kept stable across recompositions until onView changes
                val onItemView = remember<(String) -> Unit>(onView) { { id -> onView?.invoke(id) } }
                // Unlike the card carousels, this one logs section_id and section_name keys. It
                // also receives the remembered view callback, which does nothing when onView is
                // null.
                CarouselDynamicSection.renderCarousel(data, modifier, lastUpdatedTimestamp, onItemView,
                    { section, position ->
                        context.eventTrack(
                            "item_clicked",
                            mapOf(
                                "screen_name" to taskFirstSeenTimeMs,
                                "section_id" to section.id,
                                "section_name" to section.cardTitle,
                                "position" to position.toString()
                            )
                        )
                    }
                )
            }

            is CarouselPriceModel -> {
                // Price items log plan_id and plan_title, taken from item.id and item.title, and
                // this call receives no modifier.
                PriceCarouselUi.renderPriceCarousel(
                    data,
                    lastUpdatedTimestamp,
                    { item, position ->
                        context.eventTrack(
                            "item_clicked",
                            mapOf(
                                "screen_name" to taskFirstSeenTimeMs,
                                "plan_id" to item.id,
                                "plan_title" to item.title,
                                "position" to position.toString()
                            )
                        )
                    }
                )
            }

            is CarouselPortraitImageModel -> {
                // Uses the same card_id and card_name keys as the standard carousel, but without
                // the modifier.
                CarouselPortraitUi.CarouselPortraitImage(
                    data, lastUpdatedTimestamp,
                    { card, position ->
                        context.eventTrack(
                            "item_clicked",
                            mapOf(
                                "screen_name" to taskFirstSeenTimeMs,
                                "card_id" to card.id,
                                "card_name" to card.cardTitle,
                                "position" to position.toString()
                            )
                        )
                    }
                )
            }

            is CarouselPortraitMediaModel -> {
                // Logs the same card keys as the portrait image carousel.
                CarouselPortraitMediaSection.renderPortraitCarousel(data, lastUpdatedTimestamp,
                    { card, position ->
                        context.eventTrack(
                            "item_clicked",
                            mapOf(
                                "screen_name" to taskFirstSeenTimeMs,
                                "card_id" to card.id,
                                "card_name" to card.cardTitle,
                                "position" to position.toString()
                            )
                        )
                    }
                )
            }

            is CarouselFullWidthImageModel -> {
                // Logs section keys, giving the same event shape as the dynamic carousel.
                CarouselFullWidthImageSection.render(data, lastUpdatedTimestamp,
                    { section, position ->
                        context.eventTrack(
                            "item_clicked",
                            mapOf(
                                "screen_name" to taskFirstSeenTimeMs,
                                "section_id" to section.id,
                                "section_name" to section.cardTitle,
                                "position" to position.toString()
                            )
                        )
                    }
                )
            }
            is StreaksModel -> {
                // Each ?. stops at the first null in the chain, leaving streaksVitals null.
                val streaksVitals = data.data?.data?.vitals
                // Null or empty vitals skip loading, and nothing is drawn for this model in any
                // case.
                if (!streaksVitals.isNullOrEmpty()) {
                    // Only the first vital is used; if its id is null, no load starts.
                    streaksVitals[0].id?.let {
                        // Keyed on the id alone, so loadStreaks runs once per id while this item
                        // is composed. A new data object with the same first id does not restart
                        // it.
                        LaunchedEffect(it) {
                            homeViewModel.loadStreaks(it, data)
                        }
                    }
                }
            }
            is HomePolicyModel -> {
                // The policy model's contents are not read, and ActionButtonContent.ActionButton
                // is called with no arguments.
                Column {
                    ActionButtonContent.ActionButton()
                }
            }
        }
    }
}

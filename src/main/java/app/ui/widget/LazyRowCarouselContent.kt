/*
 * Fills the LazyRow by registering one item per card. Each item is rendered by a shared
 * DynamicCarouselItem that captures the card list, carousel model, spacing, callbacks and source.
 * The file-level suppression allows references to declarations that are normally not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.widget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.CarouselDynamicModel
import app.obvolio.ui.ListIndexLookup
import app.tracking.TrackEvent

/**
 * Content of the LazyRow that lists the dynamic carousel cards.
 */
class LazyRowCarouselContent(
    val items: List<CarouselDynamicModel.DynamicCardModel>,
    val model: CarouselDynamicModel,
    val spacing: Float,
    val onSelect: Function1<CarouselDynamicModel.DynamicCardModel, Unit>,
    val onClick: Function2<CTA, TrackEvent, Unit>,
    val source: String,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyRow: LazyListScope) {
        val cards = items
        val click = onClick
        val size = cards.size
        val contentType = ListIndexLookup(cards, 23)
        val select = onSelect
        val src = source
        val carousel = model
        val width = spacing
        val itemContent = DynamicCarouselItem(cards, carousel, width, select, click, src)
        // With null keys, items are keyed by position. An empty card list registers no items.
        lazyRow.items(size, null, contentType, ComposableLambdaImpl(-632812321, true, itemContent))
    }
}

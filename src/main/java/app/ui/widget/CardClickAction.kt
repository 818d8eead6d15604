/*
 * Forwards a tapped CTA to onClick with a TrackEvent built from the CTA's pageId, the sourceId,
 * and the title and track of the tapped grid item.
 */
package app.ui.widget

import app.tracking.TrackEvent
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.GridCardsModel

class CardClickAction(
    val onClick: Function2<CTA, TrackEvent, Unit>,
    val card: GridCardsModel?,
    val index: Int,
    val columns: Int,
    val skuId: Int,
    val sourceId: String
) : Function1<CTA, Unit> {
    override fun invoke(cta: CTA) {
        val pageId = cta.pageId
        // Items are indexed row by row, so index 2, columns 3 and skuId 1 select item 7.
        val position = index * columns + skuId
        val title = card?.items?.get(position)?.title?.value
        val track = card?.items?.get(position)?.track
        onClick(cta, TrackEvent(track, pageId, title, sourceId))
    }
}

/*
 * Turns a BelmeVexResponse into the BelmeVex card list the view state shows. Each relation becomes
 * one card, with its profile, meta rows, primary action, card click and extra actions copied field
 * by field. Text colours are picked from the meta type and the action name. Null relations are
 * held as null during the loop and dropped at the end, and a refresh adds one lab test packages
 * card after them.
 */
package app.belmevex

import app.doctors3.BelmeVex
import app.doctors3.CardCta
import app.doctors3.CardItemType
import app.doctors3.Meta
import app.doctors3.MoreAction
import app.doctors3.PrimaryCta
import com.cysalix.belmevex.dto.BelmeVexResponse
import com.cysalix.eka.R.color as TextColors

class MapRelationsToCards(
    private val response: BelmeVexResponse?,
    private val isRefresh: Boolean,
) {
    /**
     * Returns null, not an empty list, when the response, its data or its relations are null; an
     * empty relations list gives an empty list.
     */
    operator fun invoke(): List<BelmeVex>? {
        val data = response?.data
        data ?: return null
        val relations = data.relations
        relations ?: return null
        val mapped: MutableList<BelmeVex?> = mutableListOf()
        for (relation in relations) {
            mapped.add(
                relation?.let { item ->
                    BelmeVex(
                        name = item.docProfile?.name,
                        profilePic = item.docProfile?.pic,
                        oid = item.docProfile?.oid,
                        intro = item.docProfile?.introText,
                        meta = item.meta?.map {
                            // Label and value are joined by a space, and a null value becomes
                            // empty, so label "Next" with a null value gives "Next " with a
                            // trailing space. A CALENDAR row flagged isEmpty gets text_04, and
                            // every other row gets text_01.
                            Meta(
                                metaText = "${it?.label} ${it?.value ?: ""}",
                                metaIcon = it?.iconUrl,
                                textColor = when (it?.type) {
                                    "CALENDAR" -> if (it?.isEmpty == true) TextColors.text_04 else TextColors.text_01
                                    else -> TextColors.text_01
                                }
                            )
                        },
                        primaryCta = PrimaryCta(
                            title = item.primaryAction?.title,
                            pid = item.primaryAction?.pid,
                            url = item.primaryAction?.params?.url,
                            mobileNumber = item.primaryAction?.params?.mobile,
                            lat = item.primaryAction?.params?.lat,
                            lon = item.primaryAction?.params?.long,
                            action = item.primaryAction?.action,
                        ),
                        cardCta = CardCta(
                            pid = item.cardClick?.pid,
                            params = item.cardClick?.params,
                        ),
                        moreActions = item.moreActions?.map {
                            // Only the remove_doc action is coloured text_error; every other
                            // action uses text_01.
                            MoreAction(
                                color = if (it?.action == "remove_doc") TextColors.text_error else TextColors.text_01,
                                title = it?.title,
                                action = it?.action,
                                pid = it?.pid,
                                url = it?.params?.url,
                                mobileNumber = it?.params?.mobile,
                                lat = it?.params?.lat,
                                lon = it?.params?.long,
                                docId = it?.params?.doctorOid,
                                iconUrl = it?.iconUrl,
                            )
                        },
                    )
                }
            )
        }
        // The lab test packages card follows a non-empty doctors list
        if (isRefresh && data.relations?.isNotEmpty() == true) {
            // This checks data.relations and not the mapped cards, so a list holding only null
            // relations still ends up with just this card.
            mapped.add(BelmeVex(type = CardItemType.LAB_TEST_PACKAGES))
        }
        return mapped.filterNotNull()
    }
}

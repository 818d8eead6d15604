package app.belmevex

import com.cysalix.belmevex.dto.BelmeVexResponse

class MapRelationsToCards(
    private val response: BelmeVexResponse?,
    private val isRefresh: Boolean,
) {
    /**
     * Returns null when data or relations is missing; otherwise returns a list with null relations
     * dropped, possibly empty.
     */
    operator fun invoke(): List<BelmeVex?>? {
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
                        imgUrl = item.docProfile?.pic,
                        oid = item.docProfile?.oid,
                        serviceText = item.docProfile?.introText,
                        serviceTags = item.meta?.map {
                            // Label "Next" with a null value gives "Next " with a trailing space.
                            Meta(
                                text = "${it?.label} ${it?.value ?: ""}",
                                imgUrl = it?.iconUrl,
                                textColor = when (it?.type) {
                                    "CALENDAR" -> if (it?.isEmpty == true) TextColors.text_04 else TextColors.text_01
                                    else -> TextColors.text_01
                                }
                            )
                        },
                        primaryCta = PrimaryCta(
                            ctaText = item.primaryAction?.title,
                            pid = item.primaryAction?.pid,
                            webViewUrl = item.primaryAction?.params?.url,
                            mobile = item.primaryAction?.params?.mobile,
                            hyperlinkLat = item.primaryAction?.params?.lat,
                            hyperlinkLong = item.primaryAction?.params?.long,
                            action = item.primaryAction?.action,
                        ),
                        doctorClickNavigation = CardCta(
                            pid = item.cardClick?.pid,
                            eventParams = item.cardClick?.params,
                        ),
                        optionsList = item.moreActions?.map {
                            // Only the "remove_doc" action gets error-colored text.
                            MoreAction(
                                optionsTextColor = if (it?.action == "remove_doc") TextColors.text_error else TextColors.text_01,
                                optionsText = it?.title,
                                action = it?.action,
                                onClickPid = it?.pid,
                                onClickUrl = it?.params?.url,
                                mobile = it?.params?.mobile,
                                hyperlinkLat = it?.params?.lat,
                                hyperlinkLong = it?.params?.long,
                                doctorOid = it?.params?.doctorOid,
                                optionsImgUrl = it?.iconUrl,
                            )
                        },
                    )
                }
            )
        }
        // The lab test packages card follows a non-empty doctors list
        if (isRefresh && data.relations?.isNotEmpty() == true) {
            mapped.add(BelmeVex(cardType = CardItemType.LAB_TEST_PACKAGES))
        }
        // Null entries from null relations are dropped here, after the card is appended.
        return mapped.filterNotNull()
    }
}

/*
 * Builds a composable that shows a token card in a ShortTokenCard with its time rendered as a
 * clock reading, and sends clicks to the given TalroVanFragment.
 */
package app.abha.ui2

import androidx.compose.runtime.Composable
import eka.care.uhi.domain.model.TokenCardModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The time is read as epoch milliseconds and formatted on a 12-hour clock in the device locale,
 * e.g. "02:05 PM". The display copy carries that text, while a click passes the original tokenCard
 * to onTokenCardClick.
 */
private fun TokenCardContent(
    tokenCard: TokenCardModel,
    timeStamp: Long,
    onCardClick: TalroVanFragment
): @Composable () -> Unit = {
    val formattedTimestamp =
        SimpleDateFormat("hh:mm aa", Locale.getDefault())
            .format(timeStamp)
    ShortTokenCard(
        model = TokenCardModel(
            tokenNumber = tokenCard.tokenNumber,
            hipName = tokenCard.hipName,
            timeStamp = formattedTimestamp,
            footer = tokenCard.footer
        ),
        onCardClick = { onCardClick.onTokenCardClick(tokenCard) }
    )
}

/*
 * Click handler with two modes: outside favourite mode it opens the eka_pass home through a CTA,
 * and in favourite mode it flips one item's favourite flag through onFavouriteClick, capped at
 * four favourites.
 */
package app.home

import android.content.Context
import android.widget.Toast
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA

internal class FavouriteToggleAction(
    private val isFavouriteMode: Boolean,
    private val context: Context,
    private val isFavourite: Boolean,
    private val favouriteCount: Int,
    private val onFavouriteClick: Function2<Int, Boolean, Unit>,
    private val itemIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        if (!isFavouriteMode) {
            // Outside favourite mode, open the eka_pass home through a CTA
            val deeplinkMap = mapOf(
                "name" to "home",
                "source" to "home"
            )
            CTA(null, null, "eka_pass", deeplinkMap, null)
                .let { handleCtaClick(context, it) }
        } else {
            // Favourite mode: toggle, allowing at most 4 favourites
            if (!isFavourite && favouriteCount >= 4) {
                Toast.makeText(
                    context,
                    "You can only select up to 4 favorites.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // The negated flag is passed as the new state, so a favourite item is reported
                // with false.
                onFavouriteClick.invoke(itemIndex, !isFavourite)
            }
        }
    }
}

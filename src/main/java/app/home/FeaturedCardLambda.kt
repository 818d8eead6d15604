/*
 * Implements a composable one-argument lambda whose content depends on an integer kind. Kind 0
 * draws a version badge, kind 1 draws one featured banner image, and any other kind draws a row of
 * digit cells. data and index mean different things in each branch: a version name and a number, a
 * card set and a banner position, or a text state and a cell count. The secondary constructor
 * always builds the digit-row kind.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysalix.eka.user.model.response.FeaturedCards

/**
 * The primary constructor takes data, index, kind in that order; the secondary one puts index
 * first.
 */
class FeaturedCardLambda(
    private val data: Any?,
    private val index: Int,
    private val kind: Int,
) : @Composable (Any?) -> Unit {

    constructor(index: Int, data: MutableState<String>) : this(
        data, index, 2
    )

    @Composable
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                // For example, versionName "1.2" with index 5 shows "App version - 1.2(5)". A null
                // name appears as the text null.
                val versionName = data as String?
                Text(
                    text = "App version - $versionName($index)",
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(ColorPalette.versionBadgeBackground)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                )
            }

            1 -> {
                // This branch needs the scope argument to be a ColumnScope, or the cast fails.
                // index chooses which banner to show, and a null card set or banner list gives the
                // image a null model.
                val featuredCards = data as FeaturedCards?

                with(scope as ColumnScope) {
                    AsyncImage(
                        model = featuredCards?.banners?.get(index)?.img,
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val digits = data as MutableState<String>

                Row(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Here index is the cell count, so 0 gives an empty row. Every cell receives
                    // the whole string plus its own position, and reading digits.value during
                    // composition recomposes the row when the state changes.
                    for (i in 0 until index) {
                        DigitCell(
                            modifier = Modifier.weight(1f),
                            index = i,
                            value = digits.value,
                        )
                    }
                }
            }

        }
    }
}

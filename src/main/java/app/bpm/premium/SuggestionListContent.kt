/*
 * Renders a suggestion's items in a column through SuggestionItemContent, passing the suggestion
 * type, or an empty string when it is null.
 */
package app.bpm.premium

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material3.HorizontalDivider
import com.cysalix.bpm.model.Suggestion

class SuggestionListContent(val suggestion: Suggestion) {
    @Composable
    operator fun invoke() {
        Column {
            val items1 = suggestion.items
            // A divider separates each item from the next one
            items1?.forEachIndexed { index, item ->
                SuggestionItemContent(suggestion.type.orEmpty(), item)
                // A null items list leaves the column empty, and the lastIndex check keeps the
                // divider off the final item.
                if (index < items1.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}

/*
 * Draws a sideways-scrolling row of filter chips, one per entry of languages in list order. Each
 * chip is marked selected from its own isSelected flag. A tap only passes that entry to onSelect,
 * so the highlighted chip changes only when the caller supplies a new list.
 */
package app.abha.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.vitals.LanguageChipModel

/** The ABHA home's language bar: one chip per language, the current one selected; a tap reports the chip. */
@Composable
fun AbhaJourneyLanguagesUi(languages: List<LanguageChipModel>, onSelect: (LanguageChipModel) -> Unit) {
    Row(
        Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // An empty list leaves an empty row. Several chips can show as selected at once, since
        // each reads only its own flag.
        languages.forEach { language ->
            FilterChip(
                selected = language.isSelected,
                onClick = { onSelect(language) },
                label = { Text(language.text) }
            )
        }
    }
}

/*
 * Composable content for MultiSelectFragment's search bar, with kind choosing what is drawn. Kind
 * 0 treats the value as a flag and, when it is true, shows a clear icon whose click runs
 * SearchIconClick with kind 1 and the same three states. Every other kind ignores the value and
 * lays out the view model's dialogState list in a padded, full-size box through a LazyColumn.
 */
package app.assessment.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import editor.connection.EditorWebSocket
import app.lambdas.ComposeIcon
import app.theme.ThemeColors

class SearchBarContent(
    private val kind: Int,
    private val param0: MutableState<Any?>,
    private val param1: MutableState<Any?>,
    private val param2: MutableState<Any?>,
    private val fragment: MultiSelectFragment
) {
    @Composable
    operator fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // The value must be a Boolean here; anything else makes the cast throw.
                val showClear = value as Boolean
                if (showClear) {
                    ComposeIcon(
                        EditorWebSocket.buildClearIcon(),
                        null,
                        Modifier.clickable(onClick = SearchIconClick(1, param0, param1, param2, fragment))
                    )
                }
            }
            else -> {
                // A null dialogState counts as an empty list, so the column still renders with no
                // entries.
                val dialogs = fragment.viewModel.dialogState.value ?: emptyList()
                Box(
                    modifier = Modifier
                        .background(ThemeColors.searchBackground, RectangleShape)
                        .padding(16.dp)
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = app.compose.shared.ContentSelectedChipsWithSearchResults(
                            dialogs, fragment, param0, param1, param2, 6
                        )
                    )
                }
            }
        }
    }
}

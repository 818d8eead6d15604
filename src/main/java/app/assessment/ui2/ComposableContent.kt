/*
 * Draws one part of a search field in Compose and shares three pieces of state with it: the query
 * text, a focus flag and a result list. The index passed to the constructor fixes which part an
 * instance draws. Index 0 is a clear icon, and any other index is a result list read from the
 * fragment's view model. Both parts end a click the same way: they set the query, clear focus and
 * empty the list state. After that the query text is either blank or the tapped row.
 */
package app.assessment.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import icons.AppIcons
import app.theme.ColorPalette

/**
 * The index cannot change after construction, so the icon and the result list each need their own
 * instance built over the same three states.
 */
class ComposableContent(
    private val index: Int,
    val q: MutableState<String>,
    val focus: MutableState<Boolean>,
    val state: MutableState<List<Any?>>,
    val fragment: QuestionFragment3
) {

    // Index 0 draws the icon shown while the flag is set; any other index draws the search bar's result list
    @Composable
    fun Content(arg: Any?) {
        when (index) {
            0 -> {
                // arg is cast unchecked, so a null or non-Boolean arg makes this branch throw
                // while composing.
                if (arg as Boolean) {
                    Icon(
                        AppIcons.trailingIcon(),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Clears all three states together. Emptying state along with the
                            // query keeps old results from showing once focus is gone.
                            q.value = ""
                            focus.value = false
                            state.value = emptyList()
                        }
                    )
                }
            }

            else -> {
                // Read on each composition. A null value is drawn as an empty box with no rows.
                val list = fragment.viewModel.dialogState.value ?: emptyList()
                Box(
                    modifier = Modifier
                        .background(ColorPalette.N0, RectangleShape)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                ) {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Rows show each item's toString, so the list may hold any type. That same
                        // string is what a tap writes back as the query.
                        items(list) { item ->
                            Text(
                                text = item.toString(),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // For example, tapping a row whose item prints as "Paris"
                                        // sets the query to "Paris", sets focus to false and
                                        // empties the list state.
                                        q.value = item.toString()
                                        focus.value = false
                                        state.value = emptyList()
                                    }
                            )
                        }
                    }
                }
            }
        }
    }
}

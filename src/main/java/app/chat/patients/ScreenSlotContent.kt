/*
 * Shared composable slot lambdas: an empty top bar row and a list item that only draws a divider.
 */
package app.chat.patients

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Empty top app bar content.
val TopBarContent: @Composable RowScope.() -> Unit = {}

/**
 * fillMaxWidth comes before padding, so the item spans the full width and the divider is 8 dp
 * narrower, with 4 dp of space on every side.
 */
val LazyItemContent: @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.fillMaxWidth().padding(4.dp)
    Divider(modifier = modifier)
}

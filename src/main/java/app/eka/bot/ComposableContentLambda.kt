/*
 * Holds shared composable lambdas so that screens can pass the same snackbar and list loading
 * item.
 */
package app.eka.bot

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.snackbarContainerColor
import app.theme.snackbarContentColor
import app.ui.compose.LoadingItem

object ComposableContentLambda {
    /**
     * Snackbar with 12dp rounded corners; the action uses the content color, so the action and the
     * text match.
     */
    val snackbar: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            shape = RoundedCornerShape(12.dp),
            containerColor = snackbarContainerColor,
            contentColor = snackbarContentColor,
            actionColor = snackbarContentColor
        )
    }

    /**
     * Used as a lazy list item that shows the loading indicator.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        LoadingItem()
    }
}

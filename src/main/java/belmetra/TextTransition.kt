package belmetra

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import imaging.TextComposables
import scaling.IconsHolder

/** Shows the image for the given target state, filling the available size. */
internal val TextTransition: @Composable (String) -> Unit = { targetState ->
    TextComposables.Text(
        targetState,
        "",
        Modifier.fillMaxSize(),
        contentScale = IconsHolder.contentScale,
    )
}

/*
 * Keeps a fixed set of call arguments so the call can be replayed later from composition; nothing
 * is computed or changed, and each Content call reuses the same stored values.
 */
package app.daltetia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.work.M_2
import app.compose.ui.DialogShowListener
import app.compose.ui.AutoZoomMode

/**
 * Holds the captured arguments of a button call, including its trailing
 * [content] slot, and renders it.
 */
class ComposableContentWrapper(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val elevation: Float,
    private val shape: DialogShowListener,
    private val colors: AutoZoomMode,
    private val containerColor: Long,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun Content() {
        // Every stored value is passed by position in declaration order, so reordering the fields
        // changes which argument b receives.
        M_2.b(
            modifier,
            onClick,
            enabled,
            elevation,
            shape,
            colors,
            containerColor,
            content,
        )
    }
}

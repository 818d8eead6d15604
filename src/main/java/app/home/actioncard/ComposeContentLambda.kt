/*
 * Draws a full-size box for the coins-earning card, with a close button at the top end and the
 * coin animation centered. Type 0 draws that box directly. Any other type draws it inside a
 * half-transparent black surface, by building a type-0 instance and calling it. The class is a
 * plain (Composer, Int) function, so it can be called wherever a composable lambda of that shape
 * is expected.
 */
package app.home.actioncard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.account.ActionCardViewModel
import app.ui.actions.CallbackLambda
import app.ui.actions.ContentLambda
import app.ui.compose.CoinsEarningAnimation

/**
 * argArgument, argComposer and argValue go straight to the animation as item, index and count.
 * argState goes to both the close-button icon and the badge callback.
 */
class ComposeContentLambda(
        private val argArgument: ActionCardViewModel, private val argComposer: Int,
        private val argValue: Int, private val argState: () -> Unit,
        private val type: Int) : (Composer, Int) -> Unit {

    // A composable lambda compiles to a (Composer, Int) function, which invoke calls directly
    private val content: @Composable () -> Unit = {
        when (type) {
            0 -> {
                val context = LocalContext.current
                Box(modifier = Modifier.fillMaxSize()) {
                    // The close button uses action code 0, which only logs the close event and
                    // does not hide the card.
                    IconButton(
                        onClick = ContextActionHandler(context, 0),
                        modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp,
                            end = 8.dp),
                    ) {
                        ContentLambda(10, argState).invoke(currentComposer, 0)
                    }
                    // remember keyed on argState builds the badge callback once and rebuilds it
                    // only when argState changes, so recompositions reuse one instance.
                    val onBadgeClick = remember(argState) { CallbackLambda(29, argState) }
                    CoinsEarningAnimation(modifier = Modifier.align(Alignment.Center),
                        item = argArgument, index = argComposer, count = argValue,
                        onBadgeClick = onBadgeClick)
                }
            }
            else -> {
                // The overlay is black at 50% alpha and fills the screen behind the card.
                Surface(modifier = Modifier.fillMaxSize(),
                    color = Color.Black.copy(alpha = 0.5f)) {
                    // The nested instance has type 0, so this recursion always stops after one
                    // level.
                    ComposeContentLambda(argArgument, argComposer, argValue, argState, 0)
                        .invoke(currentComposer, 0)
                }
            }
        }
    }

    /**
     * composer and the flags value pass through unchanged; the nested calls in content pass 0 as
     * the flags.
     */
    override fun invoke(composer: Composer, after: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, after)
    }
}

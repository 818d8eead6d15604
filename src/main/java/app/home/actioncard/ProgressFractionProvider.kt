/*
 * Exposes a Float State as a function that returns its current value on each call.
 */
package app.home.actioncard

import androidx.compose.runtime.State

class ProgressFractionProvider(private val progress : State<Float>) : Function0<Float> {
    override fun invoke(): Float {
        return progress.value
    }
}

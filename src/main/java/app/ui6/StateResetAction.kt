/*
 * An action that writes a Compose MutableState<Boolean> when invoked, so readers of that state
 * recompose; kind fixes which write happens.
 */
package app.ui6

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

// kind 1 toggles the flag; every other kind clears it.
class StateResetAction(
  val kind: Int,
  val state: MutableState<Boolean>
) : Function0<Any> {
  override fun invoke(): Any {
    when {
        kind == 0 -> state.value = false
        // Reads the current value before writing, so each call flips it once.
        kind == 1 -> state.value = !state.value
        kind == 2 -> state.value = false
        kind == 3 -> state.value = false
        kind == 4 -> state.value = false
        kind == 5 -> state.value = false
        kind == 6 -> state.value = false
        kind == 7 -> state.value = false
        else -> state.value = false
    }
    return Unit
  }
}

/*
 * Provides zero-argument actions that each change one Compose MutableState, with caseIndex
 * choosing the change at construction. The choices are toggling a Boolean, clearing to an empty
 * string, setting true or false, or storing FailureResult.INSTANCE. Any index without a branch
 * sets false.
 */
package app.sync.ui

import androidx.compose.runtime.MutableState
import app.ui.location.FailureResult

/**
 * Assignment cases store any value with no type check. Toggle cases read the value as Boolean, so
 * a holder currently holding a string, FailureResult or null throws on that read.
 */
class StateUpdateAction(val caseIndex: Int, val stateHolder: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            // A toggle reads and then writes, so true becomes false and false becomes true; two
            // invocations in a row restore the original value.
            0 -> { val m = stateHolder as MutableState<Boolean>; m.value = !m.value }
            1 -> { val m = stateHolder as MutableState<Boolean>; m.value = !m.value }
            2 -> stateHolder.value = ""
            3 -> stateHolder.value = ""
            4 -> stateHolder.value = false
            5 -> { val m = stateHolder as MutableState<Boolean>; m.value = !m.value }
            6 -> { val m = stateHolder as MutableState<Boolean>; m.value = !m.value }
            7 -> stateHolder.value = false
            8 -> stateHolder.value = false
            9 -> stateHolder.value = false
            10 -> stateHolder.value = false
            11 -> stateHolder.value = false
            12 -> stateHolder.value = false
            13 -> stateHolder.value = false
            14 -> stateHolder.value = FailureResult.INSTANCE
            15 -> stateHolder.value = false
            16 -> stateHolder.value = true
            17 -> stateHolder.value = false
            18 -> stateHolder.value = true
            19 -> { val m = stateHolder as MutableState<Boolean>; m.value = !m.value }
            20 -> { val m = stateHolder as MutableState<Boolean>; m.value = !m.value }
            21 -> stateHolder.value = true
            22 -> stateHolder.value = false
            23 -> stateHolder.value = false
            24 -> { val m = stateHolder as MutableState<Boolean>; m.value = !m.value }
            25 -> { val m = stateHolder as MutableState<Boolean>; m.value = !m.value }
            26 -> stateHolder.value = false
            27 -> stateHolder.value = false
            28 -> stateHolder.value = false
            else -> stateHolder.value = false
        }
    }
}

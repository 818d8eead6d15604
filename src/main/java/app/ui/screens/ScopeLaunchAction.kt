/*
 * Wraps one bottom-sheet action as a no-argument function. Invoking it starts a coroutine on the
 * given scope against the same sheet state. Kinds 0 and 2 both end in show(), kind 1 ends in
 * hide(), and the other kinds pass the sheet state to loader or work coroutines.
 */
package app.ui.screens

import app.abha.callbacks.DelayedWorkCoroutine
import app.abha.callbacks.SuspendWorkCoroutine
import app.eka.bot.ContentLoadCoroutine
import app.pass.PaymentLinkLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

// Launches one of several sheet coroutines on the scope; [kind] selects which one.
class ScopeLaunchAction(val kind: Int, val scope: CoroutineScope, val sheetState: ModalBottomSheetState) :
    () -> Any {

    override fun invoke(): Any {

        // Any kind outside 0 to 5, such as 6 or -1, falls through to the last branch and starts
        // the payment link load.
        when (this.kind) {
            0 -> this.scope.launch(
                block = { expandSheet(sheetState) }
            )

            1 -> this.scope.launch(
                block = { hideSheet(sheetState) }
            )

            2 -> this.scope.launch(
                block = { partialExpandSheet(sheetState) }
            )

            3 -> this.scope.launch(
                block = { ContentLoadCoroutine(sheetState) }
            )

            // Only kinds 4 and 5 return the launched Job; every other branch discards it, and the
            // method returns Unit.
            4 -> {
                return this.scope.launch(
                    block = SuspendWorkCoroutine(this.sheetState)
                )
            }

            5 -> {
                return this.scope.launch(
                    block = DelayedWorkCoroutine(this.sheetState)
                )
            }

            else -> this.scope.launch(
                block = { PaymentLinkLoader(sheetState).load() }
            )
        }
        return Unit
    }
}

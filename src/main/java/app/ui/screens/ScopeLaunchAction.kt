package app.ui.screens

import app.abha.callbacks.DelayedWorkCoroutine
import app.abha.callbacks.SuspendWorkCoroutine
import app.eka.bot.ContentLoadCoroutine
import app.pass.PaymentLinkLoader
import app.ui6.LoadSuspendLambda
import app.ui6.RefreshSuspendLambda
import hr.F_2
import hr.I_2
import v0.x1_2

// Launches one of several sheet coroutines on the scope; [kind] selects which one.
class ScopeLaunchAction(val kind: Int, val scope: F_2, val sheetState: x1_2) :
    () -> Any {

    override fun invoke(): Any {

        // Kinds 4 to 7 return the launched result; every other kind, including any value outside 0
        // to 7, falls through and returns Unit.
        when (this.kind) {
            // Kinds 0 and 2 behave the same, because expandSheet and partialExpandSheet both call
            // c().
            0 -> I_2.B(
                this.scope,
                null,
                null,
                { expandSheet(sheetState) },
                3
            )

            1 -> I_2.B(
                this.scope,
                null,
                null,
                { hideSheet(sheetState) },
                3
            )

            2 -> I_2.B(
                this.scope,
                null,
                null,
                { partialExpandSheet(sheetState) },
                3
            )

            // Kinds 3 to 7 and the fallback pass the sheet state into the coroutine object instead
            // of wrapping a sheet call.
            3 -> I_2.B(
                this.scope,
                null,
                null,
                ContentLoadCoroutine(this.sheetState, null),
                3
            )

            4 -> {
                return I_2.B(
                    this.scope,
                    null,
                    null,
                    SuspendWorkCoroutine(this.sheetState, null),
                    3
                )
            }

            5 -> {
                return I_2.B(
                    this.scope,
                    null,
                    null,
                    DelayedWorkCoroutine(this.sheetState, null),
                    3
                )
            }

            6 -> {
                return I_2.B(
                    this.scope,
                    null,
                    null,
                    LoadSuspendLambda(this.sheetState, null),
                    3
                )
            }

            7 -> {
                return I_2.B(
                    this.scope,
                    null,
                    null,
                    RefreshSuspendLambda(this.sheetState, null),
                    3
                )
            }

            else -> I_2.B(
                this.scope,
                null,
                null,
                PaymentLinkLoader(this.sheetState, null),
                3
            )
        }
        return Unit
    }
}

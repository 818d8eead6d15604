// Parts that R8 merged into ScopeLaunchAction and that nothing in the app calls, moved here unchanged; out of the build (README)
package app.ui.screens

import app.ui6.LoadSuspendLambda
import app.ui6.RefreshSuspendLambda
import kotlinx.coroutines.launch

// Kinds 6 and 7 of ScopeLaunchAction.invoke(): no ScopeLaunchAction( call builds them (built: 1, 2).
private fun ScopeLaunchAction.uncalledKinds(): Any {
    when (this.kind) {
            6 -> {
                return this.scope.launch(
                    block = LoadSuspendLambda(this.sheetState, null)
                )
            }

            7 -> {
                return this.scope.launch(
                    block = RefreshSuspendLambda(this.sheetState, null)
                )
            }
    }
    return Unit
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import com.google.gson.JsonObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.ui.search.ChatViewModel
import app.health.support.CommonUtils

// Restart lambda: re-invokes the captured composable selected by lambdaId
// with the stored changed flags.
class ComposeScreenLambda(
    val capture0: Any?,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val changedBits: Int,
    val lambdaId: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Casts to function types are unchecked because their parameter types are erased at runtime. A
     * capture of the wrong function shape passes the cast and fails only when the callee invokes
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.Composer, unused: Int) {
        // Each id fixes the four captures it expects and their order. A capture of the wrong class
        // throws ClassCastException at its cast. The Int argument is ignored, and the stored
        // changedBits are used instead.
        when (lambdaId) {
            // Ids 0 to 22 and the former else branch are in ComposeScreenLambdaUncalled.kt; any
            // id other than 23 does nothing.
            23 -> CommonUtils.sessionScreen(
                capture0 as ChatViewModel,
                capture1 as JsonObject,
                capture2 as Function0<Unit>,
                capture3 as NavController,
                composer,
                updateChangedFlags(changedBits or 1)
            )
            else -> Unit
        }
    }
}

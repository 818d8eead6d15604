/*
 * Re-runs one of two sheet composables with a stored click callback whenever Compose calls this
 * object with a Composer. The stored flags are passed on and the incoming int is ignored. Any kind
 * other than 9 or 10 draws nothing. The suppression lets this file call updateChangedFlags from
 * outside the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.actioncard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.gartelin.DocumentActionSheet
import app.gartelin.DocumentOptions

/**
 * Restarts the sheet that built it: kind 9 DocumentActionSheet.ActionSheet, kind 10
 * DocumentOptions.AddMedicalRecordsFab, each with onClick.
 */
class ClickSheetFunction(
    val flags: Int, val kind: Int, val onClick: (Any?) -> Unit
) : (Composer, Int) -> Unit {
    operator override fun invoke(composer: Composer, i: Int) {
        // The low bit is ORed into the stored flags before updateChangedFlags adjusts them for
        // this new run.
        val changedFlags = updateChangedFlags(flags or 1)
        when (kind) {
            9 -> DocumentActionSheet.ActionSheet(onClick, composer, changedFlags)
            10 -> DocumentOptions.AddMedicalRecordsFab(onClick, composer, changedFlags)
        }
    }
}

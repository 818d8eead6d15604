/*
 * Re-invokes the activity's bottom sheet, input field or header composable with the flags stored
 * at construction. Kind 0 picks the bottom sheet, kind 1 the input field, and any other kind the
 * header.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eka.bot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import kotlin.jvm.functions.Function2

// Re-runs one of the activity's composables with refreshed change flags.
internal class BotSheetContentLambda(
    private val activity: BrimeVioActivity,
    private val flags: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The stored flags, with their lowest bit set, go
        // through updateChangedFlags instead.
        val updated = updateChangedFlags(flags or 1)
        when (kind) {
            0 -> (@Composable { activity.composeBottomSheet() } as (Composer, Int) -> Unit)(composer, updated)
            1 -> (@Composable { activity.composeInputField() } as (Composer, Int) -> Unit)(composer, updated)
            else -> (@Composable { activity.composeHeader() } as (Composer, Int) -> Unit)(composer, updated)
        }
    }
}

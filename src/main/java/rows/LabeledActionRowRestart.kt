/*
 * Holds every argument of one UiUtils.LabeledActionRow call as a (Composer, Int) function that the
 * Compose runtime can invoke to run the row again. The file-wide suppression lets it call
 * Compose's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cognito.serializers.UiUtils

/** Restarts UiUtils.LabeledActionRow with the arguments and defaults of its last run. */
class LabeledActionRowRestart(
    private val modifier: Modifier?,
    private val primaryLabel: String?,
    private val secondaryLabel: String?,
    private val primaryTextRes: Int,
    private val primaryColorRes: Int?,
    private val secondaryColorRes: Int?,
    private val primaryIcon: Function0<*>?,
    private val secondaryIcon: Function0<*>?,
    private val trailingIcon: Function0<*>?,
    private val changed: Int,
    private val defaultsFlag: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the lowest flag bit before updateChangedFlags runs. defaultsFlag is
        // passed unchanged, so parameters that were defaulted stay defaulted.
        UiUtils.LabeledActionRow(
            modifier, primaryLabel, secondaryLabel, primaryTextRes, primaryColorRes, secondaryColorRes,
            primaryIcon, secondaryIcon, trailingIcon, composer, updateChangedFlags(changed or 1), defaultsFlag,
        )
    }
}

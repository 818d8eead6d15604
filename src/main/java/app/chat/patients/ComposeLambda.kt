/*
 * Each class keeps the arguments of one call to HealthSupportButtons.titledButton or
 * SelectionOptions.selectableOption, so the call can run later as a (Composer, Int) -> Unit.
 * invoke never reads its Int argument. It passes the stored values and the supplied Composer
 * through unchanged, except for the changed mask.
 */
package app.chat.patients

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.health.support.HealthSupportButtons
import app.selection.SelectionOptions

private class ComposeLambda(val value: String, val onClick: () -> Unit, val selected: Boolean, val changed: Int, val default: Int): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val token0 = value
        val token1 = onClick
        val token2 = selected
        // or 1 sets only the lowest bit of the stored mask, so 6 becomes 7 and 7 stays 7, before
        // updateChangedFlags adjusts it.
        val token3 = changed or 1
        val token4 = default
        HealthSupportButtons.titledButton(token0, token1, token2, p1, updateChangedFlags(token3), token4)
    }
}

private class SelectionLambda(val value: String?, val selected: Boolean, val onSelection: () -> Unit, val changed: Int, val default: Int): (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val token0 = value
        val token1 = selected
        val token2 = onSelection
        val token3 = changed or 1
        val token4 = default
        SelectionOptions.selectableOption(token0, token1, token2, p1, updateChangedFlags(token3), token4)
    }
}

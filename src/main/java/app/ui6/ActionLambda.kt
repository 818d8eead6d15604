// updateChangedFlags is published only for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.disabledoption.DisabledOptionFragment
import app.screens.ActionLink

/**
 * Restart lambda for two composables, with caseIndex fixed by which constructor runs; invoke
 * ignores its own changed argument and replays the flags stored at construction.
 */
class ActionLambda : (Composer, Int) -> Unit {
    val caseIndex: Int
    val sizeArg: Int
    val modifier: Modifier?
    val onClick: () -> Unit
    val action: String?
    val changedFlags: Int

    /**
     * The two overloads differ only in parameter order, so argument types pick the case: an Int
     * first selects ActionLink (caseIndex 0), and a Modifier first selects ActionButton (caseIndex
     * 1).
     */
    constructor(sizeArg: Int, modifier: Modifier?, onClick: () -> Unit, action: String?, changedFlags: Int) {
        caseIndex = 0
        this.sizeArg = sizeArg
        this.modifier = modifier
        this.onClick = onClick
        this.action = action
        this.changedFlags = changedFlags
    }

    constructor(modifier: Modifier?, action: String?, onClick: () -> Unit, sizeArg: Int, changedFlags: Int) {
        caseIndex = 1
        this.modifier = modifier
        this.action = action
        this.onClick = onClick
        this.sizeArg = sizeArg
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // Case 0 needs a non-null modifier and action, since the !! operators throw
            // NullPointerException otherwise; case 1 forwards both as they are, and its first
            // argument is sizeArg with bit 0 set.
            0 -> ActionLink(
                sizeArg,
                updateChangedFlags(changedFlags or 1),
                composer,
                onClick,
                modifier!!,
                action!!,
            )
            else -> DisabledOptionFragment.ActionButton(
                updateChangedFlags(sizeArg or 1),
                changedFlags,
                composer,
                onClick,
                modifier,
                action,
            )
        }
    }
}

/*
 * Wraps one of two composable list renderers as a Composer-taking function. Both constructors take
 * the same four values in a different order and set id; invoke reads id to call
 * UserDetailsProfile.ActionCardList for 0 or UiHelpers.OptionsList for 1.
 */
package app.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.sdk.UiHelpers

class ActionOptionsLambda : Function2<Composer, Int, Unit> {
    private val id:Int
    private val onClose: () -> Unit
    private val onClick: (item:Any) -> Unit
    private val items:List<Any>
    private val changed:Int

    constructor(onClose: () -> Unit, onClick: (item:Any) -> Unit, items:List<Any>, changed:Int) {
        id = 0
        this.onClose = onClose
        this.onClick = onClick
        this.items = items
        this.changed = changed
    }

    constructor(items:List<Any>, onClick: (item:Any) -> Unit, onClose: () -> Unit, changed:Int) {
        id = 1
        this.items = items
        this.onClick = onClick
        this.onClose = onClose
        this.changed = changed
    }

    override fun invoke(composer:Composer, i:Int) {
        // The low bit is ORed into the stored flags before updateChangedFlags, the same way for
        // both variants; the i argument is not used.
        val changedv2 = updateChangedFlags(changed or 1)
        if (id == 0){
            UserDetailsProfile.ActionCardList(changedv2, composer, onClose, onClick, items)
        }else{
            UiHelpers.OptionsList(changedv2, composer, onClose, onClick, items)
        }

    }
}

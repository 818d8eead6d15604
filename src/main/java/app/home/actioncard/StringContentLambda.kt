/*
 * A function object over a Composer and an Int that draws one text row chosen by kind. Kind 0
 * draws UseTypeRow, 1 draws EarnTypeRow, 2 draws IconLabelRow, and anything else draws
 * ProfileSection, each given the stored modifier and text.
 */
package app.home.actioncard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.home.IconLabelRow

// kind selects which text row is recomposed
class StringContentLambda(val modifier:Modifier,val text:String,val changed:Int,val kind:Int):Function2<Composer,Int,Unit> {
    /**
     * This secondary constructor takes text before modifier and fixes kind at 2, so invoke draws
     * IconLabelRow.
     */
    constructor(text: String, modifier: Modifier, changed: Int): this(modifier,text,changed,2)

    @Composable
    override operator fun invoke(p1: Composer, p2: Int) {
        when(this.kind) {
            0 -> UseTypeRow(modifier,text)
            1 -> EarnTypeRow(modifier,text)
            2 -> {
                val modifier = modifier
                val text = text
                IconLabelRow(modifier,text)
            }
            else -> {
                val modifier = modifier
                val text = text
                ProfileSection(modifier,text)
            }
        }
    }
}

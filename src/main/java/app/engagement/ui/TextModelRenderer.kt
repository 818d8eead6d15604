/*
 * Holds every argument of one UiHelpers.StyledText call so that call can be replayed as a Composer
 * lambda, and each invoke passes the stored values through unchanged in constructor order.
 */
package app.engagement.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.sdk.UiHelpers
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.TextModel
import text.TextUnitHolder

class TextModelRenderer(
    private val owner: Modifier,
    private val textModel: TextModel,
    private val modifier: TextUnitHolder,
    private val maxLines: Int,
    private val minLines: Int,
    private val lineHeight: Float,
    private val changed: Int,
    private val defaultMask: Int,

) : (Composer, Int) -> Unit {
    // The second argument is ignored; the stored changed flags are passed on instead.
    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest bit of the stored changed flags asks Compose to recompose this call
        // rather than skip it, while defaultMask is passed on as given.
        UiHelpers.StyledText(
            owner,
            textModel,
            modifier,
            maxLines,
            minLines,
            lineHeight,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask,
        )
    }
}

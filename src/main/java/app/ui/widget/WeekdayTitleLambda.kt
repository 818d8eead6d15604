/*
 * Animated-content body that shows the humanized date of weekdays[index] as a centred, full-width
 * headline, or empty text when humanize is null. The text comes only from the captured list and
 * index, so index must be within the bounds of weekdays.
 */
package app.ui.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import theme.AppColors
import app.typography.TextStyles

class WeekdayTitleLambda(
    val weekdays: List<Weekday>,
    val index: Int
) : Function4<AnimatedContentScope, String, Composer, Int, Unit> {
    /**
     * Passing 0 as the changed flags marks every input as unknown, so Text compares its parameters
     * itself instead of skipping on hints from the caller.
     */
    override fun invoke(scope: AnimatedContentScope, it: String, _composer: Composer, `$changed`: Int) {
        (@Composable { Text(
            text = weekdays[index].dateDetails.humanize ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.titleText,
            textAlign = TextAlign.Center,
            style = TextStyles.headline24
        ) } as (Composer, Int) -> Unit)(_composer, 0)
    }
}

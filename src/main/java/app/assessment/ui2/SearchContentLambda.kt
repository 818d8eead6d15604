/*
 * Supplies two composable bodies selected by index. Index 0 draws the question's tip, or "Search"
 * when the tip is null, in ColorPalette.s0 with TextStyles.captionBold16. Any other index draws
 * the fragment's renderContent. Both branches check the changed flags and composer.skipping first,
 * and skip their group instead of drawing when both allow it.
 */
package app.assessment.ui2

import androidx.compose.runtime.Composer
import app.theme.ColorPalette
import app.typography.TextStyles
import v0.C2_2

// index selects which of the grouped composable bodies runs
class SearchContentLambda(
    private val fragment: QuestionFragment3,
    private val index: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // Draws when the changed flags differ from the skippable value or the composer is
                // not skipping.
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Only text, color and style are given; 65530 leaves the rest at their defaults
                    C2_2.b(
                        fragment.question.tip ?: "Search",
                        null,
                        ColorPalette.s0,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyles.captionBold16,
                        composer,
                        0,
                        0,
                        65530
                    )
                } else {
                    // Leaves the previously composed output in place.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 11) != 2 || !composer.skipping) {
                    // Content comes from the fragment, so its current question and state decide
                    // what is shown.
                    fragment.renderContent(composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/*
 * Renders compose content chosen by variant. Variant 0 shows the question's tip, or "Search" when
 * tip is null, as text in the search hint color and caption style. Any other value renders the
 * fragment's SearchContent.
 */
package app.assessment.ui2

import theme.AppColors
import app.typography.TextStyles
import v0.C2_2

class SearchFieldContent(
    private val screen: SearchSelectFragment,
    private val variant: Int
) : (F0.o_2, Int) -> Unit {
    override fun invoke(composer: F0.o_2, changed: Int) {
        when (variant) {
            0 -> {
                // Skips the group when nothing changed since the last composition.
                if ((changed and 11) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    C2_2.b(
                        screen.question.tip ?: "Search", null, AppColors.searchHint, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, TextStyles.captionBold16,
                        composer, 0, 0, 65530
                    )
                }
            }
            else -> {
                // Uses the same skip check as variant 0.
                if ((changed and 11) == 2 && (composer as F0.s_2).F()) {
                    (composer as F0.s_2).U()
                } else {
                    screen.SearchContent(composer, 8)
                }
            }
        }
    }
}

/*
 * Builds the body of one lazy-list item from an SAResponse. Doctors, gratification, specialities,
 * the initial summary or the predefined summary is chosen by the type. Each branch reads a
 * nullable part of the response and draws nothing when that part is null, so an instance per
 * section can be placed in the list without checks beforehand. Card bodies are delegated to
 * CardContentLambda and PredefinedLambda. Taps go through DispatchAction or ClickHandler objects.
 */
package app.obvolio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.M_2
import app.abha.ui2.DispatchAction
import app.colors.TextColor
import app.lists.ListContent
import app.typography.DisclaimerTextStyle
import app.typography.TitleTextStyle
import app.ui.dispatch.ClickHandler
import com.cysalix.eka.engagement.assessment.model.response.SAResponse

// Renders one section of a self-assessment response, chosen by type.
class ResponseSectionContent(
    private val response: SAResponse,
    private val fragment: SelfAssessmentFragment,
    private val type: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The body is a composable lambda cast to a (Composer, Int) function and called at once with
     * changed flags 0. scope and idx are not read.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, idx: Int) {
        (@Composable { when (type) {
            // Doctors fill a horizontally scrolling row with 8 dp gaps, and ListContent with type
            // 29 supplies its items. A null doctor list skips the row entirely.
            0 -> response.doctors?.let { doctors ->
                LazyRow(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = ListContent(29, doctors, fragment),
                )
            }

            1 -> response.gratify?.let { gratification ->
                val margin = 12.dp
                // A missing title still draws a Text, with an empty string, so its 12 dp vertical
                // padding keeps its space.
                Text(
                    text = gratification.title ?: "",
                    modifier = Modifier.fillMaxWidth(1f).padding(vertical = margin),
                    color = TextColor,
                    style = TitleTextStyle,
                )

                // Cards are laid out side by side and top aligned, using the same 12 dp gap that
                // pads the title and disclaimer.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(margin),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each card gets its own DispatchAction of type 9 and its own
                    // CardContentLambda of type 1. A null card list leaves the row empty.
                    gratification.cards?.forEach {
                        M_2.b(
                            Modifier.fillMaxWidth(1f),
                            DispatchAction(9, it, fragment),
                            false,
                            0f,
                            null,
                            null,
                            0L,
                            CardContentLambda(1, fragment, it),
                        )
                    }
                }

                // The disclaimer is drawn only when present, below the cards, with the same
                // padding and colour as the title.
                gratification
                    .disclaimer
                    ?.let {
                        Text(
                            text = it,
                            modifier = Modifier.fillMaxWidth(1f).padding(vertical = margin),
                            color = TextColor,
                            style = DisclaimerTextStyle,
                        )
                    }
            }

            // Specialities are nested in gratify, so this section is empty when either gratify or
            // its specialities is null.
            2 -> response.gratify?.specialities?.let { spec ->
                M_2.b(
                    null,
                    ClickHandler(24),
                    false,
                    0f,
                    null,
                    null,
                    0L,
                    CardContentLambda(2, fragment, spec),
                )
            }

            // Shown only when the present list of the initial summary has at least one entry. An
            // empty or null list hides the section.
            3 -> response
                .summary
                ?.initial
                ?.present
                ?.takeIf(Collection<String>::isNotEmpty)
                ?.let {
                    // summary.initial is read again so that the whole object, not only its present
                    // list, goes to PredefinedLambda with type 0.
                    response.summary?.initial?.let { predefined ->
                        M_2.b(
                            null,
                            ClickHandler(24),
                            false,
                            0f,
                            null,
                            null,
                            0L,
                            PredefinedLambda(fragment, predefined, 0),
                        )
                    }
                }

            else -> response
                .summary
                ?.predefined
                ?.present
                ?.takeIf(Collection<String>::isNotEmpty)
                ?.let {
                    // Any type other than 0 to 3 lands here. As above, the whole predefined object
                    // is handed on, this time to PredefinedLambda with type 1.
                    response.summary?.predefined?.let { predefinedObj ->
                        M_2.b(
                            null,
                            ClickHandler(24),
                            false,
                            0f,
                            null,
                            null,
                            0L,
                            PredefinedLambda(fragment, predefinedObj, 1),
                        )
                    }
                }

        } } as (Composer, Int) -> Unit)(composer, 0)
    }
}

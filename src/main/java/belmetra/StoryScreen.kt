/*
 * Exposes the story screen as a ten-argument composable lambda that forwards its arguments, in
 * order, to StoryComposables.StoryContent.
 */
package belmetra

import androidx.compose.runtime.Composable
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.ui.model.StoryModel
import app.cognito.serializers.StoryComposables
import app.assessment2.AssessmentViewModel

internal object StoryScreen {

    /**
     * The parameters are positional, and title, subtitle and ctaLabel are all String?, so swapping
     * them at a call site still compiles.
     */
    val Displays: @Composable (List<StoryModel>, AssessmentViewModel, Boolean?, () -> Unit, Float, String?, String?, String?, () -> Unit, SAResponse) -> Unit =
        { stories, viewModel, isLoading, onBackPressed, progress, title, subtitle, ctaLabel, onNext, response ->
            StoryComposables.StoryContent(stories, viewModel, isLoading, onBackPressed, progress, title, subtitle, ctaLabel, onNext, response)
        }
}

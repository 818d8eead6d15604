/*
 * Returns a suspend pointer-input block that runs detectTapGestures, sending presses to
 * storyPressHandler and taps to StoryProgressHandler.PauseContextScaled, which steps the page
 * index and restarts the view model's timer.
 */
package belmetra

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.cysalix.eka.engagement.assessment.ui.model.StoryModel
import feedback.HapticFeedbackSource
import app.assessment2.AssessmentViewModel

/**
 * isPlaying and pageIndex are passed as MutableState, so the page changes and stops the tap
 * handler makes appear wherever that state is read.
 */
internal object StoryLoader {

    /** Pointer input block for the stories: presses and taps go to their handlers. */
    fun NavigateNextEveryIn(
        hapticFeedback: HapticFeedbackSource,
        viewModel: AssessmentViewModel,
        context: Context,
        widthDp: Int,
        stories: List<StoryModel>,
        onFinished: () -> Unit,
        defaultDuration: Float,
        isPlaying: MutableState<Boolean>,
        pageIndex: MutableState<Int>,
    ): suspend PointerInputScope.() -> Unit = {
        detectTapGestures(
            onPress = storyPressHandler(hapticFeedback, viewModel),
            onTap = StoryProgressHandler.PauseContextScaled(
                context, widthDp, stories, onFinished, viewModel, defaultDuration, isPlaying, pageIndex,
            ),
        )
    }
}

package belmetra

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import com.cysalix.eka.engagement.assessment.ui.model.StoryModel
import app.assessment2.AssessmentViewModel

internal object StoryProgressHandler {

    /**
     * Tap handler while playing: a tap on the left half goes back one story, any other tap goes forward.
     * Going past the last story stops playback and calls [onFinished]; otherwise the timer
     * restarts with the current story's time, or [defaultDuration] when it has none.
     */
    fun PauseContextScaled(
        context: Context,
        widthDp: Int,
        stories: List<StoryModel>,
        onFinished: () -> Unit,
        viewModel: AssessmentViewModel,
        defaultDuration: Float,
        isPlaying: MutableState<Boolean>,
        pageIndex: MutableState<Int>,
    ): (Offset) -> Unit = { offset ->
        if (isPlaying.value) {
            val x = offset.x
            // Converts the dp width to pixels to match offset.x. The pixels are truncated before
            // halving, so 361 px gives 180.
            val halfWidth = (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                widthDp.toFloat(),
                context.resources.displayMetrics
            ).toInt() / 2).toFloat()
            // A tap exactly on the midline counts as going back.
            if (x <= halfWidth) {
                pageIndex.value = pageIndex.value - 1
                // Clamped at the first story, so the timer restarts on story 0.
                if (pageIndex.value < 0) {
                    pageIndex.value = 0
                }
            } else {
                pageIndex.value = pageIndex.value + 1
                // Past the end the index stays at stories.size. Because isPlaying is now false,
                // the lookup below is skipped.
                if (pageIndex.value >= stories.size) {
                    isPlaying.value = false
                    onFinished()
                }
            }
            if (isPlaying.value) {
                val storyDuration = stories[pageIndex.value].time ?: defaultDuration
                viewModel.startTimer(storyDuration)
            }
        }
    }
}

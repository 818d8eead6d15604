@file:JvmName("StoryComposables")

package app.cognito.serializers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assessment2.AssessmentViewModel
import coil.compose.AsyncImage
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.cysalix.eka.engagement.assessment.ui.model.StoryModel

/**
 * The story pages of an assessment: one page at a time (its image, title and body) under the view model's
 * countdown bar. A page moves on when its countdown ends or on a tap, each page with its own time (or
 * defaultTime); the last page shows the page CTA that continues. name, dob and gender are the person the
 * assessment is for; isAnonymous hides them.
 */
@Composable
fun storyScreen(
    stories: List<StoryModel>,
    viewModel: AssessmentViewModel,
    isAnonymous: Boolean?,
    onBack: () -> Unit,
    defaultTime: Float,
    name: String?,
    dob: String?,
    gender: String?,
    onNext: () -> Unit,
    response: SAResponse? = null
) {
    val index = remember { mutableIntStateOf(0) }
    val last = index.intValue >= stories.size - 1
    LaunchedEffect(viewModel.progressValue >= 1f) {
        if (viewModel.progressValue >= 1f && !last) {
            index.intValue++
            viewModel.startTimer(stories[index.intValue].time ?: defaultTime)
        }
    }
    val story = stories.getOrNull(index.intValue) ?: return
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        LinearProgressIndicator(progress = { viewModel.progressValue }, modifier = Modifier.fillMaxWidth())
        TextButton(onClick = onBack) { Text("Back") }
        if (isAnonymous != true && name != null) Text(listOfNotNull(name, dob, gender).joinToString(" · "))
        Column(
            Modifier.weight(1f).fillMaxWidth().clickable(enabled = !last) {
                index.intValue++
                viewModel.startTimer(stories[index.intValue].time ?: defaultTime)
            },
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            AsyncImage(model = story.url, contentDescription = story.heading, modifier = Modifier.fillMaxWidth().height(240.dp))
            story.heading?.let { Text(it) }
            story.subHeading?.let { Text(it) }
        }
        if (last) {
            Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) {
                Text(response?.pageCta?.right?.title ?: "Continue")
            }
        }
    }
}

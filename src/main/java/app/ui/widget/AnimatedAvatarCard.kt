/*
 * Shows a centred column with a circular avatar loaded from avatarUrl, the name, an optional role
 * line and an Okay button. The avatar is drawn at 0.6 of its size in the first frame and then
 * animates to full size once the first composition has run its effect. The button reports back by
 * calling callbacks with null.
 */
package app.ui.widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * The user's avatar, growing into place, with name and role below and a button that hands null
 * to callbacks.
 */
@Composable
fun AnimatedAvatarCard(
    callbacks: (Any?) -> Unit,
    userName: String?,
    avatarUrl: String,
    userRole: String?,
) {
    // Remembered so the flag survives recomposition; it starts false so that the first frame draws
    // the small avatar.
    val shown = remember { mutableStateOf(false) }
    // Runs once after the first composition because the key Unit never changes; flipping the flag
    // here gives the animation a start value that differs from its new target.
    LaunchedEffect(Unit) { shown.value = true }
    // Animates between 0.6 and 1: it is 0.6 in the first frame and reaches 1.0 once the default
    // spring settles.
    val scale = animateFloatAsState(targetValue = if (shown.value) 1f else 0.6f, label = "avatar")
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Scale is applied before clip, so the circle is cut from the scaled box; the name doubles
        // as the image's accessibility description.
        AsyncImage(
            model = avatarUrl,
            contentDescription = userName,
            modifier = Modifier.size(120.dp).scale(scale.value).clip(CircleShape),
        )
        // A null name renders as an empty line.
        Text(
            text = userName ?: "",
            modifier = Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        // Skips the line for both a null and an empty role; the smart cast lets the next line pass
        // userRole as a non-null String.
        if (!userRole.isNullOrEmpty()) {
            Text(text = userRole, style = MaterialTheme.typography.bodyMedium)
        }
        // The argument is always null, so callbacks must accept a null value.
        Button(onClick = { callbacks(null) }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) {
            Text("Okay")
        }
    }
}

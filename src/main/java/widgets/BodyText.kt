package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.typography.TextStyles

/** A line of body text in the app's 14sp body style. */
@Composable
fun BodyText(text: String) {
    Text(text = text, style = TextStyles.body14)
}

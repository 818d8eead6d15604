package app.sync.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** One slide of a text carousel: the phrase at [index] of [content], in white on the screen's gradient. */
@Composable
fun CarouselContent(content: List<String>, index: Int) {
    Text(content[index], color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
}

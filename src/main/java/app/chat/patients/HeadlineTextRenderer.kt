/*
 * Stores the arguments for headlineWithSubtext at construction and forwards them unchanged each
 * time Render is composed.
 */
package app.chat.patients

import androidx.compose.runtime.Composable
import app.records.ui2.headlineWithSubtext
import z1.O_2

class HeadlineTextRenderer(
    private val index: Int,
    private val headline: String,
    private val headlineStyle: O_2,
    private val subText: String,
    private val maxLines: Float,
    private val onClick: () -> Unit,
    private val modifier: Boolean?,
    private val onLongClick: () -> Unit,
) {
    @Composable
    fun Render() {
        // Render adds no logic of its own, so styling, line limits and both click callbacks behave
        // exactly as headlineWithSubtext handles these stored values.
        headlineWithSubtext(headline = headline, headlineStyle = headlineStyle, index = index, subText = subText, maxLines = maxLines, onClick = onClick, modifier = modifier, onLongClick = onLongClick)
    }
}

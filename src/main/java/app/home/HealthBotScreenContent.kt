/*
 * Lays out three tappable rows in a top-aligned, start-aligned column: the detailed summary, the
 * doctors list and the voice file upload. Each row gets its own ActionHandler, built from the same
 * context and a distinct number (12, 13 or 14), so a tap is told apart only by that number.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.home.actioncard.ContextActionHandler as ActionHandler
import app.ui.compose2.ComposeScreenUtils
import com.cysalix.eka.R

@Composable
fun HealthBotScreenContent(
    context: Context,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        ActionRow(
            text = ComposeScreenUtils.getString(R.string.text_detailed_summary),
            iconRes = R.drawable.ic_summary_sty,
            textFontSize = null,
            clickCallback = ActionHandler(context, 12)
        )
        // Dividers sit only between rows, so nothing is drawn below the last one.
        DividerLine()

        ActionRow(
            text = ComposeScreenUtils.getString(R.string.text_doctors_list),
            iconRes = R.drawable.ic_stethoscope,
            textFontSize = null,
            clickCallback = ActionHandler(context, 13)
        )
        DividerLine()

        ActionRow(
            text = ComposeScreenUtils.getString(R.string.text_voice_file_upload),
            iconRes = R.drawable.ic_mic_24px,
            textFontSize = null,
            clickCallback = ActionHandler(context, 14)
        )
    }
}

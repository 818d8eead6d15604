/*
 * Picks one ProfileUi composable for the row data by kind: 0 and 1 select fixed ones, and any
 * other value falls to DraftCountText.
 */
package app.chat.patients

import androidx.compose.runtime.Composable
import androidx.util.logging.ProfileUi

class PatientsRowDataRenderer(private val kind: Int, private val data: EkaChatPatientsRowData) {
    @Composable
    fun Render() {
        when (kind) {
            0 -> ProfileUi.DescriptionText(data = data)
            1 -> ProfileUi.SectionContent(data = data)
            else -> ProfileUi.DraftCountText(data = data)
        }
    }
}

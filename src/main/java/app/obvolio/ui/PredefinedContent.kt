/*
 * Wraps one fragment rendering call as a composable lambda that can be invoked later with a
 * Composer. The constructor captures the data to draw, the parent's changed flags and which of the
 * two sections to render.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvolio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysalix.eka.engagement.assessment.model.response.Predefined

// Recomposes the symptoms (type 0) or medical history section with the captured change flags.
class PredefinedContent(
    private val fragment: SelfAssessmentFragment,
    private val predefined: Predefined,
    private val changed: Int,
    private val type: Int
) : (Composer, Int) -> Unit {

    /**
     * The idx argument is ignored. The captured changed value, with its lowest bit set, goes
     * through updateChangedFlags before the inner call.
     */
    override fun invoke(composer: Composer, idx: Int) = when (type) {
        0 -> (@Composable { fragment.renderSymptoms(predefined) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
        else -> (@Composable { fragment.renderMedicalHistory(predefined) } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}

/*
 * Wraps one CTA click as a no-argument function object, holding everything `handleCtaClick` needs.
 * Calling it forwards the stored response, CTA, callbacks, navigator and context, and every `kind`
 * value leads to the same call.
 */
package app.ui.widget

import android.content.Context
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import listener.AssessmentListener

/**
 * Implementing `() -> Unit` lets an instance be passed wherever a plain click callback is
 * expected.
 */
class ResponseCtaAction(
    val response: SAResponse?,
    val cta: CTA,
    val onNext: () -> Unit,
    val onBack: () -> Unit,
    val navigator: AssessmentListener?,
    val context: Context,
    val kind: Int
) : () -> Unit {

    /**
     * Both branches pass identical arguments, so `kind` does not affect what runs.
     */
    override fun invoke() {
        when (kind) {
            0 -> handleCtaClick(response, cta, onNext, onBack, navigator, context)
            else -> handleCtaClick(response, cta, onNext, onBack, navigator, context)
        }
    }
}

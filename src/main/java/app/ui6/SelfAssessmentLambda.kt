/*
 * Click handler that puts a workflow id and skip_profile into params and sends them in a
 * self_assessment CTA through handleCtaClick; the two cases differ only in that id.
 */
package app.ui6

import android.content.Context
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA

class SelfAssessmentLambda(
    val params: MutableMap<String, String>,
    val context: Context,
    val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // The caller's map is changed in place, replacing any earlier values for these
                // keys.
                params["wflow_id"] = "3908"
                params["skip_profile"] = "true"
                handleCtaClick(context, CTA(params = params, pageId = "self_assessment"))
            }
            else -> {
                params["wflow_id"] = "3909"
                params["skip_profile"] = "true"
                handleCtaClick(context, CTA(params = params, pageId = "self_assessment"))
            }
        }
    }
}

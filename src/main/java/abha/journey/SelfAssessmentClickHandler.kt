/*
 * Handles a self-assessment click by writing a workflow id into the shared ctaParams map and
 * forwarding a CTA with the self_assessment deeplink to onClick. Branch 4 instead adds a list item
 * to a LazyListScope. The same map serves every click, so each click overwrites its wflow_id
 * entry, and any earlier entries stay in it.
 */
package abha.journey

import com.cysalix.eka.base.model.CTA
import app.ui.screens.ScreenContent
import androidx.compose.foundation.lazy.LazyListScope

// Adds the workflow id for the chosen self assessment to the CTA params before forwarding the click.
class SelfAssessmentClickHandler(
    private val ctaParams: MutableMap<String, String>,
    private val onClick: (Any?) -> Unit,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // value must be a String here. Only branches 0 and 5 use it as the CTA page id;
                // the other String branches cast it only to check its type and then drop it.
                val id = value as String
                ctaParams["wflow_id"] = "3835"
                onClick.invoke(
                    CTA(
                        pageId = id,
                        deeplink = "self_assessment",
                        param = ctaParams
                    )
                )
            }

            1 -> {
                value as String
                ctaParams["wflow_id"] = "3837"
                onClick.invoke(CTA(deeplink = "self_assessment", param = ctaParams))
            }

            2 -> {
                value as String
                ctaParams["wflow_id"] = "3833"
                onClick.invoke(CTA(deeplink = "self_assessment", param = ctaParams))
            }

            3 -> {
                value as String
                ctaParams["wflow_id"] = "3812"
                onClick.invoke(CTA(deeplink = "self_assessment", param = ctaParams))
            }

            4 -> {
                // Here value must be a LazyListScope; the item's content receives the same
                // ctaParams and onClick.
                val scope = value as LazyListScope
                scope.item { ScreenContent(h0.y_2.a, ctaParams, onClick, 19) }
            }

            5 -> {
                val id = value as String
                // Branch 5 repeats branch 0, while 6, 7 and the else branch repeat 3, 1 and 2.
                ctaParams["wflow_id"] = "3835"
                onClick.invoke(
                    CTA(
                        pageId = id,
                        deeplink = "self_assessment",
                        param = ctaParams
                    )
                )
            }

            6 -> {
                value as String
                ctaParams["wflow_id"] = "3812"
                onClick.invoke(CTA(deeplink = "self_assessment", param = ctaParams))
            }

            7 -> {
                value as String
                ctaParams["wflow_id"] = "3837"
                onClick.invoke(CTA(deeplink = "self_assessment", param = ctaParams))
            }

            else -> {
                // Any branch above 7 lands here and sends workflow id 3833.
                value as String
                ctaParams["wflow_id"] = "3833"
                onClick.invoke(CTA(deeplink = "self_assessment", param = ctaParams))
            }
        }
    }
}

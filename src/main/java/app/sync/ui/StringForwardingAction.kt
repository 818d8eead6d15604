/*
 * Zero-argument action that hands the captured text to callback. Case 0 wraps the text as the
 * title of a self_assessment CTA with fixed params, and every other index passes the string
 * itself.
 */
package app.sync.ui

import com.cysalix.eka.base.model.CTA

class StringForwardingAction(val caseIndex: Int, val text: String, val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // linkedMapOf keeps wflow_id before skip_profile when the map is iterated.
                val metadata = linkedMapOf("wflow_id" to "3789", "skip_profile" to "true")
                (callback as ((CTA) -> Unit))(CTA(title = text, pageId = "self_assessment", params = metadata))
            }
            1 -> (callback as ((String) -> Unit))(text)
            2 -> (callback as ((String) -> Unit))(text)
            3 -> (callback as ((String) -> Unit))(text)
            else -> (callback as ((String) -> Unit))(text)
        }
    }
}

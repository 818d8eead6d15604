/*
 * Function object that stores a ConstraintLayout Measurer as the designInfoProvider semantics
 * property of the receiver. The file-level suppressions let this code reach library members that
 * are not publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.cart.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class SemanticsSetter(
    private val measurer: Measurer,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(receiver: Any?) {
        // Every kind performs the same assignment, so kind never changes the result. A receiver
        // that is not a SemanticsPropertyReceiver fails the cast.
        when (this.kind) {
            0 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.designInfoProvider = this.measurer
            }
            1 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.designInfoProvider = this.measurer
            }
            2 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.designInfoProvider = this.measurer
            }
            3 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.designInfoProvider = this.measurer
            }
            else -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.designInfoProvider = this.measurer
            }
        }
    }
}

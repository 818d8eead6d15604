/*
 * An operation that calls onCallback on the applier's current node, which must implement
 * NodeLifecycleCallback or the cast throws.
 */
package app.compose.node

import bindings.CowinOtpBinding
import app.compose.args.OperationArgs
import androidx.compose.runtime.Applier
import app.compose.core.NodeLifecycleCallback
import app.compose.core.SlotEditor

class NodeCallbackOp(intArity: Int = 0, objectArity: Int = 0) : NodeOp(intArity, objectArity) {
    override fun apply(args: OperationArgs, applier: Applier, slots: SlotEditor, binding: CowinOtpBinding) {
        (applier.current() as NodeLifecycleCallback).onCallback()
    }

    companion object {
        /**
         * Shared instance with zero int and object arity.
         */
        val DEFAULT = NodeCallbackOp()
    }
}

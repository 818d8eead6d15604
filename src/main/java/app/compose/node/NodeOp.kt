/*
 * Base type for operations applied against a Compose Applier, slot editor and binding, each
 * declaring how many int and object arguments it takes.
 */
package app.compose.node

import bindings.CowinOtpBinding
import app.compose.args.OperationArgs
import androidx.compose.runtime.Applier
import app.compose.core.SlotEditor

abstract class NodeOp(val intArity: Int = 0, val objectArity: Int = 0) {
    abstract fun apply(args: OperationArgs, applier: Applier, slots: SlotEditor, binding: CowinOtpBinding)

    open fun describeIntParameter(index: Int): String = "IntParameter($index)"

    open fun describeObjectParameter(index: Int): String = "ObjectParameter($index)"

    /**
     * Falls back to an empty string when simpleName is null, as for anonymous subclasses.
     */
    final override fun toString(): String = this::class.simpleName ?: ""
}

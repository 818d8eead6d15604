package app.dispatch

import android.text.Editable

/**
 * Runnable that performs one of several posted callbacks, selected by [kind].
 */
class CallbackDispatcher : Runnable {
    /**
     * Selects the branch in run(); target and payload must hold the types that branch casts to, or
     * run() throws ClassCastException.
     */
    val kind: Int
    val code: Int
    val target: Any?
    val payload: Any?

    constructor(code: Int, text: Editable, payload: Any?, kind: Int) {
        this.kind = kind
        this.code = code
        this.target = text
        this.payload = payload
    }

    /**
     * The three constructors differ only in parameter order and store the same four fields.
     */
    constructor(target: Any?, code: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.code = code
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind not listed, including negative values or values above 21, does nothing.
        when (kind) {





        }
    }
}

/*
 * Wraps a stored payload and index in a no-argument callback, and kind decides the result. It can
 * call a (Int) -> Unit with the index, build an exit-code message, index into a container or
 * lookup, or run ConsentDialog.
 */
package app.lambdas

class IndexedAction : () -> Any? {
    private val kind: Int
    private val index: Int
    private val payload: Any?

    constructor(index: Int, text: String) {
        this.kind = 1
        this.index = index
        this.payload = text
    }

    constructor(payload: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.index = index
    }

    /**
     * The payload is cast to whatever type kind expects, so a payload of the wrong type throws
     * ClassCastException here on invoke, not at construction. The (Int, String) constructor always
     * sets kind 1.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (payload as (Int) -> Unit)(index)
                Unit
            }
            1 -> "Command completed with nonzero exit code $index: ${payload as String}"
            2 -> (payload as ElementContainer).elements()[index]
            3 -> ((payload as ResultHolder).content as IndexedLookup).lookupAt(index)
            else -> {
                ConsentDialog(index, 5).invoke(((payload as PrimaryHolder).target as TaggedHolder).state)
                Unit
            }
        }
    }
}

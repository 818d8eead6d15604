/*
 * Namespace URI paired with an optional prefix, compared on both fields, so a null prefix never
 * equals a non-null one.
 */
package xmlmodel

class Namespace(
    val uri: String,
    val prefix: String?
) {
    override fun toString(): String {
        return "Namespace(uri=$uri, prefix=$prefix)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Namespace) return false
        if (uri != other.uri) return false
        if (prefix != other.prefix) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // A null prefix adds 0, matching equals, which treats two null prefixes as equal.
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }


}

/*
 * Qualified XML name compared by local part and optional prefix; equal names hash alike, so it can
 * key maps such as StartTag attributes.
 */
package xmlmodel

class QName(val local: String, val prefix: String?) {
    override fun toString(): String {
        // With no prefix only the local part prints: QName("b", null) gives b, QName("b", "a")
        // gives a:b.
        return if (prefix != null) "$prefix:$local" else local
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QName) return false
        if (local != other.local) return false
        if (prefix != other.prefix) return false
        return true
    }

    override fun hashCode(): Int {
        var result = local.hashCode()
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }


}

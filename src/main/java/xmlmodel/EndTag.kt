/*
 * Closing-tag event compared by value on depth and qualified name, printing as for example </a:b>
 * (2).
 */
package xmlmodel

class EndTag(
    override val depth: Int,
    val name: QName
) : Event() {
    override fun toString(): String {
        return "</$name> ($depth)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EndTag) return false
        if (depth != other.depth) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Uses the usual 31 multiplier over the same two fields equals checks, so equal tags hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = depth
        result = 31 * result + name.hashCode()
        return result
    }


}

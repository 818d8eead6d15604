/*
 * Character-data event at a given depth whose text may be null; equality and hash use depth and
 * text.
 */
package xmlmodel

class Text(
    override val depth: Int,
    val text: String?
) : Event() {
    override fun toString(): String {
        // A null text prints as the word null, for example "null (3)".
        return "$text ($depth)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false
        if (depth != other.depth) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        var result = depth
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }


}

/*
 * Opening-tag event holding its qualified name, QName-keyed attributes and nested child events,
 * with equality over all four fields.
 */
package xmlmodel

class StartTag(
    override val depth: Int,
    val name: QName,
    val attributes: Map<QName, String>,
    val children: List<Event>
) : Event() {
    override fun toString(): String {
        // Only name and depth are printed; attributes and children are left out.
        return "<$name ($depth)>"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartTag) return false
        if (depth != other.depth) return false
        if (name != other.name) return false
        if (attributes != other.attributes) return false
        // List equality calls each child's equals, so comparing two tags walks both whole
        // subtrees.
        if (children != other.children) return false
        return true
    }

    override fun hashCode(): Int {
        var result = depth
        result = 31 * result + name.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }


}

package naming

/** A name inside an enclosing name; prints as parent.name. */
class QualifiedName(val parent: QualifiedName?, val name: String) {

    override fun toString(): String = if (parent == null) name else "$parent.$name"
}

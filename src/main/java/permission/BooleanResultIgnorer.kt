package permission

/**
 * A stateless singleton for places that require a (Boolean) -> Unit callback.
 */
object BooleanResultIgnorer : (Boolean) -> Unit {
    // The result is intentionally ignored.
    override fun invoke(p1: Boolean) {
    }

}

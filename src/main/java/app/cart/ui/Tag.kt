/*
 * Holds a name and an enabled flag; as a data class, it is compared by value.
 */
package app.cart.ui

data class Tag(
    val name: String,
    val enabled: Boolean,
)

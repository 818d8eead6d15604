/*
 * A named specialization with an Int id and a flag for whether it is selected.
 */
package app.doctors3

data class Specialization(
    val name: String,
    val id: Int,
    val isSelected: Boolean
)

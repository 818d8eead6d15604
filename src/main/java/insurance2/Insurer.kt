/*
 * Holds an insurer's name and profile picture text, both nullable.
 */
package insurance2

data class Insurer(
	val profilePic: String?,
	val name: String?
)

/*
 * Describes one insured person; every field, including isMember, may be null.
 */
package insurance2

data class Member(
	val age: String?,
	val gender: String?,
	val name: String?,
	val id: String?,
	val dbId: String?,
	val patientOid: String?,
	val isMember: Boolean?
)

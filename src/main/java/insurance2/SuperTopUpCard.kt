/*
 * Holds the title, subtitle and image text for a super top-up card, all nullable.
 */
package insurance2

data class SuperTopUpCard(
	val title: String?,
	val subTitle: String?,
	val img: String?
)

/*
 * One text-and-icon row on a card; only textColor is non-null.
 */
package app.doctors3

data class Meta(
    val metaText: String?,
    val metaIcon: String?,
    val textColor: Int
)

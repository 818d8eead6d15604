/*
 * Card footer with distance, type and address text, and colors stored as Int.
 */
package app.doctors3

data class InfoFooter(
    val distance: String?,
    val type: String?,
    val address: String?,
    val textColor: Int?,
    val backgroundColor: Int?
)

/*
 * The main button on a card: a title and action string, with nullable pid, URL, phone number and
 * coordinates.
 */
package app.doctors3

data class PrimaryCta(
    val title: String?,
    val pid: String?,
    val url: String?,
    val mobileNumber: String?,
    val lat: Double?,
    val lon: Double?,
    val action: String?
) {
    /**
     * Prints its label as PrimaryCTA, the same label BelmeVex.toString uses for this field.
     */
    override fun toString(): String =
        "PrimaryCTA(title=$title, pid=$pid, url=$url, mobileNumber=$mobileNumber, lat=$lat, lon=$lon, action=$action)"
}

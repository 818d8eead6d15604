/*
 * Carries three optional UTM campaign fields, any of which may be null.
 */
package app.personalisation

data class Track(
    val utmCampaign: String?,
    val utmSource: String?,
    val utmMedium: String?
)

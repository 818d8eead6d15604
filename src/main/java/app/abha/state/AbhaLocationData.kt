/*
 * Pairs a latitude and a longitude, both kept as strings.
 */
package app.abha.state

data class AbhaLocationData(
    val latitude: String,
    val longitude: String
)

/*
 * Wraps a nullable integer resource id for an image.
 */
package app.abha.state

data class LocalImage(
    val resourceId: Int?
)

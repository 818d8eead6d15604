/*
 * Holds a tag's id and name along with a changeable selected flag.
 */
package ui.models

data class Tag(
    val id: Int,
    val name: String,
    var selected: Boolean,
)

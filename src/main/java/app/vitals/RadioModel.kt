/*
 * Describes one radio option; only isSelected is mutable, so selection changes in place.
 */
package app.vitals

data class RadioModel(
    val id: String,
    val text: String,
    val choice: String? = null,
    val icon: String? = null,
    var isSelected: Boolean = false,
    val isDisabled: Boolean = false
)

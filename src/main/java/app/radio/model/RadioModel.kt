/*
 * Holds one radio option's id, texts, icon and flags; the secondary constructor leaves choice null
 * and sets enabled to true, and copy returns the same values with selected set to true.
 */
package app.radio.model

data class RadioModel(
    val id: String,
    val text: String?,
    val choice: String?,
    val icon: String?,
    val selected: Boolean,
    val enabled: Boolean
) {
    constructor(
        id: String,
        text: String?,
        icon: String? = null,
        selected: Boolean = true
    ) : this(id, text, null, icon, selected, true)

    companion object {
        // Returns a copy of the given model marked as selected
        @JvmStatic
        fun copy(model: RadioModel): RadioModel {
            return RadioModel(model.id, model.text, model.choice, model.icon, selected = true, model.enabled)
        }
    }
}

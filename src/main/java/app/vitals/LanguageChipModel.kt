/*
 * Describes one selectable language chip by its id, label text and selection state, with value
 * equality over all three.
 */
package app.vitals

class LanguageChipModel constructor(
    val id: String,
    val text: String,
    val isSelected: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LanguageChipModel) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.text != other.text) {
            return false
        }
        // isSelected is part of equality, so a chip whose selection is toggled is not equal to its
        // earlier model.
        return this.isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // id "a", text "b" and isSelected true give (97*31+98)*31+1231 = 97486.
        val idHash = this.id.hashCode()
        val textHash = this.text.hashCode()
        val selectedHash = this.isSelected.hashCode()

        val result = idHash * 31
        val hash2 = result + textHash
        return (hash2 * 31) + selectedHash
    }

    override fun toString(): String {
        return "LanguageChipModel(id=$id, text=$text, isSelected=$isSelected)"
    }
}

/*
 * A ViewHolderBase item whose equality, hash and text depend only on id. id is always the empty
 * string, so all DisplayTime instances compare equal.
 */
package base

import app.callbacks.StaticHelpers

class DisplayTime : ViewHolderBase() {
	val id: String = ""
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DisplayTime) return false
		if (id != other.id) return false
		return true
	}

	override fun hashCode(): Int {
		return id.hashCode()
	}

	override fun toString(): String = StaticHelpers.appendStringAndChar(StringBuilder("DisplayTime(id="), id, ')')
}

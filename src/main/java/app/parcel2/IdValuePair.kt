/*
 * Holds a nullable id and value; two pairs are equal only when both fields are equal, and equal
 * pairs always hash alike.
 */
package app.parcel2

import app.callbacks.StaticHelpers

class IdValuePair(@JvmField val id:String?, @JvmField val value:String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdValuePair) return false

        if(id!=other.id) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // A null field contributes 0, so a pair with both fields null hashes to 31*0+0 = 0.
        return 31 * result + (value?.hashCode() ?: 0)
    }

    override fun toString(): String = StaticHelpers.appendStringAndChar(StringBuilder("IdValuePair(id=").append(id).append(", value="), value, ')')
}

/*
 * Base type for flag sets held in an Int. Two instances are equal when their bits match, whatever
 * their subclass.
 */
package app.state3

abstract class BitFlags (
    val bits : Int
) {
    fun hasFlag(mode: BitFlags): Boolean {
        // Holds only when every bit of mode is set here, e.g. bits 0b101 has 0b001 but not 0b011.
        return (bits and mode.bits) == mode.bits
    }

    final override fun equals(other: Any?): Boolean {
        return other is BitFlags && bits == other.bits
    }

    override fun hashCode(): Int {
        return bits
    }

    override fun toString(): String {
        // Names each of the four FlagValues whose bits are all present, joined with a pipe.
        return listOf(FlagValues.FIRST, FlagValues.SECOND, FlagValues.THIRD, FlagValues.FOURTH).filter { this.hasFlag(it) }.joinToString("|")
    }

    companion object
}

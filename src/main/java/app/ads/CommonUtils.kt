/*
 * Stateless helpers that take all their inputs as arguments and are exposed as Java statics
 * through @JvmStatic. The StringBuilder helpers change the builder passed in. When they return a
 * String, it holds the builder's whole contents, so repeated calls on one builder accumulate. The
 * rest combine hash codes, scale floats, build a two-entry JSONObject and work with Compose layout
 * and composer state.
 */
package app.ads

import android.view.LayoutInflater
import android.view.ViewGroup
import logging.LogConfig as DebugLog
import org.json.JSONObject
import kotlin.random.Random
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import java.util.ArrayList
import java.util.LinkedHashSet

/** Shared helpers for string building, hashing and small object setup. */
object CommonUtils {
    @JvmStatic
    fun appendThree(builder: StringBuilder, part1: String, part2: String, part3: String) {
        builder.append(part1)
        builder.append(part2)
        builder.append(part3)
    }

    @JvmStatic
    fun appendFour(builder: StringBuilder, part1: String, part2: String, part3: String, part4: String) {
        builder.append(part1)
        builder.append(part2)
        builder.append(part3)
        builder.append(part4)
    }

    /**
     * For example, (2, 3, 4, 1) gives 2 * 3 / 4 + 1 = 2.5. A zero divisor gives Infinity or NaN
     * under float rules instead of throwing. subtractScaled below subtracts the same term from its
     * accumulator.
     */
    @JvmStatic
    fun scaleAndOffset(scale: Float, offset: Float, divisor: Float, initial: Float): Float {
        return scale * offset / divisor + initial
    }

    @JvmStatic
    fun logDebug(part1: String, part2: String, tag: String) {
        DebugLog.debug(tag, "$part1$part2")
    }

    @JvmStatic
    fun subtractScaled(scale: Float, offset: Float, divisor: Float, accumulator: Float): Float {
        return accumulator - scale * offset / divisor
    }

    /**
     * Folds a value's hash into a running seed, and Int overflow wraps silently. The Long and
     * Boolean versions below do the same: seed 1, multiplier 31 and true give (1 + 1231) * 31 =
     * 38192.
     */
    @JvmStatic
    fun hashFloat(offset: Float, seed: Int, multiplier: Int): Int {
        return (offset.hashCode() + seed) * multiplier
    }

    @JvmStatic
    fun hashLong(seed: Int, multiplier: Int, offset: Long): Int {
        return (seed + offset.hashCode()) * multiplier
    }

    @JvmStatic
    fun hashBoolean(seed: Int, multiplier: Int, offset: Boolean): Int {
        return (seed + offset.hashCode()) * multiplier
    }

    @JvmStatic
    fun lengthMinus(minusValue: Int, prefix: String, extension: String): Int {
        return prefix.length - minusValue
    }

    @JvmStatic
    fun <T> sizeOf(elements: ArrayList<T>): Int {
        LinkedHashSet<T>()
        return elements.size
    }

    /**
     * Reads part2 as a packed Constraints value and adds the measured Placeable to list. It
     * returns length + increment whatever the measurement gave, and it must run inside a measure
     * pass.
     */
    @JvmStatic
    fun addAndSum(converter: Measurable, part2: Long, list: ArrayList<Any?>, length: Int, increment: Int): Int {
        return converter.measure(Constraints(part2)).let { list.add(it); length + increment }
    }

    @JvmStatic
    fun inflaterOf(builder: ViewGroup, extension: String): LayoutInflater {
        return LayoutInflater.from(builder.context)
    }

    /**
     * Picks a random element, not the first one; an empty collection throws
     * NoSuchElementException.
     */
    @JvmStatic
    fun firstOf(generator: Random, randomGenerator: Collection<*>): Any? {
        return randomGenerator.random(generator)
    }

    @JvmStatic
    fun appendCanonicalName(appendTo: Class<*>, builder: StringBuilder): String {
        builder.append(appendTo.canonicalName)
        return builder.toString()
    }

    @JvmStatic
    fun messageOf(part1: String, part2: String, exception: Exception, part3: String): String {
        return exception.message + part3
    }

    @JvmStatic
    fun appendFloatChar(appendChar: StringBuilder, destination: Float, char: Char): String {
        appendChar.append(destination)
        appendChar.append(char)
        return appendChar.toString()
    }

    @JvmStatic
    fun appendLongChar(appendChar: StringBuilder, destination: Long, char: Char): String {
        appendChar.append(destination)
        appendChar.append(char)
        return appendChar.toString()
    }

    /**
     * Touches two builders: destination "a" with value "b", char "<" and part2 ">" returns "<ab>"
     * and leaves destination holding "ab".
     */
    @JvmStatic
    fun appendChain(destination: StringBuilder, value: String, char: StringBuilder, part2: String, content: String): String {
        destination.append(value)
        char.append(destination.toString())
        char.append(part2)
        return char.toString()
    }

    @JvmStatic
    fun appendMapChar(appendChar: StringBuilder, destination: Map<*, *>, char: Char): String {
        appendChar.append(destination)
        appendChar.append(char)
        return appendChar.toString()
    }

    @JvmStatic
    fun appendBooleanChar(appendChar: StringBuilder, destination: Boolean, char: Char): String {
        appendChar.append(destination)
        appendChar.append(char)
        return appendChar.toString()
    }

    /**
     * Names and values are crossed: (1, 2, "a", "b") gives {"a":1,"b":2}. Equal names keep only
     * the second put.
     */
    @JvmStatic
    fun buildJson(key: Int, value: Int, key2: String, value2: String): JSONObject {
        return JSONObject().apply {
            put(key2, key)
            put(value2, value)
        }
    }

    /**
     * The remembered slot is updated first. key is only scheduled: it runs later on the current
     * node of type T, with divisor as its argument, when the composer applies changes.
     */
    @JvmStatic
    fun <T> configure(value: Int, t: Composer, divisor: Int, key: T.(Int) -> Unit) {
        t.updateRememberedValue(value)
        t.apply(divisor, key)
    }

}

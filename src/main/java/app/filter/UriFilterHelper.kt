/*
 * Holds two untyped slots, primary and secondary, which each constructor fills differently. Kind
 * 12 gives an empty list and set, and any other kind builds an encoding table with its reverse
 * lookup. The two-value forms store their arguments, the list form only after a size check.
 * getRoot reads primary as the root view.
 */
package app.filter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedHashSet

class UriFilterHelper() : ViewBinding {
    var primary: Any? = null
    var secondary: Any? = null

    constructor(kind: Int) : this() {
        when (kind) {
            12 -> {
                primary = ArrayList<Any?>()
                secondary = LinkedHashSet<Any?>()
            }
            else -> {
                // Hex encoding table and its reverse lookup (-1 marks a non-hex character)
                primary = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102)
                // Sized 128, so each encoding byte must be below 128 to serve as an index in the
                // loop below.
                secondary = ByteArray(128)
                val decodingTable = secondary as ByteArray
                // Filled with -1 first so any code the next loop does not set stays marked
                // invalid.
                for (i in decodingTable.indices) {
                    decodingTable[i] = -1
                }
                val encodingTable = primary as ByteArray
                for (i in encodingTable.indices) {
                    // Maps each encoding byte back to its position, e.g. the byte at index 10
                    // decodes to 10.
                    decodingTable[encodingTable[i].toInt()] = i.toByte()
                }
                // upper-case digits decode like lower-case ones
                decodingTable['A'.code] = decodingTable['a'.code]
                decodingTable['B'.code] = decodingTable['b'.code]
                decodingTable['C'.code] = decodingTable['c'.code]
                decodingTable['D'.code] = decodingTable['d'.code]
                decodingTable['E'.code] = decodingTable['e'.code]
                decodingTable['F'.code] = decodingTable['f'.code]
            }
        }
    }

    constructor(primary: Any?, secondary: Any?) : this() {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(posts: List<*>, hashes: List<*>) : this() {
        // For 3 hashes exactly 2 posts are needed, and any other count throws.
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
        this.primary = posts
        this.secondary = hashes
    }

    override fun getRoot(): View {
        // The cast throws unless primary holds a ConstraintLayout.
        return primary as ConstraintLayout
    }

    companion object {

        var skipConfig: JSONObject? = null

        // Singleton
        var instance: UriFilterHelper? = null

    }

}

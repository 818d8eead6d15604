// Library internals that R8 merged into UriFilterHelper, moved here unchanged: nothing in the app calls them
// (CameraX's session-close callback, a hex decoder, Compose's layout-node position walk, a node hash builder,
// Crashlytics' stack-trace trimmer, androidx.core's font-request result relay). Like the other library copies,
// this file stays out of the build (README, "Parts out of the build").
package app.filter

import java.util.regex.Pattern
import android.content.Context
import android.text.TextUtils
import app.bridge.CallbackAdapter
import collections.FileOpsListener
import com.google.firebase.messaging.PrefStore
import coil.util.DebugLogger
import display.ErrorMessageDisplay
import events.ConnectionListener
import events.ResultListener
import layout.LayoutTreeNode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import registry.CallbackRegistry
import rules.Rule
import serialization.ClickListener3
import settings.AppSettings
import app.util2.CoreUtils
import values.LazyValue
import app.asr.viewmodel.ProvidingLambda
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import android.os.Handler
import callbacks.GenerateLoginOtpAction
import camera.CameraState
import app.ui.binding.FindingsBinding
import capture.SessionHandle
import compat.CameraDeviceCompat
import database.BranchNode
import database.CropShape
import database.DoctorPicsAdapter
import database.GuidelinesMode
import database.LeafEntry
import database.PathKey
import dispatch.DispatchRunnable
import fallback.MiddleTrimmer
import font.FontCallback
import font.FontResult
import layout.CompositeNode
import layout.LayoutState
import layout.NodeUtils
import layout.PositionAwareNode
import app.base.AppBridge
import relay.RelayRunnable
import split.SplitPolicy
import java.io.ByteArrayOutputStream
import java.io.IOException

import async.ResultCallback
import trace.StackTraceTrimmer

/**
 * The meaning of primary and secondary depends on the method. onSuccess reads a session handle and
 * the binding, the hex decoders read a lookup table from secondary, trimStackTrace reads a trimmer
 * array and a fallback, and postResult reads a font callback and a handler. So an instance serves
 * only the methods that match what it holds.
 */
class UriFilterHelperLibraryCopies : StackTraceTrimmer, ResultCallback<Void> {
    var primary: Any? = null
    var secondary: Any? = null

    override fun onFailure(t: Throwable) {
    }

    /**
     * Removes the finished session from pendingSessions. In a closing or releasing state it then
     * closes the camera device, but only once isCloseComplete reports true, and nulls the field so
     * the device is not closed a second time.
     */
    override fun onSuccess(result: Void?) {
        val fo = secondary as FindingsBinding
        fo.pendingSessions.remove(primary as SessionHandle)
        when (fo.state) {
            CameraState.CLOSING, CameraState.RELEASING -> {
                if (fo.isCloseComplete()) {
                    fo.device?.let { CameraDeviceCompat.close(it); fo.device = null }
                }
                return
            }
            CameraState.REOPENING -> {
                // While reopening, an errorCode of 0 returns before any close check, so the device
                // is left open; a nonzero code lets it close as in the closing states.
                if (fo.errorCode == 0) return
                if (fo.isCloseComplete()) {
                    fo.device?.let { CameraDeviceCompat.close(it); fo.device = null }
                }
                return
            }
            else -> return
        }
    }

    /**
     * Decodes hex data from the string into the stream, ignoring whitespace.
     */
    @Throws(IOException::class)
    fun decodeHexToStream(s: String, out: ByteArrayOutputStream) {
        // Output is gathered in 36-byte chunks: each full buffer is written and reused, and the
        // remainder is written after the loop; for example 40 decoded bytes go out as 36 and then
        // 4.
        val lineSize = 36
        val buf = ByteArray(lineSize)
        var len = s.length
        // Trailing whitespace is cut first, so the loop does not start a pair on characters that
        // are only padding.
        while (len > 0 && isWhitespace(s[len - 1])) {
            len--
        }

        var outLen = 0
        var i = 0
        while (i < len) {
            while (i < len && isWhitespace(s[i])) {
                i++
            }
            // Each character's code indexes the table held in secondary; a negative entry marks a
            // character that is rejected as not hex.
            val b1 = (secondary as ByteArray)[s[i++].code].toInt()

            while (i < len && isWhitespace(s[i])) {
                i++
            }
            val b2 = (secondary as ByteArray)[s[i++].code].toInt()
            // The OR of the two values is negative when either one is, so one test rejects the
            // pair.
            if ((b1 or b2) < 0) {
                throw IOException("invalid characters encountered in Hex string")
            }
            // The first digit fills the high four bits and the second the low four; for example
            // values 10 and 3 give 0xA3.
            buf[outLen++] = (b1 shl 4 or b2).toByte()
            if (outLen == buf.size) {
                out.write(buf)
                outLen = 0
            }
        }
        if (outLen > 0) {
            out.write(buf, 0, outLen)
        }
    }

    /*
     * decode the string from start position, for len characters
     */
    @Throws(IOException::class)
    fun decodeHex(start: Int, len: Int, sr: String): ByteArray {
        var start = start
        // Rejects a window that falls outside sr. Comparing start with sr.length - len avoids
        // computing start + len; for example length 10, start 8 and len 4 throws.
        if (start < 0 || len < 0 || start > sr.length - len) {
            throw IndexOutOfBoundsException("invalid offset and/or length specified")
        }
        // An odd character count cannot form whole bytes, so it is refused before the len / 2
        // output array is allocated.
        if (len and 0x1 != 0) {
            throw IOException("a hexadecimal encoding must have an even number of characters")
        }
        val out = ByteArray(len  shr 1)

        // two characters form the hex value.
        for (i in 0 until (len shr 1)) {
            // Output byte i comes from characters start + 2i and start + 2i + 1, since start
            // advances twice per iteration.
            val b1 = (secondary as ByteArray)[sr[start++].code].toInt()
            val b2 = (secondary as ByteArray)[sr[start++].code].toInt()
            if ((b1 shl 4 or b2) < 0) {
                throw IOException(
                    "invalid characters encountered in Hex string"
                )
            }
            out[i] = (b1 shl 4 or b2).toByte()
        }
        return out
    }

        /**
         * Notifies the position-aware nodes of the given layout node, then does the
         * same for each of its children.
         */
        fun invalidateTree(layoutNode: LayoutTreeNode) {
            // A node's own position-aware entries are notified only when its layout is idle with
            // no pending measure or layout, and it is attached and not deactivated. Its children
            // are visited either way.
            val delegate = layoutNode.layoutDelegate
            if (delegate.state == LayoutState.Idle && !delegate.measurePending && !delegate.layoutPending && !layoutNode.deactivated && layoutNode.isAttached()) {
                val head = layoutNode.nodes.head as AppBridge
                // The head's aggregate kind set carries bit 0x100 when the chain has entries with
                // that bit; without it the whole chain walk is skipped.
                if ((head.aggregateKindSet and 0x100) != 0) {
                    var entry: AppBridge? = head
                    while (entry != null) {
                        // Entries with bit 0x100 are expanded. A PositionAwareNode is notified
                        // with its coordinator for 256, the same bit, and a CompositeNode's
                        // delegates are searched for further matches.
                        if ((entry.kindSet and 0x100) != 0) {
                            var current: AppBridge? = entry
                            var stack: FileOpsListener? = null
                            while (current != null) {
                                if (current is PositionAwareNode) {
                                    current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                } else if ((current.kindSet and 0x100) != 0 && current is CompositeNode) {
                                    var child: AppBridge? = current.firstDelegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 0x100) != 0) {
                                            // The first matching delegate becomes current without
                                            // touching the stack. From the second match on,
                                            // current and each further match are pushed, so none
                                            // is lost.
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = FileOpsListener(arrayOfNulls<AppBridge>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one matching delegate the loop goes on with it
                                    // directly; otherwise the next node is popped from the stack,
                                    // and the inner loop ends once that gives null.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeUtils.pop(stack)
                            }
                        }

                        // The walk stops at the first entry whose aggregate set lacks the bit, so
                        // later entries are not visited.
                        if ((entry.aggregateKindSet and 0x100) == 0) {
                            break
                        }
                        entry = entry.child
                    }
                }
            }

            // The pending flag is cleared before recursing, whether or not this node was notified.
            layoutNode.pendingPositionDispatch = false
            val children = layoutNode.children()
            val size = children.size
            if (size <= 0) {
                return
            }
            val content = children.content
            var i = 0
            // Children are visited depth first by recursion; the size check above keeps the
            // do-while from reading index 0 of an empty list.
            do {
                invalidateTree(content[i] as LayoutTreeNode)
            } while (++i < size)
        }

        /**
         * Only newline, carriage return, tab and space are treated as whitespace; any other
         * character reaches the hex table lookup.
         */
        fun isWhitespace(c: Char): Boolean {
            return c == '\n' || c == '\r' || c == '\t' || c == ' '
        }

        fun computeHash(node: CropShape, builder: GenerateLoginOtpAction) {
            // A leaf appends its V2 hash text and marks that a separator is needed. Once the text
            // passes the policy threshold the range is ended, unless the path at the current depth
            // is non-empty and ends with PRIORITY.
            if (node.isLeafNode()) {
                val leaf = node as LeafEntry
                builder.ensureRange()
                builder.lastLeafDepth = builder.currentDepth
                (builder.hashBuilder as StringBuilder).append(leaf.hashRepresentation(GuidelinesMode.V2))
                builder.needsSeparator = true
                val policy = builder.splitPolicy as SplitPolicy
                if ((builder.hashBuilder as StringBuilder).length > policy.threshold) {
                    if (builder.pathAt(builder.currentDepth).isEmpty() || !builder.pathAt(builder.currentDepth).lastKey().equals(PathKey.PRIORITY)) {
                        builder.endRange()
                    }
                }
            } else {
                // A branch hands each child to a DoctorPicsAdapter wrapping the same builder. An
                // empty node, or one that is neither leaf nor BranchNode, throws.
                if (node.isEmpty()) {
                    throw IllegalArgumentException("Can't calculate hash on empty node!")
                }
                if (node !is BranchNode) {
                    throw IllegalStateException("Expected children node, but got: $node")
                }

                (node as BranchNode).forEachChild(
                    DoctorPicsAdapter(builder), true)
            }
        }
    override fun trimStackTrace(stack: Array<StackTraceElement>): Array<StackTraceElement> {
        val maxStackDepth = 1024
        // Stacks of at most 1024 frames come back unchanged. Longer ones go through the registered
        // trimmers in order, stopping once at or under the limit.
        if (stack.size <= maxStackDepth) {
            return stack
        }

        var t = stack
        // Trim by the trimmers in the order they are registered
        val entries = primary as Array<StackTraceTrimmer>
        for (entry in entries) {
            if (t.size <= maxStackDepth) {
                break
            }
            t = entry.trimStackTrace(stack)
        }

        // If the stack depth is still bigger, trim using the fallback trimmer
        if (t.size > maxStackDepth) {
            t = (secondary as MiddleTrimmer).trimStackTrace(t)
        }

        return t
    }

    /**
     * Delivers the font result through the handler held in secondary. Code 0 posts the typeface to
     * the callback and any other code posts the code itself, so the callback runs on that
     * handler's thread in both cases.
     */
    fun postResult(result: FontResult) {
        val mCallback = primary as FontCallback

        val resultCode = result.resultCode

        val mHandler = secondary as Handler

        if (resultCode == 0) {
            mHandler.post(DispatchRunnable(mCallback, result.typeface, false, 12))
        } else {
            mHandler.post(RelayRunnable(mCallback, resultCode, 7))
        }

    }
}

// Moved later from UriFilterHelper, unchanged: the Branch SDK's url skip list (the context constructor), a Firebase
// callback registry relay (onEvent), a rule lookup, a lazy settings holder, a once-only callback (onResult), an indexed
// item list (addItem) and the kind-6 node array. Nothing in the app builds or calls them.
class UriFilterHelperMoreLibraryCopies() : ResultListener {
    /**
     * As in the class above, these fields hold a different type per constructor: a node array, a
     * context with lazy settings, or an accept list with the default skip config.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Only kind 6 sets anything; any other kind leaves both fields null.
     */
    constructor(kind: Int) : this() {
        when (kind) {
            6 -> primary = FileOpsListener(arrayOfNulls<LayoutTreeNode>(16))
        }
    }

    /**
     * Kind 9 keeps the context and a lazy settings provider. Any other kind builds the default
     * skip config and publishes either the stored config or the default one to
     * UriFilterHelper.skipConfig.
     */
    constructor(context: Context, kind: Int) : this() {
        when (kind) {
            9 -> {
                primary = context
                // With LazyThreadSafetyMode.NONE, the provider runs without locking on the first
                // read through getSettings.
                secondary = lazy(LazyThreadSafetyMode.NONE, ProvidingLambda(this, 2))
            }
            else -> {
                // The default config holds version 0 and the skip list filled below. It stays in
                // secondary even when a stored config replaces it.
                val defaultConfig = JSONObject()
                secondary = defaultConfig
                try {
                    defaultConfig.putOpt("version", 0)
                    val skipFormatList = JSONArray()
                    defaultConfig.putOpt("uri_skip_list", skipFormatList)
                    skipFormatList.put("^fb\\d+:((?!campaign_ids).)*\$")
                    skipFormatList.put("^li\\d+:")
                    skipFormatList.put("^pdk\\d+:")
                    skipFormatList.put("^twitterkit-.*:")
                    //Google
                    skipFormatList.put("^com\\.googleusercontent\\.apps\\.\\d+-.*:\\/oauth")
                    skipFormatList.put("^(?i)(?!(http|https):).*(:|:.*\\b)(password|o?auth|o?auth.?token|access|access.?token)\\b")
                    skipFormatList.put("^(?i)((http|https):\\/\\/).*[\\/|?|#].*\\b(password|o?auth|o?auth.?token|access|access.?token)\\b")
                } catch (e: JSONException) {
                    DebugLogger.warn(e.message)
                }

                val prefs = PrefStore.getInstance(context)
                var config = JSONObject()
                val storedConfig = prefs.readString("skip_url_format_key")
                // A stored config is used only when it is non-empty and not the "bnc_no_value"
                // marker. If it fails to parse, config stays the empty object, not the default.
                if (!TextUtils.isEmpty(storedConfig) && "bnc_no_value" != storedConfig) {
                    try {
                        config = JSONObject(storedConfig)
                    } catch (e: JSONException) {
                        DebugLogger.warn(e.message)
                    }
                } else {
                    config = secondary as JSONObject
                }
                UriFilterHelper.skipConfig = config
                // An empty accept list means filterUri returns any uri that no skip pattern
                // matched.
                primary = ArrayList<Any?>()
            }
        }
    }

    /**
     * Wraps the display and the listener in one adapter and registers it with the registry held in
     * primary.
     */
    override fun onEvent(display: ErrorMessageDisplay, listener: ConnectionListener) {
        val adapter = CallbackAdapter(display, listener)
        (primary as CallbackRegistry).register(adapter)
    }

    /**
     * Looking for the rule, provided the ruleKey. Returns null if the rule
     * cannot be found in the collection
     *
     */
    fun findRule(ruleKey: String?): Rule? {
        var result: Rule? = null
        if (ruleKey != null) {
            // The key is lowercased with the default locale before the lookup, so the map must
            // hold lowercase keys; for example "Rule" finds the entry stored under "rule".
            result = (primary as HashMap<*, *>).get(ruleKey.lowercase(Locale.getDefault())) as Rule?
        }

        return result
    }

    fun getSettings(): AppSettings {
        // Reads the lazy value held in secondary, which only the kind-9 constructor sets.
        return (secondary as LazyValue<*>).value as AppSettings
    }

    override fun onResult(flag: Boolean, holder: MultiTypeHolder) {
        val _onCallback = secondary as AtomicReference<*>
        CoreUtils.assertNullObject(_onCallback.get())
        holder.scheduleTask(null)
    }

    fun addItem(item: ClickListener3) {
        val itemsList = (primary as ArrayList<Any>)
        // Each item's index is its position, the list size before adding: the first item gets 0,
        // the next 1.
        item.index = itemsList.size
        itemsList.add(item)
    }

    /**
     * Returns the first skip pattern that matches the uri. Without such a pattern
     * the uri is returned if it is accepted (or no accept patterns are set), else null.
     */
    fun filterUri(uri: String?): String? {
        try {
            // A null skipConfig makes !! throw, and the outer catch then returns uri unchanged. A
            // null uri does the same once a pattern is tried, because that exception is not a
            // JSONException.
            val skipUrlFormats = UriFilterHelper.skipConfig!!.optJSONArray("uri_skip_list")
            val matchedFilter = skipUrlFormats?.let {
                var matchedFilter: String? = null
                for (i in 0 until it.length()) {
                    // An entry that cannot be read as a string is logged and skipped, and the next
                    // pattern is tried.
                    try {
                        matchedFilter = skipUrlFormats.getString(i)
                        // find counts a match anywhere in the uri, unlike the whole-string matches
                        // used for the accept patterns below.
                        if (Pattern.compile(matchedFilter).matcher(uri!!).find()) return@let matchedFilter
                    } catch (e: JSONException) {
                        DebugLogger.warn(e.message)
                    }

                }
                null
            }

            if (matchedFilter != null) return matchedFilter
        } catch (e: Exception) {
            return uri
        }

        val acceptFormats = primary as ArrayList<*>
        try {
            // Accept patterns must match the whole uri; for example, with the single pattern a.*
            // the uri abc is returned and xabc gives null.
            if (acceptFormats.size > 0) {
                for (format in acceptFormats) {
                    if (uri!!.matches(Regex(format as String))) return uri
                }
                return null
            }
            return uri
        } catch (e: Exception) {
            // Any failure here, such as an invalid pattern or a null uri, returns the uri as
            // given.
            return uri
        }
    }


}

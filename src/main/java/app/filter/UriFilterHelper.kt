package app.filter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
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
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

class UriFilterHelper() : ResultListener, ViewBinding {
    var primary: Any? = null
    var secondary: Any? = null

    constructor(kind: Int) : this() {
        when (kind) {
            6 -> primary = FileOpsListener(arrayOfNulls<LayoutTreeNode>(16))
            12 -> {
                primary = ArrayList<Any?>()
                secondary = LinkedHashSet<Any?>()
            }
            else -> {
                // Hex encoding table and its reverse lookup (-1 marks a non-hex character)
                primary = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102)
                secondary = ByteArray(128)
                val decodingTable = secondary as ByteArray
                for (i in decodingTable.indices) {
                    decodingTable[i] = -1
                }
                val encodingTable = primary as ByteArray
                for (i in encodingTable.indices) {
                    // Each encoding character maps back to its index; every character code must be
                    // below 128 to fit the table.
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
        // One post sits between each pair of neighbouring hashes, e.g. 3 hashes need exactly 2
        // posts.
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
        this.primary = posts
        this.secondary = hashes
    }

    constructor(context: Context, kind: Int) : this() {
        when (kind) {
            9 -> {
                primary = context
                // Created lazily and first evaluated by getSettings.
                secondary = lazy(LazyThreadSafetyMode.NONE, ProvidingLambda(this, 2))
            }
            else -> {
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
                    // Skips non-http schemes whose uri names a password, auth, token or access
                    // word, in any case.
                    skipFormatList.put("^(?i)(?!(http|https):).*(:|:.*\\b)(password|o?auth|o?auth.?token|access|access.?token)\\b")
                    // Skips http and https urls that carry such a word after a path, query or
                    // fragment separator.
                    skipFormatList.put("^(?i)((http|https):\\/\\/).*[\\/|?|#].*\\b(password|o?auth|o?auth.?token|access|access.?token)\\b")
                } catch (e: JSONException) {
                    DebugLogger.warn(e.message)
                }

                val prefs = PrefStore.getInstance(context)
                var config = JSONObject()
                val storedConfig = prefs.readString("skip_url_format_key")
                // A stored config replaces the defaults; an empty value or the "bnc_no_value"
                // marker uses the defaults built above. If the stored text fails to parse, config
                // stays an empty object and nothing is skipped.
                if (!TextUtils.isEmpty(storedConfig) && "bnc_no_value" != storedConfig) {
                    try {
                        config = JSONObject(storedConfig)
                    } catch (e: JSONException) {
                        DebugLogger.warn(e.message)
                    }
                } else {
                    config = secondary as JSONObject
                }
                // skipConfig lives in the companion object, so each construction replaces it for
                // every instance.
                skipConfig = config
                primary = ArrayList<Any?>()
            }
        }
    }

    override fun onEvent(display: ErrorMessageDisplay, listener: ConnectionListener) {
        val adapter = CallbackAdapter(display, listener)
        (primary as CallbackRegistry).register(adapter)
    }

    override fun getRoot(): View {
        return primary as ConstraintLayout
    }

    companion object {

        var skipConfig: JSONObject? = null

        // Singleton
        var instance: UriFilterHelper? = null

    }

    /**
     * Returns the first skip pattern that matches the uri. Without such a pattern
     * the uri is returned if it is accepted (or no accept patterns are set), else null.
     */
    fun filterUri(uri: String?): String? {
        try {
            // A null skipConfig or a null uri throws here and is caught below, returning the uri
            // unchanged.
            val skipUrlFormats = skipConfig!!.optJSONArray("uri_skip_list")
            val matchedFilter = skipUrlFormats?.let {
                var matchedFilter: String? = null
                for (i in 0 until it.length()) {
                    try {
                        matchedFilter = skipUrlFormats.getString(i)
                        // find() matches anywhere in the uri; the matching pattern string itself
                        // is returned, not the uri.
                        if (Pattern.compile(matchedFilter).matcher(uri!!).find()) return@let matchedFilter
                    } catch (e: JSONException) {
                        DebugLogger.warn(e.message)
                    }

                }
                null
            }

            // A matched skip pattern is returned in place of the uri.
            if (matchedFilter != null) return matchedFilter
        } catch (e: Exception) {
            return uri
        }

        val acceptFormats = primary as ArrayList<*>
        try {
            // matches() needs the whole uri to match an accept pattern; an empty accept list lets
            // every uri through.
            if (acceptFormats.size > 0) {
                for (format in acceptFormats) {
                    if (uri!!.matches(Regex(format as String))) return uri
                }
                return null
            }
            return uri
        } catch (e: Exception) {
            return uri
        }
    }

    /**
     * Looking for the rule, provided the ruleKey. Returns null if the rule
     * cannot be found in the collection
     *
     */
    fun findRule(ruleKey: String?): Rule? {
        var result: Rule? = null
        if (ruleKey != null) {
            // Keys are lower-cased with the default locale, so the map must hold lower-case keys.
            result = (primary as HashMap<*, *>).get(ruleKey.lowercase(Locale.getDefault())) as Rule?
        }

        return result
    }

    fun getSettings(): AppSettings {
        return (secondary as LazyValue<*>).value as AppSettings
    }

    override fun onResult(flag: Boolean, holder: MultiTypeHolder) {
        val _onCallback = secondary as AtomicReference<*>
        CoreUtils.assertNullObject(_onCallback.get())
        holder.scheduleTask(null)
    }

    fun addItem(item: ClickListener3) {
        val itemsList = (primary as ArrayList<Any>)
        // The index equals the item's position in the list at the time it is added.
        item.index = itemsList.size
        itemsList.add(item)
    }

}

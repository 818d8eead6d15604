// Library internals that R8 merged into TypedHolder, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.parser

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import appres.DrawableManager
import appres.FontCallback
import attribution.ReferrerClientHolder
import binding.BindingRoot
import bitgrid.BitGrid
import callbacks.ResultCallback
import checks.Checks
import compat.ContextResources
import datamatrix.SymbolVersion
import decoding.FormatError
import encoding.TextCodec
import executors.TaskExecutor
import flags.BooleanTask
import fonts.FontLoader
import headervalues.HeaderValuesMap
import httpclient.HttpResult
import installations.TokenResponseCode
import installations.TokenResult
import installref.ReferrerListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.HashMap
import javax.net.ssl.HttpsURLConnection
import jsonreader.JsonTokenReader
import com.cysalix.eka.R.id as LocationIds
import middleware.HttpCall
import middleware.HttpOperation
import middleware.PipelineStage
import middleware.RequestModifier
import nodes.ChildNode
import nodes.NodeComparator
import nodes.TreeNode
import org.json.JSONObject
import pdfobjects.PdfDictionary
import pdfobjects.PdfName
import pdfobjects.PdfObjectKey
import pipeline.ExecutionContinuation
import pipeline.StageOrder
import platform.Platforms
import referrer.ReferrerError
import requests.RequestBuilder
import res.DrawableResources
import schemes.Scheme
import sdkcore.NoProxyRule
import sdkcore.ProxyConfig
import sdkcore.ProxyDefaults
import sdkcore.ProxySettingLoader
import sdkcore.SerialNames
import serdeapi.DeserializationException
import serdeapi.FieldDescriptor
import serdeapi.FieldIterator
import serdeapi.ObjectDescriptor
import serdeapi.ValueReader
import serdejson.BeginObjectToken
import serdejson.EndObjectToken
import serdejson.EndOfInputToken
import serdejson.IgnoredKey
import serdejson.NameToken
import serdejson.ValueDeserializer
import statuses.CallStatus
import streams.TransportStream
import tasks.IntTask
import threading.ThreadChecks
import transport.FailureTask
import transport.MessageListener
import transport.MessageSource
import transport.StreamListener
import tree.ChildSource
import typemodel.Classifier
import urls.Url
import viewcache.CacheView
import writeref.WritesRef
import writes.CompoundWrite
import writes.TreePath
import writes.WriteStore

/**
 * Holds three untyped slots whose meaning depends on kind. Each method casts the slots to the
 * types it needs, so a method works only on an instance whose constructor filled the slots that
 * way; a mismatch fails with ClassCastException.
 */
class TypedHolderLibraryCopies(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val kind: Int,
) : RequestModifier, MessageListener, ChildSource, ReferrerListener, ValueReader, FieldIterator {

    @Throws(FormatError::class)
    constructor(obj: BitGrid) : this(null, null, null, 18) {
        val size: Int = obj.height
        if (size < 8 || size > 144 || (size and 1) != 0) throw FormatError.instance()
        val dataRegionSize: Int = obj.width
        if ((dataRegionSize and 1) != 0) throw FormatError.instance()
        var eccBlocks: SymbolVersion
        val versions: Array<SymbolVersion> = SymbolVersion.ALL
        var j = 0
        while (true) {
            if (j >= 30) throw FormatError.instance()
            eccBlocks = versions[j]
            if (eccBlocks.rows == size && eccBlocks.columns == dataRegionSize) break
            j++
        }
        // tertiary keeps the matched version.
        tertiary = eccBlocks
        if (size != eccBlocks.rows) throw IllegalArgumentException("Dimension of bitMatrix must match the version size")

        val matrixSize: Int = eccBlocks.regionRows
        val matricesInRow: Int = size / matrixSize
        val matricesInCol: Int = eccBlocks.regionColumns
        val matricesInColumn: Int = dataRegionSize / matricesInCol
        // The result holds only the data regions: its width is regions across times region width,
        // and its height is regions down times region height.
        val sizeWithoutFinders = BitGrid(matricesInColumn * matricesInCol, matricesInRow * matrixSize)
        var destinationRowOffset = 0
        for (i in 0 until matricesInRow) {
            // In the source, every region takes two more rows and columns than its data, and its
            // data starts one module in. Example: with 16-by-16 regions, region row i starts at
            // source row 1 + 18 i, so rows 0, 17, 18 and 35 are skipped.
            val sourceRowOffset: Int = 1 + i * (matrixSize + 2)
            var destinationColumnOffset = 0
            for (j3 in 0 until matricesInColumn) {
                val sourceColumnOffset: Int = 1 + j3 * (matricesInCol + 2)
                var l = 0
                while (l < matrixSize) {
                    val sourceRow: Int = sourceRowOffset + l
                    val destinationRow: Int = destinationRowOffset + l
                    var m = 0
                    while (m < matricesInCol) {
                        if (obj.get(sourceColumnOffset + m, sourceRow)) {
                            sizeWithoutFinders.set(destinationColumnOffset + m, destinationRow)
                        }
                        m++
                    }
                    l++
                }
                destinationColumnOffset += matricesInCol
            }
            destinationRowOffset += matrixSize
        }
        // primary gets the stripped grid, and secondary an empty grid of the same size in which
        // isDarkModule marks every module it reads.
        primary = sizeWithoutFinders
        secondary = BitGrid(sizeWithoutFinders.width, sizeWithoutFinders.height)
    }

    constructor(classifierDescriptor: Classifier, arguments: List<*>, o: TypedHolder?) : this(classifierDescriptor, arguments, o, 5)
    /**
     * Kind 13: primary holds the listener, secondary the executor, and tertiary an empty deque
     * that drainMessages fills.
     */
    constructor(e: TaskExecutor?, o: StreamListener?) : this(o, e, ArrayDeque<InputStream>(), 13)
    constructor(e: Context?, f: TypedArray?) : this(e, f, null, 15)

    /**
     * Kind 11: the status goes to Checks.checkNotNull under the name "status" after the slots are
     * set.
     */
    constructor(e: CallStatus?, o: Any?) : this(e, o, null, 11) {
        Checks.checkNotNull(e, "status")
    }

    /**
     * Kind 7: primary starts as a new empty map, secondary holds s and tertiary the given map.
     */
    constructor(map: HashMap<*, *>?, s: String?) : this(HashMap<Any?, Any?>(), s, map, 7)
    /**
     * Kind 12: s goes to primary, with fixed action and name strings in the other two slots.
     */
    constructor(s: String?) : this(s, "androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE", "HealthData", 12)
    /**
     * Kind 22: nextFieldIndex, skipValue and the read methods rely on the slot order reader,
     * descriptor, deserializer.
     */
    constructor(reader: JsonTokenReader, descriptor: ObjectDescriptor, deserializer: ValueDeserializer) : this(reader, descriptor, deserializer, 22)

    /**
     * Kind is i itself. For 10 the slots stay null; for 6, 8, 1 and any other value they are
     * filled below.
     */
    constructor(i: Int) : this(null, null, null, i) {
        when (i) {
            // Kind 6 feeds matchRule. The three loaders, indices 0, 1 and 2 over Platforms.SYSTEM,
            // are wrapped in lazy so they run on first use. They give the HTTP proxy, the HTTPS
            // proxy and the no-proxy rules.
            6 -> {
                val provider = Platforms.SYSTEM
                primary = lazy(ProxySettingLoader(provider, 0))
                secondary = lazy(ProxySettingLoader(provider, 1))
                tertiary = lazy(ProxySettingLoader(provider, 2))
            }
            8 -> {
                // Kind 8 feeds modify, which sets headers from secondary, adds those from primary,
                // and adds those of tertiary only when absent.
                primary = HeaderValuesMap(false, 1)
                secondary = HeaderValuesMap(false, 1)
                tertiary = HeaderValuesMap(false, 1)
            }
            10 -> { }
            1 -> {
                primary = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
                tertiary = null
                HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = null
                tertiary = null
            }
        }
    }

    /**
     * Gives ProxyDefaults.NONE unless an HTTP or HTTPS proxy is set. When one is, a no-proxy rule
     * that fits the URL's host and port also gives NONE. Otherwise the result is the proxy for the
     * URL's scheme, or NONE for a scheme other than HTTP and HTTPS or when that scheme has no
     * proxy.
     */
    fun matchRule(path: Url): ProxyConfig {
        val first = primary as Lazy<*>
        val value = first.value as ProxyConfig?
        val facets = ProxyDefaults.NONE
        val second = secondary as Lazy<*>

        // The no-proxy rules are only loaded once at least one proxy exists.
        if (value != null || second.value as ProxyConfig? != null) {
            val rules = (tertiary as Lazy<*>).value as Set<NoProxyRule>
            if (rules.isNotEmpty()) {
                for (rule in rules) {
                    val m1: String = rule.hostSuffix
                    // A rule of "*" excludes every host.
                    if (m1 == "*") return facets
                    val s1: Int? = rule.port
                    // A rule with a port applies only to URLs on that port.
                    if (s1 != null && path.port != s1) continue
                    val m2: String = path.host.toString()
                    if (m1.length > m2.length) continue
                    val matches = m2.endsWith(m1, false)
                    // Example: with rule example.com, host api.example.com matches because the
                    // character before the suffix is a dot, and host example.com matches with
                    // start -1. badexample.com fails since its character at 2 is 'd'. The
                    // comparison is case-sensitive.
                    val start: Int = (m2.length - m1.length) - 1
                    // the rule matches the whole host or a dot-separated suffix of it
                    if (matches && (start < 0 || m2[start] == '.')) return facets
                }
            }

            val scheme = path.scheme
            val selected = if (scheme == Scheme.HTTP) {
                first.value as ProxyConfig?
            } else if (scheme == Scheme.HTTPS) {
                second.value as ProxyConfig?
            } else {
                null
            }
            return selected ?: facets
        }

        return facets
    }

    /**
     * Merges the cross-reference sections in primary into one section in tertiary. Starting at
     * offset, it follows each trailer's PREV link, then merges from the oldest section onward so
     * that putAll lets later sections' offsets replace earlier ones.
     */
    fun loadXrefChain(offset: Long) {
        // Only the first call builds the merged section; later calls log and leave it unchanged.
        if (tertiary != null) {
            Log.w(TAG, "Method must be called only ones with last startxref value.")
            return
        }
        tertiary = XrefSection()

        (tertiary as XrefSection).trailer = PdfDictionary()

        var xRef = (primary as HashMap<Long, XrefSection>)[offset]
        val accessedOffsets: MutableList<Long> = ArrayList()

        if (xRef != null) {
            accessedOffsets.add(offset)

            while (true) {
                // A trailer without PREV, or no trailer at all, ends the chain with -1.
                val prev = xRef!!.trailer?.getLong(PdfName.PREV) ?: -1L
                if (prev != -1L) {
                    xRef = (primary as HashMap<Long, XrefSection>)[prev]
                    if (xRef == null) {
                        Log.w(TAG, "Did not found XRef object pointed to by 'Prev' key at position $prev")
                        break
                    }

                    accessedOffsets.add(prev)
                    // The walk ends once it has visited as many offsets as primary holds, so PREV
                    // links that form a cycle cannot loop forever. With three sections linked in a
                    // circle, it stops after three.
                    if (accessedOffsets.size < (primary as HashMap<*, *>).size) continue
                }
                break
            }

            accessedOffsets.reverse()

        } else {
            Log.w(TAG, "Did not found XRef object at specified startxref position $offset")

            // Without a section at offset, every stored section is merged, in ascending offset
            // order.
            accessedOffsets.addAll((primary as HashMap<Long, XrefSection>).keys)
            accessedOffsets.sort()
        }

        for (streamOffset in accessedOffsets) {
            // Each listed offset was either taken from primary's keys or already found in it, so
            // this lookup cannot miss.
            val obj = (primary as HashMap<Long, XrefSection>)[streamOffset]!!

            obj.trailer?.let {
                (tertiary as XrefSection).trailer!!.addAll(it)
            }

            (tertiary as XrefSection).offsets.putAll(obj.offsets)
        }
    }

    fun addXrefEntry(objKey: PdfObjectKey, object1: Long) {
        // secondary is the section opened by the latest putXrefSection; without one, the entry is
        // logged and dropped.
        val xrefObj = secondary as XrefSection?
        if (xrefObj == null) {
            Log.w(TAG, "Cannot add XRef entry for '${objKey.number}' because XRef start was not signalled.")
            return
        }
        // The first offset recorded for a key wins; later ones for the same key are ignored.
        if (!xrefObj.offsets.containsKey(objKey)) {
            (secondary as XrefSection).offsets[objKey] = object1
        }
    }

    fun putXrefSection(i: Long, xrefType: XrefType?) {
        // Opens a fresh empty section at offset i, stores it in primary under i (replacing any
        // section already there) and makes it current for addXrefEntry.
        secondary = XrefSection()
        (primary as HashMap<Long, XrefSection>)[i] = secondary as XrefSection
    }

    /**
     * Moves every stream from source into tertiary's deque, stopping at the first null.
     */
    override fun drainMessages(source: MessageSource) {
        while (true) {
            val stream = source.next() ?: return
            (tertiary as ArrayDeque<InputStream>).add(stream)
        }
    }

    /**
     * The read methods pass straight to the deserializer in tertiary (kind 22).
     */
    override fun readInt(): Int = (tertiary as ValueDeserializer).readInt()

    override fun readString(): String = (tertiary as ValueDeserializer).readString()

    /**
     * Each post method wraps its value in a task bound to this instance and posts it on primary's
     * TransportStream.
     */
    override fun postCount(count: Int) {
        val task = IntTask(this, count, 5)
        (primary as TransportStream).post(task)
    }

    override fun postFailure(cause: Throwable) {
        val task = FailureTask(1, this, cause)
        (primary as TransportStream).post(task)
    }

    override fun postFlag(value: Boolean) {
        val task = BooleanTask(this, value, 2)
        (primary as TransportStream).post(task)
    }

    /**
     * Returns the descriptor index of the next property name. It gives null when the reader stands
     * at the object's start, its end or the end of input, consuming the token in the first two
     * cases. A known name gives the field's index and an unknown one -1. Example: with fields a at
     * 0 and b at 1, input {"b":1} gives null on the first call, which consumes the brace, and 1 on
     * the next.
     */
    override fun nextFieldIndex(): Int? {
        val jVar = primary as JsonTokenReader
        val kVar = jVar.peek()

        var candidate: Any? = null
        var index: Int? = null

        if (kVar == BeginObjectToken.TOKEN) {
            val eVar = jVar.nextToken()
            if (eVar.javaClass != BeginObjectToken::class.java) {
                throw DeserializationException("expected ${BeginObjectToken::class}; found ${eVar::class}")
            }
        } else if (kVar != EndOfInputToken.TOKEN) {
            if (kVar != EndObjectToken.TOKEN) {
                val eVar = jVar.nextToken()
                if (eVar.javaClass != NameToken::class.java) {
                    throw DeserializationException("expected ${NameToken::class}; found ${eVar::class}")
                }
                val name = (eVar as NameToken).name
                val descriptor = secondary as ObjectDescriptor

                var field: FieldDescriptor? = null
                for (elem in descriptor.fields) {
                    // Names are compared exactly with each field's serial name from
                    // SerialNames.of; the first match wins.
                    if (SerialNames.of(elem as FieldDescriptor) == name) {
                        field = elem
                        break
                    }
                }

                // ignored keys are skipped and the search continues with the next field
                if (descriptor.traits.contains(IgnoredKey(name))) {
                    jVar.skipNext()
                    return nextFieldIndex()
                }
                // A name that no field carries yields -1 rather than an error.
                index = if (field != null) field.index else -1
                candidate = index
            } else {
                val eVar = jVar.nextToken()
                if (eVar.javaClass != EndObjectToken::class.java) {
                    throw DeserializationException("expected ${EndObjectToken::class}; found ${eVar::class}")
                }
            }
        }
        // If the object closes right after a name, the closing token is consumed and the search
        // restarts.
        if (candidate != null && jVar.peek() == EndObjectToken.TOKEN) {
            val eVar = jVar.nextToken()
            if (eVar.javaClass != EndObjectToken::class.java) {
                throw DeserializationException("expected ${EndObjectToken::class}; found ${eVar::class}")
            }
            return nextFieldIndex()
        }
        return index
    }

    /**
     * Finds the child nearest to other in comparator order. With before false it is the smallest
     * child above other, and with before true the largest below it; null means none exists.
     * Example: children 1, 3, 5 and other 3 give 5 or 1.
     */
    override fun childAfter(comparator: NodeComparator, other: ChildNode, before: Boolean): ChildNode? {
        // tertiary is the complete node when known. Otherwise the complete node of the CacheView
        // in secondary is used, which may also be null.
        var cache = tertiary as TreeNode?
        if (cache == null) {
            cache = (secondary as CacheView).completeNode()
        }
        val ref = primary as WritesRef
        val write = ((ref.store as WriteStore).merged as CompoundWrite).childWrite(ref.path as TreePath)
        var result: ChildNode? = null

        // If the writes at the path give a complete node, its children are used. Otherwise the
        // writes are applied over the cached node, and with no cache there is nothing to search.
        val children: Iterable<ChildNode> = write.completeNode(TreePath.EMPTY) as Iterable<ChildNode>?
            ?: if (cache == null) return result else write.applyTo(cache) as Iterable<ChildNode>

        for (child in children) {
            if ((if (before) comparator.compare(other, child) else comparator.compare(child, other)) > 0
                && (result == null || (if (before) comparator.compare(result, child) else comparator.compare(child, result)) < 0)
            ) {
                result = child
            }
        }
        return result
    }

    override fun readBoolean(): Boolean = (tertiary as ValueDeserializer).readBoolean()

    override fun readLong(): Long = (tertiary as ValueDeserializer).readLong()

    /**
     * Only the expiration timestamp in secondary is required; without it, an IllegalStateException
     * names it. The token and response code may be null.
     */
    fun buildToken(): TokenResult {
        val missing: String = if ((secondary as Long?) == null) " tokenExpirationTimestamp" else ""
        if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")

        return TokenResult(
            primary as String?,
            secondary as Long?,
            tertiary as TokenResponseCode?
        )
    }

    /**
     * Sends a GET to secondary's base URL with tertiary's fields as the query, primary's entries
     * as request headers, and 10-second connect and read timeouts. It returns the status code with
     * the whole body read as UTF-8 text.
     */
    @Throws(IOException::class)
    fun fetchConfig(): HttpResult {
        ThreadChecks.checkBlockingThread()

        var body: String? = null
        var conn: HttpsURLConnection? = null
        var responseStream: InputStream? = null

        try {
            val url = buildUrl(secondary as String, tertiary as Map<*, *>)
            val message = "GET Request URL: $url"
            // The URL is logged only when verbose logging is enabled for the FirebaseCrashlytics
            // tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }

            conn = URL(url).openConnection() as HttpsURLConnection

            conn.readTimeout = 10000
            conn.connectTimeout = 10000
            conn.requestMethod = "GET"

            for ((headerKey, s2) in primary as HashMap<*, *>) {
                conn.addRequestProperty(headerKey as String, s2 as String)
            }

            conn.connect()
            val responseCode: Int = conn.responseCode

            // For status codes of 400 and above, HttpURLConnection.getInputStream throws, so such
            // replies leave as an IOException rather than as an HttpResult.
            responseStream = conn.inputStream
            if (responseStream != null) {
                val reader = BufferedReader(InputStreamReader(responseStream, "UTF-8"))
                // The body is read in chunks of up to 8192 chars until read returns -1.
                val buf = CharArray(8192)
                val sb = StringBuilder()
                while (true) {
                    val n: Int = reader.read(buf)
                    if (n == -1) break
                    sb.append(buf, 0, n)
                }
                body = sb.toString()
            }
            return HttpResult(responseCode, body)
        } finally {
            // Runs even when connecting or reading throws, closing the stream before
            // disconnecting.
            responseStream?.close()
            conn?.disconnect()
        }
    }

    /**
     * A dropped service connection is reported to tertiary as SERVICE_DISCONNECTED.
     */
    override fun onInstallReferrerServiceDisconnected() {
        (tertiary as ResultCallback).invoke(ReferrerError.SERVICE_DISCONNECTED)
    }

    /**
     * Code 0 reads the referrer and looks for a utm_content parameter. If the install began less
     * than 180 seconds ago, its value is decoded with TextCodec and handed as a JSONObject to
     * serviceDisconnect (secondary). Codes 1 and 2 report SERVICE_UNAVAILABLE and
     * FEATURE_NOT_SUPPORTED to serviceConnection (tertiary), and any other code does nothing.
     */
    override fun onInstallReferrerSetupFinished(i: Int) {
        val serviceDisconnect = secondary as ResultCallback
        val referrerClient = primary as ReferrerClientHolder

        val serviceConnection: ResultCallback = tertiary as ResultCallback

        when (i) {
            0 -> {
                try {
                    val details = referrerClient.client().fetchDetails()
                    val extras = details.bundle as Bundle

                    // !! makes a missing install_referrer throw, which the catch below reports as
                    // UNKNOWN.
                    val referrerUrl = extras.getString("install_referrer")!!
                    // referrerClickTime holds the install begin time in seconds, so the age check
                    // compares seconds: an install begun 100 s ago passes, one begun 200 s ago
                    // does not.
                    val referrerClickTime = extras.getLong("install_begin_timestamp_seconds")

                    extras.getLong("referrer_click_timestamp_seconds")

                    Log.d("Fork", "Referrer URL: $referrerUrl")

                    val referrerParts = referrerUrl.split("&")

                    for (parts in referrerParts) {
                        // split keeps every '=' piece, so for "utm_content=a=b" only "a" is
                        // decoded. Because of the break, only the first fitting pair is used.
                        val subPart = parts.split("=")
                        if (subPart.size >= 2 && subPart[0] == "utm_content"
                            && System.currentTimeMillis() / 1000 - referrerClickTime < 180L
                        ) {
                            val decodedReferrerAd = TextCodec.decode(TextCodec.DEFAULT, subPart[1] as CharSequence).decodeToString()
                            serviceDisconnect.invoke(JSONObject(decodedReferrerAd))
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while fetching, splitting, decoding or parsing the JSON reports
                    // UNKNOWN instead of reaching serviceDisconnect.
                    serviceConnection.invoke(ReferrerError.UNKNOWN)

                } finally {
                    // The client is closed after code 0 whether it succeeded or failed.
                    referrerClient.client().close()
                }
            }

            1 -> serviceConnection.invoke(ReferrerError.SERVICE_UNAVAILABLE)

            2 -> serviceConnection.invoke(ReferrerError.FEATURE_NOT_SUPPORTED)
        }

        return
    }

    /**
     * When the attribute holds a resource id, the colour list is loaded through ContextResources
     * from that resource, falling back to the array's own value if that gives null. Otherwise the
     * array is asked directly.
     */
    fun getColorStateListAttr(index: Int): ColorStateList? {
        val array = secondary as TypedArray
        return if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)

            if (resourceId != 0) {
                ContextResources.getColorStateList(
                    primary as Context,
                    resourceId
                )
                    ?: array.getColorStateList(index)
            } else array.getColorStateList(index)
        } else {
            array.getColorStateList(index)
        }
    }

    /**
     * Works like getColorStateListAttr, but a resource id is always loaded through
     * DrawableResources, with no fallback.
     */
    fun getDrawableAttr(index: Int): Drawable? {
        val array = secondary as TypedArray
        return if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)

            if (resourceId != 0) DrawableResources.load(
                primary as Context,
                resourceId
            )
            else array.getDrawable(index)
        } else {
            array.getDrawable(index)
        }
    }

    /**
     * Only attributes holding a resource id yield a drawable, fetched through the shared
     * DrawableManager while holding its lock; any other attribute gives null.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        val array = secondary as TypedArray
        return if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)

            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                return synchronized(manager) {
                    manager.resources.getDrawable(context, resourceId, true)
                }
            } else return null

        } else {
            return null
        }
    }

    fun loadFont(index: Int, styleId: Int, fontCallback: FontCallback?): Typeface? {

        val typeface: Typeface? = null

        // An attribute without a resource id gives null without touching the context.
        val resId = (secondary as TypedArray).getResourceId(index, 0)

        if (resId == 0) return null

        // One TypedValue is created on first use and reused by later calls through tertiary.
        if ((tertiary as TypedValue?) == null)
            tertiary = TypedValue()

        val value = tertiary as TypedValue
        val context = primary as Context

        // A restricted context also gives null.
        if (context.isRestricted) return typeface

        return FontLoader.load(
            context, resId, value, styleId, fontCallback,
            true,
            false
        )
    }

    /**
     * Skips the next whole value in the reader held in primary.
     */
    override fun skipValue() {
        (primary as JsonTokenReader).skipNext()
    }

    /**
     * Applies three header maps to the request in order: secondary's values are set, primary's are
     * added, and tertiary's are added only for header names not yet present. Example: secondary X:
     * a, primary X: b and tertiary X: c, Y: d leave X with a and b and add Y: d, since X already
     * exists when tertiary is applied.
     */
    override fun modify(request: Any?, continuation: ExecutionContinuation): Any? {
        val operation = request as HttpCall
        val inView = (secondary as HeaderValuesMap).values as Map<String, List<String>>
        for ((id, toVal) in inView) {
            (operation.builder as RequestBuilder).headers.setValues(id, toVal)
        }
        val outView = (primary as HeaderValuesMap).values as Map<String, List<String>>
        for ((id2, toVal) in outView) {
            (operation.builder as RequestBuilder).headers.addValues(toVal.toList(), id2)
        }
        val outView2 = (tertiary as HeaderValuesMap).values as Map<String, List<String>>
        for ((id3, toVal) in outView2) {
            val headers = (operation.builder as RequestBuilder).headers
            if (!(headers.map as Map<*, *>).containsKey(id3)) {
                (operation.builder as RequestBuilder).headers.addValues(toVal.toList(), id3)
            }
        }
        return operation
    }

    fun applyOperation(op: HttpOperation) {
        val stage = op.execution.modifyStage as PipelineStage
        // Registers this instance, wrapped in a PipelineStage, to run after the operation's modify
        // stage.
        stage.register(PipelineStage(this), StageOrder.After)
    }

    /**
     * Reads one module and records in secondary that it has been read.
     */
    fun isDarkModule(x: Int, y: Int, matrixWidth: Int, matrixHeight: Int): Boolean {
        var x_col = x
        var row = y
        // positions outside the matrix wrap around to the opposite side
        if (x_col < 0) {
            x_col += matrixWidth
            // Example: x = -1 with width 20 becomes 19, and row moves by 4 - (24 and 7) = 4; with
            // width 18, row moves by 4 - 6 = -2.
            row += 4 - (matrixWidth + 4 and 7)
        }
        if (row < 0) {
            row += matrixHeight
            x_col += 4 - (matrixHeight + 4 and 7)
        }
        (secondary as BitGrid).set(row, x_col)
        return (primary as BitGrid).get(row, x_col)
    }

    /**
     * Example: if only the module at (cornerX, cornerY) is dark, the result is 1; if only the
     * first one read is dark, it is 128.
     */
    fun computeCornerBits(
        cornerX: Int,
        cornerY: Int,
        matrixWidth: Int,
        matrixHeight: Int
    ): Int {
        // packs eight modules into one value, the first one read ends up in the highest bit
        var bits = if (isDarkModule(cornerX - 2, cornerY - 2, matrixWidth, matrixHeight)) 1 else 0
        bits = bits shl 1
        if (isDarkModule(cornerX - 2, cornerY - 1, matrixWidth, matrixHeight)) bits = bits or 1
        bits = bits shl 1
        if (isDarkModule(cornerX - 1, cornerY - 2, matrixWidth, matrixHeight)) bits = bits or 1
        bits = bits shl 1
        if (isDarkModule(cornerX - 1, cornerY - 1, matrixWidth, matrixHeight)) bits = bits or 1
        bits = bits shl 1
        if (isDarkModule(cornerX - 1, cornerY, matrixWidth, matrixHeight)) bits = bits or 1
        bits = bits shl 1
        if (isDarkModule(cornerX, cornerY - 2, matrixWidth, matrixHeight)) bits = bits or 1
        bits = bits shl 1
        if (isDarkModule(cornerX, cornerY - 1, matrixWidth, matrixHeight)) bits = bits or 1
        bits = bits shl 1
        if (isDarkModule(cornerX, cornerY, matrixWidth, matrixHeight)) bits = bits or 1
        return bits
    }

    /**
     * After this, the TypedArray in secondary may no longer be read, so getColorStateListAttr,
     * getDrawableAttr, getCachedDrawable and loadFont must run before it.
     */
    fun recycleAttributes() {
        (secondary as TypedArray).recycle()
    }

    companion object {
        /**
         * Log tag of the cross-reference methods.
         */
        private const val TAG: String = "PdfBox-Android"

        /**
         * Obtains the styled attributes for styleable and wraps them with the context; the caller
         * owns the TypedArray and recycles it through recycleAttributes when done.
         */
        @JvmStatic
        fun fromStyledAttributes(
            context: Context,
            attrs: AttributeSet?,
            styleable: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int
        ): TypedHolder {
            return TypedHolder(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes))
        }

        /**
         * Appends fields as key=value pairs joined by &, with values URL-encoded as UTF-8, null
         * values left empty and keys kept as they are. The first entry is read without a hasNext
         * check, so fields needs at least one. Example: base /config with q = "a b" and n = null
         * gives /config?q=a+b&n=.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(url: String, fields: Map<*, *>): String {
            val paramsBuilder = StringBuilder()

            val fieldsIt = fields.entries.iterator()
            // Add first param
            val firstField = fieldsIt.next()
            paramsBuilder.append(firstField.key as String).append("=").append(
                if (firstField.value != null) URLEncoder.encode(firstField.value as String?, "UTF-8") else ""
            )

            // Add other params separated by &
            while (fieldsIt.hasNext()) {
                val field = fieldsIt.next()
                paramsBuilder.append("&").append(field.key as String).append("=").append(
                    if (field.value != null) URLEncoder.encode(field.value as String?, "UTF-8") else ""
                )
            }

            // Connect params with url
            return if (paramsBuilder.isEmpty()) url
            else if (url.contains("?")) {
                // A base that already has a query gets the pairs after an &, which is added only
                // when the base does not already end with one.
                if (!url.endsWith("&")) url + "&" + paramsBuilder.toString() else url + paramsBuilder.toString()
            } else  {
                "$url?$paramsBuilder"
            }
        }

    }
}

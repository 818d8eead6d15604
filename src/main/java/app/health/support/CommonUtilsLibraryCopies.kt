// Library internals that R8 merged into CommonUtils's companion, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.health.support

import Ab.u_2
import androidx.compose.runtime.MutableState
import K4.M_2
import K7.A_2
import M5.z_2
import O8.E
import O8.I_2
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.view.View
import c0.v_2
import h0.v0_2
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.InputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.time.Duration.Companion.seconds
import u2.K_2
import xq.e0_2
import xq.y_2
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.LaunchedEffect

class CommonUtilsLibraryCopies {

    companion object {

        /**
         * Clamps value into the closed range from min up to the fixed bound 1073741823. For
         * example, value 5 with min 10 gives 10, value 2000000000 with min 0 gives 1073741823, and
         * value 7 with min 0 stays 7.
         */
        @JvmStatic
        fun clampToRange(value: Int, min: Int): Int {
            // A min above the fixed bound would make an empty range, so it is rejected with a
            // message that includes both min and the bound, instead of returning a number outside
            // the range.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    f6.e_2.P("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                )
            }
            // maxOf runs first, so the result is never below min, and minOf then caps it. Because
            // min has already been checked against the bound, both limits hold at once.
            return minOf(maxOf(value, min), 1073741823)
        }

        /**
         * Writes the token as one JSON object and returns its bytes. accessToken (a) and expiresAt
         * (b) are always written. The six nullable fields c to h are written only when set.
         * readSsoTokenCache reads these same key names back, so renaming a key here breaks reading
         * of tokens written earlier.
         */
        @JvmStatic
        fun serializeSsoToken(token: M5.N): ByteArray {
            val writer = Bo.d_2(true)
            val firstKeyState = z7.s_2.ObjectFirstKeyOrEnd
            // Opens the JSON object on its own line and enters the first-key state
            writer.f("{")
            (writer.g as StringBuilder).append('\n')
            // The counter e and the state list h change together when the object is opened, and
            // the closing call at the end receives the same firstKeyState. Keep these steps paired
            // with that call.
            writer.e++
            (writer.h as ArrayList<Any?>).add(firstKeyState)
            // Each key written with m is followed by exactly one value written with n.
            // writeOptionalField keeps the same pairing for the optional fields.
            writer.m("accessToken")
            writer.n(token.a)
            writer.m("expiresAt")
            // One shared format serves both timestamps, so expiresAt and registrationExpiresAt
            // come out in the same textual form. The reader parses both with Oo.c_2.t.
            val format = A_2.ISO_8601
            writer.n(token.b.b(format))

            // Optional fields - include only if not null
            writeOptionalField(writer, "refreshToken", token.c)
            writeOptionalField(writer, "clientId", token.d)
            writeOptionalField(writer, "clientSecret", token.e)
            // The safe call turns a missing registration expiry into null, so writeOptionalField
            // leaves the key out instead of formatting nothing.
            writeOptionalField(writer, "registrationExpiresAt", token.f?.b(format))
            writeOptionalField(writer, "region", token.g)
            writeOptionalField(writer, "startUrl", token.h)

            // Closes the object. It is given the state pushed when the object was opened and the
            // state for the keys that follow the first one.
            writer.c("}", firstKeyState, z7.s_2.ObjectNextKeyOrEnd)

            return writer.g()
        }

        /**
         * Writes nothing at all for null: neither the key nor a value appears, so the output never
         * holds a null entry. An empty string is not null and is still written.
         */
        @JvmStatic
        fun writeOptionalField(writer: Bo.d_2, name: String, value: String?) {
            if (value != null) {
                writer.m(name)
                writer.n(value)
            }
        }

        /**
         * Bit 4 of defaultsMask turns on the lower-casing path, and bit 8 discards prefixGetter.
         * The source must be longer than prefix, must start with it, and the character right after
         * prefix must not be a through z. For example, with prefix "is", prefixGetter "set" and
         * mask 0, "isOpen" becomes "setOpen", while "island" gives null.
         */
        @JvmStatic
        fun camelCaseRelativePath(
            source: Cq.g_2,
            prefix: String,
            prefixGetter: String?,
            defaultsMask: Int,
        ): Cq.g_2? {
            val withReplacedGetOrSetPrefix = (defaultsMask and 4) != 0
            val addedPrefix = if ((defaultsMask and 8) != 0) null else prefixGetter
            // A source whose e flag is set is never renamed; it gives null before any string work
            // is done.
            if (source.e) return null
            val sourceAsString = source.c()
            // A source equal to prefix has nothing after the prefix to rename, so it is rejected
            // here together with sources that do not start with prefix.
            if (!sourceAsString.startsWith(prefix) || sourceAsString.length == prefix.length) return null
            val fifthChar = sourceAsString[prefix.length]
            if (fifthChar in 'a'..'z') return null
            // A replacement prefix takes priority over bit 4. The new name is built directly,
            // without the case handling below and without the validity check at the end.
            if (addedPrefix != null) return Cq.g_2.e(addedPrefix + sourceAsString.removePrefix(prefix))
            // With neither a replacement prefix nor bit 4, a source that passed the checks comes
            // back as the same object.
            if (!withReplacedGetOrSetPrefix) return source
            var name = sourceAsString.removePrefix(prefix)
            // Lower-cases the leading upper-case run, keeping the last capital of an acronym
            if (name.isNotEmpty() && com.bumptech.glide.e_2.I(0, name)) {
                if (name.length != 1 && com.bumptech.glide.e_2.I(1, name)) {
                    val firstLower = (0..name.length - 1).firstOrNull { !com.bumptech.glide.e_2.I(it, name) }
                    if (firstLower != null) {
                        val end = firstLower - 1
                        name = com.bumptech.glide.e_2.T(name.substring(0, end)) + name.substring(end)
                    } else {
                        name = com.bumptech.glide.e_2.T(name)
                    }
                } else {
                    val first = name[0]
                    if (first in 'A'..'Z') {
                        name = Character.toLowerCase(first) + name.substring(1)
                    }
                }
            }
            // The rebuilt name is returned only if Cq.g_2.f accepts it; otherwise the result is
            // null, not the unchanged source.
            return if (Cq.g_2.f(name)) Cq.g_2.e(name) else null
        }

        /**
         * The cache file name is the digest of the UTF-8 bytes of cacheKey plus ".json", placed in
         * the directory joined from the four fixed segments. Only accessToken and expiresAt must
         * be present. The other six fields stay null when they are absent.
         */
        @JvmStatic
        suspend fun readSsoTokenCache(cacheKey: String, fs: L7.q_2): M5.N {
            val digest = J7.e_2.a(Dt.g_2.O(b7.a_2(1), cacheKey.encodeToByteArray()))
            val filename = "$digest.json"
            val cachePath = fs.joinPathWithSeparator(
                f7.c_2.M(fs.joinPathWithSeparator("~", ".aws", "sso", "cache"), fs),
                filename,
            )
            // fs must be an L7.y_2 at run time, or this cast throws. A null read means the file is
            // absent, and the caller gets the login hint as its error.
            val data = (fs as L7.y_2).c(cachePath) as ByteArray?
                ?: throw z_2("Invalid or missing SSO session cache. Run `aws sso login` to initiate a new SSO session", null, 1)
            val reader = u_2(data)
            var accessToken: String? = null
            var expiresAt: String? = null
            var refreshToken: String? = null
            var clientId: String? = null
            var clientSecret: String? = null
            var registrationExpiresAt: K7.d_2? = null
            var region: String? = null
            var startUrl: String? = null

            // The token class is compared exactly with javaClass, so a subclass of z7.r_2 is
            // rejected too. A key whose value is a number or a nested object fails here.
            fun nextString(): String {
                val token = reader.n()
                if (token.javaClass != z7.r_2::class.java) {
                    throw x7.a_2("expected " + z7.r_2::class + "; found " + token::class)
                }
                return (token as z7.r_2).b
            }

            // Every exception raised while reading tokens, including the type checks and the parse
            // of registrationExpiresAt, is rethrown as one z_2 that keeps the original as its
            // cause.
            try {
                // The first token must be exactly z7.j_2. Any other start fails before any key is
                // read.
                val first = reader.n()
                if (first.javaClass != z7.j_2::class.java) {
                    throw x7.a_2("expected " + z7.j_2::class + "; found " + first::class)
                }
                while (true) {
                    val token = reader.n()
                    // z7.n_2 ends the loop. Keys may come in any order. A repeated key overwrites
                    // the earlier value, and a key that is not listed goes to reader.w() without
                    // setting any field.
                    if (token is z7.n_2) break
                    if (token !is z7.o_2) {
                        throw IllegalStateException("expected either key or end of object")
                    }
                    when (token.b) {
                        "clientSecret" -> clientSecret = nextString()
                        "registrationExpiresAt" -> registrationExpiresAt = Oo.c_2.t(nextString())
                        "accessToken" -> accessToken = nextString()
                        "region" -> region = nextString()
                        "refreshToken" -> refreshToken = nextString()
                        "expiresAt" -> expiresAt = nextString()
                        "clientId" -> clientId = nextString()
                        "startUrl" -> startUrl = nextString()
                        else -> reader.w()
                    }
                }
            } catch (e: Exception) {
                throw z_2("invalid cached SSO token", e)
            }
            // These checks run after the try, in this order. A file that lacks both fields reports
            // the missing accessToken first.
            if (accessToken == null) throw z_2("missing `accessToken`", null)
            if (expiresAt == null) throw z_2("missing `expiresAt`", null)
            // expiresAt is parsed only here, outside the try, so an error from Oo.c_2.t on it
            // reaches the caller as thrown, not wrapped in the invalid-token error.
            return M5.N(
                accessToken,
                Oo.c_2.t(expiresAt),
                refreshToken,
                clientId,
                clientSecret,
                registrationExpiresAt,
                region,
                startUrl,
            )
        }

        /**
         * The access token, expiry and refresh token (resp.d) come from the response. clientId,
         * clientSecret, registrationExpiresAt, region and startUrl are carried over from
         * originalCredentials. The refresh token is taken from the response even when resp.d is
         * null.
         */
        @JvmStatic
        fun createSsoToken(
            resp: Y5.d_2,
            originalCredentials: M5.N,
            clock: K7.a_2,
        ): M5.N {
            // A response without an access token throws IllegalStateException, not the z_2 error
            // that the cache reader uses.
            val accessToken = resp.a ?: throw IllegalStateException("missing accessToken from CreateTokenResponse")
            // Current time from the system clock plus expiresIn in seconds
            val expiresAt = Oo.c_2.x().c(resp.b.seconds)
            return M5.N(
                accessToken,
                expiresAt,
                resp.d,
                originalCredentials.d,
                originalCredentials.e,
                originalCredentials.f,
                originalCredentials.g,
                originalCredentials.h,
            )
        }

        /**
         * An empty collection gives an empty array. In the general path, each element is cast to
         * Number and truncated by toInt, so 1.9 becomes 1. A null or non-numeric element throws.
         */
        @JvmStatic
        fun toIntArray(collection: Collection<*>): IntArray {
            if (collection is yc.a_2) {
                val array = collection as yc.a_2
                // Copies the slice from index e up to, but not including, f. The result has length
                // f minus e and does not share storage with d.
                return Arrays.copyOfRange(array.d, array.e, array.f)
            }
            val array = collection.toTypedArray()
            val size = array.size
            val result = IntArray(size)
            for (i in 0 until size) {
                result[i] = (array[i] as Number).toInt()
            }
            return result
        }

        /**
         * Scans linearly from start up to, but not including, end, and returns the first match. It
         * returns -1 when the value is absent or when start is not less than end. For example, in
         * [4, 7, 7], 7 is found at 1.
         */
        @JvmStatic
        fun indexOfInRange(array: IntArray, value: Int, start: Int, end: Int): Int {
            for (i in start until end) {
                if (array[i] == value) {
                    return i
                }
            }
            return (-1)
        }

        /**
         * Runs only when holder.d.b is non-null and its a flag is true. It sums K_2.i over each
         * ancestor that is a View and stops at the first parent that is not a View.
         */
        @JvmStatic
        fun applyParentOffset(view: View, holder: ec.g_2) {
            val state = holder.d.b
            if (state != null && state.a) {
                var parent = view.parent
                var parentOffset = 0f
                while (parent is View) {
                    parentOffset += K_2.i(parent)
                    parent = parent.parent
                }
                val drawableState = holder.d
                // The exact float comparison means holder.s() runs only when the sum moved. For
                // example, ancestors giving 2f and 3f store 5f, and a later call with the same sum
                // does nothing.
                if (drawableState.m != parentOffset) {
                    drawableState.m = parentOffset
                    holder.s()
                }
            }
        }

        @JvmStatic
        fun ensureFragmentGetContextFix(context: Context): Boolean {
            // The lookup's result is not kept. Only its non-null assertion matters here, and a
            // null result throws before the flags are read.
            K7.r_2.C(com.bumptech.glide.d_2.D(context.applicationContext), Hm.a_2::class.java)!!
            val flags = vc.g0_2.m
            // Binding more than one value is rejected through We.m_2.r. With zero or one value,
            // the method reads at most one Boolean.
            We.m_2.r(flags.k <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            if (flags.isEmpty()) {
                // No flag is set by default
                return true
            }
            // When exactly one value is bound, the first element is returned as the answer.
            return (flags.l_4() as vc.a_2).next() as Boolean
        }

        /**
         * Narrows the value to Int, then widens it back and compares. For example, 2147483648L
         * narrows to -2147483648, which does not equal the input, so the equality passed to
         * ed.v0_2.C is false and the message names the value.
         */
        @JvmStatic
        fun toIntChecked(value: Long): Int {
            val result = value.toInt()
            ed.v0_2.C(result.toLong() == value, "Out of range: %s", value)
            return result
        }

        /**
         * Values beyond the Int range stick at the nearest limit instead of wrapping. For example,
         * 3000000000 gives Int.MAX_VALUE, -3000000000 gives Int.MIN_VALUE, and 42 stays 42.
         */
        @JvmStatic
        fun toIntSaturated(value: Long): Int {
            return if (value > 2147483647) Int.MAX_VALUE else if (value < -2147483648L) Int.MIN_VALUE else value.toInt()
        }

        /**
         * Each value in other must be a List, or the cast throws. Keys are passed to target.i one
         * at a time, in the iteration order of other.
         */
        @JvmStatic
        fun putAllMultimap(target: Y6.k_2, other: Map<*, *>) {
            for ((key, values) in other) {
                target.i(key, values as List<*>)
            }
        }

        /**
         * Each list is copied with toList, and the map is copied with toMap. Later changes to
         * modelProvider or to its lists therefore do not show in the result.
         */
        @JvmStatic
        fun toImmutableMultimap(modelProvider: Y6.k_2): Y6.m_2 {
            val values = modelProvider.mapValues { (it.value as List<*>).toList() }
            return Y6.m_2(values.toMap())
        }

        /**
         * The separator comes from the lazy value in L7.y_2.d, not from the receiver. For example,
         * with "/" as separator, ("a", "b") gives "a/b". No segment is trimmed or de-duplicated.
         */
        @JvmStatic
        fun L7.q_2.joinPathWithSeparator(vararg segments: String): String {
            val separator = L7.y_2.d.value as String
            return segments.joinToString(separator)
        }

        /**
         * On a miss, a new holder is stored under the same key c. Later calls on the same
         * attributes then get back that same instance, not a fresh one.
         */
        @JvmStatic
        fun getOrCreateAttributeHolder(attributes: t7.a_2): s6.a_2 {
            val key = s6.a_2.c
            val attributeMap = attributes.d
            var holder = attributeMap.d(key)
            if (holder == null) {
                holder = s6.a_2(null, 3)
                attributeMap.d.put(key, holder)
            }
            return holder as s6.a_2
        }

        /**
         * For middleware [m1, m2, m3], the result is a_2(a_2(a_2(handler, m3), m2), m1), so m1 is
         * the outermost layer. With no middleware, the handler comes back as the same object.
         */
        @JvmStatic
        fun chainMiddleware(
            handler: o7.e_2,
            vararg middleware: q7.b_2
        ): o7.e_2 {
            if (middleware.isEmpty()) return handler

            // The last middleware wraps the handler directly; the others wrap it from last to first
            return middleware.dropLast(1).foldRight(q7.a_2(handler, middleware.last()) as o7.e_2) { wrapper, current ->
                q7.a_2(current, wrapper)
            }
        }

        /**
         * Only 1 selects ec.d_2. Any other value, including 0 and negative numbers, gives a new
         * ec.i_2(0).
         */
        @JvmStatic
        fun createLayoutManager(layoutType: Int): CornerShape {
            return when (layoutType) {
                1 -> ec.d_2()
                else -> ec.i_2(0)
            }
        }

        /**
         * Each listed constant maps to the constant of the same name. null and any unlisted value
         * fall back to DECLARATION.
         */
        @JvmStatic
        fun toDescriptorKind(point: y_2?): dq.c_2 {
            return when (point) {
                y_2.DECLARATION -> dq.c_2.DECLARATION
                y_2.FAKE_OVERRIDE -> dq.c_2.FAKE_OVERRIDE
                y_2.DELEGATION -> dq.c_2.DELEGATION
                y_2.SYNTHESIZED -> dq.c_2.SYNTHESIZED
                else -> dq.c_2.DECLARATION
            }
        }

        /**
         * Each listed constant maps to its own q_2 value. null and any unlisted value get q_2.a,
         * the same value that PRIVATE gets.
         */
        @JvmStatic
        fun toDescriptorVisibility(success: e0_2?): dq.p_2 {
            return when (success) {
                e0_2.INTERNAL -> dq.q_2.d
                e0_2.PRIVATE -> dq.q_2.a
                e0_2.PRIVATE_TO_THIS -> dq.q_2.b
                e0_2.PROTECTED -> dq.q_2.c
                e0_2.PUBLIC -> dq.q_2.e
                e0_2.LOCAL -> dq.q_2.f
                else -> dq.q_2.a
            }
        }

        /**
         * The block runs on a fresh K4.N. Its fields b, c, d, e and f are then copied onto
         * builder.a, and navBuilder.d is set to null whatever the block did. So the block cannot
         * set that field.
         */
        @JvmStatic
        fun buildOptions(block: K4.N.() -> Unit): M_2 {
            val builder = K4.N()
            builder.block()
            val navBuilder = builder.a
            navBuilder.a = builder.b
            navBuilder.b = builder.c
            navBuilder.c = builder.d
            navBuilder.d = null
            navBuilder.e = builder.e
            navBuilder.f = builder.f
            return navBuilder.a()
        }

        /**
         * Uses two remembered slots in a fixed order: first a MutableState that starts as false,
         * then the effect object. Swapping the two rememberedValue calls would give each slot the
         * other's value.
         */
        @JvmStatic
        fun collectInteractionAsState(interactionSource: g0.m_2, composer: Composer, changed: Int): MutableState<Any?> {
            val composerImpl = composer as ComposerImpl
            var stateValue = composerImpl.rememberedValue()
            val emptyValue = Composer.Empty
            if (stateValue === emptyValue) {
                stateValue = mutableStateOf(false, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableState<Any?>
            // The bits of changed decide this. For 4, (4 xor 6) is 2, so the composer is not
            // asked, and (4 and 6) equals 4, so the result is true. For 0, 6 is above 4, so
            // composer.changed decides. For 2, both tests fail, so the result is false.
            val sourceChanged = ((changed and 0xe) xor 6) > 4 && composerImpl.changed(interactionSource) || (changed and 6) == 4
            var effect = composerImpl.rememberedValue()
            // The effect is rebuilt on first composition or when the source changed. The
            // LaunchedEffect below is keyed on the source, so a new source restarts it with the
            // new effect.
            if (sourceChanged || effect === emptyValue) {
                effect = g0.h_2(interactionSource, state, null)
                composerImpl.updateRememberedValue(effect)
            }
            (@Composable { LaunchedEffect(interactionSource, effect as suspend CoroutineScope.() -> Unit) } as (Composer, Int) -> Unit)(composerImpl, 0)
            return state
        }

        /**
         * Fills a new registry in a fixed order. SDK 27 and above adds a second header parser. SDK
         * 28 and above adds Drawable animation decoders. SDK 29 and above adds two more Uri
         * loaders. The modules list must be empty for the registry to be returned.
         */
        @JvmStatic
        fun createGlideRegistry(glide: com.bumptech.glide.b_2, modules: List<*>): com.bumptech.glide.m_2 {
            val bitmapPool = glide.d
            val glideContext = glide.f
            val applicationContext = glideContext.applicationContext
            val experiments = glideContext.h
            val registry = com.bumptech.glide.m_2()
            val defaultParser = O8.n_2()
            val parsers = registry.g
            // Entries are added to the shared parser list only while its monitor is held.
            synchronized(parsers) {
                (parsers.e as ArrayList<Any?>).add(defaultParser)
            }
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 27) {
                val exifParser = O8.v_2()
                val exifParsers = registry.g
                synchronized(exifParsers) {
                    (exifParsers.e as ArrayList<Any?>).add(exifParser)
                }
            }
            val resources = applicationContext.resources
            val headerParsers = registry.e()
            val arrayPool = glide.g
            val gifDecoder = S8.a_2(applicationContext, headerParsers, bitmapPool, arrayPool)
            val parcelVideoDecoder = I_2(bitmapPool, xe.b_2())
            val downsampler = O8.r_2(registry.e(), resources.displayMetrics, bitmapPool, arrayPool)
            // Both decoders are set exactly once in one of the two branches. The Bitmap and
            // BitmapDrawable entries then reuse them, so those entries always follow the same
            // choice.
            val byteBufferDecoder: F8.m_2
            val streamDecoder: F8.m_2
            // The O8.h_2 pair is used only when SDK 28 or above and the experiment map contains
            // com.bumptech.glide.c_2. Otherwise both decoders are built around the shared
            // downsampler.
            if (sdkInt >= 28 && (experiments.e as Map<*, *>).containsKey(com.bumptech.glide.c_2::class.java)) {
                streamDecoder = O8.h_2(1)
                byteBufferDecoder = O8.h_2(0)
            } else {
                byteBufferDecoder = O8.g_2(downsampler, 0)
                streamDecoder = O8.a_2(2, downsampler, arrayPool)
            }
            if (sdkInt >= 28) {
                registry.d("Animation", InputStream::class.java, Drawable::class.java, Q8.a_2(Jl.B_2(16, headerParsers, arrayPool), 1))
                registry.d("Animation", ByteBuffer::class.java, Drawable::class.java, Q8.a_2(Jl.B_2(16, headerParsers, arrayPool), 0))
            }
            val resourceDrawableDecoder = Q8.d_2(applicationContext)
            val resourceStreamFactory = n8.b_2(resources, 23)
            val resourceUriFactory = A2.k_2(resources)
            val resourceFileDescriptorFactory = df.d_2(resources, 27)
            val resourceAssetFactory = J4.g_2(resources, false)
            val bitmapEncoder = O8.b_2(arrayPool)
            val bitmapBytesTranscoder = Cf.h_2(0.toByte(), 8)
            val gifBytesTranscoder = T8.d_2(1)
            val contentResolver = applicationContext.contentResolver
            registry.a(ByteBuffer::class.java, L8.y_2(5))
            registry.a(InputStream::class.java, A.r_2(arrayPool, 23))
            registry.d("Bitmap", ByteBuffer::class.java, Bitmap::class.java, byteBufferDecoder)
            registry.d("Bitmap", InputStream::class.java, Bitmap::class.java, streamDecoder)
            val fingerprint = Build.FINGERPRINT
            // When the build fingerprint is exactly "robolectric", the downsampler-based
            // ParcelFileDescriptor decoder is skipped. The P8.a_2(2) registration further down is
            // skipped too.
            if ("robolectric" != fingerprint) {
                registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, O8.g_2(downsampler, 1))
            }
            registry.d("Bitmap", ParcelFileDescriptor::class.java, Bitmap::class.java, parcelVideoDecoder)
            registry.d("Bitmap", AssetFileDescriptor::class.java, Bitmap::class.java, I_2(bitmapPool, Xc.b_2(16)))
            // One factory instance serves every entry where the model and data type are the same:
            // Bitmap, E8.d_2, File, Uri and Drawable.
            val unitLoaderFactory = L8.y_2.e
            registry.c(Bitmap::class.java, Bitmap::class.java, unitLoaderFactory)
            registry.d("Bitmap", Bitmap::class.java, Bitmap::class.java, E(0))
            registry.b(Bitmap::class.java, bitmapEncoder)
            registry.d("BitmapDrawable", ByteBuffer::class.java, BitmapDrawable::class.java, O8.a_2(resources, byteBufferDecoder))
            registry.d("BitmapDrawable", InputStream::class.java, BitmapDrawable::class.java, O8.a_2(resources, streamDecoder))
            registry.d("BitmapDrawable", ParcelFileDescriptor::class.java, BitmapDrawable::class.java, O8.a_2(resources, parcelVideoDecoder))
            registry.b(BitmapDrawable::class.java, F5.e_2(14, bitmapPool, bitmapEncoder))
            registry.d("Animation", InputStream::class.java, S8.c_2::class.java, S8.j_2(headerParsers, gifDecoder, arrayPool))
            registry.d("Animation", ByteBuffer::class.java, S8.c_2::class.java, gifDecoder)
            registry.b(S8.c_2::class.java, xe.b_2())
            registry.c(E8.d_2::class.java, E8.d_2::class.java, unitLoaderFactory)
            registry.d("Bitmap", E8.d_2::class.java, Bitmap::class.java, O8.d_2(bitmapPool))
            registry.d("legacy_append", Uri::class.java, Drawable::class.java, resourceDrawableDecoder)
            registry.d("legacy_append", Uri::class.java, Bitmap::class.java, O8.a_2(1, resourceDrawableDecoder, bitmapPool))
            registry.h(P8.a_2(0))
            registry.c(File::class.java, ByteBuffer::class.java, L8.y_2(6))
            registry.c(File::class.java, InputStream::class.java, L8.e_2(L8.y_2(9), 5))
            registry.d("legacy_append", File::class.java, File::class.java, E(2))
            registry.c(File::class.java, ParcelFileDescriptor::class.java, L8.e_2(L8.y_2(8), 5))
            registry.c(File::class.java, File::class.java, unitLoaderFactory)
            registry.h(com.bumptech.glide.load.data.l(arrayPool))
            if ("robolectric" != fingerprint) {
                registry.h(P8.a_2(2))
            }
            // Resource ids are registered for both the primitive int and the boxed Integer class,
            // so a lookup by either class form finds the same factories.
            val primitiveInt = java.lang.Integer.TYPE
            val boxedInt = Int::class.javaObjectType
            registry.c(primitiveInt, InputStream::class.java, resourceStreamFactory)
            registry.c(primitiveInt, ParcelFileDescriptor::class.java, resourceFileDescriptorFactory)
            registry.c(boxedInt, InputStream::class.java, resourceStreamFactory)
            registry.c(boxedInt, ParcelFileDescriptor::class.java, resourceFileDescriptorFactory)
            registry.c(boxedInt, Uri::class.java, resourceUriFactory)
            registry.c(primitiveInt, AssetFileDescriptor::class.java, resourceAssetFactory)
            registry.c(boxedInt, AssetFileDescriptor::class.java, resourceAssetFactory)
            registry.c(primitiveInt, Uri::class.java, resourceUriFactory)
            registry.c(String::class.java, InputStream::class.java, df.d_2(26))
            registry.c(Uri::class.java, InputStream::class.java, df.d_2(26))
            registry.c(String::class.java, InputStream::class.java, L8.y_2(13))
            registry.c(String::class.java, ParcelFileDescriptor::class.java, L8.y_2(12))
            registry.c(String::class.java, AssetFileDescriptor::class.java, L8.y_2(11))
            registry.c(Uri::class.java, InputStream::class.java, A.v_2(applicationContext.assets, 22))
            registry.c(Uri::class.java, AssetFileDescriptor::class.java, A.r_2(applicationContext.assets, 22))
            registry.c(Uri::class.java, InputStream::class.java, E1.b_2(applicationContext, 3, false))
            registry.c(Uri::class.java, InputStream::class.java, M8.c_2(applicationContext, 0))
            if (sdkInt >= 29) {
                registry.c(Uri::class.java, InputStream::class.java, M8.d_2(applicationContext, InputStream::class.java))
                registry.c(Uri::class.java, ParcelFileDescriptor::class.java, M8.d_2(applicationContext, ParcelFileDescriptor::class.java))
            }
            registry.c(Uri::class.java, InputStream::class.java, n8.b_2(contentResolver, 24))
            registry.c(Uri::class.java, ParcelFileDescriptor::class.java, df.d_2(contentResolver, 28))
            registry.c(Uri::class.java, AssetFileDescriptor::class.java, A.v_2(contentResolver, 23))
            registry.c(Uri::class.java, InputStream::class.java, L8.y_2(14))
            registry.c(URL::class.java, InputStream::class.java, Oo.c_2())
            registry.c(Uri::class.java, File::class.java, E1.b_2(applicationContext, 1, false))
            registry.c(L8.f_2::class.java, InputStream::class.java, M8.a_2(0))
            val byteArrayType = ByteArray::class.java
            registry.c(byteArrayType, ByteBuffer::class.java, L8.y_2(2))
            registry.c(byteArrayType, InputStream::class.java, L8.y_2(4))
            registry.c(Uri::class.java, Uri::class.java, unitLoaderFactory)
            registry.c(Drawable::class.java, Drawable::class.java, unitLoaderFactory)
            registry.d("legacy_append", Drawable::class.java, Drawable::class.java, E(1))
            // Transcoders are added with i. Drawable to bytes combines the bitmap and animation
            // transcoders created above, so these instances are shared with the Bitmap and S8.c_2
            // entries.
            registry.i(Bitmap::class.java, BitmapDrawable::class.java, J4.g_2(resources, false))
            registry.i(Bitmap::class.java, byteArrayType, bitmapBytesTranscoder)
            registry.i(Drawable::class.java, byteArrayType, Q6.q_2(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder, 25))
            registry.i(S8.c_2::class.java, byteArrayType, gifBytesTranscoder)
            val byteBufferVideoDecoder = I_2(bitmapPool, cf.a_2(16))
            registry.d("legacy_append", ByteBuffer::class.java, Bitmap::class.java, byteBufferVideoDecoder)
            registry.d("legacy_append", ByteBuffer::class.java, BitmapDrawable::class.java, O8.a_2(resources, byteBufferVideoDecoder))
            val iterator = modules.iterator()
            if (iterator.hasNext()) {
                ds.s_2.D(iterator.next())
                throw NullPointerException()
            }
            return registry
        }

        // A material Surface and a clickable bordered Surface, merged into CommonUtils.
        @JvmStatic
        fun themedSurface(
            modifier: Modifier,
            shape: o0.f_2,
            color: Long,
            border: v_2?,
            tonalElevation: Float,
            content: N0.a_2,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            // This start must be balanced by the end call at the bottom. Every path through the
            // function reaches it.
            composerImpl.startReplaceGroup(1956755640)
            // Bit 2 of defaults takes the shape from the T1_2.a local, and bit 4 takes the color
            // from the b0_2.a local. The caller's value is used only when its bit is clear.
            val surfaceShape = if ((defaults and 2) != 0) (composerImpl.consume(T1_2.a) as S1_2).b else shape
            var surfaceColor = color
            if ((defaults and 4) != 0) {
                surfaceColor = (composerImpl.consume(b0_2.a) as Z_2).e()
            }
            // The content color is derived from the final surface color. For example, defaults
            // 0x30 keeps the given shape and color, drops the border and sets elevation to 1f.
            ed.v0_2.n(
                modifier,
                surfaceShape,
                surfaceColor,
                b0_2.b(surfaceColor, composerImpl),
                if ((defaults and 0x10) != 0) null else border,
                if ((defaults and 0x20) != 0) 1f else tonalElevation,
                content,
                composerImpl,
                (changed and 0x70000) or (changed and 0x380) or 0x180000,
                0,
            )
            composerImpl.endReplaceableGroup()
        }

        @JvmStatic
        fun borderedSurface(
            onClick: () -> Unit,
            modifier: Modifier,
            shape: o0.f_2,
            containerColor: Long,
            border: v_2?,
            tonalElevation: Float,
            content: N0.a_2,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            // In defaults, bit 0x40 drops the border and bit 0x80 sets elevation to 1f. The
            // content color always comes from containerColor.
            composerImpl.startReplaceGroup(778538979)
            val contentColor = b0_2.b(containerColor, composerImpl)
            val surfaceBorder = if ((defaults and 0x40) != 0) null else border
            val elevation = if ((defaults and 0x80) != 0) 1f else tonalElevation
            // The interaction source has its own nested group, which closes before the surface
            // call. An existing source is reused from the remembered slot, and otherwise the
            // result of a_2.e is used.
            composerImpl.startReplaceGroup(-492369756)
            val remembered = composerImpl.rememberedValue()
            val interactionSource = if (remembered === Composer.Empty) android.support.v4.media.session.a_2.e(composerImpl) else remembered
            composerImpl.endReplaceableGroup()
            ed.v0_2.o(
                onClick, modifier, true, shape, containerColor, contentColor, surfaceBorder, elevation,
                interactionSource as g0.n_2, content, composerImpl,
                (changed and 0xe) or (changed and 0x70) or (changed and 0x1c00000) or 0x30000000, 0,
            )
            composerImpl.endReplaceableGroup()
        }

    }
}

// Library internals that R8 merged into AppUtils's companion, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.common

import A.v_2
import Aa.V_2
import Aa.w0
import Ab.w_2
import Ca.C_2
import D0.C8
import D0.J3_2
import Dq.u_2
import E1.B_2
import androidx.compose.runtime.MutableState
import F0.p0_2
import androidx.compose.runtime.ScopeUpdateScope
import Fi.m0_2
import Gi.Y_2
import Nd.t_2
import Y0.P_2
import Y0.Q_2
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.LocalContext
import androidx.work.M_2
import app.typography.TextStyles
import com.google.firestore.v1.ArrayValue
import com.google.firestore.v1.MapValue
import com.google.firestore.v1.Value
import com.google.protobuf.Timestamp
import com.google.type.LatLng
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.PairModel
import h0.x0
import h0.x_2
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import o1.h0_2
import abha.auth.OnboardingViewModel2
import app.core.helpers.P0_2
import app.resources7.DrawableIds
import s7.A_2
import s7.y_2
import s7.z_2
import app.theme.ColorPalette
import app.ui.widget.j0_2
import v0.C2_2
import v0.Y0_2
import xq.D_2

/**
 * The companion's functions keep no fields. The only links between them are
 * readVorbisCommentHeader calling verifyVorbisHeader, parsePriority calling isValidPriority, and
 * writeIndexValue calling itself.
 */
class AppUtilsLibraryCopies {

    companion object {

        @JvmStatic
        fun parseVorbisComments(comments: List<String>): Sa.c_2? {
            // There is one entry per comment that parses; malformed comments are logged and
            // skipped, so one bad comment never aborts the list.
            val entries = ArrayList<Any?>()
            for (i in comments.indices) {
                val comment = comments[i]
                // The limit of 2 splits only at the first '=', so a value may contain '=' itself:
                // "A=b=c" gives key "A" and value "b=c". A comment with no '=' yields one part and
                // is logged.
                val keyAndValue = comment.split("=", limit = 2)
                if (keyAndValue.size != 2) {
                    Ab.a_2.O("VorbisUtil", "Failed to parse Vorbis comment: $comment")
                } else if (keyAndValue[0] == "METADATA_BLOCK_PICTURE") {
                    try {
                        // The picture block is Base64 text. Bad Base64 raises
                        // IllegalArgumentException, which the RuntimeException catch turns into a
                        // log line, and the block is skipped.
                        val pictureData = Base64.decode(keyAndValue[1], Base64.DEFAULT)
                        entries.add(Va.a_2.a(w_2(pictureData, 0, false)))
                    } catch (e: RuntimeException) {
                        Ab.a_2.P("VorbisUtil", "Failed to parse vorbis picture", e)
                    }
                } else {
                    entries.add(ab.a_2(keyAndValue[0], keyAndValue[1]))
                }
            }
            // The result is null rather than an empty container when no comment produced an entry.
            return if (entries.isEmpty()) null else Sa.c_2(entries)
        }

        @JvmStatic
        @Throws(w0::class)
        fun readVorbisCommentHeader(data: w_2, hasMetadataHeader: Boolean, hasFramingBit: Boolean): v_2 {
            // verifyVorbisHeader is called with quiet false and type 3, so a wrong type or a
            // missing "vorbis" signature throws w0 instead of returning false.
            if (hasMetadataHeader) {
                verifyVorbisHeader(3, data, false)
            }
            // Vendor string, read and discarded
            data.s(data.l().toInt(), uc.i_2.c)
            val commentCount = data.l()
            // Each element is read the same way as the vendor string above, so these reads must
            // stay in this order for the following ones to line up.
            val comments = Array(commentCount.toInt()) { data.s(data.l().toInt(), uc.i_2.c) }
            // When a framing bit is expected, the lowest bit of the next u() value must be 1; a 0
            // throws w0.
            if (hasFramingBit && (data.u() and 1) == 0) {
                throw w0.a("framing bit expected to be set", null)
            }
            return v_2(comments, 14)
        }

        @JvmStatic
        fun setSavedStateRegistryOwner(view: View, owner: f5.h_2?) {
            // The owner is stored as a tag under a dedicated resource id; passing null overwrites
            // any earlier owner on this view.
            view.setTag(f5.a_2.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun toHttpRequestBuilder(request: l7.a_2): l7.b_2 {
            // Two request kinds are handled. One already holds a builder and hands it back; the
            // other is copied field by field into a new builder.
            val builder: l7.b_2 = when (request) {
                is l7.g_2 -> {
                    // When request.b is false, check throws IllegalStateException with this
                    // message.
                    check(request.b) { "This is an immutable HttpRequest that should not be converted to a builder" }
                    // The held builder is returned as it is; no copy is made here.
                    request.a
                }
                is l7.h_2 -> {
                    val newBuilder = l7.b_2()
                    newBuilder.b(request.b())
                    val headers: Y6.p_2 = request.headers
                    headers.a(B0.n_2(newBuilder.f, 10))
                    val url: s7.p_2 = request.url
                    val urlBuilder: s7.k_2 = newBuilder.e
                    urlBuilder.d = url.a
                    urlBuilder.e = url.b
                    urlBuilder.f = url.c
                    val pathBuilder = urlBuilder.g
                    val path: y_2 = url.d
                    val segments = pathBuilder.f as ArrayList<Any?>
                    // Clearing first leaves the new builder with exactly the request's path
                    // segments and nothing from its initial state.
                    segments.clear()
                    segments.addAll(path.a as Collection<Any?>)
                    pathBuilder.e = path.b
                    val parameters: s7.h_2 = urlBuilder.h
                    val sourceParameters: s7.j_2 = url.e
                    // Parameters are also cleared first, then every source key is put with its
                    // value list, so the builder's parameters mirror the source's.
                    parameters.clear()
                    for ((key, values) in sourceParameters.d as Map<*, *>) {
                        parameters.put(key, zp.n_2.Y0(values as List<*>))
                    }
                    parameters.e = sourceParameters.e
                    val userInfo: z_2 = urlBuilder.i
                    val sourceUserInfo: A_2 = url.f
                    userInfo.a = sourceUserInfo.a
                    userInfo.b = sourceUserInfo.b
                    urlBuilder.j = url.g
                    // The body object is shared by reference with the source request.
                    newBuilder.g = request.body
                    val attributes: Y6.p_2 = request.a()
                    attributes.a(B0.n_2(newBuilder.h, 10))
                    newBuilder
                }
            }
            return builder
        }

        // Rounds half up to one decimal place
        @JvmStatic
        fun formatFloat(value: Float): String {
            // NaN and the infinities are returned as fixed strings, because toInt on them would
            // give 0 or an Int bound.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // decimals is always 1, so factor is 10.0.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            // toInt clamps to the Int range, so only magnitudes below about 2.1e8 keep their value
            // through scaling.
            val truncated = scaled.toInt()
            // Example: 2.46 scales to 24.6 and truncates to 24; the fraction 0.6 rounds up to 25,
            // giving 2.5. Truncation goes toward zero, so -2.46 gives -24.6, then -24 with a
            // fraction of -0.6, and stays -2.4.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * b() must be at least 7, matching the seven reads below: the type, then six letters. With
         * quiet set, each failure returns false instead of throwing w0.
         */
        @JvmStatic
        @Throws(w0::class)
        fun verifyVorbisHeader(headerType: Int, header: w_2, quiet: Boolean): Boolean {
            if (header.b() < 7) {
                if (!quiet) {
                    throw w0.a("too short header: " + header.b(), null)
                }
                return false
            }
            if (header.u() != headerType) {
                if (!quiet) {
                    throw w0.a("expected header type " + Integer.toHexString(headerType), null)
                }
                return false
            }
            // The && chain stops reading at the first letter that does not match.
            if (header.u() == 'v'.code && header.u() == 'o'.code && header.u() == 'r'.code
                && header.u() == 'b'.code && header.u() == 'i'.code && header.u() == 's'.code) {
                return true
            }
            if (!quiet) {
                throw w0.a("expected characters 'vorbis'", null)
            }
            return false
        }

        @JvmStatic
        fun transformedBounds(coordinates: o1.v_2): X0.c_2 {
            // The bounds' (a, b) and (c, d) pairs are each packed into a point and passed through
            // coordinates.j; the result takes the components of those two points.
            val bounds = h0_2.f(coordinates)
            val topLeft = coordinates.j(G.c_2.n(bounds.a, bounds.b))
            val bottomRight = coordinates.j(G.c_2.n(bounds.c, bounds.d))
            return X0.c_2(X0.b_2.e(topLeft), X0.b_2.f(topLeft), X0.b_2.e(bottomRight), X0.b_2.f(bottomRight))
        }

        @JvmStatic
        fun applyPredictor(stream: OutputStream, parameters: Yl.d_2): OutputStream {
            val predictor = parameters.m1(Yl.j_2.L3, null, -1)
            // A predictor of 1 or less, including -1, returns the stream unchanged; only values
            // above 1 wrap it in Zl.j_2.
            if (predictor > 1) {
                // The colour count is capped at 32 by Math.min, so larger values become 32.
                val colorCount = Math.min(parameters.m1(Yl.j_2.X, null, 1), 32)
                val bitDepth = parameters.m1(Yl.j_2.B, null, 8)
                val columns = parameters.m1(Yl.j_2.Z, null, 1)
                return Zl.j_2(stream, predictor, colorCount, bitDepth, columns)
            }
            return stream
        }

        /**
         * Each case first passes its own number to j0 (5 null, 10 boolean, 13 NaN, 15 number, 20
         * timestamp, 25 string, 30 bytes, 37 reference, 45 geo point, 50 array, 53 or 55 map),
         * then its payload. Arrays and maps recurse depth first.
         */
        @JvmStatic
        fun writeIndexValue(value: Value, encoder: Dt.g_2) {
            when (value.valueTypeCase) {
                Value.ValueTypeCase.NULL_VALUE -> encoder.j0(5)
                Value.ValueTypeCase.BOOLEAN_VALUE -> {
                    encoder.j0(10)
                    encoder.j0(if (value.booleanValue) 1L else 0L)
                }
                // NaN gets number 13 with no payload, while every other double shares number 15
                // with integers.
                Value.ValueTypeCase.DOUBLE_VALUE -> {
                    val doubleValue = value.doubleValue
                    if (doubleValue.isNaN()) {
                        encoder.j0(13)
                    } else {
                        encoder.j0(15)
                        // Positive and negative zero are written the same way
                        if (doubleValue == -0.0) {
                            encoder.h0(0.0)
                        } else {
                            encoder.h0(doubleValue)
                        }
                    }
                }
                Value.ValueTypeCase.INTEGER_VALUE -> {
                    encoder.j0(15)
                    encoder.h0(value.integerValue.toDouble())
                }
                Value.ValueTypeCase.TIMESTAMP_VALUE -> {
                    val timestampValue: Timestamp = value.timestampValue
                    encoder.j0(20)
                    encoder.j0(timestampValue.seconds)
                    encoder.j0(timestampValue.nanos.toLong())
                }
                Value.ValueTypeCase.STRING_VALUE -> {
                    val stringValue = value.stringValue
                    encoder.j0(25)
                    encoder.k0(stringValue)
                    // The trailing 2 is the same value that closes arrays and maps.
                    encoder.j0(2L)
                }
                Value.ValueTypeCase.BYTES_VALUE -> {
                    encoder.j0(30)
                    encoder.g0(value.bytesValue)
                    encoder.j0(2L)
                }
                Value.ValueTypeCase.REFERENCE_VALUE -> {
                    val referenceValue = value.referenceValue
                    encoder.j0(37)
                    // Each kept segment is preceded by 60, so a path of five or fewer segments
                    // writes only the 37.
                    val path = Nd.q_2.k(referenceValue)
                    val size = path.d.size
                    // Only the segments from index 5 on are written
                    for (i in 5 until size) {
                        val segment = path.g(i)
                        encoder.j0(60)
                        encoder.k0(segment)
                    }
                }
                Value.ValueTypeCase.GEO_POINT_VALUE -> {
                    val geoPointValue: LatLng = value.geoPointValue
                    encoder.j0(45)
                    encoder.h0(geoPointValue.latitude)
                    encoder.h0(geoPointValue.longitude)
                }
                Value.ValueTypeCase.MAP_VALUE -> {
                    // The __type__ field selects among three encodings. A value equal to t_2.d
                    // writes Int.MAX_VALUE alone. Maps accepted by t_2.j write 53 and their
                    // "value" array's element count, then recurse into that array. All other maps
                    // write every field.
                    val type = value.mapValue.fieldsMap["__type__"]
                    if (t_2.d == type) {
                        encoder.j0(Int.MAX_VALUE.toLong())
                    } else if (t_2.j(value)) {
                        val fieldsMap = value.mapValue.fieldsMap
                        encoder.j0(53)
                        // The !! throws NullPointerException if a map accepted by t_2.j has no
                        // "value" field.
                        val valuesCount = fieldsMap["value"]!!.arrayValue.valuesCount
                        encoder.j0(15)
                        encoder.j0(valuesCount.toLong())
                        encoder.j0(25)
                        encoder.k0("value")
                        writeIndexValue(fieldsMap["value"]!!, encoder)
                    } else {
                        val mapValue: MapValue = value.mapValue
                        encoder.j0(55)
                        // Fields are written in the map's iteration order, each as 25, its key,
                        // then its value.
                        for ((key, fieldValue) in mapValue.fieldsMap) {
                            encoder.j0(25)
                            encoder.k0(key)
                            writeIndexValue(fieldValue, encoder)
                        }
                        encoder.j0(2L)
                    }
                }
                Value.ValueTypeCase.ARRAY_VALUE -> {
                    val arrayValue: ArrayValue = value.arrayValue
                    encoder.j0(50)
                    for (element in arrayValue.valuesList) {
                        writeIndexValue(element, encoder)
                    }
                    encoder.j0(2L)
                }
                else -> throw IllegalArgumentException("unknown index value type " + value.valueTypeCase)
            }
        }

        @JvmStatic
        fun xorInto(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, length: Int) {
            // Every buffer must have at least length bytes remaining, or IllegalArgumentException
            // is thrown before any byte is written.
            if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            // Each get and put advances its buffer, so x, y and output all move forward by length
            // bytes. For example, 0x0F xor 0xFF gives 0xF0.
            for (i in 0 until length) {
                output.put((x.get().toInt() xor y.get().toInt()).toByte())
            }
        }

        /**
         * One animation state object is kept across recompositions. Parameters are resolved from
         * the defaults bitmask, and a new effect holder is stored when spec, playing flag, scaled
         * speed or iterations change.
         */
        @JvmStatic
        fun rememberAnimationState(
            spec: d8.h_2?,
            playing: Boolean,
            looping: Boolean,
            reversing: Boolean,
            speed: Float,
            iterations: Int,
            composer: F0.o_2,
            defaults: Int,
        ): h8.i_2 {
            val composerImpl = composer as F0.s_2
            composerImpl.b0(-180607681)
            // Each set bit in defaults replaces an argument with a fixed value: 2 forces playing
            // true, 4 looping true, 8 reversing false, 0x20 speed 1.0 and 0x40 iterations 1. For
            // example, 0x22 keeps only looping, reversing and iterations from the arguments.
            val isPlaying = if ((defaults and 2) != 0) true else playing
            val restartOnPlay = if ((defaults and 4) != 0) true else looping
            val reverseOnRepeat = if ((defaults and 8) != 0) false else reversing
            val actualSpeed = if ((defaults and 0x20) != 0) 1.0f else speed
            val actualIterations = if ((defaults and 0x40) != 0) 1 else iterations
            val cancellationBehavior = h8.n_2.Immediately
            // Iterations of zero or below and a speed that is NaN or infinite throw
            // IllegalArgumentException through require.
            require(actualIterations > 0) { "Iterations must be a positive number ($actualIterations)." }
            require(!(actualSpeed.isInfinite() || actualSpeed.isNaN())) {
                "Speed must be a finite number. It is $actualSpeed."
            }
            var animatable = P0_2.C(composerImpl, -610207901, -3687241)
            val empty = F0.n_2.a
            // If the slot still holds the empty marker, a fresh state is created and stored, so
            // later recompositions return the same object.
            if (animatable === empty) {
                animatable = h8.i_2()
                composerImpl.k0(animatable)
            }
            composerImpl.r(false)
            val state = animatable as h8.i_2
            composerImpl.r(false)
            composerImpl.b0(-3687241)
            var playingState = composerImpl.P()
            // The playing flag is seeded from isPlaying only when first stored; later argument
            // changes do not overwrite it here.
            if (playingState === empty) {
                playingState = F0.e_2.T(isPlaying, F0.Y_2.i)
                composerImpl.k0(playingState)
            }
            composerImpl.r(false)
            val playingHolder = playingState as MutableState
            composerImpl.b0(-180606834)
            val keys = arrayOfNulls<Any>(5)
            keys[0] = spec
            val context = composerImpl.l(LocalContext) as Context
            // Follow the system animator duration scale
            val scaledSpeed = actualSpeed /
                Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composerImpl.r(false)
            keys[1] = isPlaying
            keys[2] = null
            // The speed stored as a key is the already scaled one: a speed of 1.0 with a system
            // scale of 2.0 gives 0.5.
            keys[3] = scaledSpeed
            keys[4] = actualIterations
            val effect = h8.a_2(isPlaying, restartOnPlay, state, spec, actualIterations, reverseOnRepeat, scaledSpeed,
                cancellationBehavior, false, playingHolder, null)
            val effectContext = composerImpl.b.h()
            val keysCopy = Arrays.copyOf(keys, 5)
            var keysChanged = false
            for (key in keysCopy) {
                // The non-short-circuit or makes g run for every key, even after one has reported
                // a change.
                keysChanged = keysChanged or composerImpl.g(key)
            }
            val remembered = composerImpl.P()
            // A new holder is stored when any key changed or nothing was remembered yet; otherwise
            // the existing one stays.
            if (keysChanged || remembered === empty) {
                composerImpl.k0(F0.V_2(effectContext, effect))
            }
            composerImpl.r(false)
            return state
        }
        /**
         * Concats all byteArray in the given order.
         *
         *
         * <p>The concatenation is done byte-wise, no further processing on the
         * inputs is done.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg bytes: ByteArray): ByteArray {
            var size = 0
            for (b in bytes) {
                // The test runs before adding, so the sum never wraps negative. With size at
                // Integer.MAX_VALUE - 5 and a 10-byte array, it throws GeneralSecurityException.
                if (size > Integer.MAX_VALUE - b.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                size += b.size
            }
            // With no arguments, or only empty arrays, the result is an empty array.
            val res = ByteArray(size)
            var pos = 0
            for (b in bytes) {
                System.arraycopy(b, 0, res, pos, b.size)
                pos += b.size
            }
            return res
        }


        /**
         * A version is read first, and the package message is parsed only when that version is
         * compatible; use closes the stream whether this succeeds or throws.
         */
        @JvmStatic
        fun readBuiltInsPackage(fqName: Cq.c_2, storageManager: Sq.o_2, module: dq.B_2, inputStream: InputStream)
                : Qq.d_2 {
            val (packageProto, actualVersion) = inputStream.use { stream ->
                val version: yq.a_2 = M_2.T(stream)
                val ourVersion: zq.a_2 = yq.a_2.f
                // When the read b is 0, ours must also have b 0 and an equal c. Otherwise b must
                // match and the read c may not exceed ours. With b 1 against ours at b 1 and c 5,
                // a read c of 4 passes, while 6 fails.
                val compatible = if (version.b == 0) {
                    ourVersion.b == 0 && version.c == ourVersion.c
                } else {
                    version.b == ourVersion.b && version.c <= ourVersion.c
                }
                val proto: D_2? = if (compatible) {
                    val registry = Dq.h_2()
                    yq.b_2.a(registry)
                    val input = C_2(stream)
                    val parsed = D_2.n.a(input, registry) as Dq.b_2
                    try {
                        // A u_2 thrown here gets the parsed message attached as d before it is
                        // rethrown.
                        input.c(0)
                    } catch (e: u_2) {
                        e.d = parsed
                        throw e
                    }
                    // An uninitialized message is rejected the same way, with the parsed message
                    // attached.
                    if (!parsed.isInitialized()) {
                        val error = u_2(V_2(0.toByte(), 2).message)
                        error.d = parsed
                        throw error
                    }
                    parsed as D_2
                } else {
                    null
                }
                proto to version
            }
            // An incompatible version leaves the message null; the error then names both the
            // expected and the actual version.
            if (packageProto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: " +
                            "expected ${yq.a_2.f}, actual $actualVersion. " +
                            "Please update Kotlin"
                )
            }
            return Qq.d_2(fqName, storageManager, module, packageProto, actualVersion)
        }
        /** Constant time equality check. Returns false if expected or actual are null. */
        @JvmStatic
        fun constantTimeEquals(actual: ByteArray?, expected: ByteArray?): Boolean {
            if (actual == null || expected == null) {
                return false
            }

            // A length mismatch returns at once, so only the byte comparison below takes the same
            // time for any content.
            if (actual.size != expected.size) {
                return false
            }

            // Each byte pair is XORed and ORed into result with no early exit. result stays 0 only
            // when every pair matches.
            var result = 0
            for (i in actual.indices) {
                result = result or (actual[i].toInt() xor expected[i].toInt()).toInt()
            }
            return result == 0
        }

        @JvmStatic
        fun findSavedStateOwner(view: View): f5.h_2? =
            er.l.a0(er.l.h0(er.l.d0(view, f5.i_2.e), f5.i_2.f)) as f5.h_2?

        @JvmStatic
        fun fromDouble(d: Double): j3.B_2 = j3.t_2.a(d)

        /**
         * Returns the read permission for the given record type.
         * Throws [IllegalArgumentException] if the record type has no known permission.
         */
        @JvmStatic
        fun healthPermissionFor(recordType: Up.d_2<*>): String
        {
            val permissionNames = c3.a_2.a
            if (permissionNames[recordType] == null)
            {
                throw IllegalArgumentException(
                    "Given recordType is not valid : " + recordType + ".simpleName")
            }
            // The permission is the fixed prefix plus the mapped name; a mapped name of STEPS
            // gives android.permission.health.READ_STEPS.
            return "android.permission.health.READ_" + permissionNames[recordType] as String
        }

        @JvmStatic
        fun initRxJavaErrorHandler() {

            // Any Throwable from the call is caught, printed to standard error with its stack
            // trace, and not propagated.
            try {
                Vt.c_2.d.a()
            } catch (rxJavaIsInClassPathButNotUsed: Throwable) {
                System.err.println("RxJavaErrorHandler threw an Exception. It shouldn't. => " + rxJavaIsInClassPathButNotUsed.message)
                rxJavaIsInClassPathButNotUsed.printStackTrace()
            }

        }

        // HMAC keyed hash
        @JvmStatic
        fun hmacSha(key: ByteArray, data: ByteArray, hashSupplier: () -> b7.a_2): ByteArray {
            var key = key
            val hasher = hashSupplier()
            // The value from b() decides key handling: longer keys go through Dt.g_2.O first, and
            // shorter ones are zero-padded. With b() at 64, a 10-byte key becomes those 10 bytes
            // followed by 54 zeros.
            val blockSize = hasher.b()

            if (key.size > blockSize) {
                key = Dt.g_2.O(hasher, key)  // Hash key if it exceeds block size.
            }

            // This check comes after the hashing step, so a hashed key shorter than b() is padded
            // as well.
            if (key.size < blockSize) {
                key = key.copyOf(blockSize)
            }

            // Create ipad and opad
            val ipad = ByteArray(key.size)
            val opad = ByteArray(key.size)
            for (i in key.indices) {
                ipad[i] = (key[i].toInt() xor 0x36).toByte()
                opad[i] = (key[i].toInt() xor 0x5C).toByte()
            }

            // Inner hash (ipad + data)
            hasher.c(0, ipad.size, ipad)
            hasher.c(0, data.size, data)
            val innerHash = hasher.a()

            // Outer hash (opad + innerHash)
            hasher.c(0, opad.size, opad)
            hasher.c(0, innerHash.size, innerHash)

            return hasher.a()  // Return final HMAC result
        }

        @JvmStatic
        fun bitLength(maxBit: Int): Int {
            // The loop counts how many right shifts empty the value, which is the position of the
            // highest set bit: 5 (binary 101) gives 3. Zero and negative inputs give 0.
            var bitLength = 0
            var value = maxBit
            while (value > 0) {
                bitLength++
                value = value ushr 1
            }
            return bitLength
        }


        /**
         * Helper function to easily extract camera flash availability.
         *
         * Devices that throw while reading this characteristic, or that lack it,
         * are treated as having no flash.
         */
        @JvmStatic
        fun isFlashAvailable(cameraCharacteristics: jb.p_2): Boolean {
            // Starting at null keeps three outcomes apart until the end: a value that was read, an
            // exception, and a missing key.
            var isFlashAvailable: Boolean? = null
            try {
                isFlashAvailable = cameraCharacteristics
                    .c(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
            } catch (e: BufferUnderflowException) {
                val flashNotAvailableMessage =
                    "Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\n" +
                            "Flash is not available."
                // Whether the C.k_2.a lookup for C.q_2 finds an entry decides the log call. A
                // found entry gets the short message; otherwise the longer message is logged with
                // the exception.
                if (C.k_2.a.d(C.q_2::class.java) != null) {
                    M6.k_2.y(
                        "FlashAvailability",
                        java.lang.String.format(
                            "Device is known to throw an exception while checking flash availability. "
                                    + "Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                            Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT
                        )
                    )
                } else {
                    M6.k_2.A(
                        "FlashAvailability",
                        java.lang.String.format(flashNotAvailableMessage, Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT),
                        e
                    )
                }
                isFlashAvailable = false
            }
            // A read that yields null is logged and treated as false, so every path that does not
            // throw returns a non-null result.
            if (isFlashAvailable == null) {
                M6.k_2.s0(
                    "FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
                )
                isFlashAvailable = false
            }
            return isFlashAvailable
        }


        @JvmStatic
        fun isValidPriority(priority: zd.u_2): Boolean {
            // Must be null, a string, a double, or a sentinel, with no priority of its own
            return priority.i0().isEmpty()
                    && (priority.isEmpty()
                    || priority is zd.i_2
                    || priority is zd.z_2
                    || priority is zd.h_2)
        }


        @JvmStatic
        fun parsePriority(context: rd.f_2?, value: Any?): zd.u_2 {
            // A zd.q_2 node is rebuilt as zd.i_2 from its f as a double, e.g. an f of 5 becomes
            // 5.0, so it can pass isValidPriority.
            var priority = Dt.g_2.l(value)
            if (priority is zd.q_2) {
                priority = zd.i_2(priority.f.toDouble(), zd.j_2.h)
            }
            // An invalid priority throws md.b_2. The message starts with the path when context is
            // given, or with "Node" when it is null.
            if (!isValidPriority(priority)) {
                throw md.b_2(
                    (if (context != null) "Path '$context'" else "Node") +
                        " contains invalid priority: Must be a string, double, ServerValue, or null"
                )
            }
            return priority
        }

    }
}

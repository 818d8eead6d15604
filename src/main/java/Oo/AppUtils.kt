/*
 * Gathers unrelated helpers behind one class that implements many small interfaces, mostly with
 * fixed or throwing bodies. The companion holds stateless converters: enum and JSON-list
 * conversion, Base64, hex and UTF-8 byte wrapping, several timestamp parsers and an HTML element
 * text mapper. The timestamp parsers chain parser objects by passing each result's position (field
 * a) to the next parser and reading its value from field b. Codec work flows from createCodec into
 * g, which configures and starts the codec and releases it if any step fails. The two suspend
 * helpers run a callable either directly or on a context taken from the database.
 */
package Oo

import D0.R1_2
import Y4.S_2
import android.content.Context
import android.media.MediaCodec
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.CancellationSignal
import android.os.PowerManager
import android.util.Log
import com.zalnerix.conversation.data.local.db.entities.models.MessageRole
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AppUtils : Fa.n_2, c9.a_2, L8.q_2, Oa.h_2, Ra.j_2, U8.n_2, V3.e_2, To.d_2, W7.g_2, Zc.a_2,
    androidx.recyclerview.widget.C0_2 {

    constructor()

    /**
     * serviceType 18 looks up the wifi system service; any other value looks up the power service.
     */
    constructor(context: Context, serviceType: Int) {
        when (serviceType) {
            18 -> {
                val wifiManager = context.applicationContext.getSystemService("wifi") as WifiManager?
            }
            else -> {
                val powerManager = context.applicationContext.getSystemService("power") as PowerManager?
            }
        }
    }

    companion object {
        @JvmField
        var instance: AppUtils? = null

        @JvmStatic
        fun toMessageRole(value: String): MessageRole =
            MessageRole.valueOf(value)

        @JvmStatic
        fun toStringList(json: String?): List<String>? {
            val type = object : TypeToken<List<String>>() {}.type
            // The TypeToken keeps the List<String> element type, which Gson would otherwise lose
            // to erasure; a null json string yields null.
            return Gson().fromJson(json, type)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: V3.d_2): MediaCodec {
            val name = configuration.a.a
            M3.a_2.b("createCodec:$name")
            // createByCodecName throws IOException when no codec can be created under that name,
            // so the closing M3.a_2.r call is skipped in that case.
            val codec = MediaCodec.createByCodecName(name)
            M3.a_2.r()
            return codec
        }

        /**
         * Decodes standard or URL-safe Base64, ignoring whitespace and trailing padding.
         * Returns null for input that is not valid Base64.
         */
        @JvmStatic
        fun decodeBase64(text: String): Br.o_2? {
            // Trailing '=' padding and whitespace are trimmed first, so limit counts only the
            // characters that can carry data.
            var limit = text.length
            while (limit > 0) {
                val c = text[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // This is the largest possible output size: six bits per character, rounded down. For
            // "TWE=", limit is 3 and 18 / 8 gives 2 bytes.
            val outLength = (limit * 6L / 8L).toInt()
            val out = ByteArray(outLength)
            var pos = 0
            var inCount = 0
            var word = 0
            var outCount = 0
            while (pos < limit) {
                val c = text[pos].code
                val bits: Int = when {
                    c in 65..90 -> c - 65
                    c in 97..122 -> c - 71
                    c in 48..57 -> c + 4
                    // Both '+' and '-' map to 62, and both '/' and '_' map to 63, so the standard
                    // and URL-safe alphabets decode the same way.
                    c == 43 || c == 45 -> 62
                    c == 47 || c == 95 -> 63
                    // Whitespace inside the text is skipped without counting toward inCount, so it
                    // does not break up a group of four.
                    c == 10 || c == 13 || c == 32 || c == 9 -> {
                        pos++
                        continue
                    }
                    else -> return null
                }
                // Each character adds six bits. After four characters the low 24 bits of word form
                // three whole bytes; higher bits are dropped by the byte casts.
                word = bits or (word shl 6)
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }
            when (inCount % 4) {
                // A single leftover character holds only six bits, which is too few for a byte, so
                // the input is rejected.
                1 -> return null
                2 -> {
                    // Two leftover characters make one byte. For "TQ", word is 19 shl 6 or 16,
                    // which is 1232, and shifting left 12 then right 16 gives 77.
                    out[outCount++] = ((word shl 12) shr 16).toByte()
                }
                3 -> {
                    // Three leftover characters make two bytes. For "TWE", word is 79236; after
                    // the shift, the bytes are 77 and 97.
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            // Inner whitespace makes outLength an overestimate. For "TW E=", 3 bytes are reserved
            // but only 2 are written, so the array is trimmed.
            if (outCount == outLength) {
                return Br.o_2(out)
            }
            return Br.o_2(out.copyOf(outCount))
        }

        @JvmStatic
        fun decodeHex(hex: String): Br.o_2 {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first character of each pair supplies the high four bits and the second the
                // low four. An odd length fails the require check above with
                // IllegalArgumentException.
                val d1 = Cr.b_2.a(hex[i * 2]) shl 4
                val d2 = Cr.b_2.a(hex[i * 2 + 1])
                result[i] = (d2 + d1).toByte()
            }

            return Br.o_2(result)
        }

        @JvmStatic
        fun encodeUtf8(text: String): Br.o_2 {
            val result = Br.o_2(text.toByteArray(Charsets.UTF_8))
            // The source string is stored on the result next to its encoded bytes.
            result.f = text
            return result
        }

        @JvmStatic
        fun fromEpochSeconds(totalNanoseconds: Int, epochSeconds: Long): K7.d_2 {
            // The nanosecond argument comes first. Instant.ofEpochSecond carries any excess
            // nanoseconds over into the seconds.
            return K7.d_2(Instant.ofEpochSecond(epochSeconds, totalNanoseconds.toLong()))
        }

        /**
         * Parses epoch seconds with an optional fraction; a mantissa with an exponent
         * is first rewritten to plain decimal notation.
         */
        @JvmStatic
        fun parseDecimalTimestamp(ts: String): K7.d_2 {
            var input = ts
            // Groups 1, 2 and 5 of this pattern supply the sign, the mantissa and the exponent.
            // Text that does not match is parsed unchanged.
            val match = K7.y_2.a.matchEntire(ts)
            if (match != null) {
                val sign = match.groupValues[1]
                val mantissa = match.groupValues[2]
                val exponent = match.groupValues[5]
                val (digits, decimalPlace) = if (mantissa.contains('.')) {
                    val dot = mantissa.indexOf('.')
                    mantissa.substring(0, dot) + mantissa.substring(dot + 1) to dot
                } else {
                    mantissa to mantissa.length
                }
                val exp = exponent.toIntOrNull() ?: throw K7.g_2(ts, "Failed to read exponent", 0)
                // shifted is where the decimal point falls after applying the exponent. For
                // "1.5e3", digits are "15" and shifted is 1 + 3 = 4, which pads to "1500.0".
                val shifted = exp + decimalPlace
                // For "15e-3", shifted is -1, so left is "0" and the digits are padded to "015",
                // giving "0.015". For "123.45e1", shifted 4 splits the digits into "1234.5".
                val (left, right) = if (shifted <= 0) {
                    "0" to digits.padStart(digits.length - shifted, '0')
                } else if (shifted >= digits.length) {
                    digits.padEnd(shifted, '0') to "0"
                } else {
                    digits.substring(0, shifted) to digits.substring(shifted)
                }
                input = "$sign$left.$right"
            }
            // Reads 1 to 19 digits of whole seconds from the start of the string. A K7.h_2 result
            // carries the end position in a and the value in b.
            val secondsResult = K7.n_2(1, 19, K7.p_2.f, 1).invoke(input, 0) as K7.h_2
            val seconds = (secondsResult.b as Number).toLong()
            val position = secondsResult.a
            // Input that is fully consumed has no fraction, so the nanoseconds are zero. Otherwise
            // a '.' followed by a fraction is parsed from that position.
            return if (position == input.length) {
                fromEpochSeconds(0, seconds)
            } else {
                val dot = K7.l('.')
                val fractionParser = Dl.b_2()
                val nanoseconds = ((D0.d_2(dot, fractionParser, 7).invoke(input, position) as K7.h_2).b as Number).toInt()
                fromEpochSeconds(nanoseconds, seconds)
            }
        }

        /** Parses a date, optionally followed by 'T' or 't' and a time of day. */
        @JvmStatic
        fun parseTimestamp(ts: String): K7.d_2 {
            val dateResult = K7.p_2.h.invoke(ts, 0) as K7.h_2
            val date = dateResult.b as K7.i_2
            val position = dateResult.a
            // A date with nothing after it gets an all-zero time of day. Otherwise 'T' or 't' must
            // separate the date from the time.
            val time = if (position == ts.length) {
                K7.k_2(0, 0, 0, 0, 0)
            } else {
                val separator = R1_2("Tt", 3)
                (D0.d_2(separator, K7.p_2.i, 7).invoke(ts, position) as K7.h_2).b as K7.k_2
            }
            return We.m_2.m(K7.j_2(date.a, date.b, date.c, time.a, time.b, time.c, time.d, time.e))
        }

        /** Parses a date like "Mon, 02 Jun 1982 10:00:00", where the day name is optional. */
        @JvmStatic
        fun parseRfc1123Date(ts: String): K7.d_2 {
            // The day-name branch runs only when the first character is not a digit (':' is the
            // character after '9'). A blank string skips it and parsing starts at position 0.
            val dayNameResult = if (!ts.isBlank() && ('0' > ts[0] || ts[0] >= ':')) {
                val dayNames = arrayOf<Function2<Any?, Any?, Any?>>(
                    R1_2("Mon", 4), R1_2("Tue", 4), R1_2("Wed", 4), R1_2("Thu", 4),
                    R1_2("Fri", 4), R1_2("Sat", 4), R1_2("Sun", 4)
                )
                val dayNameParser = B0.n_2(dayNames, 5)
                val comma = K7.l(',')
                val withComma = D0.d_2(dayNameParser, comma, 8)
                val withSpace = D0.d_2(withComma, K7.s_2.d, 8)
                // The day name, comma and space are parsed in sequence, so the day number starts
                // from the position this result reports.
                D0.q_2(10, withSpace, K7.t_2.e).invoke(ts, 0) as K7.h_2
            } else {
                K7.h_2(0, null)
            }
            // The day number must lie between 1 and 31.
            val dayRange = Tp.g_2(1, 31, 1)
            val dayResult = K7.n_2(1, dayRange).invoke(ts, dayNameResult.a) as K7.h_2
            val day = (dayResult.b as Number).toInt()
            val monthResult = D0.d_2(K7.u_2.d, K7.p_2.g, 7).invoke(ts, dayResult.a) as K7.h_2
            val monthPosition = monthResult.a
            val month = (monthResult.b as Number).toInt()
            // The year must have exactly four digits.
            val yearParser = K7.n_2(4, 4, K7.p_2.e, 1)
            val yearResult = D0.d_2(K7.v_2.d, yearParser, 7).invoke(ts, monthPosition) as K7.h_2
            val yearPosition = yearResult.a
            val year = (yearResult.b as Number).toInt()
            // Each field starts where the previous result ended: day, month, year, then time of
            // day.
            val time = (D0.d_2(K7.w_2.d, K7.p_2.j, 7).invoke(ts, yearPosition) as K7.h_2).b as K7.k_2
            return We.m_2.m(K7.j_2(year, month, day, time.a, time.b, time.c, time.d, time.e))
        }

        @JvmStatic
        fun now(): K7.d_2 {
            return K7.d_2(Instant.now())
        }

        @JvmStatic
        fun wrapBytes(bytes: ByteArray): Br.o_2 {
            val length = bytes.size
            Br.b_2.e(bytes.size.toLong(), 0L, length.toLong())
            // copyOfRange makes a separate copy, so later writes to the caller's array do not
            // reach the result.
            return Br.o_2(bytes.copyOfRange(0, length))
        }

        /** Text that stands in for an element without text content, or null for other elements. */
        @JvmStatic
        fun htmlElementText(element: Do.h_2): String? {
            // "br" stands for a line break, and "iframe" for a no-break space.
            return when (element.f as String?) {
                "br" -> "\n"
                "img" -> {
                    val alt = element.d().get("alt") as String?
                    if (alt == null || alt.length == 0) "\uFFFC" else alt
                }
                "iframe" -> "\u00A0"
                else -> null
            }
        }
    }

    override fun F(map: Fa.v_2) {
        throw UnsupportedOperationException()
    }

    override fun W(factory: L8.w_2): L8.p_2 {
        // The factory is asked for the loader that goes from L8.f_2 to InputStream, and the result
        // is wrapped in L8.x_2.
        return L8.x_2(factory.b(L8.f_2::class.java, InputStream::class.java), 1)
    }

    override fun a(): Any {
        try {
            // Each call builds a new SHA-256 digest. A missing algorithm is rethrown as an
            // unchecked RuntimeException.
            return J8.h_2(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun c(value: Long): Long {
        return value
    }

    override fun d_5(): Fa.v_2 {
        return Fa.q_2(-9223372036854775807L)
    }

    override fun e(value: Long) {}

    override fun f(input: Fa.i_2): Long {
        return -1L
    }

    @Throws(IOException::class)
    override fun g(configuration: V3.d_2): V3.f_2 {
        // codec stays null if createCodec throws, so the release calls below only touch a codec
        // that was created.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(configuration)
            // Each stage is placed between an M3.a_2.b call with a label and an M3.a_2.r call, in
            // the same way as createCodec.
            M3.a_2.b("configureCodec")
            codec.configure(configuration.b, configuration.d, configuration.e, 0)
            M3.a_2.r()
            M3.a_2.b("startCodec")
            codec.start()
            M3.a_2.r()
            return Ra.x_2(codec, 1)
        } catch (e: IOException) {
            // On any failure the partly set up codec is released before the exception is rethrown.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    override fun h(): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun i(configuration: Ra.i_2): Ra.k_2 {
        val sdkInt = Ab.E.a
        // Only API level 31 and above take the asynchronous adapter path, which uses the track
        // type of the format. Lower levels use Xc.b_2.
        if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = Ab.p_2.h(configuration.c.o)
            Ab.a_2.y(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Ab.E.D(trackType)
            )
            return Jl.B_2(trackType).i(configuration)
        }
        return Xc.b_2(19).i(configuration)
    }

    override fun k() {
        throw UnsupportedOperationException()
    }

    override fun l_4(id: Int, type: Int): Fa.y_2 {
        throw UnsupportedOperationException()
    }

    /**
     * Runs the callable on the database's query context; cancelling the caller
     * cancels the signal and the running job.
     */
    suspend fun <R> executeWithSignal(
        database: S_2,
        cancellationSignal: CancellationSignal?,
        callable: Callable<R>
    ): R {
        // When both database checks hold, the callable runs directly on the caller's thread, with
        // no launch and no cancellation hookup.
        if (database.r() && database.o()) {
            return callable.call()
        }
        val context = e5.p_2.j(database, false)
        return suspendCancellableCoroutine { continuation ->
            val job = database.i().launch(context) {
                try {
                    val result = callable.call()
                    continuation.resume(result)
                } catch (exception: Throwable) {
                    continuation.resumeWithException(exception)
                }
            }
            // Cancelling the caller cancels the signal first and then the launched job.
            continuation.invokeOnCancellation {
                cancellationSignal?.cancel()
                job.cancel()
            }
        }
    }

    suspend fun execute(database: S_2, inTransaction: Boolean, callable: C9.g_2): Any? {
        // Takes the same direct path as executeWithSignal; otherwise the callable runs in a
        // context that reflects inTransaction.
        if (database.r() && database.o()) {
            return callable.call()
        }
        val context = e5.p_2.j(database, inTransaction)
        return withContext(context) {
            callable.call()
        }
    }

    override fun shutdown() {}

    override fun test(item: Any?): Boolean {
        // Accepts every item.
        return true
    }

    override fun v(bundle: Bundle?) {
        // Level 3 is Log.DEBUG; the bundle is ignored and only this debug line may be written.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }
}

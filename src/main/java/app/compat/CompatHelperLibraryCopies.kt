// Library internals that R8 merged into CompatHelper, moved here unchanged: nothing in the app calls them (media3 codec
// lists, Glide GIF encoding, Compose typefaces and font scaling, navigation entries, AWS credentials, font file lookup).
// Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.compat

import E1.B_2
import F5.r_2
import Fa.k_2
import Fa.v_2
import Fa.y_2
import G6.A_2
import H8.D_2
import K4.C_2
import M6.h_2
import P6.j_2
import So.d_2
import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.lifecycle.t_2
import b0.u_2
import z7.c_2
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.UUID
import K2.e_2
import M6.p_2
import Q6.O_2
import s7.o_2
import E1.H_2
import F8.g_2
import Fa.n_2
import G.x_2
import U8.f_2
import V3.q_2
import Y3.Y_2
import androidx.recyclerview.widget.C0_2
import shared.i_2

class CompatHelperLibraryCopies :
    H_2,
    n_2,
    J8.a_2,
    i_2,
    O8.H_2,
    Ql.b_2,
    F8.n_2,
    f_2,
    q_2,
    To.b_2,
    X6.b_2,
    Y_2,
    x_2,
    C0_2 {

    /**
     * Static helpers: createTypeface backs the typeface methods m and s below, and
     * readWindowsDirectory is find's fallback when the env.windir property is absent.
     */
    companion object {
        // Asks the shell for %windir%.
        @JvmStatic
        @Throws(IOException::class)
        fun readWindowsDirectory(osName: String): String? {
            val runtime = Runtime.getRuntime()
            // An os.name starting with "Windows 9" runs command.com, and every other name runs
            // cmd.exe; either shell echoes the expanded windir variable, and an exec failure
            // throws IOException to the caller.
            val process = if (osName.startsWith("Windows 9")) runtime.exec("command.com /c echo %windir%")
            else runtime.exec("cmd.exe /c echo %windir%")
            val reader = BufferedReader(InputStreamReader(process.inputStream, Pl.b_2.a))
            // Only the first output line is kept; if the command printed nothing, readLine gives
            // null and that null is returned.
            val line = reader.readLine()
            reader.close()
            return line
        }

        /**
         * The first call creates a 91-element array and stores it in u_2.s; while that field stays
         * non-null, later calls return the same array, so every caller shares one buffer.
         */
        @JvmStatic
        fun scratchFloatArray(): FloatArray {
            var array = u_2.s
            if (array == null) {
                array = FloatArray(91)
                u_2.s = array
            }
            return array
        }

        // Piecewise-linear lookup of the absolute value in sorted keys; the sign of the input is kept.
        @JvmStatic
        fun interpolate(value: Float, keys: FloatArray, values: FloatArray): Float {
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // binarySearch needs keys sorted ascending, and values must be at least as long as
            // keys. A hit gives the index directly: abs 3 with keys [1, 3] and values [2, 6]
            // returns signum times 6.
            var index = Arrays.binarySearch(keys, abs)
            val result: Float
            if (index >= 0) {
                result = signum * values[index]
            } else {
                // A miss returns -(insertion point) - 1, so after this increment upper is the
                // insertion point (the first key above abs) and lower is the key below it.
                index++
                val upper = -index
                val lower = upper - 1
                val last = keys.size - 1
                // Past the last key, the line through the origin and the last point is extended:
                // keys [1, 3], values [2, 6] and value 5 give 6 / 3 * 5 = 10. Here the signed
                // value carries the sign, and an empty keys array makes the index below throw.
                if (lower >= last) {
                    val lastKey = keys[keys.size - 1]
                    val lastValue = values[keys.size - 1]
                    result = if (lastKey != 0.0f) lastValue / lastKey * value else 0.0f
                } else {
                    val startKey: Float
                    val endKey: Float
                    val startValue: Float
                    val endValue: Float
                    // Below the first key the segment starts at (0, 0): value 0.5 with keys [1, 3]
                    // and values [2, 6] gives fraction 0.5 and result 1.
                    if (lower == -1) {
                        endKey = keys[0]
                        endValue = values[0]
                        startKey = 0.0f
                        startValue = 0.0f
                    } else {
                        startKey = keys[lower]
                        endKey = keys[upper]
                        startValue = values[lower]
                        endValue = values[upper]
                    }
                    // Equal neighbouring keys give fraction 0, so the start value is used, and the
                    // clamp holds the fraction in [0, 1]. Value -2 with keys [1, 3] and values [2,
                    // 6] gives fraction 0.5 and result -(4 * 0.5 + 2) = -4.
                    val fraction = if (startKey == endKey) 0.0f else (abs - startKey) / (endKey - startKey)
                    result = signum * ((endValue - startValue) * Math.max(0.0f, Math.min(1.0f, fraction)) + startValue)
                }
            }
            return result
        }

        /**
         * Each call gets a fresh random UUID string as the entry id, so entries built from the
         * same destination and arguments still differ by id; the last constructor argument is
         * always null.
         */
        @JvmStatic
        fun createEntry(
            context: Context?,
            destination: C_2,
            arguments: Bundle?,
            hostLifecycleState: t_2,
            storeProvider: K4.t_2?
        ): K4.n_2 {
            val id = UUID.randomUUID().toString()
            return K4.n_2(context, destination, arguments, hostLifecycleState, storeProvider, id, null)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: B_2, style: Int): Typeface {
            // Typeface.DEFAULT is returned only when E1.x_2.a(style, 0) holds, weight is B_2.i and
            // no family is named; null and empty family names are treated alike.
            if (E1.x_2.a(style, 0) && weight == B_2.i && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val flags = h_2.y(style, weight)
            // With a family name, the platform resolves that name with the flags from h_2.y;
            // without one, the default typeface for those flags is used.
            return if (familyName != null && familyName.length != 0) Typeface.create(familyName, flags)
            else Typeface.defaultFromStyle(flags)
        }
    }

    override fun F(value: v_2) {
    }

    override fun a() {
    }

    /**
     * An argument that is not a Throwable fails the cast with ClassCastException; a Throwable is
     * wrapped in d_2 and passed to f6.f_2.A.
     */
    override fun accept(o1: Any?) {
        val e = o1 as Throwable
        f6.f_2.A(d_2(e))
    }

    /**
     * Together with i(), which returns the codec count, b walks the platform codec list by index
     * from 0 to count - 1.
     */
    override fun b(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    override fun c(value: Long): Long {
        return -1L
    }

    override fun d(): Int {
        return 0
    }

    /**
     * Only the pair "secure-playback" and "video/avc" answers true, and capabilities is not
     * consulted; h below answers false for every type.
     */
    override fun e(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    /**
     * The payload bytes come from body.c when G6.h_2.K(body.a) holds and from M5.m_2.a(body)
     * otherwise. A missing payload, or a parse result that is not M5.B_2, each throws j_2 with its
     * own message.
     */
    override suspend fun f(response: h7.i_2): Any {
        val body = response.e
        val bytes: ByteArray? = if (G6.h_2.K(body.a)) {
            G6.a_2.K(body.c)
        } else {
            M5.m_2.a(body)
        }
        if (bytes == null) {
            throw j_2("HTTP credentials response did not contain a payload", null)
        }
        val parsed = p_2.n(c_2(bytes))
        if (parsed !is M5.B_2) {
            throw j_2("HTTP credentials response was not of expected format", null)
        }
        // The first four parsed fields, the fixed source name "EcsContainer" and the fifth field
        // go to A_2.y in that order.
        return A_2.y(parsed.a, parsed.b, parsed.c, parsed.d, "EcsContainer", parsed.e)
    }

    /**
     * Folders are gathered in this order: the windir folder's FONTS and PSFONTS (or, if windir is
     * unknown, a probe of drives C to E), then the per-user font folder. The list can be empty and
     * holds at most three entries.
     */
    override fun find(): ArrayList<File> {
        val result: ArrayList<File> = ArrayList()

        var folderName: String? = null
        try {
            folderName = System.getProperty("env.windir")
        } catch (ignore: SecurityException) {
        }
        val name: String = System.getProperty("os.name")
        // The shell is asked only when the env.windir property is absent; an IOException or
        // SecurityException there leaves folderName null.
        if (folderName == null) {
            try {
                folderName = readWindowsDirectory(name)
            } catch (ignore: IOException) {
            } catch (ignore: SecurityException) {
            }
        }

        // A windir of two characters or fewer, such as a bare "C:", counts as unknown and sends
        // the search to the drive probe.
        if (null == folderName || 2 >= folderName.length) { // Check to find the font folder on a drive in [C,E].
            // We check for NT vs. other OS and set the system.root folder name.
            val systemRoot: String = if (name.endsWith("NT")) "WINNT" else "WINDOWS"
            var i: Int = 'C'.code
            while (i <= 'E'.code) {
                val file: File = File(
                    i.toChar()
                        .toString() + ":" + File.separator + systemRoot + File.separator + "FONTS"
                )
                try {
                    if (file.exists() && file.canRead()) {
                        result.add(file)
                        // break keeps only the first readable drive; the PSFONTS probe below
                        // starts again at C on its own.
                        break
                    }
                } catch (ignore: SecurityException) {
                }
                i++
            }

            // Check to find the psfonts folder on a drive in [C,E].
            i = 'C'.code
            while (i <= 'E'.code) {
                val file: File = File(i.toChar().toString() + ":" + File.separator + "PSFONTS")
                try {
                    if (file.exists() && file.canRead()) {
                        result.add(file)
                        break
                    }
                } catch (ignore: SecurityException) {
                }
                i++
            }
        } else {
            folderName =
                if (folderName.endsWith("/")) folderName.substring(0, folderName.length - 1) else folderName
            var file: File = File(folderName + File.separator + "FONTS")
            if (file.exists() && file.canRead()) {
                result.add(file)
            }
            // The first two characters are taken as the drive prefix: windir C:\Windows gives C:
            // followed by the separator and PSFONTS. The length test above guarantees at least
            // three characters.
            file = File(folderName.substring(0, 2) + File.separator + "PSFONTS")
            if (file.exists() && file.canRead()) {
                result.add(file)
            }
        }

        // Add the per-user Windows fonts.
        try {
            val env: String? = System.getenv("LOCALAPPDATA")
            // An unset or empty LOCALAPPDATA adds nothing, and a SecurityException here is
            // swallowed like the ones in the probes.
            if (null != env && !env.isEmpty()) {
                val nativeFonts: File =
                    File(env + File.separator + "Microsoft" + File.separator + "Windows" + File.separator + "Fonts")
                if (nativeFonts.exists() && nativeFonts.canRead()) {
                    result.add(nativeFonts)
                }
            }
        } catch (ignore: SecurityException) {
        }
        return result
    }

    override fun g(key: g_2): File? {
        return null
    }

    override fun h(mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean {
        return false
    }

    override fun i(): Int {
        return MediaCodecList.getCodecCount()
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun j(value: Long): Int {
        return 0
    }

    override fun k() {
    }

    /**
     * Each call returns a new k_2; id and type are not read.
     */
    override fun l_4(id: Int, type: Int): y_2 {
        return k_2()
    }

    override fun m(
        style: Int,
        baseParams: B_2
    ): Typeface {
        return createTypeface(null, baseParams, style)
    }

    override fun n(key: g_2, value: r_2) {
    }

    override fun o(o1: Any, file: File, options: F8.k_2): Boolean {
        // o1 must be a D_2 whose get() yields an S8.c_2; any other type fails the cast before
        // encoding starts.
        val drawable = (o1 as D_2<*>).get() as S8.c_2
        var success: Boolean
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it to file does not
            // move the position of the drawable's buffer.
            b9.a_2.d((drawable.d.b as S8.h_2).a.d.asReadOnlyBuffer(), file)
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            success = false
        }
        return success
    }

    override fun p(options: F8.k_2): F8.c_2 =
        F8.c_2.SOURCE

    override fun q(): Boolean {
        return false
    }

    override fun r(holder: F5.c_2, output: O3.d_2, flags: Int): Int {
        // Every call sets output.e to 4 and returns -4; holder and flags are ignored.
        output.e = 4
        return -4
    }

    override fun s(
        size: E1.D_2,
        baseParams: B_2,
        style: Int
    ): Typeface {
        size.javaClass
        // Division by 100 buckets baseParams.d: 350 gives 3 and sans-serif-light, 500 gives
        // sans-serif-medium, and 950 gives sans-serif-black. Results outside 0 to 10 fall back to
        // sans-serif.
        val size = baseParams.d / 100
        val family1 = if (size in 0..1) {
            "sans-serif-thin"
        } else if (size in 2..3) {
            "sans-serif-light"
        } else if (size == 4) {
            "sans-serif"
        } else if (size == 5) {
            "sans-serif-medium"
        } else if (size in 6..7) {
            "sans-serif"
        } else if (size in 8..10) {
            "sans-serif-black"
        } else {
            "sans-serif"
        }

        var result: Typeface? = null
        if (family1.length != 0) {
            // The named family is kept only if the platform resolved it to something other than
            // both default typefaces for the same flags; otherwise the result falls back to plain
            // sans-serif.
            val typeface: Typeface = createTypeface(family1, baseParams, style)

            // Use the resolved typeface only if it differs from the default ones.
            if (typeface != Typeface.create(
                    Typeface.DEFAULT,
                    h_2.y(style, baseParams)
                )
                && typeface != createTypeface(
                    null as String?, baseParams, style
                )
            ) {
                result = typeface
            }
        }

        return result ?: createTypeface("sans-serif", baseParams, style)
    }

    override fun t(
        retriever: MediaMetadataRetriever,
        obj: Any?
    ) {
        // obj must be a ParcelFileDescriptor, and the retriever reads from its file descriptor.
        retriever.setDataSource((obj as ParcelFileDescriptor).fileDescriptor)
    }


    /**
     * Without a custom endpoint, a region with a known partition is required, and the FIPS and
     * dual-stack flags pick the host; with a custom endpoint, both flags must be off. The flags
     * are compared with true, so null counts as off.
     */
    override suspend fun resolveEndpoint(o1: Any?): Any {
        val params = o1 as W5.a_2
        val urlFactory: o_2 = s7.p_2.i
        val customEndpoint = params.a
        val useDualStack = params.c
        val useFips = params.d
        if (customEndpoint == null) {
            val region = params.b
            if (region != null) {
                // A region that f6.f_2.E maps to no partition also ends in the Missing Region
                // error below.
                val partition = f6.f_2.E(region, X5.b_2.a)
                if (partition != null) {
                    val dualStackDns = partition.c
                    val dualStackSupport = partition.e
                    val fipsSupport = partition.d
                    // Both flags together need both partition capabilities; this is checked before
                    // the single-flag cases.
                    if (useFips == true && useDualStack == true) {
                        if (true != fipsSupport || true != dualStackSupport) {
                            throw O_2("FIPS and DualStack are enabled, but this partition does not support one or both")
                        }
                        return X6.a_2(e_2.o("https://oidc-fips.", region, '.', dualStackDns, urlFactory))
                    }
                    val partitionDns = partition.b
                    if (useFips == true) {
                        if (fipsSupport != true) {
                            throw O_2("FIPS is enabled but this partition does not support FIPS")
                        }
                        return if (partition.a == "aws-us-gov") X6.a_2(o_2.a(urlFactory, "https://oidc." + region + ".amazonaws.com"))
                        else X6.a_2(e_2.o("https://oidc-fips.", region, '.', partitionDns, urlFactory))
                    }
                    if (useDualStack == true) {
                        if (true != dualStackSupport) {
                            throw O_2("DualStack is enabled but this partition does not support DualStack")
                        }
                        return X6.a_2(e_2.o("https://oidc.", region, '.', dualStackDns, urlFactory))
                    }
                    return X6.a_2(e_2.o("https://oidc.", region, '.', partitionDns, urlFactory))
                }
            }
            throw O_2("Invalid Configuration: Missing Region")
        }
        // A custom endpoint is passed to o_2.a as given, but only when neither FIPS nor dual stack
        // is requested.
        if (useFips == true) {
            throw O_2("Invalid Configuration: FIPS and custom endpoint are not supported")
        }
        if (useDualStack == true) {
            throw O_2("Invalid Configuration: Dualstack and custom endpoint are not supported")
        }
        return X6.a_2(o_2.a(urlFactory, customEndpoint))
    }

}

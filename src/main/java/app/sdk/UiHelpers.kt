/*
 * Stateless helpers for checking the active network, packing two floats into one Long, converting
 * between hex and bytes, and formatting 12-hour time; they share no state.
 */
package app.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // No active network or capabilities means false; only Wi-Fi, Ethernet or cellular count.
        val nc = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
            nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
    @Suppress("DEPRECATION")
    if (cm.activeNetworkInfo != null) {
        @Suppress("DEPRECATION")
        val ni = cm.activeNetworkInfo!!
        @Suppress("DEPRECATION")
        if (ni.isConnectedOrConnecting) {
            return true
        }
    }
    return false
}

fun packFloats(a: Float, b: Float): Long {
    val ia = a.toRawBits().toLong()
    val ib = b.toRawBits().toLong()
    // Masking the second value stops sign extension from overwriting the high half, e.g. the bits
    // 0x80000000 of -0f.
    return ia shl 32 or (ib and 0xFFFFFFFFL)
}

fun hexStringToBytes(hex: String): ByteArray {
    require(hex.length % 2 == 0) { "Expected a string of even length" }
    val length = hex.length / 2
    val out = ByteArray(length)
    run loop@{
        repeat(length) { i ->
            val j = i * 2
            // Non-hex characters become -1 so the check below rejects them.
            val d1 = hex[j].digitToIntOrNull(16) ?: -1
            val d2 = hex[j + 1].digitToIntOrNull(16) ?: -1
            require(d1 != -1 && d2 != -1) { "input is not hexadecimal" }
            out[i] = (d1 * 16 + d2).toByte()
        }
    }
    return out
}

fun bytesToHex(bytes: ByteArray): String {
    val sb = StringBuilder(bytes.size * 2)
    val hexChars = "0123456789abcdef"
    for (b in bytes) {
        // Masking maps negative bytes to 0..255, so -1 gives ff.
        val i = b.toInt() and 0xFF
        sb.append(hexChars[i shr 4]).append(hexChars[i and 0x0F])
    }
    return sb.toString()
}

fun formatTime12h(hour: Int, minute: Int): String {
    // Hour 0 gives 12 am, 12 gives pm, and 13 to 23 subtract 12 with pm; minutes under 10 get a
    // leading zero, e.g. (0, 5) is 12:05 am.
    val ampm = if (hour == 0) "${hour + 12}:${if (minute < 10) "0$minute" else "$minute"} am" else if (hour > 12) "${hour - 12}:${if (minute < 10) "0$minute" else "$minute"} pm" else if (hour == 12) "$hour:${if (minute < 10) "0$minute" else "$minute"} pm" else "$hour:${if (minute < 10) "0$minute" else "$minute"} am"
    return ampm
}

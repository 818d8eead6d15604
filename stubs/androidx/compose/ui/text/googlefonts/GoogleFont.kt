/*
 * Stand-in for Compose's downloadable fonts (androidx.compose.ui:ui-text-google-fonts), which the
 * package registry does not serve. Written from the app's callers only (app/fonts/TextStyles.java):
 * a font family named by name, requested from the device's font provider through androidx.core's
 * FontsContractCompat when text first needs it.
 */
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** A font family that [Provider] serves by [name]; [bestEffort] takes the nearest weight it has. */
class GoogleFont(val name: String, val bestEffort: Boolean = true) {
    /** The font provider: its content authority, its package and its signing certificates. */
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int,
    )
}

/** The [weight] and [style] of [googleFont], loaded from [fontProvider]. */
fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal,
): Font = ProvidedFont(googleFont, fontProvider, weight, style)

private class ProvidedFont(
    val googleFont: GoogleFont,
    val provider: GoogleFont.Provider,
    override val weight: FontWeight,
    override val style: FontStyle,
) : AndroidFont(FontLoadingStrategy.Async, ProvidedFontLoader) {
    /** The provider's query: family name, weight, italic and best effort. */
    fun query(): String =
        "name=${googleFont.name}&weight=${weight.weight}" +
            "&italic=${if (style == FontStyle.Italic) 1 else 0}&besteffort=${googleFont.bestEffort}"

    override fun toString() = "Font(${googleFont.name}, ${provider.providerAuthority}, $weight, $style)"
}

private object ProvidedFontLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? =
        throw IllegalStateException("$font is loaded asynchronously only")

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? {
        val provided = font as ProvidedFont
        val request = FontRequest(
            provided.provider.providerAuthority,
            provided.provider.providerPackage,
            provided.query(),
            provided.provider.certificates,
        )
        return suspendCancellableCoroutine { continuation ->
            val callback = object : FontsContractCompat.FontRequestCallback() {
                override fun onTypefaceRetrieved(typeface: Typeface) {
                    continuation.resume(typeface)
                }

                override fun onTypefaceRequestFailed(reason: Int) {
                    continuation.resumeWithException(IllegalStateException("$font not loaded, reason $reason"))
                }
            }
            FontsContractCompat.requestFont(context, request, callback, Handler(Looper.getMainLooper()))
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.sync.ui

import app.assessment.ui2.MultiSelectFragment
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quarilin.admobs.component.EkaNativeAd
import info.InfoItem
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/** Composable lambda bodies for several screens; [kind] selects which one runs. */
class ComposeScreenLambda(@JvmField val captured: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 23: renders one InfoRow from a JSONObject held in captured.
     */
    private fun infoItem(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as androidx.compose.foundation.lazy.LazyItemScope
        val composer = second as Composer
        val changed = (third as Number).toInt()
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            var icon = ""
            // A null JSONObject leaves title, subtitle and icon all empty. On a non-null object,
            // org.json's optString returns an empty string for an absent key, so no field is null.
            val json = captured as JSONObject?
            val title = json?.optString("t") ?: ""
            val subtitle = json?.optString("s") ?: ""
            if (json != null) {
                val iconValue = json.optString("ic")
                if (iconValue != null) {
                    icon = iconValue
                }
            }
            (@Composable { InfoItem.InfoRow(title, subtitle, icon) } as (Composer, Int) -> Unit)(composer, 0)
        }
        return Unit
    }

    /**
     * Each kind casts captured to a different type, so captured must match the kind it was built
     * with. A mismatch throws ClassCastException when the body runs. Kind 23 hands off to the
     * private function above. Any kind not listed draws nothing.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifier = Modifier
        val unit = Unit
        val value = captured
        return when (kind) {
            14 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // A null ad draws nothing for this item, with no gap and no placeholder.
                val ad = value as EkaNativeAd?
                if (ad != null) {
                    val adModifier = modifier.heightIn(0.dp, 200.dp)
                    // The ad view is at most 200dp high.
                    (@Composable { AndroidView(factory = { ad }, modifier = adModifier) } as (Composer, Int) -> Unit)(composer, 0)
                }
                unit
            }
            17 -> {
                val scope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as Composer
                val changed = (third as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // captured must be a MultiSelectFragment. Its question is drawn with the lazy item
                // modifier taken from scope.
                val itemModifier = with(scope) { modifier.fillParentMaxSize() }
                (@Composable { (value as MultiSelectFragment).QuestionContent(itemModifier) } as (Composer, Int) -> Unit)(composer, 0)
                unit
            }
            23 -> infoItem(first, second, third)
            else -> unit
        }
    }
}
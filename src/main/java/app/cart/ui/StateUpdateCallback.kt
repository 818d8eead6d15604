package app.cart.ui

import android.location.Location
import androidx.compose.runtime.MutableState
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.PageCtas

/**
 * One state-update callback instead of one same-shaped lambda per setter.
 *
 * kind 0: payload String -> setter0=false and setter1=payload
 * kind 1: payload Tag -> setter0=tag.name and setter1=tag
 * kind 2: payload String -> setter0=payload and setter1=true
 * kind 3: payload String -> setter0=payload and setter1=true
 * other kinds: payload PageCtas? -> setter0=ctas?.primaryCta and
 *         setter1=ctas?.secondaryCta
 */
class StateUpdateCallback(
    private val setter0: MutableState<Any?>,
    private val setter1: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * The casts are unchecked. A payload of the wrong type, or null for any kind but the last,
     * throws before setter0 is written. setter0 is always written before setter1.
     */
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                setter0.value = false
                setter1.value = payload as String
            }
            1 -> {
                val tag = payload as Tag
                setter0.value = tag.name
                setter1.value = tag
            }
            2 -> {
                setter0.value = payload as String
                setter1.value = true
            }
            3 -> {
                setter0.value = payload as String
                setter1.value = true
            }
            else -> {
                // Only this branch accepts a null payload. A null PageCtas sets both states to
                // null.
                val ctas = payload as PageCtas?
                setter0.value = ctas?.primaryCta
                setter1.value = ctas?.secondaryCta
            }
        }
    }
}

/*
 * Holds the arguments of one composable call and replays them when the Compose runtime invokes it
 * with a Composer. The four constructors differ only in parameter order and the declared payload
 * type, and each one fills the same five fields. caseIndex then decides how invoke casts owner and
 * payload: case 12 needs a List owner and a String payload, and case 15 needs a Modifier payload
 * and an IconModel owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ui.location

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.list.ItemListKt.ItemList
import app.cognito.serializers.UiUtils.Companion.RemoteIconImage
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.IconModel

class ComposableDispatchLambda : Function2<Composer, Int, Unit> {
    /**
     * Set once at construction and read only by invoke to pick the call.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Forwarded to the callee after bit 0 is set and passed through updateChangedFlags.
     */
    @JvmField
    val changedFlags: Int

    @JvmField
    val owner: Any

    @JvmField
    val payload: Any

    /**
     * Passed unchanged as the callee's last argument.
     */
    @JvmField
    val stateBits: Int

    /**
     * Overload resolution picks the constructor from the argument types, so a Modifier payload
     * lands in the second one and an untyped payload in the last.
     */
    constructor(changedFlags: Int, owner: Any, payload: Function<*>, stateBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.changedFlags = changedFlags
        this.owner = owner
        this.payload = payload
        this.stateBits = stateBits
    }

    constructor(payload: Modifier, owner: Any, changedFlags: Int, stateBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.owner = owner
        this.changedFlags = changedFlags
        this.stateBits = stateBits
    }

    constructor(owner: Any, changedFlags: Int, payload: Function1<Any?, Unit>, stateBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.changedFlags = changedFlags
        this.payload = payload
        this.stateBits = stateBits
    }

    constructor(owner: Any, payload: Any, changedFlags: Int, stateBits: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.payload = payload
        this.changedFlags = changedFlags
        this.stateBits = stateBits
    }

    // Each case restarts one composable with the arguments captured for it.
    override fun invoke(composer: Composer, changed: Int) {
        // Indices 12 and 15 map to one call each (the others are in ComposableDispatchLambdaUncalled.kt);
        // every other value does nothing. The incoming changed argument is never read.
        when (this.caseIndex) {
            // A wrong type in owner or payload throws ClassCastException only here, at
            // recomposition time, not at construction. OR-ing with 1 sets bit 0, so changedFlags 6
            // becomes 7.
            12 -> ItemList(this.owner as List<*>, this.payload as String, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
            15 -> {
                RemoteIconImage(this.payload as Modifier, this.owner as IconModel, composer, updateChangedFlags(this.changedFlags or 1), this.stateBits)
            }
            else -> Unit
        }
    }
}

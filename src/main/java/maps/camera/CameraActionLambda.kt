/*
 * Packs a callback and its two captured values into one object; kind 0 is the cancellation hook
 * that animate registers for a camera animation deferred until a map is attached.
 */
package maps.camera

import kotlin.jvm.internal.Lambda

// One class serving many single-argument callbacks; kind selects which one runs.
class CameraActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val state: CameraPositionState = first as CameraPositionState
                val deferred: DeferredAnimation = second as DeferredAnimation
                synchronized(state.lock) {
                    // Clear the slot only if it still holds this same deferred animation, so one
                    // queued later is kept.
                    if (state.pendingAnimation.value === deferred) {
                        state.pendingAnimation.value = null
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}

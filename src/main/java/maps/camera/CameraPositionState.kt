/*
 * Holds a map camera position as Compose state and keeps it in step with at most one attached
 * GoogleMap. When a map is attached, position writes and animations go straight to it; otherwise
 * the position is only stored, and an animation waits in pendingAnimation until setMap supplies a
 * map. Every mutation runs under synchronized(lock), and each new pending action cancels the one
 * before it.
 */
package maps.camera

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver

class CameraPositionState(
    position: CameraPosition = CameraPosition(
        LatLng(0.0, 0.0), 0.0f, 0.0f, 0.0f
    )
) {
    @JvmField
    val rawPosition: MutableState<CameraPosition> = mutableStateOf(position)

    // Without a map the position is only stored; with one, the map moves and reports it back.
    var position: CameraPosition
        get() = rawPosition.value
        set(value) = synchronized(lock) {
            val googleMap = getMap()
            if (googleMap == null) rawPosition.value = value
            else googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(value))
        }
    @JvmField
    val isMoving: MutableState<Boolean> = mutableStateOf(false)
    @JvmField
    val movementReason: MutableState<CameraMoveReason> =
        mutableStateOf(CameraMoveReason.NO_MOVEMENT_YET)
    @JvmField
    val lock: Unit = Unit
    @JvmField
    val map: MutableState<GoogleMap?> = mutableStateOf(null)
    @JvmField
    val pendingAnimation: MutableState<PendingCameraAction?> = mutableStateOf(null)
    /**
     * The Job of the coroutine that most recently called animate; the finally block uses it to
     * tell whether that call is still the latest one.
     */
    @JvmField
    val animationOwner: MutableState<Job?> = mutableStateOf(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun animate(cameraUpdate: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val owner: Job? = coroutineContext[Job]
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(lock) {
                    animationOwner.value = owner
                    val googleMap = getMap()
                    if (googleMap == null) {
                        // No map yet: the animation waits until one is attached.
                        val deferred = DeferredAnimation(continuation, this, cameraUpdate, durationMs)
                        val previous = pendingAnimation.value
                        if (previous != null) {
                            previous.cancel()
                        }
                        pendingAnimation.value = deferred
                        // If the coroutine is cancelled while waiting for a map, this hook removes
                        // the deferred animation from pendingAnimation.
                        continuation.invokeOnCancellation(
                            CameraActionLambda(0, this, deferred) as (Throwable?) -> Unit
                        )
                    } else {
                        val callback = ContinuationCallback(continuation)
                        // Int.MAX_VALUE is the default and means no duration was given, so the
                        // overload without a duration is used.
                        if (durationMs == Int.MAX_VALUE) {
                            googleMap.animateCamera(cameraUpdate, callback)
                        } else {
                            googleMap.animateCamera(cameraUpdate, durationMs, callback)
                        }
                        val running = RunningAnimation(googleMap)
                        val previous = pendingAnimation.value
                        if (previous != null) {
                            previous.cancel()
                        }
                        pendingAnimation.value = running
                    }
                }
            }
        } finally {
            synchronized(lock) {
                // Only the latest caller stops the map animation; an earlier call that finishes
                // after a newer one started leaves the newer animation running.
                if (owner != null && animationOwner.value === owner) {
                    animationOwner.value = null
                    getMap()?.stopAnimation()
                }
            }
        }
    }

    fun getMap(): GoogleMap? {
        return map.value as GoogleMap?
    }

    fun setMap(googleMap: GoogleMap?) {
        synchronized(lock) {
            if (getMap() == null && googleMap == null) {
                return
            }
            // Past the early return, at least one side is non-null; replacing one map directly
            // with another throws IllegalStateException, so the old map must first be detached
            // with null.
            check(!(getMap() != null && googleMap != null)) { "CameraPositionState may only be associated with one GoogleMap at a time" }
            map.value = googleMap
            if (googleMap == null) {
                isMoving.value = false
            } else {
                // A newly attached map is moved to the stored position, so a position set before
                // attachment takes effect.
                googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(rawPosition.value))
            }
            // Any pending or running action is handed the new map, or null on detach, and the slot
            // is cleared before that call.
            val pending: PendingCameraAction? = pendingAnimation.value
            if (pending != null) {
                pendingAnimation.value = null
                pending.onMapChanged(googleMap)
            }
        }
    }

    companion object {
        /**
         * Saves only the position; a restored state starts with no map, no pending animation and
         * isMoving false.
         */
        val Saver: Saver<CameraPositionState, CameraPosition> =
            Saver(save = { it.position }, restore = { CameraPositionState(it) })
    }
}

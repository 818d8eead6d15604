/*
 * Stand-in for part of the maps-compose library (com.google.maps.android:maps-compose, not served),
 * whose decompiled copy stands in src/main/java/maps/camera. Written from its callers there: resumes
 * a suspended animate call when the map's animation finishes, and cancels it when the map cancels it.
 */
package maps.camera

import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ContinuationCallback(private val continuation: CancellableContinuation<Unit>) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        continuation.resume(Unit)
    }

    override fun onCancel() {
        continuation.cancel()
    }
}

/*
 * Suspend function object that moves an existing camera state to the LatLng held in a shared Ref,
 * reading it at call time, and animates the move over 1000 ms.
 */
package app.cart.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.camera.CameraPositionState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class CameraAnimationCoroutine(
    private val cameraPositionState: CameraPositionState,
    private val latLng: Ref.ObjectRef<LatLng>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Tilt and bearing are reset to 0, and the scope argument is not used.
        val cameraPosition = CameraPosition(latLng.element, 18f, 0f, 0f)
        cameraPositionState.animate(CameraUpdateFactory.newCameraPosition(cameraPosition), 1000)
    }
}

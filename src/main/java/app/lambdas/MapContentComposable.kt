/*
 * Hosts a Google Maps MapView inside Compose and mirrors its camera into a CameraPositionState.
 * Once the map is ready it is passed to setMap; camera start, move and idle events then update
 * movementReason, isMoving and rawPosition, and each idle reports the camera target through
 * onLocationMove. The view is paused and destroyed on release, and the state gets setMap(null) on
 * dispose.
 */
package app.lambdas

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import maps.camera.CameraMoveReason
import maps.camera.CameraPositionState

// The map under the location screen: it drives the camera state and reports where the camera settles.
@Composable
fun MapContentComposable(
    cameraPositionState: CameraPositionState,
    onLocationMove: ((LatLng?) -> Unit)?,
    onMapLoaded: (() -> Unit)?,
) {
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            MapView(context).apply {
                // MapView needs its lifecycle forwarded by hand: onCreate and onResume start it at
                // once, and onRelease reverses them.
                onCreate(null)
                onResume()
                getMapAsync { map ->
                    cameraPositionState.setMap(map)
                    map.setOnCameraMoveStartedListener { reason ->
                        cameraPositionState.movementReason.value = CameraMoveReason.fromInt(reason)
                        cameraPositionState.isMoving.value = true
                    }
                    map.setOnCameraMoveListener { cameraPositionState.rawPosition.value = map.cameraPosition }
                    map.setOnCameraIdleListener {
                        cameraPositionState.rawPosition.value = map.cameraPosition
                        cameraPositionState.isMoving.value = false
                        onLocationMove?.invoke(map.cameraPosition.target)
                    }
                    map.setOnMapLoadedCallback { onMapLoaded?.invoke() }
                }
            }
        },
        onRelease = { mapView ->
            mapView.onPause()
            mapView.onDestroy()
        },
    )
    // Keyed on cameraPositionState, so a new state object disposes the effect and the old state
    // gets setMap(null).
    DisposableEffect(cameraPositionState) {
        onDispose { cameraPositionState.setMap(null) }
    }
}

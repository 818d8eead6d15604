/*
 * Supplies zero-argument factories for default values: a fresh CameraPositionState, fresh
 * GoogleMapOptions, Unit or false, chosen by the producer code.
 */
package maps.camera

import com.google.android.gms.maps.GoogleMapOptions
import kotlin.jvm.internal.Lambda

class CameraDefaultsFactory(arity: Int, val producer: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        return when (producer) {
            0 -> CameraPositionState()
            1 -> GoogleMapOptions()
            2 -> Unit
            3 -> false
            4 -> Unit
            5 -> false
            else -> CameraPositionState()
        }
    }

    /**
     * Shared instances, one per producer code, each created with arity 0.
     */
    companion object {
        @JvmField
        val CAMERA_POSITION_STATE_FACTORY = CameraDefaultsFactory(0, 0)
        @JvmField
        val MAP_OPTIONS_FACTORY = CameraDefaultsFactory(0, 1)
        @JvmField
        val UNIT_FACTORY = CameraDefaultsFactory(0, 2)
        @JvmField
        val FALSE_FACTORY = CameraDefaultsFactory(0, 3)
        @JvmField
        val UNIT_FACTORY_ALT = CameraDefaultsFactory(0, 4)
        @JvmField
        val FALSE_FACTORY_ALT = CameraDefaultsFactory(0, 5)
    }
}

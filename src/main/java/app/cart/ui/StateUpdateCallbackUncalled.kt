// Parts that R8 merged into StateUpdateCallback and that nothing in the app calls, moved here unchanged; out of the
// build (README). Kind 4: no constructor call in the tree builds it.
package app.cart.ui

import android.location.Location
import androidx.compose.runtime.MutableState
import app.ui.location.HospitalsFound

class StateUpdateCallbackUncalled(
    private val setter0: MutableState<Any?>,
    private val setter1: MutableState<Any?>,
    private val kind: Int
) {
    /** kind 4: payload Location -> setter0=payload and setter1=HospitalsFound() */
    fun invoke(payload: Any?) {
        when (kind) {
            4 -> {
                setter0.value = payload as Location
                setter1.value = HospitalsFound()
            }
        }
    }
}

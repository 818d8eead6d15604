// Library internals that R8 merged into SwitchingTouchListener (the chat SDK's own touch handler, kind 1: no caller
// passes it), moved here unchanged. Like the other library copies, this file stays out of the build (README,
// "Parts out of the build").
package app.assessment.ui2

import android.view.MotionEvent
import android.view.View

class SwitchingTouchListenerLibraryCopies(val target: Any, val type: Int) {
    fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (type) {
            1 -> {
                im.crisp.client.internal.n.a_2.b(target as im.crisp.client.internal.n.a_2, view, event)
            }
            else -> false
        }
    }
}

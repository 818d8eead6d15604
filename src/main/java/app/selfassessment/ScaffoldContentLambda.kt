/*
 * Shared, stateless function object that takes a y_2 scope and draws nothing; it only calls U()
 * when the changed mask test matches and the ComposerImpl's F() is true.
 */
package app.selfassessment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import h0.y_2

class ScaffoldContentLambda : (y_2, Composer, Int) -> Unit {

    override fun invoke(scope: y_2, composer: Composer, changed: Int) {

        if ((changed and 0x51) == 0x10) {
            val s: ComposerImpl = (composer as ComposerImpl)
            if (s.F()) {
                s.U()
                return
            }
        }
    }

    companion object {
        @JvmField
        val instance = ScaffoldContentLambda()
    }
}

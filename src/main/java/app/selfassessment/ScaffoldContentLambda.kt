package app.selfassessment

import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.ComposerImpl as s_2
import h0.y_2

/**
 * Holds no state and draws nothing, so the one shared instance below serves every caller.
 */
class ScaffoldContentLambda : (y_2, o_2, Int) -> Unit {

    override fun invoke(scope: y_2, composer: o_2, changed: Int) {

        if ((changed and 0x51) == 0x10) {
            val s: s_2 = (composer as s_2)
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

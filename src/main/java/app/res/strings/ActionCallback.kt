package app.res.strings

import chat.session.CtaAction
import com.cysalix.eka.base.model.CTA

/**
 * Callback whose behaviour is selected by [kind]: most kinds ignore their argument and run [func],
 * the last one runs it only for a back-navigation CTA.
 */
class ActionCallback(private val kind: Int, val func: () -> Any?) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // These kinds discard func's result and return Unit; kinds 3 and 5 return it.
            0, 1, 2, 4 -> {
                func()
                Unit
            }
            3, 5 -> func()
            else -> {
                // Any other kind requires a CTA argument; anything else throws ClassCastException.
                val cta = arg as CTA
                if (cta.action == CtaAction.ON_BACK.stringValue) {
                    func()
                }
                Unit
            }
        }
    }

}

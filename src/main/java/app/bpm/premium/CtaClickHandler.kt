/*
 * Routes a clicked CTA: action "trial_widget" calls onBuyPass with the "context" entry of the CTA
 * params, or null when the params or that entry are missing. Any other action, or a null CTA, goes
 * to handleCtaClick with the context.
 */
package app.bpm.premium

import android.content.Context
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA
import functions.ValueCallback

class CtaClickHandler(
    val mode: Int,
    val onBuyPass: ValueCallback,
    val context: Context,
) : ValueCallback {
    override fun invoke(o: Any?): Any? {
        val cta = o as CTA?
        return when (mode) {
            0 -> { val s: String? = null; if (cta?.action == "trial_widget") { val params = cta.params; onBuyPass.invoke(params?.get("context") ?: s) } else { handleCtaClick(context, cta) }
                Unit }
            else -> { val s: String? = null; if (cta?.action == "trial_widget") { val params = cta.params; onBuyPass.invoke(params?.get("context") ?: s) } else { handleCtaClick(context, cta) }
                Unit }
        }
    }
}

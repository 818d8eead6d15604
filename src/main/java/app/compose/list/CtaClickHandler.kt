/*
 * Acts as a CTA click callback that, depending on its kind, records a page event before delegating
 * to handleCtaClick.
 */
package app.compose.list

import android.content.Context
import app.analytics.AppUtils
import app.ui.compose.handleCtaClick
import com.cysalix.eka.base.model.CTA
import org.json.JSONObject

class CtaClickHandler(
    private val context: Context,
    private val kind: Int,
) : (CTA) -> Unit {
    override fun invoke(cta: CTA) {
        when (kind) {
            0, 1 -> {
                // kinds 0 and 1 also log the click before handling the CTA
                val obj = JSONObject()
                obj.put("type", "component_click")
                obj.put("pid", cta.pageId)
                val params = cta.params
                // page_type is null when the CTA has no params and "" when params lack the key;
                // JSONObject.put with a null value removes the key, so the event then has no
                // page_type.
                obj.put("page_type", if (params != null) params.getOrDefault("page_type", "") else null)
                AppUtils.trackEvent(context, "zaldelin_page_event", obj)
                handleCtaClick(context, cta)
            }
            else -> handleCtaClick(context, cta)
        }
    }
}

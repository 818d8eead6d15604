/*
 * Click handler for a vital item: it first logs a bpm_summary_premium event with the CTA's page id
 * and the item's name, then hands the item's CTA to handleCtaClick.
 */
package app.bpm.premium

import android.content.Context
import com.cysalix.bpm.model.PremiumSection
import org.json.JSONObject
import app.analytics.AppUtils
import app.ui.compose.handleCtaClick

class VitalItemClickAction(val context: Context,val item: PremiumSection.Vital.VitalItem):
    () -> Unit  {
    override fun invoke() {
        AppUtils.trackEvent(context,"bpm_summary_premium",JSONObject().apply {
            put("pid",item.cta?.pageId)
            put("title",item.name)
        })
        handleCtaClick(
            context,
            item.cta
        )
    }

}

// Parts that R8 merged into CardClickAction.kt and that nothing in the app calls (no caller builds OptionClickAction of
// this package or InsuranceNavigationAction), moved here unchanged; out of the build (README).
package app.records.ui

import android.app.Activity
import android.content.Context
import adapter.OptionListAdapter
import talrovan.TalroVanFragment
import app.base.AppBridge
import app.insurance2.InsuranceSummary
import app.vitals.HomeCardModel

class OptionClickAction(
    val adapter: OptionListAdapter,
    val index: Int,
    val model: HomeCardModel
) : () -> Unit {
    override fun invoke() {
        // The adapter's listener must be an TalroVanFragment. The option is marked as clicked
        // before its content is shown.
        val fragment = adapter.listener as TalroVanFragment
        fragment.onOptionClicked(index)
        fragment.showContent(model.content)
    }
}

class InsuranceNavigationAction(
    val context: Context,
    val insuranceSummary: InsuranceSummary,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        // Navigation happens only when the context is an Activity whose application context is an
        // AppBridge. Otherwise the click is ignored. The index must be valid for links.
        val bridge = (context as? Activity)?.applicationContext as? AppBridge
        if (bridge != null) {
            val links = insuranceSummary.links
            bridge.navigateTo(context as Activity, links[index].target, links[index].params)
        }
    }
}

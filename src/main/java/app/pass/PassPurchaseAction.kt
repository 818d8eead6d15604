/*
 * Provides a no-argument click callback for the pass landing screen: kind 0 logs a free_trial
 * click and starts the trial flow, whose results go to TrialUserResultCollector, and any other
 * kind triggers back navigation.
 */
package app.pass

import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.draledor.TrialUserResultCollector
import obvolio.TrialUserFlow
import com.cysalix.eka.monetize.pass.presentation.activity.EkaPassActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class PassPurchaseAction(
    private val activity: EkaPassActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val obj = JSONObject()
                obj.put("type", "free_trial")
                AppUtils.trackEvent(activity, "new_pass_landing_clicks", obj)
                val viewModel = activity.getViewModel()
                val source = activity.getSource()
                val repository = viewModel.getPassApi()
                val trialFlow = TrialUserFlow(repository, source)
                // Collection runs in the view model's scope, so it continues after invoke returns
                // and stops when that view model is cleared.
                trialFlow
                    .onEach { TrialUserResultCollector(viewModel).collect(it) }
                    .launchIn(viewModel.viewModelScope)
            }
            else -> activity.getOnBackPressedDispatcher().onBackPressed()
        }
    }
}

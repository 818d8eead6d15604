/*
 * Runs one activity action chosen by kind, so one class can serve as several zero-argument
 * callbacks. The consent sheet uses kinds 2, 3 and 4.
 */
package app.eka.bot

import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils
import app.obvolio.CheckPassPurchaseJob
import app.res.strings.SecurePreferences
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import kotlin.jvm.functions.Function0

// kind selects which activity action this callback performs.
internal class BotActivityActionLambda(
    private val activity: BrimeVioActivity,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Kind 0 goes through the back-press dispatcher, so registered back callbacks receive
            // the event.
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                val event = JSONObject()
                event.put("type", "info")
                AppUtils.trackEvent(activity, "eka_bot", event)
                activity.viewModel.setLoading(true)
            }
            2 -> activity.viewModel.setLoading(false)
            3 -> activity.finish()
            else -> {
                activity.viewModel.setLoading(false)
                val vm = activity.viewModel
                // Any other kind, such as 4, clears loading and starts a new collection on every
                // call. A missing session token becomes an empty string.
                val token = SecurePreferences.preferencesFactory.getSecurePreferences(activity).getSessionToken() ?: ""
                val flow = vm.eventChannel.observeObvoLio(token)
                val job = CheckPassPurchaseJob(vm, activity.chatRequest, null)
                @Suppress("UNCHECKED_CAST")
                flow.onEach(job as suspend (EkaObvoLio) -> Unit).launchIn(vm.viewModelScope)
            }
        }
    }
}

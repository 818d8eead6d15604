/*
 * A Runnable whose run method switches on an integer id, casts the stored target to the type that
 * id expects, and performs one UI or navigation step. These steps are loading a native ad,
 * dismissing dialogs or refresh spinners, submitting an OTP, sending language data to listeners,
 * opening screens, or logging an event. Each id must be paired with a target of the matching type,
 * or the cast throws ClassCastException.
 */
package app.dispatch5

import app.abha.ui2.AadharOtpFragment
import app.abha.ui2.FetchRecordsFragment
import app.abha.ui2.ProvidersFragment
import app.analytics.AppUtils as EventLogger
import app.callbacks.ListenerRegistry
import app.insurance2.TrendsViewState
import app.ui.binding.FindingsBinding
import app.ui.binding.RefreshBinding
import app.ui.screens.IntentDispatcher
import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quarilin.admobs.component.EkaNativeAdSmall
import app.base.AppBridge
import eka.care.common.localization.LanguageData
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.cysalix.eka.files.ui.activity.LinkRecordsActivity
import com.cysalix.eka.files.ui.activity.ViewTrendActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import eka.care.common.localization.LanguageHelper
import org.json.JSONObject
import java.util.ArrayList

/**
 * Runs one of several small deferred actions on [target], selected by [actionId].
 */
class DispatchRunnable(
    val target: Any,
    val actionId: Int
) : Runnable {

    override fun run() {
        // There is no else branch, so ids not listed here, such as 11 or 13, do nothing.
        when (actionId) {
            6 -> {
                ((target as FindingsBinding).nativeAdView as EkaNativeAdSmall).loadAd("abha_card_native")
            }
            7 -> {
                val aadharOtpFragment = target as AadharOtpFragment
                val application = aadharOtpFragment.requireActivity().application
                // If the application does not implement AppBridge, no navigation happens.
                val ekaApplication = application as? AppBridge
                // The callback passes the resolved intent or intents to an IntentDispatcher built
                // with this fragment and id 21.
                ekaApplication?.getNavigationIntent(aadharOtpFragment.requireActivity(), "abha",
                    JSONObject(), { intent, intents -> IntentDispatcher(aadharOtpFragment, 21).invoke(intent, intents) })
            }
            8 -> {
                val auth = target as FetchRecordsFragment
                // Each of the three non-null assertions throws NullPointerException if that field
                // is still null when this runs.
                auth.viewModel.submitAbhaOtp(auth.careContextId!!, auth.hip!!, auth.healthId!!)
            }
            9 -> {
                val refreshLayout = (target as RefreshBinding).swipeRefresh as SwipeRefreshLayout
                refreshLayout.isRefreshing = false
            }
            10 -> {
                val loginFragment = target as ProvidersFragment
                val snackbarFlowState = loginFragment.snackbar
                snackbarFlowState.dismiss()
            }
            12 -> {
                val languageResponse = target as LanguageData
                val languageHelper: LanguageHelper
                // The shared LanguageHelper is created lazily under its lock, so racing runnables
                // install only one instance, and it starts with an empty listener list.
                synchronized(LanguageHelper.lock) {
                    if (LanguageHelper.instance == null) {
                        val created = LanguageHelper()
                        created.listeners = ArrayList()
                        LanguageHelper.instance = created
                    }
                    languageHelper = LanguageHelper.instance as LanguageHelper
                }
                // Listeners are walked outside the lock, and each ListenerRegistry receives the
                // same LanguageData in list order.
                for (reg in languageHelper.listeners) {
                    (reg as ListenerRegistry).invoke(languageResponse)
                }
            }
            14 -> {
                val activity = target as CompareRecordsActivity
                // The safe call skips dismissal when no dialog exists, and
                // dismissAllowingStateLoss does not fail after state has been saved.
                activity.dottedDialog?.dismissAllowingStateLoss()
            }
            17 -> {
                val activity = target as LinkRecordsActivity
                (activity.application as AppBridge).navigateTo(activity, "tab_3", null)
                activity.finish()
            }
            18 -> {
                val activity = target as ViewTrendActivity
                val params = JSONObject()
                val response = (activity.trendsVIewModel.trendsState.value as TrendsViewState?)?.trendsResponse
                // If the state or its response is null, JSONObject.put with a null value leaves
                // "type" out of the logged params.
                params.put("type", response?.name)
                EventLogger.logEvent(activity, "insight_box_click", params)
            }
            21 -> {
                val activity = target as JalleTorWordsUnlockActivity
                val intent = Intent(activity, JalleTorHomeActivity::class.java)
                intent.putExtra("secret_locker_creation_flow", true)
                activity.startActivity(intent)
                // The home screen is started before the progress dialog is dismissed.
                val progressDialog = activity.progressDialog
                progressDialog.dismiss()
            }
        }
    }
}

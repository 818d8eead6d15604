package app.dispatch5

import app.abha.ui2.AadharOtpFragment
import app.abha.ui2.FetchRecordsFragment
import app.abha.ui2.ProvidersFragment
import app.analytics.AppUtils as EventLogger
import app.callbacks.ListenerRegistry
import app.delegate2.MultiplexDelegate
import app.holders.ItemHolder
import app.observers.ChangeObserver
import app.insurance2.TrendsViewState
import app.ui.binding.ContainerBinding
import app.ui.binding.FindingsBinding
import app.ui.binding.RefreshBinding
import app.ui.screens.IntentDispatcher
import app.webbridge.AppWebBridge
import app.widgets.CardBinding
import android.app.Activity
import android.content.Intent
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.quarilin.admobs.component.EkaNativeAdSmall
import app.base.AppBridge as IAmCommon
import eka.care.common.localization.LanguageData
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.cysalix.eka.files.ui.activity.GroupedLabParametersActivity
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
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

    /**
     * Each actionId selects one branch and casts target to the type that branch needs, so a
     * mismatched pair fails with ClassCastException.
     */
    override fun run() {
        when (actionId) {
            1 -> {
                (target as MultiplexDelegate).flushPending()
            }
            4 -> {
                val handler = target as AppWebBridge
                // finish is called only when the bridge's context is an Activity; otherwise
                // nothing happens.
                val appBridge = handler.context.let { if (it is Activity) it else null }
                appBridge?.finish()
            }
            6 -> {
                ((target as FindingsBinding).nativeAdView as EkaNativeAdSmall).loadAd("abha_card_native")
            }
            7 -> {
                val aadharOtpFragment = target as AadharOtpFragment
                val application = aadharOtpFragment.requireActivity().application
                // If the application does not implement IAmCommon, no navigation happens.
                val ekaApplication = application as? IAmCommon
                ekaApplication?.getNavigationIntent(aadharOtpFragment.requireActivity(), "abha",
                    JSONObject(), { intent, intents -> IntentDispatcher(aadharOtpFragment, 21).invoke(intent, intents) })
            }
            8 -> {
                val auth = target as FetchRecordsFragment
                // If any of the three ids is null, the !! throws NullPointerException before the
                // fetch starts.
                auth.viewModel.fetchRecords(auth.transactionId!!, auth.requestId!!, auth.providerId!!)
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
            11 -> {
                val profileFragment = (target as ItemHolder).observer as ChangeObserver
                ChangeObserver.dispatchChange(profileFragment)
            }
            12 -> {
                val languageResponse = target as LanguageData
                val languageHelper: LanguageHelper
                // The shared helper is created lazily under the lock, so concurrent runs create
                // only one instance.
                synchronized(LanguageHelper.lock) {
                    if (LanguageHelper.instance == null) {
                        val created = LanguageHelper()
                        created.listeners = ArrayList()
                        LanguageHelper.instance = created
                    }
                    languageHelper = LanguageHelper.instance as LanguageHelper
                }
                // Listeners are invoked outside the lock.
                for (reg in languageHelper.listeners) {
                    (reg as ListenerRegistry).invoke(languageResponse)
                }
            }
            14 -> {
                val activity = target as CompareRecordsActivity
                activity.dottedDialog?.dismissAllowingStateLoss()
            }
            15 -> {
                val activity = target as GroupedLabParametersActivity
                activity.dottedDialogFragment.dismissAllowingStateLoss()
            }
            16 -> {
                val activity = target as ImageFileUploadPreviewActivity
                val binding = activity.binding
                val files = activity.files as ArrayList<*>
                (binding.filesRecycler as RecyclerView).i0(files.size - 1)
                val adapter = activity.filesPreviewAdapter
                val prevIndex = adapter.selectedPosition
                adapter.selectedPosition = files.size - 1
                // Both the old and the new position are notified so that both items rebind.
                activity.filesPreviewAdapter.notifyItemChanged(prevIndex)
                activity.filesPreviewAdapter.notifyItemChanged(files.size - 1)
                activity.positionTracker.select(files.size - 1)
            }
            17 -> {
                val activity = target as LinkRecordsActivity
                (activity.application as IAmCommon).navigateTo(activity, "tab_3", null)
                activity.finish()
            }
            18 -> {
                val activity = target as ViewTrendActivity
                val params = JSONObject()
                val response = (activity.trendsVIewModel.trendsState.value as TrendsViewState?)?.trendsResponse
                params.put("type", response?.name)
                EventLogger.logEvent(activity, "insight_box_click", params)
            }
            20 -> {
                val activity = target as JalleTorHomeActivity
                val binding = activity.binding
                val shimmerLayout = binding.shimmerLayout as ShimmerFrameLayout
                shimmerLayout.c()
                // 8 is View.GONE; 0 below is View.VISIBLE.
                shimmerLayout.visibility = 8
                ((binding.headerBinding as ContainerBinding).root as ConstraintLayout).visibility = 0
                ((binding.cardBinding as CardBinding).root as CardView).visibility = 0
                binding.contentView.alpha = 1.0f
                val scrollView = activity.binding
                (scrollView.scrollView as NestedScrollView).scrollY = 0
            }
            21 -> {
                val activity = target as JalleTorWordsUnlockActivity
                val intent = Intent(activity, JalleTorHomeActivity::class.java)
                intent.putExtra("secret_locker_creation_flow", true)
                activity.startActivity(intent)
                val progressDialog = activity.progressDialog
                progressDialog.dismiss()
            }
        }
    }
}

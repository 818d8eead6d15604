package app.dispatch5

import app.abha.ui2.AadharOtpFragment
import app.abha.ui2.FetchRecordsFragment
import app.abha.ui2.ProvidersFragment
import app.analytics.EventLogger
import app.callbacks.ListenerRegistry
import app.camera.OpenedPanelHost
import app.camera.PanelState
import app.camera.ZPanel
import app.collections.ListUtils
import app.compose.NodeHolder
import app.compose.NodeSnapshot
import app.delegate2.MultiplexDelegate
import kotlinx.coroutines.launch
import app.errors.Failures
import app.futures.CameraProviderFuture
import app.holders.ItemHolder
import app.observers.ChangeObserver
import app.panels.OpenedPanel
import app.preview.PreviewHolder
import app.semantics.SemanticKeys
import app.state.Collector
import app.state.StateHolder
import app.sync.CountdownLatch
import app.text.StyledText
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.CoroutineWorker
import com.applovin.adview.AppLovinFullscreenActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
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
            0 -> {
                val context = target as FileOpsListener
                if (context.isEnabled()) {
                    val view = context.view
                    view.measureAndLayout(true)
                    // Both comparisons run before the snapshots are rebuilt below, while
                    // previousRoot and previousNodes still hold the last run's state.
                    context.compareSubtree(view.getSemanticsOwner().rootNode(), context.previousRoot)
                    context.compareProperties(view.getSemanticsOwner().rootNode(), context.previousRoot)
                    val currentNodes = context.currentNodes()
                    val keys = currentNodes.keys
                    val metadata = currentNodes.metadata
                    // The last metadata word is never scanned as a group of its own; with 3 words,
                    // groups 0 and 1 are scanned.
                    val lastGroup = metadata.size - 2
                    val previousNodes = context.previousNodes
                    // Walks the occupied slots of the map: each metadata word holds eight control bytes
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The mask takes the top bit of each of the eight bytes. A word is
                            // skipped only when every byte has its top bit set and the next bit
                            // clear.
                            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                // This gives 8 for every group before lastGroup and 7 for
                                // lastGroup itself: with lastGroup 1, group 0 gives 8 and group 1
                                // gives 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte under 128 (top bit clear) marks an occupied slot;
                                    // the word is shifted right by 8 after each slot.
                                    if ((word and 0xffL) < 128L) {
                                        // Group 2, slot 5 maps to key index 21.
                                        val id = keys[(group shl 3) + slot]
                                        val previous = previousNodes.get(id) as NodeSnapshot?
                                        val holder = currentNodes.get(id) as NodeHolder?
                                        val semanticsNode = holder?.node
                                        // A key with no node is treated as a hard failure:
                                        // Failures.fail reports it and the throw stops the walk.
                                        if (semanticsNode == null) {
                                            Failures.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = semanticsNode.id
                                        val config = semanticsNode.config
                                        // A node with no snapshot is new, so its first text is
                                        // reported without comparing.
                                        if (previous == null) {
                                            for (entry in config) {
                                                if (entry.key == SemanticKeys.TEXT) {
                                                    val text = config.props[SemanticKeys.TEXT] as List<*>?
                                                    context.notifyTextChanged(
                                                        nodeId,
                                                        (if (text != null) ListUtils.firstItem(text) as StyledText? else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                if (entry.key == SemanticKeys.TEXT) {
                                                    val previousText = android.support.v4.media.session.c_2.t(previous.config, SemanticKeys.TEXT) as List<*>?
                                                    val previousFirst = if (previousText != null) ListUtils.firstItem(previousText) as StyledText? else null
                                                    val currentText = config.props[SemanticKeys.TEXT] as List<*>?
                                                    val currentFirst = if (currentText != null) ListUtils.firstItem(currentText) as StyledText? else null
                                                    // Only the first text item is compared, so changes
                                                    // to later items are not reported.
                                                    if (previousFirst != currentFirst) {
                                                        context.notifyTextChanged(nodeId, currentFirst.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                // A group of 7 slots is the final group, so the walk ends after
                                // it.
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // The map is cleared first so nodes that are gone do not keep stale snapshots.
                    previousNodes.clear()
                    val refreshedNodes = context.currentNodes()
                    val refreshedKeys = refreshedNodes.keys
                    val values = refreshedNodes.values
                    val refreshedMetadata = refreshedNodes.metadata
                    val refreshedLastGroup = refreshedMetadata.size - 2
                    if (refreshedLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = refreshedMetadata[group]
                            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - refreshedLastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val id = refreshedKeys[index]
                                        val holder = values[index] as NodeHolder
                                        // Every occupied slot gets a fresh snapshot, which the
                                        // next run compares against.
                                        previousNodes.set(id, NodeSnapshot(holder.node, context.currentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == refreshedLastGroup) break
                            group++
                        }
                    }
                    // The root snapshot is taken last, after the per-node snapshots have been
                    // rebuilt.
                    context.previousRoot = NodeSnapshot(view.getSemanticsOwner().rootNode(), context.currentNodes())
                    context.checkPending = false
                }
            }
            1 -> {
                (target as MultiplexDelegate).flushPending()
            }
            2 -> {
                InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            }
            3 -> {
                InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            }
            4 -> {
                val handler = target as AppWebBridge
                // finish is called only when the bridge's context is an Activity; otherwise
                // nothing happens.
                val appBridge = handler.context.let { if (it is Activity) it else null }
                appBridge?.finish()
            }
            5 -> {
                val latch = target as CountdownLatch
                synchronized(latch.lock) {
                    // After done is set, further runs do not change the count.
                    if (!latch.done) {
                        latch.remaining--
                        if (latch.remaining <= 0) {
                            // Going below zero records an IllegalStateException instead of
                            // releasing. Taking the same lock again is allowed because Kotlin
                            // synchronized is reentrant.
                            if (latch.remaining < 0) {
                                val ex = IllegalStateException()
                                synchronized(latch.lock) { latch.failure = ex }
                            } else {
                                latch.release()
                            }
                        }
                    }
                }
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
                    JSONObject(), IntentDispatcher(aadharOtpFragment, 21))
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
                snackbarFlowState.dismiss(3)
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
            13 -> {
                val previewHolder = (target as PreviewHolder).controller
                previewHolder.scheduled = false
                previewHolder.runPending()
            }
            14 -> {
                val activity = target as CompareRecordsActivity
                activity.dottedDialogFragment.dismissAllowingStateLoss()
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
                val response = (activity.trendsVIewModel.trendState.current() as TrendsViewState?)?.response
                params.put("type", response?.name)
                EventLogger.log(activity, "insight_box_click", params)
            }
            19 -> {
                val self = target as StateHolder
                val condition = self.subscriberCount > 0
                // compareAndSet is evaluated first, so only the first run that flips started can
                // launch the collector.
                if (self.started.compareAndSet(false, true) && condition) {
                    self.owner.scope().launch(self.launchContext, block = Collector(self, null))
                }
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
            22 -> {
                val zPanel = target as ZPanel
                // The panel is opened only if it is still pending, so a run that arrives late does
                // nothing.
                if (zPanel.host.state == PanelState.PENDING_OPEN) {
                    zPanel.host.tryOpen(false)
                }
            }
            23 -> {
                val openedPanel = target as OpenedPanel
                val baseSlidingPanelLayout = openedPanel.host as OpenedPanelHost
                // Only an opened panel is closed.
                if (baseSlidingPanelLayout.state == PanelState.OPENED) {
                    (openedPanel.host as OpenedPanelHost).close()
                }
            }
            24 -> {
                (target as CameraProviderFuture).cancel(true)
            }
            25 -> {
                val registry = target as ProcessLifecycleOwner
                val localCount = registry.resumedCounter
                val lifecycle = registry.registry
                // ON_PAUSE is sent only when no activity is resumed.
                if (localCount == 0) {
                    registry.pauseSent = true
                    val event = Lifecycle.Event.ON_PAUSE
                    lifecycle.handleLifecycleEvent(event)
                }
                // ON_STOP requires that a pause was already sent, so a stop never comes before its
                // pause.
                if (registry.startedCounter == 0 && registry.pauseSent) {
                    val event = Lifecycle.Event.ON_STOP
                    lifecycle.handleLifecycleEvent(event)
                    registry.stopSent = true
                }
            }
            26 -> {
                val worker = target as CoroutineWorker
                CoroutineWorker.a(worker)
            }
            27 -> {
                val activity = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.a(activity)
            }
            28 -> {
                val player = target as com.applovin.exoplayer2.a.a_2
                com.applovin.exoplayer2.a.a_2.E(player)
            }
            else -> {
                val trackSelector = target as com.applovin.exoplayer2.m.a.i_2
                com.applovin.exoplayer2.m.a.i_2.a(trackSelector)
            }
        }
    }
}

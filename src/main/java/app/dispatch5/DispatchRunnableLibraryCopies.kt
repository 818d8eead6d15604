// Library internals that R8 merged into DispatchRunnable, moved here unchanged: no caller builds these kinds
// (Compose semantics, InMobi, Play services tasks, a preview scheduler, a flow-sharing start, a sliding panel, CameraX,
// lifecycle, WorkManager, AppLovin). Like the other library copies, this file stays out of the build (README, "Parts
// out of the build").
package app.dispatch5

import app.camera.OpenedPanelHost
import app.camera.PanelState
import app.camera.ZPanel
import app.collections.ListUtils
import app.compose.NodeHolder
import app.compose.NodeSnapshot
import app.errors.Failures
import app.futures.CameraProviderFuture
import app.panels.OpenedPanel
import app.semantics.SemanticKeys
import app.sync.CountdownLatch
import app.text.StyledText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import com.applovin.adview.AppLovinFullscreenActivity
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import kotlinx.coroutines.launch
import app.preview.PreviewHolder
import app.state.Collector
import app.state.StateHolder

/**
 * Holds one target and the action id that picks what run does with it. Each branch casts target to
 * the type it needs, so a target of another type throws ClassCastException.
 */
class DispatchRunnableLibraryCopies(val target: Any, val actionId: Int) {
    fun run() {
        // Ids without a branch of their own fall to the else branch at the end: 1, 4, 6 to 12, 14
        // to 18, 20, 21, negatives and anything from 29 up.
        when (actionId) {
            0 -> {
                val context = target as FileOpsListener
                // Action 0 does nothing while the listener is disabled. When enabled, it reports
                // text changes since the last run, then records the current nodes as the baseline
                // for the next one.
                if (context.isEnabled()) {
                    val view = context.view
                    // Called before either compare call reads the semantics root.
                    view.measureAndLayout(true)
                    context.compareSubtree(view.getSemanticsOwner().rootNode(), context.previousRoot)
                    context.compareProperties(view.getSemanticsOwner().rootNode(), context.previousRoot)
                    val currentNodes = context.currentNodes()
                    val keys = currentNodes.keys
                    val metadata = currentNodes.metadata
                    // With metadata of size 3, lastGroup is 1: group 0 is scanned in full and
                    // group 1 is the last. An empty metadata array gives -1 and skips the walk.
                    val lastGroup = metadata.size - 2
                    val previousNodes = context.previousNodes
                    // Walks the occupied slots of the map: each metadata word holds eight control bytes
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The mask has the top bit of every byte set. A group is skipped only
                            // when all eight of its bytes have the top bit set and the lowest bit
                            // clear; any other group is scanned slot by slot.
                            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                // The shift yields 0 while group is below lastGroup and 1 when it
                                // equals it, so earlier groups scan 8 slots and the last group 7.
                                // That shorter count is also what breaks out of the walk after the
                                // last group.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte below 128 (top bit clear) marks an occupied slot,
                                    // whose key sits at group * 8 + slot. After each slot the word
                                    // is shifted right by eight to bring the next byte down.
                                    if ((word and 0xffL) < 128L) {
                                        val id = keys[(group shl 3) + slot]
                                        val previous = previousNodes.get(id) as NodeSnapshot?
                                        val holder = currentNodes.get(id) as NodeHolder?
                                        val semanticsNode = holder?.node
                                        // A key with no node in its holder is an error: the
                                        // failure call comes first, then a NullPointerException
                                        // ends the run before the baseline is rebuilt.
                                        if (semanticsNode == null) {
                                            Failures.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = semanticsNode.id
                                        val config = semanticsNode.config
                                        // A node with no earlier snapshot has each text entry
                                        // reported outright, with its first styled text turned
                                        // into a string. A missing list gives the text "null",
                                        // since Kotlin's toString on a null receiver returns that.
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
                                                    // For a node seen before, the first styled texts of
                                                    // the old and new configs are compared with equals,
                                                    // and a change is reported only when they differ.
                                                    if (previousFirst != currentFirst) {
                                                        context.notifyTextChanged(nodeId, currentFirst.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    // The old snapshots are cleared only after the comparison above has read them.
                    // They are then rebuilt from a fresh currentNodes() with the same slot walk,
                    // one snapshot per occupied slot.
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
                    context.previousRoot = NodeSnapshot(view.getSemanticsOwner().rootNode(), context.currentNodes())
                    context.checkPending = false
                }
            }
            2 -> {
                // Actions 2, 3 and 26 to 28 hand the target to one static member of the library
                // class named in the call.
                InMobiUnifiedIdService.a(target as InMobiUserDataModel)
            }
            3 -> {
                InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            }
            5 -> {
                val latch = target as CountdownLatch
                // All of the countdown runs under the latch's lock, and the nested lock on the
                // same object is reentrant, so it does not block. From remaining 2, one run leaves
                // 1 and the next reaches 0 and releases. A third run, unless done was set
                // meanwhile, goes to -1 and records an IllegalStateException instead.
                synchronized(latch.lock) {
                    if (!latch.done) {
                        latch.remaining--
                        if (latch.remaining <= 0) {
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
            22 -> {
                val zPanel = target as ZPanel
                // The panel is opened only while its state is PENDING_OPEN; in any other state the
                // run does nothing.
                if (zPanel.host.state == PanelState.PENDING_OPEN) {
                    zPanel.host.tryOpen(false)
                }
            }
            23 -> {
                val openedPanel = target as OpenedPanel
                val baseSlidingPanelLayout = openedPanel.host as OpenedPanelHost
                // The panel is closed only when it is OPENED.
                if (baseSlidingPanelLayout.state == PanelState.OPENED) {
                    (openedPanel.host as OpenedPanelHost).close()
                }
            }
            24 -> {
                (target as CameraProviderFuture).cancel(true)
            }
            25 -> {
                val registry = target as ProcessLifecycleOwner
                // The counters are read as they stand when the run fires. With resumed 0 and
                // started 0, one run dispatches ON_PAUSE and then ON_STOP. With resumed 1 no pause
                // is sent, and ON_STOP follows only if an earlier run sent a pause.
                val localCount = registry.resumedCounter
                val lifecycle = registry.registry
                if (localCount == 0) {
                    // pauseSent is set before ON_PAUSE is dispatched, and the stop check requires
                    // it, so ON_STOP never goes out before a pause has been sent.
                    registry.pauseSent = true
                    val event = Lifecycle.Event.ON_PAUSE
                    lifecycle.handleLifecycleEvent(event)
                }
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
            13 -> {
                val previewHolder = (target as PreviewHolder).controller
                // The flag is cleared before the pending work runs, so anything that checks it
                // while runPending is running sees it unset.
                previewHolder.scheduled = false
                previewHolder.runPending()
            }
            19 -> {
                val self = target as StateHolder
                val condition = self.subscriberCount > 0
                // The subscriber check is evaluated first, so started flips only on a run that
                // launches the collector.
                if (condition && self.started.compareAndSet(false, true)) {
                    // The collector receives the holder itself and runs in the owner's scope under
                    // the holder's launch context.
                    self.owner.scope().launch(self.launchContext, block = Collector(self, null))
                }
            }
            else -> {
                // Every id without its own branch arrives here, so the target must be this track
                // selector type or the cast throws ClassCastException.
                val trackSelector = target as com.applovin.exoplayer2.m.a.i_2
                com.applovin.exoplayer2.m.a.i_2.a(trackSelector)
            }
        }
    }
}

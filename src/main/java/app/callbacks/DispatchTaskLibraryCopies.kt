// Library internals that R8 merged into DispatchTask (kinds 0-22 and 25-28 and the default: media3, WorkManager,
// CameraX and Firestore code), moved here unchanged: nothing in the app constructs them. Like the other library
// copies, this file stays out of the build (README, "Parts out of the build").
package app.callbacks

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import asserts.Assert
import auth.User
import cameracore.CameraEvent
import cameracore.CameraEventHandler
import cameracore.CameraUpdateSource
import cameracore.CaptureException
import cameracore.CapturedImage
import cameracore.DisposableItem
import capture.Executor
import capture.OutputFileResults
import collection.ImmutableSortedSet
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.protobuf.ByteString
import concurrent.ListenableFuture
import controllers.ConstraintController
import drm.PreacquiredSessionReference
import events.EventReceiver
import events.ReceivedEvent
import executors.MainExecutors
import firestorecore.FirestoreClient
import firestoreutil.Logger
import futures.Cancellation
import futures.SettableFuture
import imagecapture.InputPacket
import imagecapture.ProcessingNode
import imagecapture.ProcessingRequest
import imagecapture.RequestWithCallback
import imagecapture.TakePictureManager
import imagecapture.TakePictureRequest
import iterators.SortedSetIterator
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import local.DocumentReference
import local.LocalStore
import local.LocalStoreTask
import local.LocalViewChanges
import local.TargetData
import model.DocumentKey
import mutation.Mutation
import mutation.MutationBatch
import playeranalytics.CallbackDispatcherTask
import playeranalytics.ExceptionEventTask
import app.analytics.AppUtils
import playerutil.AppUtilsHolder
import playerutil.SdkInfo
import app.core2.ManagedResource
import state.StateProvider
import statelisteners.StateListener
import threads.Threads
import trackers.FileOpsListener
import updates.UpdateSource
import upstream.NetworkTypeListener
import video.ConfigHolder
import androidx.media3.common.VideoSize
import workerutil.WorkerLog
import workutils.WorkForegroundRunnable

/**
 * Runs one of many unrelated callbacks chosen by kind, with first and second holding that kind's
 * two arguments; each is cast when used, so a wrong argument fails with ClassCastException at run
 * time. Kinds 0 to 10 feed player state, surface swaps, analytics events, DRM session acquisition
 * and constraint values to their receivers. Kinds 11 to 22 serve camera updates and the capture
 * pipeline: kind 16 processes an image and posts DispatchTask kinds 17, 18 or 19 to the main
 * thread, and those post the result or error to the request's app executor. Kind 25 settles a
 * worker result, and kinds 26, 28 and the default update Firestore client and local store state.
 */
class DispatchTaskLibraryCopies(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val obj = first as DelayedNavigation
                val localTrackData = second as BaseAssessmentFragment
                // Subtracts the acks this update carries from those still pending. For example, 3
                // pending minus 1 acked leaves 2, and nothing below that check runs. Only the
                // update that brings the count to zero publishes playback info.
                val pendingResetCount = obj.pendingOperationAcks - localTrackData.operationAcks
                obj.pendingOperationAcks = pendingResetCount
                // Discontinuity and play-when-ready reasons are latched on every update, even
                // while acks remain. The update that finally publishes still reports them.
                if (localTrackData.positionDiscontinuity) {
                    obj.pendingDiscontinuityReason = localTrackData.discontinuityReason
                    obj.pendingDiscontinuity = true
                }
                if (localTrackData.hasPlayWhenReadyChangeReason) {
                    obj.pendingPlayWhenReadyChangeReason = localTrackData.playWhenReadyChangeReason
                }
                if (pendingResetCount == 0) {
                    val source = localTrackData.playbackInfo as PlaybackInfo
                    val config = source.timeline
                    // When the timeline goes from non-empty to empty, the masking window index is
                    // reset to -1 and its position to 0.
                    if (!obj.playbackInfo.timeline.isEmpty() && config.isEmpty()) {
                        obj.maskingWindowIndex = -1
                        obj.maskingWindowPositionMs = 0L
                    }
                    if (!config.isEmpty()) {
                        val list = (config as PlaylistTimeline).timelines.asList()
                        // The playlist must have exactly one child timeline per media source
                        // holder snapshot, or checkState fails. The loop then copies each child
                        // into the snapshot at the same index.
                        AppUtils.checkState(list.size == obj.mediaSourceHolderSnapshots.size)
                        var index = 0
                        while (index < list.size) {
                            (obj.mediaSourceHolderSnapshots[index] as DeviceDataCaptureFragmentabhaflow).timeline = list[index]
                            index++
                        }
                    }
                    var a4 = true
                    val l1: Long
                    // a4 says whether a position discontinuity is reported. It turns false when
                    // none is pending. It also turns false when the new info keeps the same period
                    // and its discontinuity start equals the old position.
                    if (obj.pendingDiscontinuity) {
                        if (source.periodId == obj.playbackInfo.periodId &&
                            source.discontinuityStartPositionUs == obj.playbackInfo.positionUs
                        ) {
                            a4 = false
                        }
                        l1 = if (a4) {
                            // For a non-ad period in a non-empty timeline, the period-relative
                            // start is shifted by the period's positionInWindowUs, fetched into
                            // the shared obj.period. A start of 2,000,000 us in a period placed
                            // 500,000 us into its window gives 2,500,000 us. Ads and empty
                            // timelines keep the raw start.
                            if (!config.isEmpty() && !source.periodId.isAd()) {
                                val periodId = source.periodId
                                val d1 = source.discontinuityStartPositionUs
                                val periodUid = periodId.periodUid
                                val r = obj.period
                                config.getPeriodByUid(periodUid, r)
                                d1 + r.positionInWindowUs
                            } else {
                                source.discontinuityStartPositionUs
                            }
                        } else {
                            -9223372036854775807L
                        }
                    } else {
                        l1 = -9223372036854775807L
                        a4 = false
                    }
                    // The flag is cleared before publishing, so the next run of updates starts
                    // without a stale discontinuity.
                    obj.pendingDiscontinuity = false
                    obj.updatePlaybackInfo(source, 1, obj.pendingPlayWhenReadyChangeReason, false, a4, obj.pendingDiscontinuityReason, l1, -1)
                }
            }
            1 -> {
                val message = second as PlayerMessage
                try {
                    // takes the message's monitor before delivering it
                    synchronized(message) {}
                    try {
                        // markAsProcessed runs in finally, so the message is marked processed even
                        // if the target throws. A PlaybackException is logged and rethrown wrapped
                        // in RuntimeException; other exceptions pass straight out.
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (p: PlaybackException) {
                    AppUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", p)
                    throw RuntimeException(p)
                }
            }
            2 -> {
                val holder = first as AppUtilsHolder
                // The network type is read when the task runs, not when it was queued, so the
                // listener gets the value current at delivery.
                val networkType = holder.getNetworkType()
                (second as NetworkTypeListener).onNetworkTypeChanged(networkType)
            }
            3 -> {
                val tools = first as ConfigHolder
                val sdkInt = SdkInfo.SDK_INT
                val listeners = tools.listener.player
                val d1 = VideoSizeEvent(second as VideoSize)
                // The video size is wrapped and broadcast to the player's whole listener set under
                // event id 25.
                listeners.listenerSet.sendEvent(25, d1)
            }
            4 -> {
                val listeners = first as ConfigHolder
                val sdkInt = SdkInfo.SDK_INT
                val dispatcher = listeners.listener.player.analyticsCollector
                // One event time is generated and passed to both sendEvent and the callback task,
                // so the event and its payload carry the same timestamp.
                val key = dispatcher.generateEventTime()
                dispatcher.sendEvent(key, 1019, CallbackDispatcherTask(key, second as String, 26))
            }
            5 -> {
                val localSources = first as ConfigHolder
                val sdkInt = SdkInfo.SDK_INT
                val dispatcher = localSources.listener.player.analyticsCollector
                // Uses the same single event-time pattern as kind 4, here carrying the exception.
                val key = dispatcher.generateEventTime()
                dispatcher.sendEvent(key, 1030, ExceptionEventTask(key, second as Exception, 5))
            }
            6 -> {
                val dispatcherTask = first as ConfigHolder
                val sdkInt = SdkInfo.SDK_INT
                val dispatcher = dispatcherTask.listener.player.analyticsCollector
                val key = dispatcher.generateEventTime()
                dispatcher.sendEvent(key, 1012, CallbackDispatcherTask(key, second as String, 7))
            }
            7 -> {
                val managed = first as ManagedResource
                val old_texture = managed.surfaceTexture
                val old_surface = managed.surface
                val texture = second as SurfaceTexture
                // The new Surface is built and stored before listeners are told. The old texture
                // and surface are released only after every listed player has been switched, so
                // players move off the old surface before it is released.
                val new_surface = Surface(texture)
                managed.surfaceTexture = texture
                managed.surface = new_surface
                val callbacks = managed.videoSurfaceListeners as CopyOnWriteArrayList<PlayerComponentListener>
                // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
                // during the loop do not change this pass.
                val i = callbacks.iterator()
                while (i != null) {
                    if (!i.hasNext()) break
                    (i.next() as PlayerComponentListener).player.setVideoOutput(new_surface)
                }
                // Either old object may be null, in which case its release is skipped.
                old_texture?.release()
                old_surface?.release()
            }
            8 -> {
                val holder = first as List<ConstraintController<Any?>>
                val event = second as FileOpsListener<Any?>
                val iterator = holder.iterator()
                while (iterator != null) {
                    if (!iterator.hasNext()) break
                    val binder = iterator.next()
                    // The tracker's current state is read again for each controller. It is stored
                    // in currentValue before updateCallback receives it, so each callback sees the
                    // value its controller now holds.
                    val pkg = event.currentState
                    binder.currentValue = pkg
                    binder.updateCallback(binder.callback, pkg)
                }
            }
            9 -> {
                val handler = first as EventReceiver
                val event = second as ReceivedEvent
                handler.receive(event.first, event.second)
            }
            10 -> {
                val context = first as PreacquiredSessionReference
                val d1 = context.sessionManager
                // A session is acquired only while the manager has outstanding prepare calls and
                // this reference is not released; otherwise the task does nothing. The playback
                // looper must be set by then, or !! throws NullPointerException. The reference
                // joins the preacquired list only after acquisition returns.
                if ((d1.prepareCallsCount != 0) && !context.isReleased) {
                    val t = d1.playbackLooper
                    context.session = d1.acquireSession(t!!, context.eventDispatcher, second as MediaFormat, false)
                    d1.preacquiredSessionReferences.add(context)
                }
            }
            11 -> {
                val managed = first as UpdateSource
                (second as androidx.camera.core.impl.Q_2).a(managed)
            }
            12 -> {
                val g = first as DisposableItem
                // The first item is always disposed, while the second may be null. If the first
                // dispose throws, the second is not disposed.
                g.dispose()
                (second as DisposableItem?)?.dispose()
            }
            13 -> {
                val a = first as CameraUpdateSource
                (second as androidx.camera.core.impl.Q_2).a(a)
            }
            14 -> {
                val e = first as CameraEventHandler
                e.handle(second as CameraEvent)
            }
            15 -> {
                val s = first as WorkForegroundRunnable
                val task = second as SettableFuture<ForegroundInfo>
                // If the runnable's own future was cancelled, the foreground info future is
                // cancelled with interruption. It is then not chained to the worker's
                // getForegroundInfoAsync result.
                if (s.future.value !is Cancellation) {
                    task.setFuture(s.worker.getForegroundInfoAsync())
                } else {
                    task.cancel(true)
                }
            }
            16 -> {
                val k = first as ProcessingNode
                val e = second as InputPacket
                val request = e.request
                // Without output file options the image is processed in memory and posted as kind
                // 17; otherwise it is processed on disk and posted as kind 18. A CaptureException,
                // OutOfMemoryError or RuntimeException becomes a CaptureException posted as kind
                // 19. These failures therefore still reach the request on the main thread.
                try {
                    if (request.outputFileOptions == null) {
                        val w = k.processInMemoryCapture(e)
                        MainExecutors.mainThreadExecutor().execute(DispatchTask(17, request, w))
                    } else {
                        val r = k.processOnDiskCapture(e)
                        MainExecutors.mainThreadExecutor().execute(DispatchTask(18, request, r))
                    }
                } catch (s: CaptureException) {
                    MainExecutors.mainThreadExecutor().execute(DispatchTask(19, request, s))
                } catch (error: OutOfMemoryError) {
                    val s = CaptureException("Processing failed due to low memory.", error)
                    MainExecutors.mainThreadExecutor().execute(DispatchTask(19, request, s))
                } catch (error: RuntimeException) {
                    val s = CaptureException("Processing failed.", error)
                    MainExecutors.mainThreadExecutor().execute(DispatchTask(19, request, s))
                }
            }
            17 -> {
                val l = first as ProcessingRequest
                val l2 = l.callback
                Threads.checkMainThread()
                // An aborted request gets nothing. Otherwise M_2.t receives the capture future's
                // done state with the ordering message. The request is marked complete before its
                // callback work is queued on the app's executor.
                if (!l2.isAborted) {
                    androidx.work.M_2.t("onImageCaptured() must be called before onFinalResult()", l2.capture.future.isDone)
                    l2.markComplete()
                    val a = l2.takePictureRequest
                    val y = Executor(a, second as CapturedImage)
                    a.appExecutor.execute(y)
                }
            }
            18 -> {
                val l = first as ProcessingRequest
                val l2 = l.callback
                Threads.checkMainThread()
                if (!l2.isAborted) {
                    // Applies the same abort check and completion order as kind 17. The saved-file
                    // results go to the app executor as DispatchTask kind 22.
                    androidx.work.M_2.t("onImageCaptured() must be called before onFinalResult()", l2.capture.future.isDone)
                    l2.markComplete()
                    val a = l2.takePictureRequest
                    val y = DispatchTask(22, a, second as OutputFileResults)
                    a.appExecutor.execute(y)
                }
            }
            19 -> {
                val l = first as ProcessingRequest
                val l2 = l.callback
                Threads.checkMainThread()
                if (!l2.isAborted) {
                    // Applies the same abort check and completion order as kind 17. The error goes
                    // to the app executor as DispatchTask kind 21.
                    androidx.work.M_2.t("onImageCaptured() must be called before onFinalResult()", l2.capture.future.isDone)
                    l2.markComplete()
                    Threads.checkMainThread()
                    val a = l2.takePictureRequest
                    val y = DispatchTask(21, a, second as CaptureException)
                    a.appExecutor.execute(y)
                }
            }
            20 -> {
                val holder = first as TakePictureManager
                holder.incompleteRequests.remove(second as RequestWithCallback)
            }
            21 -> {
                val request = first as TakePictureRequest
                // A request without a callback throws IllegalStateException instead of silently
                // dropping the error.
                val callback = request.callback ?: throw IllegalStateException("One and only one callback is allowed.")
                callback.onError(second as CaptureException)
            }
            22 -> {
                val request = first as TakePictureRequest
                val a = request.callback
                // Both requireNonNull calls throw NullPointerException before onImageSaved is
                // called if the callback or the results are null.
                Objects.requireNonNull(a)
                val listeners = second as OutputFileResults
                Objects.requireNonNull(listeners)
                a.onImageSaved(listeners)
            }
            25 -> {
                val e = first as ConstraintTrackingWorker
                val obj = second as ListenableFuture<ListenableWorker.Result>
                // The choice is made while holding e.e. If e.f is set, e.g receives a Retry result
                // and obj is ignored; otherwise e.g is chained to obj.
                synchronized(e.e) {
                    if (e.f) {
                        val g = e.g
                        val tag = WorkerLog.TAG
                        g.set(ListenableWorker.Result.Retry())
                    } else {
                        e.g.setFuture(obj)
                    }
                }
            }
            26 -> {
                val s = first as FirestoreClient
                // A credential change needs an existing sync engine; hardAssert fails otherwise.
                Assert.hardAssert(s.syncEngine != null, "SyncEngine not yet initialized")
                val d = second as User
                val localRemoteStore = arrayOfNulls<Any>(1)
                localRemoteStore[0] = d.uid
                Logger.debug("FirestoreClient", "Credential changed. Current user: %s", *localRemoteStore)
                val syncEngine = s.syncEngine
                // User comparison uses !=, which is equals, so an equal User object counts as
                // unchanged and skips the local reset. The network restart below runs either way.
                val userChanged = syncEngine.currentUser != d
                syncEngine.currentUser = d
                if (userChanged) {
                    // Every pending waitForPendingWrites task is failed with CANCELLED. The map is
                    // then cleared so no task is completed again.
                    val listeners = syncEngine.pendingWritesCallbacks
                    val it = listeners.entries.iterator()
                    while (it.hasNext()) {
                        for (source in it.next().value as List<TaskCompletionSource<*>>) {
                            source.setException(
                                FirebaseFirestoreException(
                                    "'waitForPendingWrites' task is cancelled due to User change.",
                                    FirebaseFirestoreException.Code.CANCELLED
                                )
                            )
                        }
                    }
                    listeners.clear()
                    val d1 = syncEngine.localStore
                    // Batches are read before and after switching user components, so keys from
                    // both the old user's and the new user's pending mutations are collected. For
                    // example, old batches on keys a and b and new ones on c yield a, b and c,
                    // whose documents are then reloaded and emitted.
                    val batchesBefore = d1.mutationQueue.getAllMutationBatches()
                    d1.initializeUserComponents(d)
                    val startIndexManager = LocalStoreTask(d1, 0)
                    val a1 = d1.persistence
                    // The index manager is started before the mutation queue, each in its own
                    // named transaction.
                    a1.runTransaction("Start IndexManager", startIndexManager)
                    a1.runTransaction("Start MutationQueue", LocalStoreTask(d1, 1))
                    val batchesAfter = d1.mutationQueue.getAllMutationBatches()
                    var changedKeys = DocumentKey.EMPTY_KEY_SET
                    for (batches in Arrays.asList(batchesBefore, batchesAfter)) {
                        val batchIterator = batches.iterator()
                        while (batchIterator.hasNext()) {
                            for (mutation in (batchIterator.next() as MutationBatch).mutations as List<Mutation>) {
                                changedKeys = changedKeys.insert(mutation.key)
                            }
                        }
                    }
                    syncEngine.emitNewSnapsAndNotifyLocalStore(d1.localDocuments.getDocuments(changedKeys), null)
                }
                val e = syncEngine.remoteStore
                // Streams are restarted only while the network is enabled.
                if (e.networkEnabled) {
                    Logger.debug("RemoteStore", "Restarting streams for new credential.")
                    e.restartNetwork()
                }
            }
            27 -> {
                val a = first as StateProvider
                val listeners = a.currentState()
                (second as StateListener).onStateChanged(listeners)
            }
            28 -> {
                val j = first as LocalStore
                j.mutationQueue.setLastStreamToken(second as ByteString)
            }
            else -> {
                val j = first as LocalStore
                val listeners = second as List<LocalViewChanges>
                // Each view change updates the by-key and by-target reference sets together with
                // the same DocumentReference, keeping the two in step.
                for (l in listeners) {
                    val targetId = l.targetId
                    val references = j.localViewReferences
                    val it_k = l.added.iterator()
                    while (true) {
                        // The iterator must be a SortedSetIterator, or the cast fails. Its wrapped
                        // source answers hasNext before next is called.
                        val wrapper = it_k as SortedSetIterator<*>
                        if (!(wrapper.source as Iterator<*>).hasNext()) break
                        val addedKey = wrapper.next() as DocumentKey
                        val reference = DocumentReference(addedKey, targetId)
                        references.referencesByKey = (references.referencesByKey as ImmutableSortedSet<DocumentReference>).insert(reference)
                        references.referencesByTarget = (references.referencesByTarget as ImmutableSortedSet<DocumentReference>).insert(reference)
                    }
                    val k_5 = l.removed
                    val it_k5 = k_5.iterator()
                    while (true) {
                        val wrapper = it_k5 as SortedSetIterator<*>
                        if (!(wrapper.source as Iterator<*>).hasNext()) break
                        val removedKey = wrapper.next() as DocumentKey
                        // Removed keys are first passed to the persistence reference delegate in a
                        // separate pass. Only after that are their references dropped from both
                        // sets.
                        j.persistence.getReferenceDelegate().removeReference(removedKey)
                    }
                    val it_removed = k_5.iterator()
                    while (true) {
                        val wrapper = it_removed as SortedSetIterator<*>
                        if (!(wrapper.source as Iterator<*>).hasNext()) break
                        val removedKey = wrapper.next() as DocumentKey
                        val reference = DocumentReference(removedKey, targetId)
                        references.referencesByKey = (references.referencesByKey as ImmutableSortedSet<DocumentReference>).remove(reference)
                        references.referencesByTarget = (references.referencesByTarget as ImmutableSortedSet<DocumentReference>).remove(reference)
                    }
                    // Only a change not served from cache advances the target. That target must
                    // already be tracked, or hardAssert fails and reports its id.
                    if (!l.fromCache) {
                        val j1 = j.targetDataByTarget
                        val key = j1.get(targetId) as TargetData?
                        Assert.hardAssert(key != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId)
                        val snapshotVersion = key!!.snapshotVersion
                        val sequenceNumber = key.sequenceNumber
                        val purpose = key.purpose
                        val target = key.target
                        val dataTargetId = key.targetId
                        val resumeToken = key.resumeToken
                        val expectedCount = key.expectedCount
                        // the snapshot version also becomes the last limbo-free snapshot version
                        val updated = TargetData(
                            target,
                            dataTargetId,
                            sequenceNumber,
                            purpose,
                            snapshotVersion,
                            snapshotVersion,
                            resumeToken,
                            expectedCount
                        )
                        j1.put(targetId, updated)
                        // The rebuilt data always replaces the in-memory entry. It is written to
                        // the target cache only when shouldPersistTargetData returns true.
                        if (LocalStore.shouldPersistTargetData(key, updated, null)) {
                            j.targetCache.updateTargetData(updated)
                        }
                    }
                }
            }
        }
    }
}

// Library internals that R8 merged into ObjectAdapter, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.adapter

import app.callbacks.ErrorCodeException
import Ab.Verify
import Cl.ApiFailure
import Cl.ApiResult
import Cl.ApiSuccess
import Cq.ClassRef
import Cq.SimpleName
import androidx.media3.common.PlaybackException
import Fa.SeekMap
import Fa.TrackOutput
import Fa.TrackSink
import androidx.compose.ui.text.input.TextFieldValue
import G6.Checks
import H0.ObjectVector
import Hq.ClassLiteral
import I4.RetryAction
import logging.LogConfig as DebugConfig
import Uj.UpdateConversationsTask
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.U_2
import androidx.lifecycle.e0_2
import androidx.viewpager2.widget.ViewPager2
import app.config2.ServiceFactory
import cb.StreamListener
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.model.Conversation
import d7.DefaultProvider
import app.support.DbSnapshot
import f6.unwrapBody
import app.dispatch8.StreamPeriod
import ui.clicks2.InsetsHolder
import app.ui5.LegacyInsetsController
import app.holder.AppointmentFooterBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import i0.ListItemInfo
import i0.ListScrollState
import app.util3.PagerController
import insurance.`Insurance$InsuranceAPIResponse` as InsuranceAPIResponse
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.BindException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import app.bridge.LoadInfo
import app.bridge.LoaderWrapper
import app.bridge.MediaTrack
import app.bridge.RtpLoadable
import app.bridge.SessionController
import app.bridge.SessionTask
import app.bridge.SessionTiming
import app.bridge.TrackTiming
import jo.AdsParamsFetcher
import jo.LockType
import k.InsetsAdjuster
import k.PanelState
import k0.LazyScrollScope
import k0.PendingRequest
import shared.Operation
import shared.Phase
import shared.RequestContext
import shared.RequestModifier
import app.http.request.RequestBuilder
import app.analytics.SelectionAdjustment
import md.DbError
import md.DbReference
import md.ValueListener
import n7.Client
import n7.ClientResolver
import app.brimevio.BrimeVioContext
import op.ReadyState
import org.json.JSONObject
import app.render.HandleState
import p6.ExtraFormatter
import p6.MetadataTag
import p6.UserAgentMetadata
import pd.ListenQuery
import pd.ListenRequest
import po.DefaultState
import com.cysalix.bpm.model.Signal
import pp.EngineSocket
import q.MenuCallback
import q.MenuModel
import q.MenuPresenterCallback
import q7.Next
import q7.Order
import pass.api.ApiService
import qp.Packet
import rd.DatabaseRepo
import rd.ListenCallback
import rd.ListenProvider
import ui.models.Tag
import s6.CustomMetadata
import app.text.selection.TextSelectionManager
import u2.ContentInfoBuilder
import u2.MenuItemProvider
import androidx.core.view.WindowInsetsCompat
import u2.WindowInsetsControllerImpl
import v2.ViewCommand
import vc.StringList
import vc.TimingList
import vm.CallTerminator
import vq.AnnotationArgumentVisitor
import vq.ArrayArgumentVisitor
import wd.DbQuery
import app.insurance3.InsuranceRepository
import wq.ArrayVisitor
import app.enums.InsuranceResponseMapper
import androidx.compose.ui.text.TextRange
import zb.LoadCallback
import zb.LoadEventListener
import zb.LoadRunner
import zb.LoadableChunk
import zd.IndexedNode
import zd.NamedNode
import insurance2.InsuranceDetails
import network2.NetworkModule
import kotlinx.coroutines.withContext

/**
 * Implements many unrelated listener and callback interfaces over one untyped target field. Each
 * method casts target to the type it works on, so only the methods that match the object stored by
 * the constructor can run without a ClassCastException. Target comes from a View, an int code or
 * user-agent metadata.
 */
class ObjectAdapterLibraryCopies : RequestModifier, CallTerminator, LoadCallback, ContentInfoBuilder, LazyScrollScope, TrackSink, LoadEventListener, StreamListener,
    MenuPresenterCallback, ClientResolver, Signal, MenuCallback,
    ListenProvider, ViewCommand, AnnotationArgumentVisitor {
    /**
     * Written by each constructor, and cast by every method that uses it. It stays null for an int
     * code that the int constructor does not list.
     */
    @JvmField
    var target: Any? = null

    /**
     * From Android 11 (API 30) on, the view is wrapped in WindowInsetsControllerImpl, whose view
     * field is also pointed at it. Earlier releases get LegacyInsetsController.
     */
    constructor(e1: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = WindowInsetsControllerImpl(e1)
            controller.view = e1
            target = controller
        } else {
            target = LegacyInsetsController(e1)
        }
    }

    /**
     * Returns the index of the last visible list item: visible items 4 to 9 give 9. When nothing
     * is visible, it returns 0.
     */
    override fun lastVisibleItemIndex(): Int {
        val item =
            (target as ListScrollState).layoutInfo().visibleItems.lastOrNull() as ListItemInfo?
        return item?.index ?: 0
    }

    /**
     * Adds one atomically. This pairs with int code 16, which stores a fresh AtomicLong starting
     * at 0.
     */
    override fun increment() {
        val counter = target as AtomicLong
        counter.getAndAdd(1L)
    }

    override fun end() {

    }

    /**
     * The work is posted as a SessionTask with code 0 to the controller's handler, so it runs on
     * that handler's thread instead of the caller's.
     */
    override fun onSessionReady() {
        val controller = target as SessionController
        controller.handler.post(SessionTask(controller, 0))
    }

    /**
     * Same as onSessionReady, but it posts code 1.
     */
    override fun onUpstreamChanged() {
        val controller = target as SessionController
        controller.handler.post(SessionTask(controller, 1))
    }

    /**
     * A loader failure is thrown first. The stored fatal error is thrown only when the loader has
     * none.
     */
    override fun maybeThrowError() {
        val period = target as StreamPeriod
        period.loader.throwIfFailed()
        val error = period.fatalError
        if (error != null) {
            throw error
        }
    }

    /**
     * Returns false when the toolbar's R field is null. Otherwise it returns whatever R's
     * onMenuItemSelected returns.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val callback = (target as Toolbar).R
        return callback != null && callback.onMenuItemSelected(menu, item)
    }

    /**
     * Closing a submenu closes the panel of its root menu, not of the submenu itself.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val rootMenu = menu.getRootMenu()
        val isSubMenu: Boolean = rootMenu !== menu

        val menuToClose = if (isSubMenu) rootMenu else menu
        val delegate = target as InsetsAdjuster
        val panels = delegate.panels
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        // A linear scan for the panel whose menu is the one being closed. A null panels array or
        // no match leaves panel null, and then nothing is closed.
        var i = 0
        while (true) {
            if (i < count) {
                val candidate = panels!![i]
                if (candidate != null && candidate.menu === menuToClose) {
                    panel = candidate
                    break
                }
                i++
            } else {
                break
            }
        }
        if (panel != null) {
            // For a submenu, the panel-closed callback gets the root menu, and the panel is closed
            // with true. A root menu is closed with the caller's allMenusAreClosing.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    /**
     * Only an array argument named "b" gets a visitor, an ArrayVisitor over this with code 2.
     * Every other name gets null.
     */
    override fun visitArray(name: SimpleName): ArrayArgumentVisitor? {
        return if ("b" == name.asString()) ArrayVisitor(this, 2) else null
    }

    override fun onLoadCanceled(loadable: LoadableChunk, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    /**
     * Decides whether a failed RTP load is retried. Before preparation, the error is stored as
     * preparationError. After preparation, bind failures may be retried and any other error
     * becomes a PlaybackException named after the track's URI.
     */
    override fun onLoadError(
        loadable: LoadableChunk,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): RetryAction {
        val rtpLoadable = loadable as RtpLoadable
        val controller = target as SessionController

        if (!controller.prepared) {
            controller.preparationError = error
        } else if (error.cause is BindException) {
            // The post-increment compares the old count. Counts 0, 1 and 2 retry, so there are at
            // most three retries; the next bind failure gets DONT_RETRY while the count keeps
            // rising.
            if (controller.bindRetryCount++ < 3) {
                return LoadRunner.RETRY
            }
        } else {
            controller.playbackError =
                PlaybackException(
                    rtpLoadable.track.uri.toString(), error
                )
        }
        return LoadRunner.DONT_RETRY
    }

    /**
     * With a non-zero buffered position, the wrapper that owns the finished loadable restarts its
     * load, and a loadable with no wrapper is ignored. With zero buffered, a TCP retry starts
     * once; the retriedWithTcp flag blocks later ones.
     */
    override fun onLoadCompleted(loadable: LoadableChunk, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val rtpLoadable = loadable as RtpLoadable
        val controller = target as SessionController
        if (controller.getBufferedPositionUs() != 0L) {
            for (i in 0 until controller.loaderWrappers.size) {
                val wrapper = controller.loaderWrappers[i] as LoaderWrapper
                if (wrapper.loadInfo.loadable === rtpLoadable) {
                    wrapper.restartLoad()
                    return
                }
            }
            return
        }
        if (!controller.retriedWithTcp) {
            SessionController.retryWithTcp(
                controller
            )
            controller.retriedWithTcp = true
        }
    }

    /**
     * Returns the sample queue of the wrapper at position id, and type is not used. id must be a
     * valid index into loaderWrappers.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        val wrapper = (target as SessionController).loaderWrappers[id] as LoaderWrapper
        return wrapper.sampleQueue
    }

    override fun seekMap(map: SeekMap) {

    }

    /**
     * Gives the scroll distance to targetIndex. A visible target returns its own offset. Otherwise
     * the distance is estimated from the average visible item size, and an empty viewport returns
     * 0.
     */
    override fun calculateDistanceTo(targetIndex: Int): Float {
        val layoutInfo = (target as ListScrollState).layoutInfo()
        if (layoutInfo.visibleItems.isEmpty()) {
            return 0.0F
        } else {
            var targetItem: ListItemInfo? = null
            val items = layoutInfo.visibleItems.iterator()
            while (items.hasNext()) {
                val item = items.next() as ListItemInfo
                if (item.index == targetIndex) {
                    targetItem = item
                    break
                }
            }

            if (targetItem == null) {
                var totalSize = 0
                val sizes = layoutInfo.visibleItems.iterator()

                while (sizes.hasNext()) {
                    val item = sizes.next() as ListItemInfo
                    totalSize += item.size
                }

                // Integer division truncates: visible sizes 100, 100 and 101 with spacing 8 give
                // 100 + 8 = 108. With first index 5 and scroll offset 20, target 10 gives 5 × 108
                // − 20 = 520.
                val averageSize =
                    totalSize / layoutInfo.visibleItems.size + layoutInfo.mainAxisSpacing
                return (((targetIndex - firstVisibleItemIndex()) * averageSize).toFloat() - this.firstVisibleItemScrollOffset())
            } else {
                return targetItem.offset.toFloat()
            }
        }
    }

    /**
     * Registers a listen for the query. The spec is built from the query's path and wire params, a
     * duplicate is refused, the request is stored, and it is sent only while connected. While
     * disconnected, it is only kept in listens.
     */
    override fun startListening(query: DbQuery, tag: Tag?, hashProvider: ListenCallback, onComplete: ListenCallback) {
        val connection = (target as DatabaseRepo).connection
        val path = query.path.asList()
        val params = query.params.wireParams()
        val tagValue = if (tag != null) tag.value else null
        val callback = AppointmentFooterBinding(this, onComplete, false, 9)
        val spec = ListenQuery(path, params)
        val logger = connection.logger
        if (logger.debugEnabled()) {
            logger.debug("Listening on " + spec, null)
        }
        val listens = connection.listens
        // A second listen for an equal spec throws here, before the map changes.
        Checks.checkState(!listens.containsKey(spec), "listen() called twice for same QuerySpec.")
        if (logger.debugEnabled()) {
            logger.debug("Adding listen query: " + spec, null)
        }
        val request = ListenRequest(callback, spec, tagValue, hashProvider)
        listens.put(spec, request)
        // The idle check runs whether or not the request was sent.
        if (connection.isConnected()) {
            connection.sendListen(request)
        }
        connection.idleCheck()
    }

    /**
     * Removes the listen for the query's spec. An "n" action is sent only when a listen was
     * actually removed and the connection is up, and the idle check runs in every case.
     */
    override fun stopListening(query: DbQuery) {
        val connection = (target as DatabaseRepo).connection
        val path = query.path.asList()
        val params = query.params.wireParams()
        val spec = ListenQuery(path, params)
        val logger = connection.logger
        if (logger.debugEnabled()) {
            logger.debug("unlistening on " + spec, null)
        }
        val removed = connection.removeListen(spec)
        if (removed != null && connection.isConnected()) {
            val request = HashMap<String, Any?>()
            val removedSpec = removed.query
            request["p"] = Checks.wirePath(removedSpec.path)
            val removedTag = removed.tag
            // The q and t entries go out only for a tagged listen. An untagged one sends just the
            // path under "p".
            if (removedTag != null) {
                request["q"] = removedSpec.params
                request["t"] = removedTag
            }
            connection.sendAction("n", false, request, null)
        }
        connection.idleCheck()
    }

    /**
     * Only a root menu reaches the window callback, as onMenuOpened with feature 108. That happens
     * only with an action bar and while not destroyed. The method always returns true.
     */
    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        if (subMenu === subMenu.getRootMenu()) {
            val delegate = target as InsetsAdjuster
            if (delegate.hasActionBar) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.isDestroyed) {
                    callback.onMenuOpened(108, subMenu)
                }
            }
        }

        return true
    }

    /**
     * The providers in toolbar.J.b are walked only when toolbar.d.w is null or its overflow menu
     * is not showing. R then gets the change in both cases, if it is set.
     */
    override fun onMenuModeChange(menu: MenuModel) {
        val toolbar = target as Toolbar
        val presenter = toolbar.d.w
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (provider in toolbar.J.b as CopyOnWriteArrayList<MenuItemProvider>) {
                (provider as U_2).a.s(menu)
            }
        }
        val callback = toolbar.R
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * This and the helpers below read the scroll position, item count or scroll offset from the
     * ListScrollState target, or scroll it.
     */
    override fun firstVisibleItemIndex(): Int = (target as ListScrollState).scrollPosition.currentIndex()

    override fun itemCount(): Int = (target as ListScrollState).layoutInfo().totalItemsCount

    override fun snapToItem(index: Int, scrollOffset: Int) {
        (target as ListScrollState).scrollToItem(index, scrollOffset)
    }

    /**
     * The name is ignored, so every name resolves to the same Client held in target.
     */
    override fun clientFor(name: String): Client {
        return target as Client
    }

    /**
     * Moves the controller's pager one page past the current item of the view it receives: item 2
     * leads to 3. pager.d is called only when pager.u is true, and the result is true either way.
     */
    override fun perform(view: View): Boolean {
        val nextItem = (view as ViewPager2).currentItem + 1
        val pager = (target as PagerController).pager as ViewPager2
        if (pager.u) {
            pager.d(nextItem, true)
        }
        return true
    }

    override fun firstVisibleItemScrollOffset(): Int = (target as ListScrollState).scrollPosition.currentScrollOffset()

    override fun visit(name: SimpleName, value: Any?) {

    }

    override fun visitEnum(name: SimpleName, enumClass: ClassRef, entryName: SimpleName) {

    }

    override fun visitAnnotation(classRef: ClassRef, name: SimpleName): AnnotationArgumentVisitor? {
        return null
    }

    override fun visitClassLiteral(name: SimpleName, value: ClassLiteral) {

    }

    /**
     * Applies a socket packet. An "open" packet while OPENING marks the socket OPEN and emits
     * "open", and is then also emitted as "packet". A "close" packet marks it CLOSED, emits
     * "close" and returns false, and is never emitted as "packet".
     */
    fun handlePacket(packet: Packet): Boolean {
        val socket = target as EngineSocket
        if (socket.readyState == ReadyState.OPENING && "open" == packet.type) {
            socket.readyState = ReadyState.OPEN
            socket.opened = true
            socket.emit("open")
        }
        if ("close" == packet.type) {
            socket.readyState = ReadyState.CLOSED
            socket.emit("close")
            return false
        }
        socket.emit("packet", packet)
        return true
    }

    /**
     * Extends a drag selection to position. This happens only when the manager is enabled, its
     * text is non-empty and a layout result exists. The result tells whether the event was
     * handled.
     */
    fun onExtend(
        position: Long,
        adjustment: SelectionAdjustment
    ): Boolean {
        val manager = target as TextSelectionManager
        if (manager.enabled() && manager.currentValue().annotatedString.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                updateSelection(
                    manager.currentValue(), position, false, adjustment
                )
                return true
            }
        }
        return false
    }

    /**
     * Stores the left, top and right insets on the holder and then applies them. The bottom inset
     * is not stored, and the insets are returned unconsumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val left = insets.leftInset()
        val holder = target as InsetsHolder
        holder.insetLeft = left
        holder.insetTop = insets.topInset()
        holder.insetRight = insets.rightInset()
        holder.applyInsets()
        return insets
    }

    /**
     * Starts a drag selection only under the same conditions as onExtend. It requests focus,
     * records the start position with offset −1, marks the manager as selecting, and then computes
     * the selection as a start.
     */
    fun onStart(position: Long, adjustment: SelectionAdjustment): Boolean {
        val manager = target as TextSelectionManager
        if (manager.enabled() && manager.currentValue().annotatedString.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                manager.focusRequester?.requestFocus()
                manager.dragBeginPosition = position
                manager.dragBeginOffset = -1
                manager.setSelecting(true)
                updateSelection(
                    manager.currentValue(), manager.dragBeginPosition, true, adjustment
                )
                return true
            }
        }
        return false
    }

    fun onComplete() {
    }

    /**
     * Computes the selection for position through TextSelectionManager.computeSelection. A
     * collapsed range, where start equals end, shows the cursor handle; any other range shows the
     * selection handles.
     */
    fun updateSelection(
        value: TextFieldValue,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment
    ) {
        val selection =
            TextSelectionManager.computeSelection(
                target as TextSelectionManager,
                value,
                position,
                isStartOfSelection,
                false,
                adjustment,
                false
            )
        val handleState = if (TextRange.isCollapsed(selection)) HandleState.Cursor else HandleState.Selection
        (target as TextSelectionManager).setHandleState(handleState)
    }

    /**
     * The cause is attached only when non-null. Either way, the IOException becomes the
     * controller's preparationError.
     */
    fun onTimelineRequestFailed(message: String, cause: IOException?) {
        val iOException = if (cause == null) IOException(message) else IOException(
            message,
            cause
        )
        val controller = target as SessionController
        controller.preparationError = iOException
    }

    /**
     * Creates one LoaderWrapper per track, with the track's index as its id. Each wrapper is
     * registered before it starts loading, and the timing goes to the RTSP client after all
     * wrappers are running.
     */
    fun onTimelineUpdated(timing: SessionTiming, tracks: StringList) {
        val controller = target as SessionController
        for (i in 0 until tracks.size) {
            val track =
                tracks[i] as MediaTrack
            val wrapper = LoaderWrapper(controller, track, i, SessionController.getChannelFactory(controller))
            SessionController.getTrackLoaders(controller).add(wrapper)
            wrapper.startLoading()
        }
        SessionController.getRtspClient(controller).onTimingUpdated(timing)
    }

    /**
     * Runs in three passes. It collects the announced track paths, retries the client for each
     * selected load whose path is missing, and then gives each found loadable its RTP timestamp
     * and sequence number. Last, it settles any pending seek.
     */
    fun onPlaybackStarted(startPositionUs: Long, trackTimings: TimingList) {
        val trackPaths = ArrayList<String?>(trackTimings.size)
        for (i in 0 until trackTimings.size) {
            val path = (trackTimings[i] as TrackTiming).uri.path
            Verify.notNull(path)
            trackPaths.add(path)
        }
        val controller = target as SessionController
        var i = 0
        while (i < SessionController.getSelectedLoadInfos(controller).size) {
            val loadInfo = SessionController.getSelectedLoadInfos(controller)[i] as LoadInfo
            // Example: announced paths /a and /b with selected loads /a and /c retry once, for /c.
            // If a seek is pending, its state is reset with that retry.
            if (!trackPaths.contains(loadInfo.getUri().path)) {
                SessionController.getRtspClient(controller).retry()
                if (SessionController.isSeekPending(controller)) {
                    SessionController.resetRetryState(controller)
                    SessionController.clearSeekPending(controller)
                    SessionController.clearRequestedSeekPosition(controller)
                    SessionController.clearPendingRetrySeek(controller)
                }
            }
            i++
        }
        for (j in 0 until trackTimings.size) {
            val timing = trackTimings[j] as TrackTiming
            val loadable = SessionController.findLoadable(controller, timing.uri)
            if (loadable != null) {
                val rtpTimestamp = timing.rtpTimestamp
                loadable.setTimestamp(rtpTimestamp)
                loadable.setSequenceNumber(timing.sequenceNumber)
                // A loadable seeks to startPositionUs only when a seek is pending and the
                // requested position equals the pending one.
                if (SessionController.isSeekPending(controller) &&
                    SessionController.getRequestedSeekPositionUs(controller) == SessionController.getPendingSeekPositionUs(controller)
                ) {
                    loadable.seekToUs(startPositionUs, rtpTimestamp)
                }
            }
        }
        // A pending seek whose requested and pending positions match is finished and cleared. A
        // mismatch clears the flag and seeks to the pending position. Without a pending seek, a
        // stored retry position other than that constant is sought and then cleared.
        if (SessionController.isSeekPending(controller)) {
            if (SessionController.getRequestedSeekPositionUs(controller) == SessionController.getPendingSeekPositionUs(controller)) {
                SessionController.clearSeekPending(controller)
                SessionController.clearRequestedSeekPosition(controller)
            } else {
                SessionController.clearSeekPending(controller)
                controller.seekTo(SessionController.getPendingSeekPositionUs(controller))
            }
        } else if (SessionController.getPendingRetrySeekPositionUs(controller) != -9223372036854775807L) {
            controller.seekTo(SessionController.getPendingRetrySeekPositionUs(controller))
            SessionController.clearPendingRetrySeek(controller)
        }
    }

    /**
     * Reads the cached settings JSON from the File held in target. It returns null when the file
     * is missing or when reading or parsing fails.
     */
    fun readCachedSettings(): JSONObject? {
        val loggable = Log.isLoggable(
            "FirebaseCrashlytics",
            Log.DEBUG
        )
        var settings: JSONObject? = null
        var inputStream: FileInputStream? = null
        if (loggable) {
            Log.d(
                "FirebaseCrashlytics",
                "Checking for cached settings...",
                null
            )
        }
        try {
            val settingsCacheFile =
                target as File
            if (!settingsCacheFile.exists()) {
                if (Log.isLoggable(
                        "FirebaseCrashlytics",
                        Log.VERBOSE
                    )
                ) {
                    Log.v(
                        "FirebaseCrashlytics",
                        "Settings file does not exist.",
                        null
                    )
                }
                return null
            }
            inputStream = FileInputStream(settingsCacheFile)
            // Any read or JSON error lands in the catch and is logged, and settings stays null.
            settings = JSONObject(app.health.network.IoUtils.readFully(inputStream))
        } catch (e: Exception) {
            Log.e(
                "FirebaseCrashlytics",
                "Failed to fetch cached settings",
                e
            )
        } finally {
            // The finally block also runs on the early return for a missing file, when inputStream
            // is still null.
            app.health.network.IoUtils.closeOrLog(inputStream, "Error while closing settings cache file.")
        }
        return settings
    }

    /**
     * Releases the GAID fetch wait lock before logging that the fetch finished.
     */
    fun onAdsParamsFetchFinished() {
        val fetcher =
            target as AdsParamsFetcher
        fetcher.lockTracker.release(LockType.GAID_FETCH_WAIT_LOCK)
        fetcher.lockTracker.log(
            "onAdsParamsFetchFinished"
        )
    }


    /**
     * The int code picks a preset target: 11 a vector of 16 empty PendingRequest slots, 14 and 17
     * shared instances, and 16 a counter at 0. Any other code leaves target null, and any method
     * then fails on its cast.
     */
    constructor(i1: Int) {
        when (i1) {
            11 -> target = ObjectVector(arrayOfNulls<PendingRequest>(16))
            14 -> target = DefaultProvider.INSTANCE
            16 -> target = AtomicLong()
            17 -> target = DefaultState.INSTANCE
        }
    }

    /**
     * Only modifyRequest uses this target.
     */
    constructor(staticMetadata: UserAgentMetadata) {
        target = staticMetadata
    }

    /**
     * Builds the User-Agent header from the stored metadata merged with any custom metadata
     * attached to the request context. The x-amz-user-agent header gets only the SDK part, and the
     * same context is returned.
     */
    override fun modifyRequest(o1: Any?, next: Next): Any {
        val context = o1 as RequestContext
        val custom =
            context.attributes.getOrNull(CustomMetadata.KEY) as CustomMetadata?
        var metadata = target as UserAgentMetadata
        if (custom != null) {
            val existing = metadata.customMetadata
            // Extras are merged with Map plus, so request keys win: existing {a=1} plus custom
            // {a=2, b=3} gives {a=2, b=3}.
            metadata =
                if (existing == null) UserAgentMetadata.copyWithCustom(
                    metadata, custom
                ) else UserAgentMetadata.copyWithCustom(
                    metadata, CustomMetadata(
                        existing.extras + custom.extras,
                        existing.typedExtras + custom.typedExtras
                    )
                )
        }
        val request = context.request as RequestBuilder

        val headers = request.headers

        val sdkMetadata = metadata.sdkMetadata
        // The parts are joined with single spaces in this order: SDK, "md/internal" when an extra
        // named internal exists, the ua tag, API, OS, language, then the optional execution
        // environment, app id and framework parts, and last the formatted extras.
        val entries = buildList<Any?> {
            add(sdkMetadata)

            val customMetadata = metadata.customMetadata
            val extras = customMetadata?.extras
            if (extras != null && extras.containsKey("internal")) {
                add("md/internal")
            }

            add(
                MetadataTag.of(
                    "ua", "2.0", null
                )
            )

            add(metadata.apiMetadata)
            add(metadata.osMetadata)
            add(metadata.languageMetadata)
            metadata.execEnvMetadata?.let { add(it) }

            customMetadata?.typedExtras?.let { typedExtras ->
                val matching = ArrayList<Any?>()
                for (item in typedExtras) {
                }
                for (item in matching) {
                    add(item)
                }
            }

            metadata.appId?.let {
                add(
                    MetadataTag.of("app", it, null)
                )
            }

            customMetadata?.typedExtras?.let { typedExtras ->
                val matching = ArrayList<Any?>()
                for (item in typedExtras) {
                }
                for (item in matching) {
                    add(item)
                }
            }

            metadata.frameworkMetadata?.let { add(it) }

            customMetadata?.extras?.let { allExtras ->
                val filtered = LinkedHashMap<Any?, Any?>()
                for (entry in allExtras.entries) {
                    // The internal key is left out here because it was already written as
                    // md/internal.
                    if (entry.key as String != "internal") {
                        filtered[entry.key] = entry.value
                    }
                }
                add(filtered.entries.joinToString(" ", transform = ExtraFormatter.INSTANCE))
            }
        }

        headers.putValue(
            entries.joinToString(" "), "User-Agent"
        )

        val s = sdkMetadata.toString()
        request.headers.putValue(
            s, "x-amz-user-agent"
        )

        return context
    }

    /**
     * Ends the current call by calling the hidden getITelephony and its endCall through
     * reflection. It returns true when that path finishes, even if getITelephony gave null. It
     * returns false only when the fallback also throws or its object is null.
     */
    override fun endCall(): Boolean {
        val telephonyManager = target as TelephonyManager
        try {
            val methodGetITelephony =
                telephonyManager.javaClass.getDeclaredMethod("getITelephony")
            methodGetITelephony.isAccessible = true
            val objectITelephony = methodGetITelephony.invoke(telephonyManager)
            if (objectITelephony != null) {
                val methodEndCall =
                    objectITelephony.javaClass.getDeclaredMethod("endCall")
                methodEndCall.isAccessible = true
                methodEndCall.invoke(objectITelephony)
            }
            return true
        } catch (e: Exception) {
            // The fallback is used only when a step of the first path throws.
            try {
                val methodGetITelephony =
                    telephonyManager.javaClass.getDeclaredMethod("getITelephonyMSim")
                methodGetITelephony.isAccessible = true
                val objectITelephony = methodGetITelephony.invoke(telephonyManager)
                if (objectITelephony != null) {
                    // Dual-SIM services: end the call on the second slot if the first one reports nothing ended
                    if (invokeEndCall(objectITelephony, 0) == false) {
                        invokeEndCall(objectITelephony, 1)
                    }
                    return true
                }
            } catch (ignored: Exception) {
            }
            return false
        }
    }

    /**
     * Adds this object, wrapped in a Phase, to the operation's mutate phase with Order.After.
     */
    fun install(op: Operation) {
        val mutatePhase = op.execution.mutate as Phase
        val order = Order.After
        mutatePhase.intercept(Phase(this), order)
    }

    companion object {

        /**
         * Finds a declared endCall whose parameter types match the arguments, with boxed values
         * mapped to their primitive types: an Int 0 looks up endCall(int). Reflection errors reach
         * the caller, which catches them in endCall.
         */
        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun invokeEndCall(receiver: Any, vararg args: Any): Any? {
            val receiverClass = receiver.javaClass
            val argTypes = ArrayList<Class<*>>(args.size)
            for (arg in args) {
                argTypes.add(arg::class.javaPrimitiveType ?: arg.javaClass)
            }
            val types = argTypes.toTypedArray()
            val declaredMethod = receiverClass.getDeclaredMethod("endCall", *types)
            declaredMethod.isAccessible = true
            return declaredMethod.invoke(receiver, *args)
        }
    }
}

// Library internals that R8 merged into DispatchHandler, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.dispatch8

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import api.ChatApi
import appbar.InsetsAdjuster
import appbar.ToolbarMenuHost
import asr.remote.AsrDataApi
import callbacks.ResultCallback
import checks.Assertions
import clock.NetworkClock
import collection.LongSparseMap
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmk
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity
import com.highsoft.highcharts.core.m_2
import app.base.AppBridge
import kotlinx.coroutines.launch
import cowin.OtpSubmission
import dns.DnsLookupTask
import eka.care.cowin.ui.activity.OwnYourCertificateActivity
import events.PointerEventBatch
import gzip.GzipReader
import gzip.StreamProvider
import app.holder.HostLookupTask
import app.holder.TaggedHolder
import input.PointerInputEvent
import loadaction.LoadErrorAction
import loading.LoadDecisions
import loading.LoadEventListener
import loading.LoadableChunk
import menus.CascadingPopup
import app.core.helpers.MenuCallback
import menus.MenuInfo
import menus.MenuItemModel
import menus.MenuModel
import network2.ApiClientFactory
import okhttp3.Dns
import com.cysalix.eka.widgets.view.SixDigitOtpTextView.OnOtpListener as OtpListener
import packing.UnitPacking
import pathfinder.PathState
import platform.RootOwner
import pointer.PointerChange
import pointer.PointerData
import pointer.PositionCalculator
import pointer.TrackSampleInfo
import progress.ProgressHelper
import query.QueryView
import realtime.AuthTokenListener
import repo.ListenConnection
import repo.NodePath
import repo.SyncRepository
import repo.TreeVisitor
import repo.ViewCollection
import resolver.HostResolver
import resources.ColorResources
import runnables.MenuActionRunnable
import runners.CoroutineRunner
import sync.QueryTracker
import toolbarmenu.ToolbarMenuBridge
import tracking.TrackedEntry
import tracking.TrackedEntryStore
import units.UnitType
import units.UnitValue
import viewcompat.ContentInfoApi
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoWrapper
import viewcompat.InsetsListener
import viewcompat.ViewInsetsCompat
import viewcompat.ViewSupport
import viewcompat.WindowInsetsHolder
import viewpath.PathAccumulator
import viewpath.PathElement
import widget.LegacyViewUtils
import app.core.helpers.ViewUtilsApi
import java.io.IOException
import java.io.InputStream
import java.net.InetAddress
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import kotlinx.coroutines.runBlocking

/**
 * Each instance pairs an integer type with one target object, set by whichever constructor built
 * it, and each interface method casts target to the kind it works on. The HostResolver constructor
 * sets type 6, the String constructor type 22 with a Parcel, and the ClipData constructor type 27
 * with a ContentInfo.Builder. The Int constructor gives type 11 a PathState, type 14 a
 * LongSparseMap, leaves 9 and 25 with a null target, and gives every other type a single-thread
 * executor. invoke, onMenuItemSelected and onCloseMenu branch on type.
 */
class DispatchHandlerLibraryCopies : Dns, OnFailureListener, LoadEventListener, InsetsListener, MenuCallback,
    AuthTokenListener, StreamProvider, menus.MenuHoverListener, TreeVisitor, ResultCallback, ContentInfoBuilder {

    /**
     * Read by nearly every method through a cast; next() is the only method here that clears it.
     */
    var target: Any? = null

    /**
     * Fixed per constructor; invoke, onMenuItemSelected and onCloseMenu pick their branch by
     * comparing it with 24 or 13.
     */
    val type: Int

    /**
     * Type 24 expects a ViewCollection value and a QueryTracker target; every other type expects a
     * Map value and a TrackedEntryStore target. Both branches return null, so callers get nothing
     * back.
     */
    override fun invoke(path: NodePath, value: Any?, extra: Any?): Any? = when (this.type) {

        // An empty path always takes the per-view loop below, even when a complete view exists;
        // only a non-empty path with a complete view stops that single view.
        24 -> {
            val views = value as ViewCollection
            val empty = path.isEmpty()
            val tracker = this.target as QueryTracker
            if (!empty && views.hasCompleteView()) {
                val spec = views.completeView().spec
                val provider = tracker.listenProvider as ListenConnection
                // The listening query is derived from the spec before the tag is removed, then the
                // listener is stopped; each stopped spec goes through the same three steps.
                val listenSpec = QueryTracker.queryForListening(spec)
                tracker.removeTag(spec)
                provider.stopListening(listenSpec)
            } else {
                // Stops every query view in the collection, in list order, with the same derive,
                // untag and stop sequence as the complete-view case.
                for (info in views.queryViews() as ArrayList<QueryView>) {
                    val spec = info.spec
                    val provider = tracker.listenProvider as ListenConnection
                    val listenSpec = QueryTracker.queryForListening(spec)
                    tracker.removeTag(spec)
                    provider.stopListening(listenSpec)
                }
            }
            null
        }

        else -> {
            // Only the map's values are read; the keys play no part.
            val map = value as Map<*, *>
            for (merge in map.entries) {
                val entry = merge.value as TrackedEntry
                // Entries already complete are left as they are, so running this twice saves
                // nothing the second time.
                if (!entry.complete) {
                    val spec = entry.querySpec
                    val lastUse = entry.lastUse
                    val id = entry.id
                    val active = entry.active
                    // Builds a replacement rather than changing the entry: id 5, lastUse t, active
                    // true becomes TrackedEntry(5, spec, t, true, true) and is saved to the store.
                    val completed = TrackedEntry(id, spec, lastUse, true, active)
                    (this.target as TrackedEntryStore).save(completed)
                }
            }
            null
        }
    }

    /**
     * Hands out the stored stream once: the first call returns it and clears target, so a second
     * call returns null until target is set again.
     */
    override fun next(): InputStream? {
        val _in: InputStream? = this.target as InputStream?
        this.target = null
        return _in
    }

    /**
     * Depth-first search below view for every chain of descendants matching path, one element per
     * level. PathState in target is shared with findMatchingView and matchPath: depth picks the
     * indexStack slot that counts matches among one group's children.
     */
    fun collectMatchingViews(view: View, path: List<PathElement>, accumulator: PathAccumulator) {
        // An empty path means view itself ends a full match, so it goes to the accumulator.
        if (path.isEmpty()) {
            accumulator.accumulate(view)
            return
        }
        if (view !is ViewGroup) {
            // Can't go any further, but there's more path to check.
            return
        }
        val state = target as PathState
        // No free indexStack slot is left for another level, so the search stops here without
        // matching.
        if (state.indexStack.size == state.depth) {
            Log.v(
                "MixpanelAPI.PathFinder",
                "Path is too deep, will not match"
            )
            return
        }
        val viewGroup = view
        // Splits off the head: for path [A, B, C], children are tested against A and each match is
        // searched with [B, C].
        val nextPathElement: PathElement = path[0]
        val nextPath = path.subList(1, path.size)
        val childCount = viewGroup.childCount
        // Claims this level's slot and zeroes it so findMatchingView counts matches among this
        // group's children from 0.
        val myDepth = state.depth
        state.depth = myDepth + 1
        val indexStack = state.indexStack
        indexStack[myDepth] = 0
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            // May return a descendant of child rather than child itself when the element has
            // prefix 1.
            val childView = findMatchingView(nextPathElement, child, myDepth)
            if (childView != null) {
                collectMatchingViews(childView, nextPath, accumulator)
            }
            val index = nextPathElement.index
            // With index 1, the first match is counted but not returned (seen 0), the second is
            // returned (seen 1) and raises the counter to 2, and 2 > 1 ends the loop early.
            if (index >= 0 && indexStack[myDepth] > index) {
                // Since we have indices for a particular uiPath element, we will only examine those
                // indices and then break.
                break
            }
        }
        // Releases this level's slot; depth must return to its value on entry, and a negative
        // result means the depth bookkeeping is broken.
        state.depth--
        if (state.depth < 0) {
            throw ArrayIndexOutOfBoundsException(state.depth)
        }
    }

    /**
     * Tests v against one path element: canonical class name anywhere in its superclass chain, id
     * (-1 matches any), content description and tag string, where a null criterion matches
     * anything. A full match bumps the counter for relativeViewIndex and returns v only when the
     * element's index is -1 or equals the count seen before this match.
     */
    fun findMatchingView(
        matchCriteria: PathElement,
        v: View,
        relativeViewIndex: Int
    ): View? {
        val state = target as PathState
        // Snapshot of the ordinal before this view's own match raises it.
        val needsIndexSeen = state.indexStack[relativeViewIndex]
        val needsClass = matchCriteria.viewClassName

        // Labelled block so a failed class check can skip the remaining checks and fall through to
        // the descendant search.
        run match@{
            if (needsClass != null) {
                // Starts at the runtime class and climbs superclasses until a canonical name
                // equals the wanted one.
                var klass: Class<*> = v.javaClass
                while (true) {
                    val canonicalName = klass.canonicalName
                    if (canonicalName != null && canonicalName == needsClass) {
                        break
                    }
                    // Reaching Object means no class in the hierarchy matched.
                    if (klass == Any::class.java) {
                        return@match
                    }
                    klass = klass.superclass
                }
            }

            val viewId = matchCriteria.viewId
            if (-1 == viewId || v.id == viewId) {
                val description = matchCriteria.contentDescription
                if (description == null || description == v.contentDescription) {
                    val tag = matchCriteria.tag
                    if (tag == null || v.tag != null && tag == v.tag.toString()) {
                        // Counts the match even when the index test below fails, so later siblings
                        // get the next ordinal.
                        state.indexStack[relativeViewIndex]++
                        val index = matchCriteria.index
                        if (index == -1 || index == needsIndexSeen) {
                            return v
                        }
                    }
                }
            }
        }

        // Prefix 1: the element may also match a descendant.
        if (matchCriteria.prefix == 1 && v is ViewGroup) {
            // Descendants share the same relativeViewIndex slot, so matches at any nesting depth
            // count toward one ordinal.
            val vg: ViewGroup = v
            val childCount = vg.childCount
            for (i in 0 until childCount) {
                val child = vg.getChildAt(i)
                val result =
                    findMatchingView(
                        matchCriteria,
                        child,
                        relativeViewIndex
                    )
                // The first matching descendant in child order is returned; later ones are not
                // examined.
                if (null != result) {
                    return result
                }
            }
        }
        return null
    }

    /**
     * Reads a tag byte and then a float from the Parcel set up by the String constructor. Tag 1
     * maps to 0x100000000L, tag 2 to 0x200000000L, and any other tag to 0.
     */
    fun readDimension(): Long {
        val e: Parcel = this.target as Parcel
        val byte1 = e.readByte().toInt()
        val l4: Long = if (byte1 == 1) 0x100000000L
        else if (byte1 == 2) 0x200000000L
        else 0L
        // In the zero case UnitValue.UNSPECIFIED is returned without reading the float, so the
        // Parcel position only advances past the float for tags 1 and 2.
        if (UnitType.equalsType(l4, 0L)) {
            return UnitValue.UNSPECIFIED
        }
        // The mapped tag value and the float are combined into one Long by UnitPacking.pack.
        return UnitPacking.pack(l4, e.readFloat())
    }

    /**
     * Entry point of the search: the first element is tested against view itself, not its
     * children, and only then does collectMatchingViews search the rest below the matched view. An
     * empty path returns nothing here, unlike in collectMatchingViews.
     */
    fun matchPath(view: View, uiPath: List<PathElement>, accumulator: PathAccumulator) {
        // Basecase
        if (uiPath.isEmpty()) {
            return
        }

        val state = target as PathState
        if (state.indexStack.size == state.depth) {
            Log.w(
                "MixpanelAPI.PathFinder",
                "There appears to be a concurrency issue in the pathfinding code. Path will not be matched."
            )
            return
        }
        val nextPathElement: PathElement = uiPath[0]
        val nextPath = uiPath.subList(1, uiPath.size)

        val myIndex = state.depth
        state.depth = myIndex + 1
        // Gives the root its own counter slot for the duration of this one findMatchingView call.
        state.indexStack[myIndex] = 0
        val gotTo = findMatchingView(nextPathElement, view, myIndex)
        // The slot is released before descending, so collectMatchingViews reuses the same depth
        // for the root's children.
        state.depth--
        if (state.depth < 0) {
            throw ArrayIndexOutOfBoundsException(state.depth)
        }
        // With uiPath [Root, Button], a view matching Root is searched for Button among its
        // children; no match at the root means nothing is accumulated.
        if (gotTo != null) {
            collectMatchingViews(gotTo, nextPath, accumulator)
        }
    }

    /**
     * runBlocking blocks the calling thread until DnsLookupTask finishes on
     * CoroutineRunner.dispatcher, then the result is cast to the address list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun lookup(hostname: String): List<InetAddress> {
        val task = DnsLookupTask(this, hostname, null)
        return runBlocking(CoroutineRunner.dispatcher, task) as List<InetAddress>
    }

    /**
     * Type 13 never handles a selection. Other types read field D of the ActionMenuView target and
     * report false when it is null.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        when (this.type) {
            13 -> {
                return false
            }
            else -> {
                val clickCallback = (this.target as ActionMenuView).D
                var handled = false
                if (clickCallback != null) {
                    val toolbar = (clickCallback as ToolbarMenuBridge).toolbar as Toolbar
                    // If toolbar.J.a(item) returns true, the item counts as handled without
                    // consulting L.
                    if (!toolbar.J.a(item)) {
                        val listener = toolbar.L
                        // Otherwise the item is handled only when L is set and the window
                        // callback's onMenuItemSelected(0, item) returns true.
                        if (listener == null
                            || !((listener as m_2).e as ToolbarMenuHost).windowCallback.onMenuItemSelected(0, item)
                        ) {
                            return handled
                        }
                    }
                    handled = true
                }
                return handled
            }
        }
    }

    /**
     * Cancels everything pending on the popup's handler, since a null token removes all callbacks
     * and messages. It then finds menu among the showing menus by identity and returns when it is
     * not showing.
     */
    override fun scheduleSubmenuOpen(menu: MenuModel, item: MenuItemModel) {
        val popup = this.target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var menuIndex = 0
        while (true) {
            if (menuIndex >= size) {
                menuIndex = -1
                break
            }
            if (menu === (showingMenus[menuIndex] as MenuInfo).menu) {
                break
            }
            menuIndex++
        }
        if (menuIndex == -1) {
            return
        }
        // Moves to the menu after the one found: with showing [m0, m1, m2], m1 gives m2, and m2
        // gives null.
        menuIndex++
        val nextInfo = if (menuIndex < showingMenus.size) showingMenus[menuIndex] as MenuInfo else null
        val runnable = MenuActionRunnable(this, nextInfo, item, menu, 7)
        // The runnable fires 200 ms from now and is posted with menu as its token, so
        // onMenuItemChanged can cancel it for that menu alone.
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menu, uptimeMillis)
    }

    /**
     * Type 13 reports the close to the host's window callback with panel id 108. Other types
     * forward it to field y of the ActionMenuView, when set.
     */
    override fun onCloseMenu(menu: MenuModel) {
        when (this.type) {
            13 -> {
                val host = this.target as ToolbarMenuHost
                val overflowShowing = host.decorToolbar.toolbar.isOverflowMenuShowing()
                val callback = host.windowCallback
                // While the overflow menu shows, the panel is reported closed; otherwise it is
                // reported opened only if onPreparePanel(0, null, menu) returns true.
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu)
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu)
                }
            }
            else -> {
                val menuCallback = (this.target as ActionMenuView).y
                menuCallback?.onCloseMenu(menu)
            }
        }
    }

    /**
     * Removes only callbacks posted with this menu as token, such as a pending submenu open from
     * scheduleSubmenuOpen.
     */
    override fun onMenuItemChanged(menu: MenuModel, item: MenuItem) {
        (this.target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Reports a scanning failure by cancelling the delegate activity. The error is logged only
     * when the tag is loggable at level 6.
     */
    override fun onFailure(exception: Exception) {
        val activity: GmsDocumentScanningDelegateActivity = this.target as GmsDocumentScanningDelegateActivity
        if (Log.isLoggable("GmsDocScanDelAct", 6)) {
            Log.e("GmsDocScanDelAct", "Failed to handle scanning result", exception)
        }
        // setResult comes before finish so the canceled result is what the caller receives.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.b0(zzmk.CANCELLED, 0)
        activity.finish()
    }

    /**
     * Stores the new token on the connection first, then sends auth for a non-null token, or an
     * "unauth" action with an empty map for null. The null branch's assertion relies on the token
     * already being stored. A disconnected connection only keeps the token.
     */
    override fun onAuthTokenChanged(token: String?) {
        val repository = this.target as SyncRepository
        repository.operationLogger.debug("Auth token changed, triggering auth token refresh", null)
        val connection = repository.connection
        connection.logger.debug("Auth token refreshed.", null, *arrayOf<Any>())
        connection.authToken = token
        if (connection.isConnected()) {
            if (token != null) {
                connection.sendAuth(false)
            } else {
                Assertions.hardAssert(connection.isConnected(), "Must be connected to send unauth.")
                Assertions.hardAssert(connection.authToken == null, "Auth token must not be set.")
                connection.sendAction("unauth", false, Collections.emptyMap<String, Any>(), null)
            }
        }
    }

    override fun onLoadError(
        loadable: LoadableChunk,
        loadStartTimeMs: Long,
        loadEndTimeMs: Long,
        error: IOException?,
        errorCount: Int
    ): LoadErrorAction {
        // Every load error gives up immediately, whatever the error or errorCount.
        return LoadDecisions.DONT_RETRY
    }

    override fun onReset() {
        // Do nothing.
    }

    override fun onLoadCompleted(
        loadable: LoadableChunk,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long
    ) {
    }

    override fun onLoadCanceled(
        loadable: LoadableChunk,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean
    ) {
    }

    /**
     * Fits the action mode view's margins to the window insets and keeps a status guard view sized
     * to the top margin. When the guard exists and action mode does not overlay, the top inset is
     * consumed. The rest of the insets go on to ViewSupport.applyInsets.
     */
    override fun design(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        // Kept to decide at the end whether the insets must be rebuilt with a new top.
        val originalTop = insets.insetTop()
        val adjuster = target as InsetsAdjuster
        var top = insets.insetTop()
        val showGuard: Boolean
        val actionModeView = adjuster.actionModeView
        // Without margin layout params the margins cannot be adjusted, so the guard is only
        // hidden.
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val mlp = adjuster.actionModeView!!.layoutParams as ViewGroup.MarginLayoutParams
            val needsLayout: Boolean
            if (adjuster.actionModeView!!.isShown) {
                // Both rects are allocated once and reused on later passes.
                if (adjuster.insetsRect == null) {
                    adjuster.insetsRect = Rect()
                    adjuster.localRect = Rect()
                }
                val insetsRect = adjuster.insetsRect!!
                val localRect = adjuster.localRect!!
                // Loaded with the current insets; the fit call below may change insetsRect and
                // fills localRect.
                insetsRect.set(insets.insetLeft(), insets.insetTop(), insets.insetRight(), insets.insetBottom())
                val subDecor = adjuster.subDecor
                // API 29 and above call computeFitSystemWindows directly; below that it is looked
                // up by reflection once and cached in LegacyViewUtils.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtilsApi.computeFitSystemWindows(subDecor, insetsRect, localRect)
                } else {
                    if (!LegacyViewUtils.initialized) {
                        // The flag is set before the lookup, so a failed lookup is not retried on
                        // later passes and the fit step is then skipped.
                        LegacyViewUtils.initialized = true
                        try {
                            val method = View::class.java.getDeclaredMethod(
                                "computeFitSystemWindows",
                                Rect::class.java,
                                Rect::class.java
                            )
                            LegacyViewUtils.fitSystemWindowsMethod = method
                            if (!method.isAccessible) {
                                method.isAccessible = true
                            }
                        } catch (e: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val fitMethod = LegacyViewUtils.fitSystemWindowsMethod
                    if (fitMethod != null) {
                        try {
                            fitMethod.invoke(subDecor, insetsRect, localRect)
                        } catch (e: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                        }
                    }
                }
                // Read after the fit call so the margins use the adjusted insets.
                val topInset = insetsRect.top
                val leftInset = insetsRect.left
                val rightInset = insetsRect.right
                val rootInsets = ViewInsetsCompat.rootInsets(adjuster.subDecor)
                // Without root insets, the guard's side margins fall back to 0.
                val rootLeft = if (rootInsets == null) 0 else rootInsets.insetLeft()
                val rootRight = if (rootInsets == null) 0 else rootInsets.insetRight()
                val marginsChanged: Boolean
                // Margins are written only when they differ, and only then is a relayout
                // requested.
                if (mlp.topMargin == topInset && mlp.leftMargin == leftInset && mlp.rightMargin == rightInset) {
                    marginsChanged = false
                } else {
                    mlp.topMargin = topInset
                    mlp.leftMargin = leftInset
                    mlp.rightMargin = rightInset
                    marginsChanged = true
                }
                val context = adjuster.context
                // A guard is created only for a positive top inset when none exists. It starts
                // GONE, spans the width, and is as tall as the new top margin.
                if (topInset > 0 && adjuster.statusGuard == null) {
                    val newGuard = View(context)
                    adjuster.statusGuard = newGuard
                    newGuard.visibility = View.GONE
                    val params = FrameLayout.LayoutParams(-1, mlp.topMargin, 51)
                    params.leftMargin = rootLeft
                    params.rightMargin = rootRight
                    adjuster.subDecor.addView(adjuster.statusGuard, -1, params)
                } else {
                    val existingGuard = adjuster.statusGuard
                    if (existingGuard != null) {
                        val guardParams = existingGuard.layoutParams as ViewGroup.MarginLayoutParams
                        // An existing guard is resized only when its height or side margins
                        // differ; assigning layoutParams requests a new layout.
                        if (guardParams.height != mlp.topMargin
                            || guardParams.leftMargin != rootLeft
                            || guardParams.rightMargin != rootRight
                        ) {
                            guardParams.height = mlp.topMargin
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            existingGuard.layoutParams = guardParams
                        }
                    }
                }

                val statusGuard = adjuster.statusGuard
                val hasGuard = statusGuard != null
                // The colour is picked only while the guard is not visible, so it is set again
                // each time the guard is about to show.
                if (statusGuard != null && statusGuard.visibility != View.VISIBLE) {
                    // 0x2000: the status bar uses a light background
                    statusGuard.setBackgroundColor(
                        if ((statusGuard.windowSystemUiVisibility and 0x2000) != 0)
                            ColorResources.getColor(context, R.color.abc_decor_view_status_guard_light)
                        else
                            ColorResources.getColor(context, R.color.abc_decor_view_status_guard)
                    )
                }
                // Not overlaying with a guard present means the guard covers the status area, so
                // the content gets top 0.
                if (!adjuster.overlayActionMode && hasGuard) {
                    top = 0
                }
                showGuard = hasGuard
                needsLayout = marginsChanged
            } else if (mlp.topMargin != 0) {
                mlp.topMargin = 0
                showGuard = false
                needsLayout = true
            } else {
                showGuard = false
                needsLayout = false
            }

            if (needsLayout) {
                adjuster.actionModeView!!.layoutParams = mlp
            }
        } else {
            showGuard = false
        }

        // Visibility is applied whichever branch ran; a hidden guard stays attached for reuse.
        val guard = adjuster.statusGuard
        if (guard != null) {
            guard.visibility = if (showGuard) View.VISIBLE else View.GONE
        }

        // Example: top 63 with a guard and no overlay gives (left, 0, right, bottom). An unchanged
        // top passes the original insets through.
        return ViewSupport.applyInsets(
            view,
            if (originalTop != top) insets.replaceInsets(
                insets.insetLeft(),
                top,
                insets.insetRight(),
                insets.insetBottom()
            ) else insets
        )
    }

    /**
     * Runs a HostLookupTask on the executor in target and returns its future, so the caller can
     * wait with get or cancel.
     */
    fun submit(context: Context, key: String, keyHasher: TaggedHolder): FutureTask<*> {
        val futureTask = FutureTask(HostLookupTask(context, key, keyHasher))
        (this.target as ExecutorService).execute(futureTask)
        return futureTask
    }

    /**
     * Takes the next byte from the buffer while position < limit, otherwise from the input. Either
     * way the byte goes into the CRC and bytesRead grows by 1. The 0xff mask turns buffer byte -1
     * into 255.
     */
    fun readUnsignedByte(): Int {
        val reader = target as GzipReader
        val limit = reader.limit
        var position = reader.position
        val value: Int
        if (limit - position > 0) {
            value = reader.buffer[position].toInt() and 0xff
            position++
            reader.position = position
        } else {
            value = reader.input.read()
        }
        reader.crc.update(value)
        reader.bytesRead++
        return value
    }

    // Little-endian 16-bit value
    fun readUnsignedShortLe(): Int {
        // The left call runs first, so the first byte is the low one: 0x34 then 0x12 gives 0x1234.
        return readUnsignedByte() or (readUnsignedByte() shl 8)
    }

    /**
     * Counts bytes still in the buffer plus what the underlying input reports as available.
     */
    fun available(): Int {
        val reader = target as GzipReader
        return reader.limit - reader.position + reader.input.available
    }

    /**
     * Type 6 keeps the resolver as target.
     */
    constructor(hr: HostResolver) {
        this.type = 6
        this.target = hr
    }

    /**
     * Type 22: the Base64 text is decoded and unmarshalled into a fresh Parcel for readDimension.
     */
    constructor(encoded: String) {
        this.type = 22
        val parcel = Parcel.obtain()
        this.target = parcel
        val bytes = Base64.decode(encoded, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position after the data, so it is rewound to make reads start at
        // the first byte.
        parcel.setDataPosition(0)
    }

    /**
     * Completes the task that target's TaskCompletionSource controls with the given result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: String?) {
        (target as TaskCompletionSource<String?>).setResult(result)
    }

    /**
     * Fails that task with an Exception carrying message.
     */
    override fun onError(message: String?) {
        val exception = Exception(message)
        (target as TaskCompletionSource<*>).setException(exception)
    }

    /**
     * Turns each pointer in the event into a PointerChange holding its current and previous
     * sample. Previous samples come from the LongSparseMap in target (type 14), keyed by pointer
     * id.
     */
    fun resolveSamples(event: PointerInputEvent, positionCalculator: PositionCalculator): PointerEventBatch {
        val pointers = event.pointers as List<*>
        val size = pointers.size
        val changes = LongSparseMap(size)
        val count = pointers.size
        for (i in 0 until count) {
            val data = pointers[i] as PointerData
            val id = data.id
            val previousData = this.target as LongSparseMap
            val previous = previousData.get(id) as TrackSampleInfo?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no record is treated as just arriving: previous time and position
            // equal the current ones and previousDown is false.
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // The stored screen position is mapped back to local coordinates through the
                // calculator, which is cast to RootOwner.
                previousPosition = (positionCalculator as RootOwner).screenToLocal(previous.screenPosition)
                previousUptime = previous.uptime
                previousDown = previous.down
            }
            changes.put(
                data.id,
                PointerChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition
                )
            )
            // Updated only after the change is built, so the change holds the old state. Pressed
            // pointers are remembered and released ones forgotten, so the next press starts fresh.
            if (data.down) {
                previousData.put(data.id, TrackSampleInfo(data.uptime, data.screenPosition, data.down))
            } else {
                previousData.remove(data.id)
            }
        }
        return PointerEventBatch(changes, event)
    }

    /**
     * Copies the network clock offset into the source under NetworkClock.LOCK, then refreshes it.
     * An uninitialized clock gives -9223372036854775807L instead of an offset.
     */
    fun syncClock() {
        val source = this.target as ClockedSource
        val offset = synchronized(NetworkClock.LOCK) {
            if (NetworkClock.isInitialized) NetworkClock.offsetMs else -9223372036854775807L
        }
        source.clockOffsetMs = offset
        source.refresh(true)
    }

    companion object {
        // Feeds byteCount bytes into the CRC, first from the buffer, then from the input.
        @JvmStatic
        fun skip(handler: DispatchHandler, byteCount: Int) {
            // Example: 100 bytes buffered and byteCount 1100 takes 100 from the buffer, then reads
            // 512 and 488 from the input. bytesRead grows by the full 1100 either way.
            val reader = handler.target as GzipReader
            val buffered = reader.limit - reader.position
            val crc = reader.crc
            val remaining: Int
            if (buffered > 0) {
                val count = Math.min(buffered, byteCount)
                val position = reader.position
                crc.update(reader.buffer, position, count)
                reader.position += count
                remaining = byteCount - count
            } else {
                remaining = byteCount
            }
            if (remaining > 0) {
                val bytes = ByteArray(512)
                var done = 0
                while (done < remaining) {
                    val count = Math.min(remaining - done, 512)
                    reader.input.readFully(0, count, bytes)
                    crc.update(bytes, 0, count)
                    done += count
                }
            }
            reader.bytesRead += byteCount
        }
    }

    /**
     * Type 11 gets a PathState and type 14 a LongSparseMap. Types 9 and 25 keep a null target, and
     * every other type, including 13 and 24, gets a new single-thread executor.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            11 -> this.target = PathState(1, false)
            14 -> this.target = LongSparseMap(null)
            else -> if (type != 9 && type != 25) this.target = Executors.newSingleThreadExecutor()
        }
    }

    /**
     * This and the next three methods forward to the ContentInfo.Builder set by the ClipData
     * constructor.
     */
    override fun getLinkUri(uri: Uri) {
        ContentInfoApi.setLinkUri(this.target as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(this.target as ContentInfo.Builder, flags)
    }

    override fun setExtras(bundle: Bundle) {
        ContentInfoApi.setExtras(this.target as ContentInfo.Builder, bundle)
    }

    override fun build(): ContentInfoWrapper {
        // The built ContentInfo is wrapped in a TaggedHolder, then in a ContentInfoWrapper.
        return ContentInfoWrapper(TaggedHolder((this.target as ContentInfo.Builder).build()))
    }

    /**
     * Type 27 starts a ContentInfo builder from the clip and source, for the forwarding methods
     * above.
     */
    constructor(data: ClipData, source: Int) {
        this.type = 27
        this.target = ContentInfoApi.createBuilder(data, source)
    }

}

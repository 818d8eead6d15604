// Parts that R8 merged into StateCollector and that nothing in the app calls, moved here unchanged; out of the build (README)
package app.ui.collectors

import android.os.Build
import android.view.View
import deeplinks.DeepLinkEvent
import deeplinks.DeepLinkRepository
import progress.ProgressHolder
import suggestions.FetchSuggestionCoroutine
import suggestions.ListSizeRenderer
import surface.SurfaceHelper
import surface.ViewSurface
import values.StateValue

// Kinds 0, 1, 2, 10 and 11 of StateCollector.emit(): no StateCollector( call builds them (built: 5, 6, 7, 9; kind 0's only
// builder, runStateCollectLambda, has no caller, and FlowCollectCoroutine's StateCollector(1, state) passes 1 as the target).
private suspend fun StateCollector.uncalledKinds(value: Any?) {
    when (kind) {
            0 -> {
                val p1 = value as StateValue
                val d = target as ErrorMessageDisplay
                // Assigning and refreshing only on change keeps repeated equal values from
                // redrawing the display.
                if (d.current != p1) {
                    d.current = p1
                    d.refresh()
                }
                return
            }
            1 -> {
                val p1 = value as Unit
                val b = target as ListSizeRenderer
                // While a fetch is current, extra Unit signals are dropped so fetches never
                // overlap.
                if (b.state.current() is FetchSuggestionCoroutine) {
                    return
                }
                ListSizeRenderer.fetchSuggestions(b, true)
                return
            }
            2 -> {
                val p1 = value as DeepLinkEvent
                val c = target as DeepLinkRepository
                // Only the latest event is kept, and each one overwrites the previous.
                c.lastEvent.set(p1)
                return
            }
            10 -> {
                val p1 = value as Unit
                val p1Start = target as ViewSurface
                // Attaching happens only on API 34 and above; on lower levels nothing is done.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val viewSurfaceA = p1Start.surface()
                    val hostView = p1Start.hostView as View
                    SurfaceHelper.attach(viewSurfaceA, hostView)
                    return
                }
                return
            }
            11 -> {
                // Any Number subtype is accepted and converted to Float.
                val p1 = (value as Number).toFloat()
                val p1Start = target as ProgressHolder
                p1Start.progress.update(p1)
                return
            }
    }
}

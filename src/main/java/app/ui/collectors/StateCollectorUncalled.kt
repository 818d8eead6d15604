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
                val stateValue = value as StateValue
                val display = target as ErrorMessageDisplay
                // Assigning and refreshing only on change keeps repeated equal values from
                // redrawing the display.
                if (display.current != stateValue) {
                    display.current = stateValue
                    display.refresh()
                }
                return
            }
            1 -> {
                val p1 = value as Unit
                val renderer = target as ListSizeRenderer
                // While a fetch is current, extra Unit signals are dropped so fetches never
                // overlap.
                if (renderer.state.current() is FetchSuggestionCoroutine) {
                    return
                }
                ListSizeRenderer.fetchSuggestions(renderer, true)
                return
            }
            2 -> {
                val event = value as DeepLinkEvent
                val repository = target as DeepLinkRepository
                // Only the latest event is kept, and each one overwrites the previous.
                repository.lastEvent.set(event)
                return
            }
            10 -> {
                val p1 = value as Unit
                val viewSurface = target as ViewSurface
                // Attaching happens only on API 34 and above; on lower levels nothing is done.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val viewSurfaceA = viewSurface.surface()
                    val hostView = viewSurface.hostView as View
                    SurfaceHelper.attach(viewSurfaceA, hostView)
                    return
                }
                return
            }
            11 -> {
                // Any Number subtype is accepted and converted to Float.
                val progressValue = (value as Number).toFloat()
                val holder = target as ProgressHolder
                holder.progress.update(progressValue)
                return
            }
    }
}

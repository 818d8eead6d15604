// Library internals that R8 merged into MultiTextWatcher, moved here unchanged: no caller builds kind 5 (a text-change
// event flow of a view-binding library). Like the other library copies, this file stays out of the build (README, "Parts
// out of the build").
package unnamed

import app.delegate2.MultiplexDelegate
import textevents.AfterTextChangeEvent
import textflow.TextChangeTracker

class MultiTextWatcherLibraryCopies(val kind: Int, val target: Any, val host: Any) {
    fun afterTextChanged(editable: Editable?) {
        when (kind) {
            5 -> {
                val tracker = target as TextChangeTracker
                // No event is emitted once the tracker's state is closed.
                if (!tracker.state.closed) {
                    val textView = (host as MultiplexDelegate).textView as TextView
                    tracker.emit(AfterTextChangeEvent(textView, editable))
                }
            }
        }
    }
}

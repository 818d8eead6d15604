// Library internals that R8 merged into SwitchTextWatcher (appcompat SearchView's own query text watcher, the
// else arm: no caller passes a kind that reaches it), moved here unchanged. Like the other library copies, this
// file stays out of the build (README, "Parts out of the build").
package app.assessment.conditional

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView

class SwitchTextWatcherLibraryCopies(val target: Any, val type: Int) {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            else -> {
                (target as SearchView).apply {
                    d0 = this.s.text
                    val isEmpty = TextUtils.isEmpty(d0)
                    x(!isEmpty)
                    // The voice button is only shown for an empty query, and then replaces the go button
                    var voiceVisibility = View.GONE
                    if (b0 && !R && isEmpty) {
                        x.visibility = View.GONE
                        voiceVisibility = View.VISIBLE
                    }
                    z.visibility = voiceVisibility
                    t()
                    w()
                    // The listener is notified only when the text differs from the value stored at
                    // the end of the previous call.
                    if (N != null && !TextUtils.equals(s, c0)) {
                        N.onQueryTextChange(s!!.toString())
                    }
                    c0 = s!!.toString()
                }
            }
        }
    }
}

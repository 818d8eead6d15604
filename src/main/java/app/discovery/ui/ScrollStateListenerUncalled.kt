// Parts that R8 merged into ScrollStateListener and that nothing in the app calls, moved here unchanged; out of the
// build (README). Kind 4 (InsightsActivity's list): no constructor call in the tree builds it.
package app.discovery.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.files.ui.activity.InsightsActivity

class ScrollStateListenerUncalled(private val target: Any, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            4 -> {
                super.onScrolled(view, dx, dy)
                val activity = target as InsightsActivity
                val lm = activity.layoutManager
                if (lm != null) {
                    // dobGenderText is hidden when the first visible item is 0 and shown otherwise. Nothing
                    // changes while layoutManager is null.
                    if (lm.findFirstVisibleItemPosition() == 0) activity.binding.dobGenderText.visibility = View.GONE
                    else activity.binding.dobGenderText.visibility = View.VISIBLE
                }
            }
        }
    }
}

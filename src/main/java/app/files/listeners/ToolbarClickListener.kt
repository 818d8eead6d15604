/*
 * Handles toolbar clicks on FilesSearchActivity: kind 0 closes the screen and any other kind
 * clears the current search through resetSearch.
 */
package app.files.listeners

import android.view.View
import com.cysalix.eka.files.ui.activity.FilesSearchActivity

class ToolbarClickListener(val activity: FilesSearchActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> { val activity = activity as FilesSearchActivity
                activity.finish() }
            else -> { val activity = activity as FilesSearchActivity
                activity.resetSearch() }
        }
    }
}

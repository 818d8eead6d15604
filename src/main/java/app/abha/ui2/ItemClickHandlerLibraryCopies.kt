// Library internals that R8 merged into ItemClickHandler, moved here unchanged: no caller reaches them (kind 2, the
// Razorpay checkout's item click). Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.abha.ui2

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import com.razorpay.OpinionatedSoln

class ItemClickHandlerLibraryCopies(val owner: Any, val kind: Int) :
    AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            2 -> OpinionatedSoln.a(owner as Activity, parent, view, position, id)
        }
    }
}

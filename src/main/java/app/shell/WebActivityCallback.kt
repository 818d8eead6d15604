package app.shell

import android.widget.Toast
import com.cysalix.eka.R

/** The location request's outcome when it is not granted: kind 0 denied, kind 1 rationale; both tell the user. */
class WebActivityCallback(private val activity: BaseWebActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, R.string.location_permission_text, Toast.LENGTH_SHORT).show()
    }
}

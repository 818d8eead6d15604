package app.jalletor

import android.app.Activity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity

class JalleTorHomeListener(
    private val activity: JalleTorHomeActivity
) : n5.h_2, h.b_2<h.a_2> {
    override fun e() {
        activity.fetchRecords()
    }

    override fun c(result: h.a_2) {
        // The screen closes only on RESULT_CANCELED; every other result code is ignored.
        if (result.d == Activity.RESULT_CANCELED) {
            activity.finish()
        }
    }
}

package app.ui.actions

import android.content.Context
import android.content.Intent
import android.view.View
import app.records.ui.RecordsAdapter
import com.cysalix.eka.ui.activity.ProfileSwitchActivity

/** Kind 11, the profile list's "view more profiles" tile: opens the screen with all the profiles. */
class AdapterClickListener(private val adapter: RecordsAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            11 -> {
                val context = adapter.context as Context
                context.startActivity(Intent(context, ProfileSwitchActivity::class.java))
            }
        }
    }
}

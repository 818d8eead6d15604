package clicks

import android.view.View
import com.cysalix.eka.files.databinding.ActivityViewTrendBinding
import com.cysalix.eka.files.ui.activity.ViewTrendActivity

/** The trend screen's refresh icon (kind 16, the only one built): reloads the trend data. */
class BindingClickListener(
    private val kind: Int,
    private val activity: ViewTrendActivity,
    private val binding: ActivityViewTrendBinding,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.refreshTrendData()
    }
}

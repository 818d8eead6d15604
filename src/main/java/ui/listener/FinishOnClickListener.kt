/*
 * Click listener that closes the given AddDoctorActivity; every kind value ends in finish().
 */
package ui.listener

import android.view.View
import com.cysalix.eka.ui.activity.AddDoctorActivity

internal class FinishOnClickListener(
    private val activity: AddDoctorActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            else -> activity.finish()
        }
    }
}

// Library internals (AppLovin ad view) that R8 merged into ActionClickListener, moved here unchanged: no caller builds
// type 4. Like the other library copies, this file stays out of the build (README).
package app.records.ui

import android.view.View
import com.applovin.impl.adview.activity.b.d_2
import com.applovin.impl.sdk.n_2
import android.app.Activity

class ActionClickListenerLibraryCopies(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val type: Int
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (type) {
            4 -> {
                val activity = secondary as Activity
                val sdk = tertiary as n_2
                d_2.w(primary as d_2, activity, sdk, view)
            }
        }
    }
}

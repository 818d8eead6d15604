// Library internals that R8 merged into GenericClickListener, moved here unchanged: no caller builds these roles
// (Amplify's dev menu fragments, AppLovin's ad views, Material's date picker). Like the other library copies, this file
// stays out of the build (README, "Parts out of the build").
package app.jalletor

import android.view.View
import com.amplifyframework.devmenu.DevMenuFileIssueFragment
import com.amplifyframework.devmenu.DevMenuLogsFragment
import com.applovin.impl.a.a.a_2
import com.applovin.impl.a.a.b.a.c_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.l

class GenericClickListenerLibraryCopies(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            5 -> {
                // Types 5 to 9 pass the target and the clicked view to a static helper on the
                // target's class.
                DevMenuFileIssueFragment.F(target as DevMenuFileIssueFragment, v)
            }
            6 -> {
                DevMenuLogsFragment.D(target as DevMenuLogsFragment, v)
            }
            7 -> {
                a_2.f(target as a_2, v)
            }
            8 -> {
                c_2.a(target as c_2, v)
            }
            9 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }
            10 -> {
                (target as l).F()
            }
        }
    }
}

// Library internals that R8 merged into DialogClickListener (AppLovin's mediation debugger, privacy
// and SDK dialogs, kinds 3-5; Razorpay's checkout dialog, kind 6), moved here unchanged: nothing in
// the app constructs those kinds. Like the other library copies, this file stays out of the build
// (README, "Parts out of the build").
package app.bpm.flow

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import com.razorpay.OpinionatedSoln

class DialogClickListenerLibraryCopies(@JvmField val instance: Any?, @JvmField val type: Int) {
    fun onClick(dialog: DialogInterface?, i: Int) {
        when (type) {
            3 -> com.applovin.impl.mediation.debugger.b_2.e(
                instance as com.applovin.impl.mediation.debugger.b_2?, dialog, i
            )
            4 -> com.applovin.impl.privacy.a.c_2.d(instance as Uri?, dialog, i)
            5 -> com.applovin.impl.sdk.b.b_2.f(instance as Runnable?, dialog, i)
            6 -> OpinionatedSoln.b(instance as Activity?, dialog, i)
        }
    }
}

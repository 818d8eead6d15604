// Library internals that R8 merged into BackPressedCallback (kind 5: a navigation host's back step; kind 8: the
// FragmentManager's own back callback), moved here unchanged: the app constructs neither. Like the other library copies,
// this file stays out of the build (README, "Parts out of the build").
package ui.location

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import app.analytics.AppUtils as TrackingService
import app.obvolio.UpdateChatUserJob
import app.core.helpers.CallHelpers
import app.nav.Destinations
import app.ui.compose.handleCtaClick
import com.google.gson.Gson
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.CartActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.LocationChooserActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.PaymentCancelledActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SearchPlaceActivity
import com.cysalix.eka.engagement.hxng.presntation.ui.activity.SlotsActivity
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.presentation.ui.activity.BrimeVioActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import app.dralevio.DraleVioSignInFragment
import app.dralevio.GmailSyncedAccountsFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import org.json.JSONObject

class BackPressedCallbackLibraryCopies(val kind: Int, val target: Any) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            5 -> { (target as K4.J_2).s() }
            8 -> {
                val fragmentManager = target as androidx.fragment.app.g0_2
                fragmentManager.x(true)
                if (fragmentManager.h.isEnabled) {
                    fragmentManager.P()
                } else {
                    fragmentManager.g.d()
                }
            }
        }
    }
}

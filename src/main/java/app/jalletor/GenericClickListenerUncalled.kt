// Parts that R8 merged into GenericClickListener and that nothing in the app calls, moved here unchanged; out of the build (README).
package app.jalletor

import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.getSystemService
import app.analytics.AppUtils
import com.cysalix.eka.R as ResourceIds
import app.base.AppBridge
import app.dralevio.RevokedStateGmailSigninBottomSheet
import app.locker.ui.ConfirmSavePrivateKeyBottomSheet
import app.cowin.ui.CowinThankYouBottomSheet
import app.chat.ui.FileRemovalListener
import app.assessment.ui2.QuestionOptionsDialog
import app.assessment.ui2.TextQuestionFragment
import app.assessment.ui2.SaTimeFragment
import adapter.OptionListAdapter
import app.assessment.ui2.PermissionStateFlow
import app.cowin.callbacks.CertificateViewerAction2
import app.ui3.NoInternetFragment
import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SymptomCheckerActivity
import com.cysalix.eka.engagement.assessment.ui.activity.UserResponseSummaryActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSavePrivateKeyActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSettingsActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import eka.care.cowin.ui.activity.CertificateViewerActivity
import eka.care.cowin.ui.activity.ChooseBeneficiaryProfileActivity
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.SendCertTransferRequestActivity
import app.privacy.PrivacyPolicyFragment
import org.json.JSONObject

/**
 * Dispatches on actionType, and each case casts target to the type it needs, so a target of
 * another type throws ClassCastException on click. An actionType other than 1, 11, 23, 26 or 27
 * matches no case and the click does nothing.
 */
class GenericClickListenerUncalled(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            1 -> {
                val activity = target as JalleTorSavePrivateKeyActivity
                activity.finish()
            }
            11 -> {
                // requireActivity is called twice below and throws IllegalStateException if the
                // fragment is no longer attached when the click arrives.
                val e = target as PrivacyPolicyFragment
                // Opens the privacy policy through the app-level navigateTo with the browser
                // route. The application must implement AppBridge, or the cast throws.
                val params = JSONObject().apply {
                    put("url", "https://www.healthapp.example/privacy-policy")
                }
                (e.requireActivity().application as AppBridge).navigateTo(e.requireActivity(), "browser", params)
            }
            23 -> {
                val activity = target as CowinCertificateViewerActivity
                val binding = activity.viewBinding
                // CertificateViewerAction2 gets the activity and the number 3, and showAd takes it
                // with the placement key. The cast throws if the binding's interstitialAd view is
                // not an EkaInterstitialAd.
                val adCallback = CertificateViewerAction2(activity, 3)
                (binding.interstitialAd as EkaInterstitialAd)
                    .showAd("cowin_certificate_view_screen_interstitial", adCallback)
            }
            26 -> {
                val dialog = target as QuestionOptionsDialog
                // Calls onOptionRemoved once per option with its index, in ascending order: three
                // options give calls with 0, 1 and 2. The option value is not used, and empty
                // options give no calls but the dialog still closes.
                dialog.options.forEachIndexed { index, option ->
                    dialog.onOptionRemoved(index)
                }
                // dismissAllowingStateLoss also works after the host has saved its state, where
                // dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
            27 -> {
                val fragment = target as PermissionStateFlow
                // v!! throws NullPointerException for a click with a null view. The view's window
                // token selects the window whose keyboard is hidden.
                val view = v!!
                // getSystemService returns null when no InputMethodManager is available, and ?.
                // then skips the hide. Flags 0 passes no extra hide conditions.
                val imm = fragment.requireContext().getSystemService<InputMethodManager>()
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}

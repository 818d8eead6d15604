/*
 * Routes one click handler to many screens. The pair of a target object and an integer action type
 * picks a branch in onClick. That branch casts the target to the screen class it expects, then
 * closes it, goes back, dismisses a sheet, shows a nudge, hides the keyboard or opens a time
 * picker. Some branches log an analytics event through AppUtils.trackEvent before or after acting.
 * Action types with no branch of their own all reach the final time-picker branch.
 */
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
import app.cowin.callbacks.CertificateViewerAction2
import app.ui3.NoInternetFragment
import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.eka.engagement.assessment.ui.activity.ConditionalSaActivity
import com.cysalix.eka.engagement.assessment.ui.activity.SymptomCheckerActivity
import com.cysalix.eka.engagement.assessment.ui.activity.UserResponseSummaryActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorQRCodeUnlockActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorSettingsActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWordsUnlockActivity
import eka.care.cowin.ui.activity.CertificateViewerActivity
import eka.care.cowin.ui.activity.ChooseBeneficiaryProfileActivity
import eka.care.cowin.ui.activity.CowinAppointmentConfirmationActivity
import eka.care.cowin.ui.activity.CowinBeneficiariesVer2Activity
import eka.care.cowin.ui.activity.CowinCertificateViewerActivity
import eka.care.cowin.ui.activity.CowinPhoneNumberActivity
import eka.care.cowin.ui.activity.SendCertTransferRequestActivity
import org.json.JSONObject

/**
 * Holds the screen object and the action code, and neither changes after construction, so one
 * instance always runs the same branch.
 */
class GenericClickListener(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {

    // Adapter clicks always use action 16, whatever type is passed.
    constructor(adapter: OptionListAdapter, actionType: Int) : this(adapter as Any, 16)

    /**
     * The branch is chosen by actionType alone, and the clicked view is read only by action 28.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // Each branch casts target with as, so a target of the wrong class raises
                // ClassCastException here rather than doing nothing.
                val activity = target as JalleTorQRCodeUnlockActivity
                activity.finish()
            }
            2 -> {
                val activity = target as JalleTorSettingsActivity
                // The back-click event is logged while the activity is still open, before finish
                // is called.
                AppUtils.trackEvent(activity, "secret_locker_settings_click", JSONObject().apply {
                    put("type", "back")
                })
                activity.finish()
            }
            3 -> {
                val activity = target as JalleTorWordsUnlockActivity
                activity.finish()
            }
            4 -> {
                val fragment = target as NoInternetFragment
                // With no listener set, the click does nothing and no exit event is logged.
                if(fragment.listener != null){
                    AppUtils.trackEvent(fragment.requireContext(), "exit_no_internet", null)
                    fragment.listener!!.onExit()
                }
            }
            12 -> {
                val activity = target as ConditionalSaActivity
                // Actions 12 and 13 call onBackPressed instead of finish, so each activity's own
                // back handling decides what happens.
                activity.onBackPressed()
            }
            13 -> {
                val activity = target as SymptomCheckerActivity
                activity.onBackPressed()
            }
            14 -> {
                val activity = target as UserResponseSummaryActivity
                activity.finish()
            }
            15 -> {
                val bottomSheet = target as RevokedStateGmailSigninBottomSheet
                bottomSheet.dismiss()
            }
            16 -> {
                val adapter = target as OptionListAdapter
                val listener = adapter.listener as FileRemovalListener
            }
            17 -> {
                val bottomSheet = target as ConfirmSavePrivateKeyBottomSheet
                AppUtils.trackEvent(bottomSheet.requireActivity(), "bottomsheet_private_key_save_clicks", JSONObject().apply {
                    put("type", "no")
                })
                // Declining to save the key logs the "no" choice and shows a centred long toast.
                // Only then is the sheet dismissed.
                val toast = Toast.makeText(bottomSheet.requireContext(), bottomSheet.getString(ResourceIds.string.toast_key_not_saved), Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                bottomSheet.dismiss()
            }
            18 -> {
                val bottomSheet = target as CowinThankYouBottomSheet
                // dismissAllowingStateLoss still dismisses when the host's state has already been
                // saved, and the close event is logged after the dismissal.
                bottomSheet.dismissAllowingStateLoss()
                AppUtils.trackEvent(bottomSheet.requireContext(), "cowin_thank_you_click", JSONObject().apply {
                    put("type", "Card_close")
                })
            }
            19 -> {
                val activity = target as CertificateViewerActivity
                activity.finish()
            }
            20 -> {
                val activity = target as ChooseBeneficiaryProfileActivity
                activity.finish()
            }
            21 -> {
                val activity = target as CowinAppointmentConfirmationActivity
                activity.finish()
            }
            22 -> {
                val activity = target as CowinBeneficiariesVer2Activity
                // Unlike the other activity actions, 22 leaves the activity open and only shows
                // the cross-sell nudge.
                activity.showCrossSellNudge()
            }
            24 -> {
                val activity = target as CowinPhoneNumberActivity
                activity.finish()
            }
            25 -> {
                val activity = target as SendCertTransferRequestActivity
                activity.finish()
            }
            28 -> {
                val fragment = target as TextQuestionFragment
                // Action 28 needs the clicked view for its window token, so it must be called with
                // a non-null view.
                val view = v!!
                val imm = fragment.requireContext().getSystemService<InputMethodManager>()
                // If the input method service is unavailable, the call is skipped and the keyboard
                // stays as it is.
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            else -> {
                // Every action code without its own branch lands here, for example 1, 23 or 99, so
                // all of them require an SaTimeFragment target.
                val fragment = target as SaTimeFragment
                fragment.showTimePicker()
            }
        }
    }
}

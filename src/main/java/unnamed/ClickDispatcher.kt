/*
 * Routes one View.OnClickListener type to many screens: the integer kind picks a branch, which
 * casts target to the fragment, activity, adapter or view holder that branch expects and then acts
 * on it. Most branches close the screen, open another activity, or log an event through
 * AppUtils.trackEvent with a small JSONObject of properties before navigating or finishing.
 * Because target is typed Any, pairing a kind with the wrong target type only fails, with
 * ClassCastException, when the view is clicked, not when the listener is built. Kinds with no
 * branch, such as 2 or 11, fall into else, and the click then does nothing.
 */
package unnamed

import app.abha.ui2.AbhaAddressFragment2
import adapter.OptionListAdapter
import app.analytics.AppUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import base.BaseActivity
import app.base.AppBridge
import app.abha.callbacks.AbhaCardClickHandler
import com.quarilin.admobs.component.EkaInterstitialAd
import com.cysalix.eka.OrbiApp
import com.cysalix.eka.discovery.ui.activity.CityMainActivity
import com.cysalix.eka.discovery.ui.activity.InviteDoctorMainActivity
import com.cysalix.eka.discovery.ui.activity.InviteDoctorThankYouMainActivity
import com.cysalix.eka.discovery.ui.fragment.DoctorAutosuggestion
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.user.ui.activity.MedicalConditionsActivity
import com.cysalix.eka.user.ui.activity.PermissionsActivity
import app.core3.AppContext
import eka.care.uhi.presentation.ui.activity.AbhaCardActivity
import eka.care.uhi.presentation.ui.activity.AbhaHomepageActivity
import eka.care.uhi.presentation.ui.activity.AbhaSessionExpiredActivity
import eka.care.uhi.presentation.ui.activity.DiscoverRecordsActivity
import eka.care.uhi.presentation.ui.activity.ImageViewerActivity
import eka.care.uhi.presentation.ui.activity.LinkRecordsToABHAActivity
import eka.care.uhi.presentation.ui.activity.SearchHealthCareProvidersActivity
import eka.care.uhi.presentation.ui.activity.SetConsentPinActivity
import eka.care.uhi.presentation.ui.activity.UHIOTPActivity
import org.json.JSONObject
import ui.otp.OtpFragment
import app.profile3.ProfileSwitchFragment
import app.profile3.SelectProfileFragment
import app.records.ui.CardViewHolder
import app.records.ui.MultiTypeAdapter as FetchSuggestionCoroutine

// One shared click listener; kind selects the action run on target.
public class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Dispatch depends only on kind, which is fixed at construction; the clicked view is never
     * read, so a null view has no effect.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Finishing the host activity closes this fragment and every other fragment in
                // that activity with it.
                val fragment: AbhaNumberKycFragment = target as AbhaNumberKycFragment
                fragment.requireActivity().finish()
            }
            1 -> {
                val fragment: OtpFragment = target as OtpFragment
                val properties: JSONObject = JSONObject()
                properties.put("type", "empty_doctor")
                // Tracking runs before navigateTo, and navigateTo gets null in place of a
                // properties object for the profile_select route.
                AppUtils.trackEvent(fragment.requireContext(), "profile_switcher_click", properties)
                // The route goes through the application instance from AppContext; the fragment's
                // activity is passed only as the screen to start from.
                val app: OrbiApp = AppContext.getAppInstance()
                app.navigateTo(fragment.requireActivity(), "profile_select", null)
            }
            7 -> {
                val holder: CardViewHolder = target as CardViewHolder
                val properties: JSONObject = JSONObject()
                properties.put("url", "https://www.healthcare-app.example/vital-reference")
                // The holder's application context is cast to AppBridge and the holder's context
                // to BaseActivity, so both casts must hold or the click throws ClassCastException.
                val context: Context = holder.context
                (context.applicationContext as AppBridge).navigateTo(
                    context as BaseActivity,
                    "browser",
                    properties,
                )
            }
            8 -> {
                // A plain close: no result is set and no event is tracked.
                val activity: MedicalConditionsActivity = target as MedicalConditionsActivity
                activity.finish()
            }
            9 -> {
                val activity: PermissionsActivity = target as PermissionsActivity
                val properties: JSONObject = JSONObject()
                properties.put("type", "no_button")
                AppUtils.trackEvent(activity, "prominent_disclosure_click", properties)
                // With RESULT_CANCELED the caller sees the disclosure as declined.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            10 -> {
                val optionAdapter: OptionListAdapter = target as OptionListAdapter
                // The fragment is reached through the adapter's listener, so this branch only
                // works when that listener is a ProfileSwitchFragment.
                val fragment: ProfileSwitchFragment = optionAdapter.listener as ProfileSwitchFragment
                val properties: JSONObject = JSONObject()
                properties.put("type", "add_new")
                AppUtils.trackEvent(fragment.requireContext(), "profile_selector_click", properties)
                val intent: Intent = Intent(fragment.requireContext(), CreateProfileActivity::class.java)
                // Launching through the fragment's resultLauncher instead of startActivity lets
                // the fragment receive CreateProfileActivity's result.
                fragment.resultLauncher.launch(intent)
            }
            12 -> {
                val activity: CityMainActivity = target as CityMainActivity
                val properties: JSONObject = JSONObject()
                // The close button is logged as the source before the activity finishes.
                properties.put("from", "close_button")
                AppUtils.trackEvent(activity, "city_autosuggestion_clicks", properties)
                activity.finish()
            }
            13 -> {
                val activity: InviteDoctorThankYouMainActivity = target as InviteDoctorThankYouMainActivity
                // Leaving is handed to the activity, which gets this string naming the source of
                // the close.
                activity.navigateToDoctorMain("invite_doctor_thank_you_close")
            }
            17 -> {
                // FetchSuggestionCoroutine is an import alias for MultiTypeAdapter, whose items
                // property must hold the DoctorAutosuggestion fragment for this branch.
                val suggestionTask: FetchSuggestionCoroutine = target as FetchSuggestionCoroutine
                val autosuggestion: DoctorAutosuggestion = suggestionTask.items as DoctorAutosuggestion
                val properties: JSONObject = JSONObject()
                // searchTerm is read again for the Intent extra, so the event and
                // InviteDoctorMainActivity both get the term as it stands at click time.
                properties.put("search", autosuggestion.searchTerm)
                properties.put("from", "invite_doctor_button")
                AppUtils.trackEvent(
                    autosuggestion.requireContext(),
                    "doctor_autosuggestion_clicks",
                    properties,
                )
                val intent: Intent = Intent(autosuggestion.requireContext(), InviteDoctorMainActivity::class.java)
                intent.putExtra("SEARCHED_DOCTOR_NAME", autosuggestion.searchTerm)
                autosuggestion.startActivity(intent)
            }
            18 -> {
                val fragment: SelectProfileFragment = target as SelectProfileFragment
                val properties: JSONObject = JSONObject()
                properties.put("type", "create_profile")
                AppUtils.trackEvent(
                    fragment.requireContext(),
                    "profile_selector_onboarding_clicks",
                    properties,
                )
                val intent: Intent = Intent(fragment.activity, CreateProfileActivity::class.java)
                // hasOtherProfiles is set to false on this onboarding path.
                intent.putExtra("hasOtherProfiles", false)
                fragment.activity?.startActivity(intent)
                // Finishing after startActivity takes the selection screen out of the back stack,
                // so pressing back in profile creation does not return here.
                fragment.activity?.finish()
            }
            19 -> {
                val activity: AbhaCardActivity = target as AbhaCardActivity
                val binding = activity.binding
                // The binding's interstitial ad is shown under the abha_interstitial key, and an
                // AbhaCardClickHandler of kind 1 on this activity is passed to showAd as its
                // callback.
                val onAdDone: AbhaCardClickHandler = AbhaCardClickHandler(activity, 1)
                (binding.interstitialAd as EkaInterstitialAd).showAd("abha_interstitial", onAdDone)
            }
            // Kinds 20, 22, 23, 24, 25 and 26 only finish their activity, with no event and no
            // result; kind 21 differs by tracking an event and setting a result first.
            20 -> {
                val activity: AbhaHomepageActivity = target as AbhaHomepageActivity
                activity.finish()
            }
            21 -> {
                val activity: AbhaSessionExpiredActivity = target as AbhaSessionExpiredActivity
                // JSONObject.put returns the same object, which lets the properties be built
                // inline as an argument.
                AppUtils.trackEvent(
                    activity,
                    "abha_session_expired_clicks",
                    JSONObject().put("type", "back"),
                )
                // RESULT_CANCELED is set before finish so the caller receives it.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            22 -> {
                val activity: DiscoverRecordsActivity = target as DiscoverRecordsActivity
                activity.finish()
            }
            23 -> {
                val activity: ImageViewerActivity = target as ImageViewerActivity
                activity.finish()
            }
            24 -> {
                val activity: LinkRecordsToABHAActivity = target as LinkRecordsToABHAActivity
                activity.finish()
            }
            25 -> {
                val activity: SearchHealthCareProvidersActivity = target as SearchHealthCareProvidersActivity
                activity.finish()
            }
            26 -> {
                val activity: SetConsentPinActivity = target as SetConsentPinActivity
                activity.finish()
            }
            27 -> {
                val activity: UHIOTPActivity = target as UHIOTPActivity
                val properties: JSONObject = JSONObject()
                properties.put("type", "back_button")
                AppUtils.trackEvent(activity, "otp_click", properties)
                // The back button does not finish the activity here; the decision goes to
                // showExitDialog.
                activity.showExitDialog()
            }
            28 -> {
                val fragment: AbhaAddressFragment2 = target as AbhaAddressFragment2
                // Unlike kind 27, this path logs no event before it shows the exit dialog.
                fragment.showExitDialog()
            }
            else -> Unit
        }
    }
}

/*
 * Dispatches one of five click behaviours from a single View.OnClickListener, picked by kind,
 * which each constructor sets. target and payload hold untyped objects that onClick casts back by
 * kind, so a kind that does not match the stored objects fails with ClassCastException at click
 * time. Kind 0 either shows a delete confirmation popup or shows a loading dialog and starts a
 * certificate fetch. Kind 1 opens profile creation and finishes the host activity. Kinds 2 and 3
 * save a doctor as recent and open its url in a web view, and any other kind opens a home card's
 * CTA; every branch except kind 0 first sends an analytics event.
 */
package adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import logging.LogConfig
import com.cysalix.eka.R
import app.records.ui.HealthConditionClickAction
import app.records.ui.RecordsAdapter
import app.records.ui.MultiTypeAdapter
import app.explore.viewholder.DoctorSearchListener
import app.discovery.ui.RecentlySearchedDoctorsFragment
import app.base.AppBridge
import com.cysalix.eka.discovery.model.response.DoctorData
import com.cysalix.eka.discovery.ui.activity.DoctorMainActivity
import com.cysalix.eka.discovery.ui.fragment.DoctorAutosuggestion
import app.profile.deletion.DialogDismissListener
import app.account.CertificateFetcher
import talrovan.TalroVanFragment
import app.webbridge.DialogButtonClickListener
import app.profile3.SelectProfileFragment
import app.vitals.HomeCardModel
import app.analytics.AppUtils
import dialogs.DottedDialogFragment
import com.cysalix.eka.user.model.ProfileInfo
import com.cysalix.eka.user.model.SelectProfileData as UserSelectProfileData
import com.cysalix.eka.user.model.response.HealthCondition
import com.cysalix.eka.user.ui.activity.CreateProfileActivity
import com.cysalix.eka.user.ui.activity.MedicalConditionsActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

class ActionClickListener : View.OnClickListener {

    // Selects which click behaviour this listener performs.
    val kind: Int
    /**
     * Clicked item position: sent to analytics as card_position (kind 1, as a string) or
     * click_index (kinds 2 and 3), and passed on to HealthConditionClickAction (kind 0) and
     * trackCardClick (other kinds).
     */
    val index: Int
    /**
     * Adapter for kinds 1 and up, HealthCondition for kind 0; payload is the item data, or the
     * view holder for kind 0.
     */
    val target: Any
    val payload: Any

    /**
     * Fixes kind 1, pairing a RecordsAdapter with the profile that was tapped.
     */
    constructor(index: Int, adapter: RecordsAdapter, profile: UserSelectProfileData) {
        this.kind = 1
        this.index = index
        this.target = adapter
        this.payload = profile
    }

    /**
     * v is never read; the behaviour depends only on the fields set at construction.
     */
    override fun onClick(v: View?) {
        val adapter: RecordsAdapter
        val profile: UserSelectProfileData
        val trackProps: JSONObject
        val profileInfo: ProfileInfo
        val intent: Intent
        when (this.kind) {
            0 -> {
                val condition = this.target as HealthCondition
                val holder = this.payload as HealthConditionViewHolder
                val actions = condition.cta
                // A condition with no cta, or a cta with a null action, makes the click do
                // nothing.
                if (actions?.action == null) return
                val action = actions.action
                val listenerValue = HealthConditionAction.DELETE.action
                if (action == listenerValue) {
                    // Missing params or a missing key give an empty popup text rather than
                    // failing.
                    val confirmTextFromParams = actions.params?.get("action_confirm_text") ?: ""
                    val clickAction = HealthConditionClickAction(this.index, condition, holder)
                    val context = holder.context as Context
                    // Any exception while inflating or showing the popup is swallowed and logged
                    // only when debug logging is on, so the click then has no visible effect.
                    try {
                        val builder = AlertDialog.Builder(context)
                        val inflater = context.getSystemService("layout_inflater") as LayoutInflater
                        val layout = inflater.inflate(R.layout.action_confirm_popup_layout, null)
                        builder.setView(layout)
                        // show() runs before the buttons are wired because both listeners need the
                        // returned dialog; the layout is already set, so findViewById still works.
                        val dialog = builder.show()
                        val titleTextView = layout.findViewById<TextView>(R.id.tv_close)
                        val confirmTextView = layout.findViewById<TextView>(R.id.tv_yes)
                        layout.findViewById<TextView>(R.id.tv_confirm).text = confirmTextFromParams.toString()
                        titleTextView.setOnClickListener(DialogDismissListener(dialog, 2))
                        // tv_close gets a DialogDismissListener on this dialog, and tv_yes gets a
                        // DialogButtonClickListener carrying the index, condition and holder.
                        confirmTextView.setOnClickListener(DialogButtonClickListener(clickAction, dialog, 0))
                    } catch (e: Exception) {
                        if (LogConfig.debugLogEnabled) {
                            Log.e("log", "Exception in showConfirmPopup() = ", e)
                        }
                    }
                } else {
                    // Actions other than delete and download certificate fall through and are
                    // ignored.
                    val downloadAction = HealthConditionAction.DOWNLOAD_CERTIFICATE.action
                    if (action == downloadAction) {
                        val beneficiaryReferenceId = actions.params?.get("beneficiary_reference_id")
                        if (beneficiaryReferenceId != null) {
                            // Requires the holder's actionListener to be a
                            // MedicalConditionsActivity; without a beneficiary_reference_id the
                            // click does nothing.
                            val medicalConditionsActivity = holder.actionListener as MedicalConditionsActivity
                            val fragmentManager = medicalConditionsActivity.supportFragmentManager
                            val dottedDialogFragment = DottedDialogFragment().apply {
                                dotColor = Color.parseColor("#FFFFFF")
                                dotScale = 1.0f
                                dotSize = 32
                            }
                            dottedDialogFragment.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                            // The activity keeps a reference to the dialog just shown, as its
                            // callback.
                            medicalConditionsActivity.callback = dottedDialogFragment
                            val viewModel = medicalConditionsActivity.medicalProfileViewModel
                            // CertificateFetcher is created in a coroutine on the view model's
                            // scope, which is cancelled when that view model is cleared.
                            viewModel.viewModelScope.launch {
                                CertificateFetcher(beneficiaryReferenceId.toString(), viewModel)
                            }
                        }
                    }
                }
            }

            1 -> {
                adapter = this.target as RecordsAdapter
                profile = this.payload as UserSelectProfileData
                // For index 3 the event carries type choose_profile and card_position "3".
                trackProps = JSONObject().apply {
                    put("type", "choose_profile")
                    put("card_position", this@ActionClickListener.index.toString())
                }
                AppUtils.trackEvent(adapter.context as Context, "profile_selector_onboarding_clicks", trackProps)
                // Only name, gender and dob are carried over; hasOtherProfiles is always false
                // from this path.
                profileInfo = ProfileInfo(profile.name, profile.gender, profile.dob)
                val fragment = adapter.listener as SelectProfileFragment
                intent = Intent(fragment.activity, CreateProfileActivity::class.java).apply {
                    putExtra("profile_info", profileInfo)
                    putExtra("hasOtherProfiles", false)
                }
                val fragmentActivity = fragment.activity
                // A detached fragment has a null activity, so both the launch and the finish are
                // skipped without error.
                if (fragmentActivity != null) {
                    fragmentActivity.startActivity(intent)
                }
                val fragmentActivity2 = fragment.activity
                // Finishing after the launch takes the selector screen off the back stack.
                fragmentActivity2?.finish()
            }

            2 -> {
                val doctorAdapter = this.target as MultiTypeAdapter
                val doctor = this.payload as DoctorData
                // The adapter's items field must hold the DoctorAutosuggestion fragment itself.
                val fragment = (doctorAdapter.items as DoctorSearchListener) as DoctorAutosuggestion
                trackProps = JSONObject().apply {
                    put("click_index", this@ActionClickListener.index)
                    val query = fragment.searchTerm
                    put("search", query)
                    put("from", "doctor_autosuggestion_item")
                }
                // requireContext and requireActivity throw IllegalStateException if the fragment
                // is not attached.
                val autosuggestionContext = fragment.requireContext()
                AppUtils.trackEvent(autosuggestionContext, "doctor_autosuggestion_clicks", trackProps)
                val doctorString = doctor.toString()
                if (LogConfig.debugLogEnabled) {
                    Log.d("VALUES_CURRENT", doctorString ?: "Something went wrong!")
                }
                (fragment.activity as DoctorMainActivity).saveRecentDoctor(doctor)
                val webViewProps = JSONObject().apply {
                    put("url", doctor.url)
                }
                val application = fragment.requireActivity().application
                val appBridge = application as AppBridge
                val fragmentActivity = fragment.requireActivity()
                // The Application must implement AppBridge; the web view receives only the
                // doctor's url.
                appBridge.navigateTo(fragmentActivity, "web_view", webViewProps)
            }

            // Same flow as kind 2 for the recently searched list, with no search term; the shared
            // event name is told apart by its from value.
            3 -> {
                val doctorAdapter = this.target as MultiTypeAdapter
                val doctor = this.payload as DoctorData
                val recentlySearchedDoctorsFragment = doctorAdapter.items as RecentlySearchedDoctorsFragment
                val props = JSONObject().apply {
                    put("click_index", this@ActionClickListener.index)
                    put("from", "recently_searched_doctor_item")
                }
                val recentContext = recentlySearchedDoctorsFragment.requireContext()
                AppUtils.trackEvent(recentContext, "doctor_autosuggestion_clicks", props)
                (recentlySearchedDoctorsFragment.activity as DoctorMainActivity).saveRecentDoctor(doctor)
                val webViewProps = JSONObject().apply {
                    put("url", doctor.url)
                }
                val application = recentlySearchedDoctorsFragment.requireActivity().application
                val appBridge = application as AppBridge
                val fragmentActivity = recentlySearchedDoctorsFragment.requireActivity()
                appBridge.navigateTo(fragmentActivity, "web_view", webViewProps)
            }

            else -> {
                // The adapter's listener must be a TalroVanFragment; the click is tracked before
                // the card's cta is opened.
                val cardAdapter = this.target as OptionListAdapter
                val abhaAdapter = cardAdapter.listener as TalroVanFragment
                abhaAdapter.trackCardClick(this.index)
                val ctComponent = (this.payload as HomeCardModel).cta
                abhaAdapter.openCta(ctComponent)
            }
        }
    }

    /**
     * The caller's kind must match the argument types. Kinds 2 and 3 need a MultiTypeAdapter (doctor
     * search) with DoctorData; any value outside 0 to 3 needs an OptionListAdapter with a HomeCardModel.
     */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, payload: Any, kind: Int) {
        // kind is stored unchecked, so agreement with the argument types rests only on the caller.
        this.kind = kind
        this.target = adapter
        this.index = position
        this.payload = payload
    }

    constructor(
        listener: HealthCondition,
        holder: HealthConditionViewHolder,
        position: Int
    ) {
        // Kind 0 stores the condition as target and the view holder as payload, matching the casts
        // in onClick.
        this.kind = 0
        this.target = listener
        this.payload = holder
        this.index = position
    }
}

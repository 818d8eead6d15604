/*
 * Shows the logged-in user's profile header (avatar, name, gender and age) and two recycler lists
 * of ABHA addresses, one linked and one unlinked, for a login session. onCreateView inflates and
 * binds the layout. onViewCreated reads the "params" and "sessionId" arguments, asks the view
 * model for the session's addresses, attaches the adapters and click handlers, and sends each
 * view-model stream to an AbhaLinkCallback by kind. The fragment is passed to RecordsAdapter as
 * its StringCallback, and onValue stores the chosen address and enables the action button. The
 * back icon and the system back press both open an exit confirmation.
 */
package app.abha.ui2

import profile.ProfileText
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.consent.ui.LinkedRecordsAdapter
import app.consent.ui.RecordsAdapter
import dialogs.DottedDialogFragment
import app.res.strings.StringIds
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import databinding.FragmentLoginProfileBinding
import app.consent.ui.ItemDiffCallback
import androidx.activity.addCallback as addBackPressedCallback
import abha.auth.AbhaLoginViewModel
import callbacks.StringCallback
import app.base.AppBridge
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import org.json.JSONObject

class AbhaLoginProfileFragment : HiltAbhaLoginProfileFragment(), StringCallback {

    /**
     * Set only in onCreateView, and every use force-unwraps it, so calling onVisibleChanged or
     * onValue before the view exists throws.
     */
    internal var binding: FragmentLoginProfileBinding? = null
    internal var abhaPreferences: DottedDialogFragment? = null
    private var params: String? = null
    internal var sessionId: String? = null
    /**
     * Created as the fragment is constructed, because registerForActivityResult must run before
     * the fragment is created; the result lambda is empty, so returned results are dropped.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }


    /**
     * Holds the address last delivered through onValue and stays null until one arrives.
     */
    internal var selectedAbha: String? = null
    var items = ArrayList<Any>()
    internal val linkedAbhaItems = ArrayList<Any?>()
    internal val unlinkedAbhaItems = ArrayList<Any?>()
    internal lateinit var linkedAbhaAdapter: LinkedRecordsAdapter
    internal lateinit var unlinkedAbhaAdapter: RecordsAdapter
    /** The oids of the app profiles that the login-details response lists (AbhaLinkCallback kind 1). */
    internal var ekaProfileOids: ArrayList<String?>? = null
    internal lateinit var viewModel: AbhaLoginViewModel
    /**
     * Fills the header from UserSession's current user; a null profile leaves the name null and
     * shows the "other" gender text alone.
     */
    override fun onVisibleChanged() {
        val profile = UserSession.getCurrentUser()
        profile?.oid?.let {
            ProfileText.loadProfileImage(requireContext(),it,binding!!.ivAvatar,"")
        }
        var patientGender = profile?.gen ?: ""
        val firstName = profile?.fn
        val middleName = profile?.mn
        val lastName = profile?.ln
        // With fn "Asha", mn null and ln "Rao" this gives "Asha Rao"; if middle and last are both
        // empty, the first name is used as is, even when null; the isNotEmpty checks keep a
        // missing first name from leaving a leading space.
        val name = if (middleName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
            firstName
        } else buildString {
            if (!firstName.isNullOrEmpty()) append(firstName)

            if (!middleName.isNullOrEmpty()) {
                if (isNotEmpty()) append(" ")
                append(middleName)
            }

            if (!lastName.isNullOrEmpty()) {
                if (isNotEmpty()) append(" ")
                append(lastName)
            }
        }
        binding!!.tvName.text=name
        // Only "M", "m", "F" and "f" are recognised; an empty code or any other value maps to the
        // "other" string.
        patientGender = when (patientGender) {
            "M", "m" -> resources.getString(StringResources.male)
            "F", "f" -> resources.getString(StringResources.female)
            else -> resources.getString(StringResources.other)
        }

        // Age 0 doubles as "unknown", so a date of birth that fails to parse and a child under one
        // year both show gender without an age.
        var patientAge = 0
        try {
            val dob = profile?.dob
            if (dob != null) {
                // ISO_DATE accepts a plain yyyy-MM-dd value and also one with an offset;
                // Period.years counts only whole years, so someone 23 years and 11 months old gets
                // 23.
                val birthDate  = LocalDate.parse(dob, DateTimeFormatter.ISO_DATE)
                val todayDate = LocalDate.now()
                patientAge = Period.between(birthDate, todayDate).years
            }

        }catch (e:Exception){
            // an unparseable date of birth leaves the age at 0
        }


        if(patientAge==0){
            binding!!.tvGenderAge.text=patientGender
        }else{
            binding!!.tvGenderAge.text=resources.getString(StringResources.age_in_profile,patientGender,patientAge.toString())

        }
    }

    fun showExitDialog() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(LayoutRes.popup_exit_layout, null)
        dialogBuilder.setView(dialogView)
        // show() returns the dialog used by both buttons to dismiss it, and the buttons are looked
        // up on the inflated view after it is shown.
        val alertDialog = dialogBuilder.show()

        val tvHeading = dialogView.findViewById<TextView>(IdRes.tv_exit_popup_heading)
        tvHeading.text = getString(StringIds.exit_abha_login)
        val tvNo = dialogView.findViewById<TextView>(IdRes.tv_no)
        val tvYes = dialogView.findViewById<TextView>(IdRes.tv_yes)

        tvNo.setOnClickListener {
            alertDialog.dismiss()
        }
        tvYes.setOnClickListener {
            alertDialog.dismiss()
            // Yes closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this scopes the view model to the fragment, so it survives configuration changes
        // but not the removal of the fragment.
        viewModel = ViewModelProvider(this)[AbhaLoginViewModel::class.java]
        params = arguments?.getString("params")
        sessionId  = arguments?.getString("sessionId")

        if (params?.isNotEmpty() == true) {
            val isAbhaDeeplink = JSONObject(params!!).optBoolean("isAbhaDeeplink")
            val isNewUser = JSONObject(params!!).optBoolean("isNewUser")
            val isUnlinkedHid = (requireActivity().application as AppBridge).getValue("unlinkedHid",false)==true
        }
        AppUtils.trackPageView(requireContext(),"abha_phr_select", null)
        // Throws if the "sessionId" argument is missing.
        viewModel.fetchAbhaAddress(sessionId!!)
        linkedAbhaAdapter = LinkedRecordsAdapter(ItemDiffCallback(RecordsAdapter.RecordsListAdapterType.LinkedRecordsList.ordinal), 1)

        // Handing in this fragment lets the adapter report a chosen address through onValue.
        unlinkedAbhaAdapter = RecordsAdapter(
            requireContext(), this@AbhaLoginProfileFragment, 1
        )
        with(binding!!) {
            ivBack.setOnClickListener {
                showExitDialog()
            }
            rvLinkedAbha.adapter = linkedAbhaAdapter
            rvUnlinkedAbha.adapter = unlinkedAbhaAdapter
            // Nested scrolling is turned off on both lists so they scroll together inside the
            // parent scrolling view.
            rvLinkedAbha.isNestedScrollingEnabled = false
            rvUnlinkedAbha.isNestedScrollingEnabled = false
            tvCreateNew.setOnClickListener {
                 // A new AbhaCreateHandler is built on each click and invoked at once with the
                 // branch for that button.
                 AbhaCreateHandler(this@AbhaLoginProfileFragment, AbhaCreateHandler.Branch.CreateNewProfile)()
            }

            tvChange.setOnClickListener {
                AppUtils.trackEvent(requireContext(),"abha_phr_change_phr_address_clicked")
                AbhaCreateHandler(this@AbhaLoginProfileFragment, AbhaCreateHandler.Branch.CreateForDifferentNumber)()
            }

            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed
            // and does not pile up on re-creation.
            requireActivity().onBackPressedDispatcher.addBackPressedCallback(viewLifecycleOwner) {
                showExitDialog()
            }
            // The program's own handlers (AbhaLinkCallback): 0 the loader, 1 the ABHA addresses of the
            // login details, 2 the logged-in profile, 3 an error text and 4 an ErrorAction.
            viewModel.loading.observe(viewLifecycleOwner) { AbhaLinkCallback(this@AbhaLoginProfileFragment, 0)(it) }
            // Each emission builds a fresh AbhaLinkCallback, so the handlers keep their state on
            // the fragment fields rather than on themselves.
            viewModel.registerUser.observe(viewLifecycleOwner) { AbhaLinkCallback(this@AbhaLoginProfileFragment, 1)(it) }
            viewModel.abhaVerify.observe(viewLifecycleOwner) { AbhaLinkCallback(this@AbhaLoginProfileFragment, 2)(it) }
            viewModel.error.observe(viewLifecycleOwner) { AbhaLinkCallback(this@AbhaLoginProfileFragment, 3)(it) }
            viewModel.errorAction.observe(viewLifecycleOwner) { AbhaLinkCallback(this@AbhaLoginProfileFragment, 4)(it) }
        }
    }

    /**
     * Enables the action button only once an address has been picked.
     */
    override fun onValue(data: String) {
        binding!!.btnAction.setEnable(true)
        selectedAbha = data
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        val view = inflater.inflate(LayoutRes.fragment_login_profile, container, false)
        binding = FragmentLoginProfileBinding.bind(view)
        return view
    }

}

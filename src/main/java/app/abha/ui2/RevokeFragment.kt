/*
 * Shows the providers linked to one consent and lets the user pick information types to revoke. On
 * view creation it reads healthId, consentID and requesterName from the arguments and asks
 * ConsentViewModel for the consent through requestConsentUpdate. It wires clicks and view-model
 * streams to ConsentClickListener2 and ConsentCallbacks, which receive this fragment and use its
 * internal fields. RecordsAdapter reports the current selection back through onItems, which
 * replaces selectedInformationTypes.
 */
package app.abha.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cysalix.eka.R
import app.analytics.AppUtils
import app.records.ui.RecordsAdapter
import databinding.FragmentRevokeBinding
import abha.auth.ConsentViewModel
import callbacks.ListCallback
import dialogs.DottedDialogFragment
import eka.care.uhi.data.remote.model.InformationTypesData

class RevokeFragment : VisibilityAwareFragment(), ListCallback {
    /**
     * Internal so the separate listener and callback classes can reach the views. It is null
     * between onDestroyView and the next onCreateView.
     */
    internal var binding: FragmentRevokeBinding? = null
    internal lateinit var viewModel: ConsentViewModel
    internal var dialog: DottedDialogFragment? = null
    internal lateinit var adapterHealthcare: RecordsAdapter
    internal var selectedInformationTypes: List<InformationTypesData> = arrayListOf()
    internal var items: ArrayList<InformationTypesData>? = arrayListOf()
    internal var healthId: String? = null
    private var consentId: String? = null
    internal var requesterName: String? = null
    /**
     * The result code this screen finishes with after a successful revoke (ConsentCallbacks).
     */
    internal val limit = 300

    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "consent_revoke_provider_list", null)
    }

    /**
     * The cast is unchecked, so element types are not verified here. A list holding other types
     * fails only when an element is read as InformationTypesData.
     */
    override fun onItems(selectedInformationTypes: ArrayList<Any>) {
        @Suppress("UNCHECKED_CAST")
        this.selectedInformationTypes = selectedInformationTypes as ArrayList<InformationTypesData>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_revoke, container, false).apply {
            binding = FragmentRevokeBinding.bind(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        healthId = arguments?.getString("healthId")
        consentId = arguments?.getString("consentID")
        requesterName = arguments?.getString("requesterName")
        // Passes this fragment as the ListCallback, which is how selections reach onItems.
        adapterHealthcare = RecordsAdapter(requireContext(), this)
        // Both IDs are asserted non-null, so opening the screen without the healthId or consentID
        // argument throws.
        viewModel.requestConsentUpdate(
            healthId!!,
            consentId!!,
            "consent",
            "GRANTED"
        )
        // A local copy shadows the property, so the wiring below needs only one null check.
        val binding = binding!!
        binding.rvHealthcareProviders.adapter = adapterHealthcare
        // The clicks and the view model's streams go through the program's own handlers:
        // ConsentClickListener2 (0 select all, 1 back, 2 cancel, 3 revoke) and ConsentCallbacks
        // (0 loading, 1 the consent's providers, 2 the revoke result, 3 an error).
        binding.tvSelectAll.setOnClickListener(ConsentClickListener2(this, 0))
        binding.ivBack.setOnClickListener(ConsentClickListener2(this, 1))
        binding.tvCancel.setOnClickListener(ConsentClickListener2(this, 2))
        binding.btnRevoke.setOnClickListener(ConsentClickListener2(this, 3))
        // Every observer uses viewLifecycleOwner, so each stops with the view and is not
        // duplicated when the view is re-created.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer(ConsentCallbacks(this, 0)))
        viewModel.grantAccessResultState.observe(viewLifecycleOwner, Observer(ConsentCallbacks(this, 1)))
        viewModel.revokeAccessResultState.observe(viewLifecycleOwner, Observer(ConsentCallbacks(this, 2)))
        viewModel.errorMessageState.observe(viewLifecycleOwner, Observer(ConsentCallbacks(this, 3)))
    }

}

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

/**
 * Lists the providers under one consent and revokes access for the selected ones. As ListCallback
 * it receives the chosen information types from its list.
 */
class RevokeFragment : VisibilityAwareFragment(), ListCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view is not held after it is
     * destroyed.
     */
    private var binding: FragmentRevokeBinding? = null
    private lateinit var viewModel: ConsentViewModel
    private var dialog: DottedDialogFragment? = null
    private lateinit var adapterHealthcare: RecordsAdapter
    private var selectedInformationTypes: List<String> = arrayListOf()
    private var items = arrayListOf<String>()
    private var healthId: String? = null
    private var consentId: String? = null
    private var requesterName: String? = null
    /**
     * Caps the rows passed to the adapter through getLimitedList.
     */
    private val limit = 300

    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "consent_revoke_provider_list", null)
    }

    override fun onItems(selectedInformationTypes: ArrayList<Any>) {
        @Suppress("UNCHECKED_CAST")
        this.selectedInformationTypes = selectedInformationTypes as ArrayList<String>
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
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        healthId = arguments?.getString("healthId")
        consentId = arguments?.getString("consentID")
        requesterName = arguments?.getString("requesterName")
        adapterHealthcare = RecordsAdapter(requireContext(), this)
        // Loads the provider list for the consent. The "healthId" and "consentID" arguments must
        // be present, or the !! throws here.
        viewModel.requestConsentUpdate(
            healthId!!,
            consentId!!,
            "consent",
            "GRANTED"
        )
        // The listeners and observers below capture this non-null instance instead of reading the
        // nullable property.
        val binding = binding!!
        binding.rvHealthcareProviders.adapter = adapterHealthcare
        binding.tvCancel.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // The revoke button stays hidden until selection mode is on. It is hidden again after a
        // successful revoke.
        binding.tvSelectAll.setOnClickListener {
            adapterHealthcare.actionModeEnabled(true)
            binding.btnRevoke.isVisible = true
        }
        binding.btnRevoke.setOnClickListener {
            // txnId and providerId are added in pairs, so both lists keep the same order and
            // length. A missing key becomes the string "null". An empty selection sends no
            // request.
            adapterHealthcare.getSelectedItem().apply {
                val transactionIds = mutableListOf<String>()
                val providerIds = mutableListOf<String>()
                if (this.isNotEmpty()) {
                    this.forEach {
                        val transactionId = it["txnId"].toString()
                        val providerId = it["providerId"].toString()
                        transactionIds.add(transactionId)
                        providerIds.add(providerId)
                    }
                    viewModel.revokeAccess(transactionIds, healthId!!, providerIds)
                }
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                dialog = DottedDialogFragment.show(childFragmentManager)
            } else {
                // dismissAllowingStateLoss does not throw if the state has already been saved when
                // loading ends.
                dialog?.dismissAllowingStateLoss()
            }
        })

        viewModel.grantAccessResultState.observe(viewLifecycleOwner, Observer { result ->
            if (result.status == Constants.SUCCESS) {
                val providers = mutableListOf<HashMap<String?, String?>>()
                result.data?.rawProviders?.forEach {
                    val record = hashMapOf(
                        "provider_name" to it.providerName,
                        "accepted_status" to it.consentStatus ,
                        "datetime" to it.epochTime,
                        "dateRange" to requesterName,
                        "transactionId" to it.transactionId,
                        "providerId" to it.providerId
                    )
                    providers.add(record)
                }
                // At most 300 rows reach the adapter.
                adapterHealthcare.loadData(getLimitedList(providers, limit).toTypedArray())
            }
        })
        // The revoke response carries the updated provider list, so the rows are rebuilt from it
        // rather than edited in place.
        viewModel.revokeAccessResultState.observe(viewLifecycleOwner, Observer { result ->
            if (result.status == Constants.SUCCESS) {
                Toast.makeText(
                    requireActivity(),
                    "Operation successful",
                    Toast.LENGTH_SHORT
                ).show()
                val providers = mutableListOf<HashMap<String?, String?>>()
                result.data?.rawProviders?.forEach {
                    val record = hashMapOf(
                        "provider_name" to it.providerName,
                        "accepted_status" to it.consentStatus,
                        "datetime" to it.epochTime,
                        "dateRange" to requesterName,
                        "transactionId" to it.transactionId,
                        "providerId" to it.providerId
                    )
                    providers.add(record)
                }
                adapterHealthcare.loadData(getLimitedList(providers, limit).toTypedArray())
                binding.btnRevoke.isVisible = false
            }
        })
        viewModel.errorMessageState.observe(viewLifecycleOwner, Observer { message ->
            Toast.makeText(
                requireActivity(),
                message,
                Toast.LENGTH_SHORT
            ).show()
        })

    }

}

/*
 * Lists the records that a provider has linked to a health ID, fetched through HealthCareViewModel
 * and shown by RecordsAdapter. The "healthId" and "ProviderID" arguments must be set before
 * onViewCreated, because both are unwrapped with !!. Loading and error states go to
 * DialogErrorCallback, and each records emission is appended to one list that lives as long as the
 * view.
 */
package app.abha.ui2

import app.records.ui.RecordsAdapter
import app.analytics.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dialogs.DottedDialogFragment
import res.databinding.FragmentLinkedRecordsBinding
import abha.auth.HealthCareViewModel
import eka.care.uhi.data.remote.model.RecordData

class LinkedRecordsFragment : BaseFragment() {
    var binding: FragmentLinkedRecordsBinding? = null
    lateinit var adapter: RecordsAdapter
    lateinit var viewModel: HealthCareViewModel
    var loaderDialog: DottedDialogFragment? = null
    var healthId: String? = null
    var providerId: String? = null

    override fun onVisibleChanged() {
        val context = requireContext()
        AppUtils.trackPageView(context, "visit_record_detail", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLinkedRecordsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[HealthCareViewModel::class.java]
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view tree isn't held, and any binding!! access
        // after this would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        healthId = arguments?.getString("healthId")
        arguments?.getString("ProviderName")
        providerId = arguments?.getString("ProviderID")
        adapter = RecordsAdapter(requireActivity(), providerId!!)
        viewModel.getRecords(healthId!!)
        binding!!.rvLinkedRecords.adapter = adapter

        // Errors and loading go through DialogErrorCallback: 0 loading, 1 an error.
        viewModel.error.observe(viewLifecycleOwner, FunctionObserver(13, DialogErrorCallback(this, 1)))
        // Collects every batch of records delivered by the view model
        val list = ArrayList<RecordData>()
        viewModel.records.observe(viewLifecycleOwner) {
            // Emissions are appended, not replaced: batches of 2 and then 3 records leave 5 in the
            // list handed to the adapter.
            list.addAll(it)
            adapter.submitList(list)
        }
        viewModel.loading.observe(viewLifecycleOwner, FunctionObserver(13, DialogErrorCallback(this, 0)))
    }
}

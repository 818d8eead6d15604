package app.abha.ui2

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics.AppUtils
import app.databinding.FragmentFetchRecordsBinding
import dialogs.DottedDialogFragment
import app.records.ui.RecordsAdapter
import com.cysalix.eka.R.color as ColorRes
import androidx.activity.addCallback
import abha.auth.HealthCareViewModel
import eka.care.uhi.data.remote.model.response.StepCTA

class FetchRecordsFragment : VisibilityAwareFragment() {
    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_fetch_records", null)
    }

    /**
     * "healthId", "hip" and "care_context_id" must be present in the arguments, because the OTP,
     * link and key-submission calls unwrap them with !!.
     */
    internal var healthId: String? = null
    private var careContext: String? = null
    internal var hip: String? = null
    internal var careContextId: String? = null
    private var _binding: FragmentFetchRecordsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    internal lateinit var viewModel: HealthCareViewModel
    private lateinit var adapter: RecordsAdapter
    internal lateinit var loadingDialog: DottedDialogFragment
    internal lateinit var stepCta: StepCTA
    private var currentStep = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFetchRecordsBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(HealthCareViewModel::class.java)
        return binding.root
    }

    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.linkCareContext(careContextId!!, hip!!, healthId!!)
            }
        }

    internal val aadhaarResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data?.data.toString()
                viewModel.submitPrivateKey(careContextId!!, hip!!, data)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        healthId = arguments?.getString("healthId")
        careContext = arguments?.getString("care_context")
        hip = arguments?.getString("hip")
        careContextId = arguments?.getString("care_context_id")
        adapter = RecordsAdapter(requireActivity(), this)
        // The OTP request starts before the loading dialog is shown. The dialog closes on success
        // or when loading turns false.
        viewModel.submitAbhaOtp(careContextId!!, hip!!, healthId!!)
        val fragmentManager = childFragmentManager
        loadingDialog = DottedDialogFragment.newInstance().apply {
            color = Color.parseColor("#FFFFFF")
            visibilityPercent = 1f
            dottedCount = 32
            show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
        }
        binding.rvFrSteps.adapter = adapter
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
        val colorsToUse = intArrayOf(
            resources.getColor(ColorRes.icons_brand, requireActivity().theme),
        )

        binding.pullToRefresh.setColorSchemeColors(*colorsToUse)

        // Pulling to refresh only clears the spinner and reloads nothing.
        binding.pullToRefresh.setOnRefreshListener {
            binding.pullToRefresh.isRefreshing = false
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back is ignored while the loading dialog is showing.
            if (loadingDialog.isAdded) return@addCallback
            findNavController().popBackStack()
        }

        viewModel.stepCta.observe(viewLifecycleOwner) {
            stepCta = it ?: return@observe
            // Step code 0 is the point where the records are fetched.
            if (it.stepCode == 0) {
                viewModel.fetchRecords()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(context, it ?: return@observe, Toast.LENGTH_SHORT).show()
        }

        // Both record sources replace the whole adapter list, so the latest emission wins and null
        // clears it.
        viewModel.uFetchRecordResponse.observe(viewLifecycleOwner) {
            adapter.records = it.orEmpty()
        }
        viewModel.records.observe(viewLifecycleOwner) {
            adapter.records = it.orEmpty()
        }
        viewModel.success.observe(viewLifecycleOwner) {
            // Dismissing while allowing state loss avoids an exception if this fires after the
            // fragment state is saved.
            loadingDialog.dismissAllowingStateLoss()
        }
        viewModel.recordStep.observe(viewLifecycleOwner) {
            currentStep = it ?: return@observe
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it == false) loadingDialog.dismissAllowingStateLoss()
        }
    }
}

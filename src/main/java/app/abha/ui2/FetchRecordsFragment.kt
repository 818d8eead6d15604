/*
 * Fetches the health records of one care context for an ABHA. onViewCreated reads the health ID,
 * care context, HIP and care context ID from the arguments, has HealthCareViewModel submit them
 * and shows a loading dialog at once. Results come back as LiveData and go to
 * RecordsFragmentHandler2 instances, while the two activity-result launchers pass theirs to
 * ActivityResultHandler. The view model and binding are set up in onCreateView, which
 * onViewCreated relies on.
 */
package app.abha.ui2

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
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
import app.abha.ui.StepClickListener

class FetchRecordsFragment : VisibilityAwareFragment(), StepClickListener {
    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_fetch_records", null)
    }

    internal var healthId: String? = null
    internal var careContext: String? = null
    internal var hip: String? = null
    internal var careContextId: String? = null
    private var _binding: FragmentFetchRecordsBinding? = null
    /**
     * Throws when read outside the span from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    internal lateinit var viewModel: HealthCareViewModel
    internal lateinit var adapter: RecordsAdapter
    internal lateinit var loadingDialog: DottedDialogFragment
    internal var stepCta: StepCTA? = null
    internal var currentStep = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFetchRecordsBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes the view model to the fragment, so it survives a
        // recreated view. Creating it here makes it ready before onViewCreated submits.
        viewModel = ViewModelProvider(this).get(HealthCareViewModel::class.java)
        return binding.root
    }

    /**
     * Registered as properties while the fragment is built, as the Activity Result API requires
     * registration before the fragment starts.
     */
    internal val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    internal val aadhaarResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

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
        // The submission starts before the observers below are attached. LiveData still hands them
        // its latest value once they observe.
        viewModel.submitAbhaOtp(careContextId!!, hip!!, healthId!!)
        val fragmentManager = childFragmentManager
        // The dialog is shown through the child fragment manager with white, fully opaque dots.
        loadingDialog = DottedDialogFragment.newInstance().apply {
            dotColor = Color.parseColor("#FFFFFF")
            dotAlpha = 1f
            dotSize = 32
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

        // Pulling only clears the refresh indicator, and no reload starts.
        binding.pullToRefresh.setOnRefreshListener {
            binding.pullToRefresh.isRefreshing = false
        }

        // Removed together with the view. While the loading dialog is added, back does nothing;
        // otherwise it pops the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (loadingDialog.isAdded) return@addCallback
            findNavController().popBackStack()
        }

        // The fetch's outcome goes through RecordsFragmentHandler2: 1 error, 3 session expired,
        // 4 loading, 5 the first records response, 6 a polled status.
        viewModel.error.observe(viewLifecycleOwner, Observer(RecordsFragmentHandler2(this, 1)))
        viewModel.mutableResult.observe(viewLifecycleOwner, Observer(RecordsFragmentHandler2(this, 3)))
        viewModel.loading.observe(viewLifecycleOwner, Observer(RecordsFragmentHandler2(this, 4)))
        viewModel.consent.observe(viewLifecycleOwner, Observer(RecordsFragmentHandler2(this, 5)))
        viewModel.abhaStatus.observe(viewLifecycleOwner, Observer(RecordsFragmentHandler2(this, 6)))
    }
}

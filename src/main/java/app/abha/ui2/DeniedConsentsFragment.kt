package app.abha.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.binding.ShimmerScreenBinding
import app.records.ui.MultiViewAdapter
import app.res.strings.UserSession
import abha.auth.ConsentViewModel
import com.cysalix.eka.R
import org.json.JSONObject
import eka.care.uhi.data.remote.model.DeniedConsentsData

/**
 * Lists DENIED consents for the current user's first health id, fetching them again each time the
 * page becomes visible.
 */
class DeniedConsentsFragment : VisibilityAwareFragment() {
    private var _binding: ShimmerScreenBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: MultiViewAdapter
    private lateinit var viewModel: ConsentViewModel
    private var healthId:String?=null

    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "abha_denied_consents", null)
        // healthId is set in onViewCreated; a null one skips the fetch, as PendingConsentsFragment does.
        healthId?.let { viewModel.fetchPendingConsents("DENIED", it) }
        // The shimmer is shown and the header and footer are hidden until the observer set up in
        // onViewCreated receives a result.
        binding.shimmer.visibility = View.VISIBLE
        binding.apply {
            footerLayout.visibility = View.GONE
            headerLayout.visibility = View.GONE
        }
        binding.shimmer.startShimmer()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_denied_consents, container, false)
        // The inflated layout must contain the views that ShimmerScreenBinding binds.
        _binding = ShimmerScreenBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ConsentViewModel::class.java]
        healthId = UserSession.getCurrentUser()?.healthIDs?.firstOrNull()
        adapter = MultiViewAdapter(requireContext(), 12)
        binding.list.adapter = adapter
        // Tying the observer to viewLifecycleOwner stops updates after onDestroyView, when binding
        // is null.
        viewModel.pendingConsentsState.observe(viewLifecycleOwner) { response ->
            // An error response fails; otherwise its requests are the list.
            val result = if (response.error.isNullOrEmpty()) Result.success(response.requests.orEmpty()) else Result.failure(Exception(response.error))
            result.onFailure {
                AppUtils.trackEvent(
                    requireContext(),
                    "abha_consent_request_get_error",
                    JSONObject().put("error_message", it.message)
                )
                binding.shimmer.visibility = View.GONE
                binding.apply {
                    footerLayout.visibility = View.VISIBLE
                }
            }
            result.onSuccess {
                binding.shimmer.visibility = View.GONE
                // An empty success leaves the header and footer hidden and the adapter untouched.
                if (it.isNotEmpty()) {
                    binding.apply {
                        footerLayout.visibility = View.VISIBLE
                        headerLayout.visibility = View.VISIBLE
                    }
                    val analytics = it.mapIndexed { _, updatedItem ->
                        DeniedConsentsData(updatedItem.pendingConsentHIU?.hiuName, updatedItem.pendingConsentHIU?.hiuID, updatedItem.pendingConsentPurpose?.purposeText,
                            updatedItem.pendingConsentUpdatedDate, updatedItem.pendingConsentRequester?.requesterName, updatedItem.pendingConsentID, updatedItem.pendingConsentType
                        )
                    }
                    adapter.apply {
                        submitList(analytics)
                    }
                }
            }
        }
    }


}

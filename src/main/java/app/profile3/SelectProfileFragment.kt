/*
 * Shows profiles through RecordsAdapter, with this fragment as its SelectProfileListener, and
 * reports a tap on the new-profile card to its parent as a fragment result. It logs a page view on
 * each view creation and makes back navigation finish the activity. It also turns
 * ProfileViewModel's loading and message LiveData into a progress dialog and either an error toast
 * or a hidden list.
 */
package app.profile3

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cysalix.eka.R
import app.account.ProfileViewModel
import app.analytics.NetworkStatusHelper
import app.analytics.AppUtils.trackPageView
import app.databinding.FragmentSelectProfileBinding
import dialogs.DottedDialogFragment
import app.records.ui.RecordsAdapter
import app.profile.SelectProfileListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectProfileFragment : Fragment(), SelectProfileListener {
    private lateinit var binding: FragmentSelectProfileBinding
    private lateinit var viewModel: ProfileViewModel
    private lateinit var profileAdapter: RecordsAdapter
    private lateinit var progress: DottedDialogFragment

    val profileList: ArrayList<Any?> = arrayListOf()
    val oidList = ArrayList<String?>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched on each view creation, but scoped to the fragment, so a recreated view gets the
        // same instance.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        // Each flag is false both when there are no arguments and when its key is absent.
        val updateProfile = arguments?.getBoolean("update_profile", false) ?: false
        val linkProfile = arguments?.getBoolean("link_profile", false) ?: false
        val isOnboardingProfile = arguments?.getBoolean("link_profile_onboarding", false) ?: false
        val isGmailFlowProfile = arguments?.getBoolean("gmail_records_profile_mapping", false) ?: false
        val params = arguments?.getString("params")

        trackPageView(requireContext(), "profile_selector_onboarding", null)

        profileAdapter = RecordsAdapter(requireActivity(), this@SelectProfileFragment)

        binding.rvProfiles.adapter = profileAdapter
        // Lets the list scroll with its enclosing scrolling parent rather than on its own.
        binding.rvProfiles.isNestedScrollingEnabled = false

        binding.cvSelectNewProfile.setOnClickListener {
            // Delivered under the key SWITCHED, with success set to false, to whatever listener
            // the parent fragment manager holds for that key.
            setFragmentResult("SWITCHED",  bundleOf("success" to false))
        }

        // Tied to the view's lifecycle, so it is removed with the view; while it is active, back
        // closes the whole activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            requireActivity().finish()
        }

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Each true emission builds and shows a new dialog and points progress at it; the
                // false branch dismisses only the one progress points to.
                progress = DottedDialogFragment()
                progress.backgroundColor = resources.getColor(R.color.white)
                progress.backgroundAlpha = 1f
                progress.cornerRadius = 32
                progress.show(childFragmentManager, "progress")
            } else {
                try {
                    if (::progress.isInitialized) progress.dismiss()
                } catch (e: Exception) {
                }
            }
        })

        // Dismisses any dialog, then shows the common error toast when online or hides the list
        // when offline, whatever the message's text.
        viewModel.message.observe(viewLifecycleOwner, Observer {
            try {
                if (::progress.isInitialized) progress.dismiss()
            } catch (e: Exception) {
            }
            // Launched in the fragment's lifecycleScope, so it is cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch {
                // Check network connectivity and show a toast accordingly
                if (NetworkStatusHelper.isNetworkAvailable()) {
                    val toast = Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.common_error_msg),
                        Toast.LENGTH_LONG
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else {
                    binding.rvProfiles.visibility = View.GONE
                }
            }
        })

    }
}

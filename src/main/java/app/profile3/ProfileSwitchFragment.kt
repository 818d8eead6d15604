/*
 * Shows the user's profiles in a list, optionally narrowed to the oids passed in a JSON "params"
 * argument, and reflects ProfileViewModel's state on screen. onCreate gets the view model through
 * the Hilt-aware factory. onViewCreated then parses the arguments, attaches OptionListAdapter to
 * profileList and asks the view model to load user details. LiveData observers drive a progress
 * dialog, an error toast, the no-internet view and the list contents. Every observer except the
 * connectivity one first dismisses any progress dialog held in progress.
 */
package app.profile3

import adapter.OptionListAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cysalix.eka.R
import app.account.ProfileViewModel
import app.analytics.NetworkStatusHelper
import app.databinding.FragmentProfileSwitchBinding
import dialogs.DottedDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import com.cysalix.eka.user.model.UserData
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class ProfileSwitchFragment : Fragment(), GeneratedComponentManager<Any> {
    // Hilt's generated base is not built here: the fragment's component and its view-model factory.
    private val components by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.generatedComponent()

    /**
     * Wraps the default factory in Hilt's fragment factory, so the ViewModelProvider(this) call in
     * onCreate can build Hilt-injected view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    private lateinit var binding: FragmentProfileSwitchBinding
    lateinit var viewModel: ProfileViewModel
    private lateinit var profileAdapter: OptionListAdapter
    private lateinit var progress: DottedDialogFragment
    private var isProfileSwitch = true
    private var loginFlow: Boolean? = null

    var params: String? = null
    /**
     * Holds UserData entries followed by one Boolean true, hence the Any? element type; the
     * adapter is given this list at creation and is notified after each rebuild.
     */
    private val profileList: ArrayList<Any?> = ArrayList()
    /**
     * Oids read from params; stays empty when params is absent or has no oidList, and an empty
     * list turns off the filter in the success observer.
     */
    private val oidList = ArrayList<String?>()

    /**
     * Registered as a field initializer because the Activity Result API only accepts registrations
     * made before the fragment is created; the callback ignores any result.
     */
    internal val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model and its LiveData values survive a
        // recreated view.
        viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileSwitchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Without arguments this is false; with arguments but no such key, the default gives true.
        isProfileSwitch = bundle?.getBoolean("isProfileSwitch", true) ?: false
        params = arguments?.getString("params")
        if (!params.isNullOrEmpty()) {
            val json = JSONObject(params!!)
            val oidArray = json.optJSONArray("oidList")
            // optBoolean yields false when the key is missing, so loginFlow stays null only when
            // params is null or empty.
            loginFlow = json.optBoolean("loginFlow")
            if (oidArray != null) {
                for (i in 0 until oidArray.length()) {
                    oidList.add(oidArray.getString(i))
                }
            }
        }

        profileAdapter = OptionListAdapter(requireContext(), profileList, this)
        binding.rvProfiles.adapter = profileAdapter
        // The observers below are added after this call; LiveData still delivers the latest value
        // to each one once the view owner is active, so an early emission is not lost.
        viewModel.loadUserDetails(false)

        if (isAdded) {
            viewModel.loading.observe(viewLifecycleOwner, Observer {
                if (it) {
                    // Every true emission dismisses the dialog that an earlier one showed, then
                    // creates and shows a new one, so a later dismiss leaves none on screen.
                    try {
                        if (::progress.isInitialized) progress.dismiss()
                    } catch (e: Exception) {
                    }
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

            // Any message emission, whatever its text, shows the common error toast when the
            // network is up; when it is down, the list is hidden instead.
            viewModel.message.observe(viewLifecycleOwner, Observer {
                try {
                    if (::progress.isInitialized) progress.dismiss()
                } catch (e: Exception) {
                }
                // Runs in the fragment's lifecycleScope, so the check is cancelled if the fragment
                // is destroyed first.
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

            // A new helper is created for each view; its Boolean emissions toggle the no-internet
            // view, which errorState and success also show and hide.
            NetworkStatusHelper(requireContext()).observe(viewLifecycleOwner, Observer {
                if (it) {
                    binding.noInternetView.root.visibility = View.GONE
                } else {
                    if (isAdded) {
                        binding.noInternetView.root.visibility = View.VISIBLE
                    }
                }
            })

            viewModel.errorState.observe(viewLifecycleOwner, Observer {
                try {
                    if (::progress.isInitialized) progress.dismiss()
                } catch (e: Exception) {
                }
                // Only a true value changes the views; false just dismisses the dialog.
                if (it) {
                    binding.noInternetView.root.visibility = View.VISIBLE
                    binding.rvProfiles.visibility = View.GONE
                }
            })
            viewModel.success.observe(viewLifecycleOwner, Observer {
                try {
                    if (::progress.isInitialized) progress.dismiss()
                } catch (e: Exception) {
                }
                binding.noInternetView.root.visibility = View.GONE
                // The profiles (only those of oidList when it names some), then the add-member card.
                profileList.clear()
                // Each element is cast to UserData. Example: oidList ["a"] with profiles whose
                // oids are a and b gives [profile a, true]; with oidList empty, both profiles
                // stay.
                profileList.addAll(it.filter { profile -> oidList.isEmpty() || (profile as UserData).oid in oidList })
                profileList.add(true)
                // The whole list was replaced, so every row is rebound.
                profileAdapter.notifyDataSetChanged()
            })
        }
    }
}

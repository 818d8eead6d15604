/*
 * Shows the screen where the user enters or picks an address. onCreateView inflates the binding.
 * onViewCreated then reads "params" and "sessionId" from the arguments, gets a fragment-scoped
 * AbhaLoginViewModel, sets the loading flag and requests suggestions, and connects the text field,
 * suggestion list, Continue button and back handling. Five view-model streams are observed, each
 * through a LiveDataObserver wrapping a CallbackHandler with its own index from 1 to 5; the system
 * back press uses index 0. The adapter receives this fragment, which implements StringCallback,
 * and onValue fills the field and enables Continue.
 */
package app.abha.ui2

import abha.auth.AbhaLoginViewModel
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.app.common.FragmentAbhaAddressBinding
import app.profile.deletion.ActionDispatcher
import app.profile.deletion.DialogDismissListener
import app.consent.ui.RecordsAdapter
import app.abha.ui2.HealthIdCallbackHandler as CallbackHandler
import unnamed.MultiTextWatcher
import app.res.strings.StringIds
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import androidx.activity.addCallback as addBackPressedCallback
import callbacks.StringCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialogs.DottedDialogFragment
import app.abha.ui2.FunctionObserver as LiveDataObserver

class AbhaAddressFragment2 : BaseAbhaFragment(), StringCallback {

    /**
     * Read once when the fragment is constructed and uppercased, so the exit-dialog heading always
     * shows it in capitals.
     */
    private val healthIdAcronym = FirebaseRemoteConfig.getInstance().getString("health_id_acronym").uppercase()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: AbhaLoginViewModel
    /**
     * Left null when the arguments bundle is missing or lacks the key.
     */
    var params: String? = null
    var sessionId: String? = null
    internal var loaderDialog: DottedDialogFragment? = null
    /**
     * Assigned in onCreateView, so any code that runs before the view exists must not touch it.
     */
    lateinit var binding: FragmentAbhaAddressBinding
    internal lateinit var adapterSuggestions: RecordsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAbhaAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        params = arguments?.getString("params")
        sessionId = arguments?.getString("sessionId")

        // Passing the fragment as owner keeps the view-model across configuration changes without
        // sharing it with the activity.
        viewModel = ViewModelProvider(this)[AbhaLoginViewModel::class.java]
        // The flag is set before the suggestion request starts.
        viewModel.mutableLoading.value = true

        viewModel.fetchHealthIdSuggestion()
        // Hide the soft keyboard when the screen opens
        val activity = requireActivity()
        val clAbhaCreation: View = binding.clAbhaCreation
        // getSystemService can return null, hence the safe call; the token comes from the root
        // layout of this screen.
        ContextCompat.getSystemService(activity, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(clAbhaCreation.windowToken, 0)
        adapterSuggestions = RecordsAdapter(requireContext(), this, 1)

        binding.ivBack.setOnClickListener { showExitDialog() }
        binding.rvSuggestions.adapter = adapterSuggestions
        binding.tvHeading.text = getString(StringResources.enter_abha_address)
        binding.etAbhaAddress.addTextChangedListener(MultiTextWatcher(6, binding, this))
        binding.btnContinue.apply {
            setText("Continue")
            // Continue starts disabled; onValue is one path that enables it.
            setEnable(false)
            setOnClickListener(
                ActionDispatcher(24, this@AbhaAddressFragment2, binding)
            )
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view; while it is
        // active, back presses go to handler index 0 instead of the default back behaviour.
        requireActivity().onBackPressedDispatcher.addBackPressedCallback(
            viewLifecycleOwner
        ) { CallbackHandler(this@AbhaAddressFragment2, 0)(this) }

        // Every observer below is tied to viewLifecycleOwner, so none of them fires after the view
        // is destroyed.
        viewModel.loading.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                26,
                CallbackHandler(this, 1)
            )
        )
        viewModel.abhaGenerate
            .observe(
                viewLifecycleOwner,
                LiveDataObserver(
                    26,
                    CallbackHandler(this, 2)
                )
            )
        viewModel.resend.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                26,
                CallbackHandler(this, 3)
            )
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                26,
                CallbackHandler(this, 4)
            )
        )

        viewModel.errorAction
            .observe(
                viewLifecycleOwner,
                LiveDataObserver(
                    26,
                    CallbackHandler(this, 5)
                )
            )
    }

    override fun onVisibleChanged() {
        // Sends a page view named "choose_abha_address" each time this hook runs.
        AppUtils.trackPageView(requireContext(), "choose_abha_address", null)
    }

    fun showExitDialog() {
        val exitDialogBuilder = AlertDialog.Builder(requireContext())
        // Inflated with a null parent because the dialog supplies the container.
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(LayoutRes.popup_exit_layout, null)
        exitDialogBuilder.setView(dialogView)
        // show() returns the dialog, which is handed to the listeners below so they can dismiss
        // it.
        val exitDialog = exitDialogBuilder.show()
        val heading2 = dialogView.findViewById<TextView>(IdRes.tv_exit_popup_heading)
        heading2.text = getString(StringIds.exit_abha_creation, healthIdAcronym)
        val tvNo = dialogView.findViewById<TextView>(IdRes.tv_no)
        val tvYes = dialogView.findViewById<TextView>(IdRes.tv_yes)

        tvNo.setOnClickListener(DialogDismissListener(exitDialog, 3))
        tvYes.setOnClickListener(
            ClickActionListener(29, exitDialog, this)
        )
    }

    /**
     * Callback for a picked suggestion: it places the value in the field, shows only the available
     * message and enables Continue.
     */
    override fun onValue(value: String?) {
        binding.etAbhaAddress.setText(value)
        binding.tvUhiInfo.visibility = View.GONE
        binding.tvUhiAvailable.visibility = View.VISIBLE
        binding.tvUhiUnavailable.visibility = View.GONE
        binding.btnContinue.setEnable(true)
    }
}

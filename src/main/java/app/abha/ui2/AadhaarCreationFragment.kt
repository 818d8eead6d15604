/*
 * A screen where the user enters or picks an ABHA address and submits it, either to confirm a
 * login or to create a health ID, depending on an argument flag. On view creation it reads its
 * arguments, gets the view model and starts a suggestion fetch, then wires the views and
 * observers. Each view model LiveData is routed to one handler, and these handlers hide the loader
 * and then change the layout, show a message, or leave the screen. The fragment gives itself to
 * MultiViewAdapter and MultiTextWatcher as their callback target.
 */
package app.abha.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import abha.auth.AbhaLoginViewModel
import abha.auth.FetchHealthIdSuggestion
import app.records.ui.MultiViewAdapter
import app.analytics.AppUtils
import com.cysalix.eka.R.string as StringResources
import dialogs.DottedDialogFragment
import callbacks.StringCallback

class AadhaarCreationFragment : BaseFragment(), StringCallback {
    private var _binding: FragmentAadharCreationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if the binding is read
     * outside that window.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel : AbhaLoginViewModel
    private lateinit var adapterSuggestions: MultiViewAdapter
    var dottedDialog: DottedDialogFragment? = null
    /**
     * Passed unchanged to confirmLogin, so it is null when the "transactionId" argument is absent.
     */
    private var transactionId: String?= null
    /**
     * Selects which call Continue makes and whether a login response ends the task or opens the
     * MPIN screen.
     */
    private var isAadhaarOnboardingFlow: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAadharCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference drops the view hierarchy; the observers use viewLifecycleOwner,
        // so they stop at the same point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("params")
        transactionId = arguments?.getString("transactionId")
        // A missing key gives false from getBoolean, and a null arguments bundle gives false
        // through the elvis.
        isAadhaarOnboardingFlow = arguments?.getBoolean("isAadhaarOnboardingFlow") ?: false
        viewModel = ViewModelProvider(this)[AbhaLoginViewModel::class.java]
        viewModel.mutableLoading.value = true
        viewModel.viewModelScope.launch {
            // Runs in viewModelScope, so the fetch is tied to the view model's lifetime rather
            // than to this view.
            FetchHealthIdSuggestion(viewModel).invoke()
        }

        val imm =
            ContextCompat.getSystemService(requireActivity(), InputMethodManager::class.java)
        // The manager may be null, in which case the keyboard is left as it is.
        imm?.hideSoftInputFromWindow(binding.clAbhaCreation.windowToken, 0)

        // Must be created before setupViews, which assigns it to rvSuggestions; reading the
        // lateinit earlier throws.
        adapterSuggestions = MultiViewAdapter(requireContext(), this)
        setupViews()
        observeData()

    }

    private fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner) {
            // first decides whether the loader shows, and second is an optional message; a null
            // message shows the default loader.
            showLoader(it.first, it.second)
        }
        viewModel.abhaGenerate.observe(viewLifecycleOwner) {
            handleSuccessResponse(it)
        }
        viewModel.resend.observe(viewLifecycleOwner) {
            handleOtpResendResponse(it)
        }
        viewModel.abhaLogin.observe(viewLifecycleOwner) {
            handleAbhaLoginResponse(it)
        }
        viewModel.confirmLogin.observe(viewLifecycleOwner) {
            handleConfirmLoginResponse(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            handleError(it)
        }
        viewModel.errorAction.observe(viewLifecycleOwner) {
            handleErrorAction(it)
        }
    }

    /**
     * The payload is ignored: any abhaGenerate emission switches the screen to suggestion mode.
     */
    private fun handleSuccessResponse(responseResult: Any?) {
        showLoader(false)
        showChooseAbhaAddress()
    }

    private fun handleError(errorResponse: AbhaError?) {
        showLoader(false)
        if (errorResponse == null) {
            return
        }
        errorResponse.let {
            // A null or empty message falls back to the generic "something went wrong" text.
            if (it.message.isNullOrEmpty()) {
                showErrorSnackbar(
                        getString(StringResources.something_went_wrong),
                        requireContext(), requireView())
            } else {
                showErrorSnackbar(
                        it.message,
                        requireContext(), requireView())
            }
        }
    }

    private fun handleErrorAction(errorResponse: AbhaErrorAction?) {
        showLoader(false)
        if (errorResponse == null) {
            return
        }
        errorResponse.let {
            showActionErrorDialog(it)
        }
    }

    /**
     * Hiding ignores message; when showing, a null message takes the no-text LoaderDialog.show
     * overload.
     */
    private fun showLoader(show: Boolean, message: String? = null) {
        if (show) {
            if (message != null) {
                LoaderDialog.show(parentFragmentManager, message)
            } else {
                LoaderDialog.show(parentFragmentManager)
            }
        } else {
            LoaderDialog.hide()
        }
    }

    private fun handleConfirmLoginResponse(responseResult: AbhaBenefits?) {
        showLoader(false)
        // Finishes this activity and every activity below it in the task that shares its affinity.
        requireActivity().finishAffinity()
    }

    private fun handleAbhaLoginResponse(responseResult: AbhaLogin) {
        showLoader(false)
        if (isAadhaarOnboardingFlow) {
            requireActivity().finishAffinity()
        } else {
            // The address is read from the field when the response arrives, not when Continue was
            // tapped.
            viewModel.abhaAddress = binding.etAbhaAddress.text.toString()
            showAddFragment(SetMPin2Fragment::class.java) {
                setTitle(getString(StringResources.enter_mpin))
                // The MPIN screen gets the response's transactionId, not the fragment's
                // transactionId field.
                arguments = bundleOf("txnId" to responseResult.transactionId,"viaOid" to false)
            }
        }
    }

    private fun showChooseAbhaAddress() {
        binding.clSuggestions.visibility = View.VISIBLE
        binding.clAbhaCreation.visibility = View.GONE
        binding.tvHeading.text = getString(StringResources.choose_abha_address)
        binding.btnContinue.setText(getText(StringResources.get_a_health_id_card).toString())
        // Continue is disabled here, and this method never enables it again.
        binding.btnContinue.setEnable(false)
        binding.tvUhiAvailable.gone()
        binding.tvUhiUnavailable.gone()
        // Reassigns the same adapter instance that setupViews already attached.
        binding.rvSuggestions.adapter = adapterSuggestions
    }

    private fun handleOtpResendResponse(responseResult: AbhaOtpResend?) {
        Toast.makeText(requireContext(), responseResult?.message, Toast.LENGTH_SHORT).show()
    }

    private fun setupViews() {

        with(binding) {

            ivBack.setOnClickListener {
                // Going through the dispatcher lets any registered back callbacks handle the press
                // first.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            binding.rvSuggestions.adapter = adapterSuggestions
            tvHeading.text = getString(StringResources.enter_abha_address)

            etAbhaAddress.addTextChangedListener(
                    MultiTextWatcher(binding, this@AadhaarCreationFragment)
            )

            btnContinue.apply {
                setText("Continue")
                // Continue starts disabled.
                setEnable(false)
                setOnClickListener {

                    // The results of both calls come back through the observers registered in
                    // observeData, not from the calls themselves.
                    if (isAadhaarOnboardingFlow) {
                        viewModel.confirmLogin(etAbhaAddress.getText().toString(), transactionId)
                    } else {
                        etAbhaAddress.hideKeyboard()
                        viewModel.healthIdCreation(etAbhaAddress.getText().toString())

                    }
                }
            }

        }
    }

    override fun onChooseAbhaAddress() {
        // Only records a page view named "choose_abha_address" with no extra data; the layout is
        // not changed.
        AppUtils.trackPageView(
                requireContext(),
                "choose_abha_address",
                null
        )
    }

    override fun onValue(data: String?) {
        // Replaces the whole address field text with the value that was passed in.
        binding.etAbhaAddress.setText(data)
    }
}

/*
 * Lets the user search health care providers by name for their health ID. onCreate loads the ABHA
 * card for the user's first health ID. Every non-empty edit of the search field then clears the
 * matches list and starts a new search. Search results from abhaProfile fill the matches list
 * through toProviders; an empty result hides the "or" divider and puts a single "Provider not
 * found" row in the other-providers list. Results of the otpSent and mutableResult streams are
 * passed to SearchProvidersObserver in modes 2 and 0, and pages opened through resultLauncher
 * close this screen when they return RESULT_OK.
 */
package eka.care.uhi.presentation.ui.activity

import app.abha.callbacks.SearchProvidersObserver
import app.analytics.AppUtils
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import base.BaseActivity
import dialogs.DottedDialogFragment
import app.records.ui.MultiViewAdapter
import app.records.ui.RecordsAdapter as OtherProvidersAdapter
import eka.care.uhi.data.remote.model.OtherProvidersData
import eka.care.uhi.data.remote.model.ProvidersData
import eka.care.uhi.data.remote.model.response.HealthCareProvidersResp
import app.res.strings.UserSession
import bindings.InviteDoctorBinding
import abha.auth.HealthCareViewModel

class SearchHealthCareProvidersActivity : BaseActivity() {
    internal var loadingDialog: DottedDialogFragment? = null
    internal lateinit var binding: InviteDoctorBinding
    internal lateinit var viewModel: HealthCareViewModel
    internal lateinit var providersAdapter: MultiViewAdapter
    internal lateinit var otherProvidersAdapter: OtherProvidersAdapter
    /**
     * Set in onCreate before any use; it is passed to loadAbhaCard and not read again here.
     */
    private lateinit var healthId: String

    init {
        // registered without being kept or launched
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * Activity-result launchers have to be registered before the activity starts, which is why
     * this is done while the object is built. RESULT_OK triggers a back press, which leaves this
     * screen, and any other result is ignored.
     */
    internal val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK){
                onBackPressedDispatcher.onBackPressed()
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InviteDoctorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = viewModels<HealthCareViewModel>().value

        // Requires a signed-in user with at least one health ID; otherwise the !! or the [0]
        // throws and the screen never opens.
        healthId = UserSession.getCurrentUser()!!.healthIDs!![0]

        AppUtils.trackPageView(this@SearchHealthCareProvidersActivity, "search_healthcare_providers", null)
        viewModel.loadAbhaCard(healthId)
        otherProvidersAdapter = OtherProvidersAdapter(this@SearchHealthCareProvidersActivity, 12)
        providersAdapter = MultiViewAdapter(this@SearchHealthCareProvidersActivity, 16)

        binding.rvSearchProviders.adapter = providersAdapter
        binding.rvOtherProviders.adapter = otherProvidersAdapter

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Focuses the search field and asks for the soft keyboard, so the user can type at once.
        binding.etFilesSearch.requestFocus()
        val systemService = getSystemService(INPUT_METHOD_SERVICE)
        val inputMethodManager = systemService as InputMethodManager
        inputMethodManager.showSoftInput(binding.etFilesSearch, InputMethodManager.SHOW_IMPLICIT)
        // Runs on every change: typing "ab" sends searches for "a" and then "ab". Clearing the
        // field sends nothing and leaves the last matches on screen.
        binding.etFilesSearch.addTextChangedListener {
            if (binding.etFilesSearch.text.toString().isNotEmpty()) {
                // Both the rows and the adapter's added set are reset, so rows from an earlier
                // query are not kept.
                providersAdapter.list = emptyList()
                providersAdapter.added.clear()
                viewModel.searchForProviders(binding.etFilesSearch.text.toString())
            }
        }
        viewModel.abhaProfile.observe(this@SearchHealthCareProvidersActivity, Observer {
            // A null list is treated the same as an empty one.
            if ((it ?: emptyList()).isEmpty()) {
                binding.orLeft.visibility = View.GONE
                binding.orRight.visibility = View.GONE
                binding.tvOrSelect.visibility = View.GONE
                // submitList replaces the whole other-providers list with this one placeholder
                // row.
                otherProvidersAdapter.submitList(listOf(OtherProvidersData(title = "Provider not found")))
            } else {
                binding.orLeft.visibility = View.VISIBLE
                binding.orRight.visibility = View.VISIBLE
                binding.tvOrSelect.visibility = View.VISIBLE
                providersAdapter.list = (it ?: emptyList()).toProviders()
            }
        })
        // Same rule as the link screen: each true value shows a new dialog, and false dismisses
        // the current one only while it is visible.
        viewModel.loading.observe(this@SearchHealthCareProvidersActivity, Observer {
            val loading = (it ?: false)
            if (loading) {
                loadingDialog = DottedDialogFragment.newAbhaInstance(DEFAULT_ACTION.toString())
                loadingDialog?.show(supportFragmentManager, "")
            } else {
                if (loadingDialog?.isVisible == true) {
                    loadingDialog?.dismiss()
                }
            }
        })
        // The health ID's provider cards fill the other-providers list.
        viewModel.otpSent.observe(this@SearchHealthCareProvidersActivity, Observer {
            SearchProvidersObserver(this@SearchHealthCareProvidersActivity, 2)(it)
        })
        // An expired session opens the session-expired page through resultLauncher (SearchProvidersObserver
        // mode 0), so its result can close this screen; a tapped match opens its own discovery.
        viewModel.mutableResult.observe(this@SearchHealthCareProvidersActivity, Observer {
            // Null results are skipped, so clearing the value does not trigger the observer's
            // action.
            if (it != null) {
                SearchProvidersObserver(this@SearchHealthCareProvidersActivity, 0)(it)
            }
        })
        // Errors are shown as an alert on the root view and do not change either list.
        viewModel.error.observe(this@SearchHealthCareProvidersActivity) {
            ViewUtils.showErrorAlert(binding.root, it)
        }
    }

    companion object {
        /**
         * Passed to the loading dialog as the string "0".
         */
        private const val DEFAULT_ACTION = 0
    }
}

/** The search matches as the rows the providers list shows: name, HIP ID and the HIP's form. */
internal fun List<HealthCareProvidersResp>.toProviders(): List<ProvidersData> =
    map { ProvidersData(it.identifier?.name, it.identifier?.id, null, null, it.formDetails) }

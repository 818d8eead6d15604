/*
 * Shows one beneficiary's name, birth year and linked mobile, and takes a mobile number before an
 * OTP can be sent. initData reads the beneficiary list and index from intent extras, and initUI
 * fills the views from transferBeneficiaries[selectedPosition] and rewires every listener. Because
 * initUI rebuilds everything, onNewIntent and onBeneficiarySelected simply rerun it. Clicks and
 * typing go to TransferBenefMobNumClickListener, DispatchAction and MultiTextWatcher. The three
 * CowinViewModel LiveData streams go to TransferBenefMobNumResultCallback, and observeChanges runs
 * only from onCreate, so observers are never added twice.
 */
package eka.care.cowin.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import callbacks.ClickActionHandler
import logging.LogConfig
import dialogs.DottedDialogFragment
import eka.care.cowin.model.response.TransferBeneficiary
import app.abha.ui2.DispatchAction
import app.cowin.callbacks.TransferBenefMobNumClickListener
import app.cowin.callbacks.TransferBenefMobNumResultCallback
import app.resources6.StringResources
import res.databinding.ActivityTransferBeneficiaryMobileNumberBinding
import unnamed.MultiTextWatcher
import app.analytics.AppUtils
import app.certificate.CowinViewModel

class TransferBenefMobNumActivity : BaseActivity(), ClickActionHandler {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityTransferBeneficiaryMobileNumberBinding

    /**
     * Registered as a field initializer because AndroidX requires registration before the activity
     * is started; the result callback is empty, so any returned result is dropped.
     */
    val activityResultLauncher = registerForActivityResult<Intent, ActivityResult>(
        StartActivityForResult()
    ) {
    }

    val mainHandler = Handler(Looper.getMainLooper())
    lateinit var cowinViewModel: CowinViewModel
    lateinit var transferBeneficiaries: ArrayList<TransferBeneficiary>
    var helper: DottedDialogFragment? = null
    var vaccineFlow = false
    /**
     * -1 stands for no selection, and it is also the default read in initData (DEFAULT_VALUE - 1 =
     * -1).
     */
    var selectedPosition = -1
    /**
     * Holds the current watcher so that initUI can detach it before attaching a new one.
     */
    private var mobileWatcher: MultiTextWatcher? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferBeneficiaryMobileNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.trackPageView(this, "transfer_beneficiary_login", null)
        /** View Model **/
        cowinViewModel = ViewModelProvider(this)[CowinViewModel::class.java]
        initData(intent)
        initUI()
        observeChanges()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The data is reloaded and the UI is refreshed to show the new beneficiary.
        initData(intent)
        initUI()
    }


    fun initData(intent: Intent) {
        try {
            // If the extra is missing, the cast of null throws, the catch below logs it, and the
            // list stays uninitialised, so initUI's first access also throws and is caught.
            transferBeneficiaries =
                intent.getParcelableArrayListExtra<TransferBeneficiary>("cowinBeneficiaries") as ArrayList<TransferBeneficiary>
            selectedPosition =
                intent.getIntExtra("selectedItemPos", DEFAULT_VALUE - 1)
            // finish() only schedules closing, so isVaccineFlow is still read and onCreate still
            // calls initUI; with an empty list or index -1, initUI's lookup throws and is logged.
            if (transferBeneficiaries.isEmpty() || selectedPosition < 0) finish()
            vaccineFlow = intent.getBooleanExtra("isVaccineFlow", false)
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log",
                "Exception in TransferBeneficiaryMobileNumberActivity::initData() = ",
                e)
        }
    }

    @SuppressLint("SetTextI18n")
    /** The beneficiary picked in the chooser sheet becomes the one whose certificate is transferred. */
    override fun onBeneficiarySelected(position: Int) {
        // The position is used as is; an out-of-range value makes initUI throw before any view
        // changes, so the old beneficiary stays shown.
        selectedPosition = position
        initUI()
    }

    private fun initUI() {
        try {
            binding.tvBeneficiaryName.text = transferBeneficiaries[selectedPosition].name
            binding.tvBeneficiaryBirthYear.text =
                getString(StringResources.birth_year, transferBeneficiaries[selectedPosition].yearOfBirth)
            binding.tvLinkedMobile.text =
                getString(StringResources.linked_mobile, transferBeneficiaries[selectedPosition].linkedMobile)
            binding.ivBack.setOnClickListener(TransferBenefMobNumClickListener(this@TransferBenefMobNumActivity,DEFAULT_VALUE))
            binding.tvChangeMember.setOnClickListener(TransferBenefMobNumClickListener(this@TransferBenefMobNumActivity, 1))
            // Reset to disabled on every rerun, including a change of beneficiary; nothing in this
            // class enables it again, which is left to the listeners wired below.
            binding.btnSendOtp.isEnabled = false
            binding.btnSendOtp.setText(getString(StringResources.cowin_send_otp))
            binding.btnSendOtp.setOnClickListener { DispatchAction(23, this, binding)() }
            // Opens the soft keyboard on the mobile number field
            binding.etMobile.postDelayed({
                binding.etMobile.requestFocus()
                getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(binding.etMobile, InputMethodManager.SHOW_IMPLICIT)
            }, 200)
            // Removing the old watcher first keeps exactly one on etMobile, however often initUI
            // runs.
            mobileWatcher?.let { binding.etMobile.removeTextChangedListener(it) }
            val watcher = MultiTextWatcher(15, binding, this)
            mobileWatcher = watcher
            binding.etMobile.addTextChangedListener(watcher)
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log",
                "Exception in TransferBeneficiaryMobileNumberActivity::initUI() = ",
                e)
        }
    }

    private fun observeChanges() {
        try {
            // Observe LiveData changes
            cowinViewModel.deleted.observe(this, TransferBenefMobNumResultCallback(this,DEFAULT_VALUE))
            cowinViewModel.status.observe(this,TransferBenefMobNumResultCallback(this,1))
            cowinViewModel.error.observe(this, TransferBenefMobNumResultCallback(this,DEFAULT_VALUE+2))
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) Log.e("log",
                "Exception in TransferBeneficiaryMobileNumberActivity::observeChanges() = ",
                e)
        }
    }
}

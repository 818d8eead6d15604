/*
 * Lets the user pick a member and transfer a certificate to them. On creation it reads the stored
 * auth token and launch params, binds four view-model streams to TransferCertCallback, shows a
 * full-dim dialog and asks the view model for beneficiaries. Confirm sends the selected member's
 * reference and mobile to transferCert. redirectToPhoneLogin, logged as a token expiry, opens
 * phone login for a result. That result sets a flag, and onResume acts on it by refetching if the
 * token has changed.
 */
package eka.care.cowin.ui.activity

import cowin.actions.MemberSelectCallback
import cowin.actions.TransferMemberAdapter
import base.BaseActivity
import app.jalletor.ActionRunner
import app.analytics.AppUtils
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.base.AppBridge
import app.cowin.callbacks.FunctionObserver
import app.cowin.callbacks.TransferCertCallback
import app.certificate.CowinViewModel
import bindings.InviteDoctorBinding
import dialogs.DottedDialogFragment
import logging.LogConfig
import org.json.JSONObject
import app.resources6.StringResources

class TransferCertOwnershipActivity  : BaseActivity(), MemberSelectCallback{
    lateinit var mBinding: InviteDoctorBinding
    lateinit var mDottedDialog: DottedDialogFragment
    /**
     * Empty until onCreate reads the stored token, and onResume may replace it after a login. Both
     * the beneficiary fetch and the transfer send the current value.
     */
    var mAuthToken: String = ""
    lateinit var mCowinViewModel: CowinViewModel
    /**
     * Set from the launch params. It stays null when there are no params, and becomes an empty
     * string when the params lack the key, because optString returns one for a missing key.
     */
    var mBenefRefId: String? = null
    var mTransferRef: String? = null
    var mContextParams: String? = null
    var mMemberAdapter: TransferMemberAdapter? = null

    /**
     * Bound to the main looper, so the delayed dismissal in onResume touches the dialog on the UI
     * thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var showDialogOnResume = false
    /**
     * Registered as a property while the activity is being constructed, because the Activity
     * Result API needs registration before the activity starts. Any result, including a cancelled
     * login, only sets the flag. The result is delivered before onResume, which reads the flag.
     */
    val mPhoneNumberLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            showDialogOnResume = true
        }

    fun redirectToPhoneLogin(){
        AppUtils.trackEvent(this, "token_expiry", JSONObject().apply {
            put("type", "approve_cert")
        })
        Toast.makeText(this,getString(StringResources.logout_mesaage),Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER,0,0)
        }.show()
        val intent = Intent(this@TransferCertOwnershipActivity, CowinPhoneNumberActivity::class.java)
        intent.putExtra("isVaccineFlow", true)
        intent.putExtra("requestAuth", true)
        mPhoneNumberLauncher.launch(intent)
    }
    /**
     * Back, from the system or from the toolbar arrow, always navigates to the vax_members screen
     * through AppBridge before this activity finishes.
     */
    override fun onBackPressed() {
        (application as AppBridge).run {
            navigateTo(
                this@TransferCertOwnershipActivity,
                "vax_members",
                null
            )
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = InviteDoctorBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mCowinViewModel = ViewModelProvider(this)[CowinViewModel::class.java]
        // getValue returns an untyped value. The cast to String? with an elvis turns a null into
        // an empty string.
        mAuthToken = (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
        // Setup is split into separate try blocks, so a failure in the observers, params or views
        // is only logged when debug logging is on. The dialog and the fetch below still run.
        try {
            // All four streams share one callback class, told apart by the indexes 0 to 3.
            // Observing with this activity as owner stops delivery once it is destroyed.
            mCowinViewModel.deleted.observe(this, FunctionObserver(0, TransferCertCallback(this, 0)))
            mCowinViewModel.history.observe(this, FunctionObserver(0, TransferCertCallback(this, 1)))
            mCowinViewModel.error.observe(this, FunctionObserver(0, TransferCertCallback(this, 2)))
            mCowinViewModel.files.observe(this, FunctionObserver(0, TransferCertCallback(this, 3)))
        } catch (iex: Exception) {
            if (LogConfig.debugLogEnabled)
                Log.e("log", "Exception in TransferCertOwnershipActivity::observeChanges() = ", iex)
        }
        try {
            val pageParams = intent?.extras?.getString("params")?.let { JSONObject(it) }
            if (pageParams != null) {
                if (LogConfig.debugLogEnabled)
                    Log.d("log", "TransferCertOwnershipActivity pageParams = $pageParams")
                mBenefRefId = pageParams.optString("benef_ref_id")
                mContextParams = pageParams.optString("context_params")
            }
        } catch (iex: Exception) {
            if (LogConfig.debugLogEnabled)
                Log.e("log", "Exception in TransferCertOwnershipActivity::initData() = ", iex)
        }
        try {
            mBinding.ivBack.setOnClickListener { onBackPressed() }
            // Starts disabled. The click handler also does nothing when the adapter is not a
            // TransferMemberAdapter or has no selection.
            mBinding.btnCta.isEnabled = false
            mBinding.btnCta.text = getString(StringResources.confirm)
            mBinding.btnCta.setOnClickListener {
                val selectedMember = (mBinding.rvSelectMember.adapter as? TransferMemberAdapter)?.getSelected()
                if (LogConfig.debugLogEnabled)
                    Log.d("log", "Selected Beneficiary transferTo = ${selectedMember?.toString()}")
                if (null != selectedMember) {
                    // Passes the member's reference id and linked mobile with the context params
                    // and current token, and AppUtils supplies a new UUID on each tap.
                    mCowinViewModel.transferCert(
                        AppUtils.getUUID()!!,
                        selectedMember.referenceId, selectedMember.linkedMobile,
                        mContextParams, mAuthToken
                    )
                }
            }
            // The activity serves as both context and selection callback, and the adapter also
            // receives the beneficiary reference id.
            mMemberAdapter = TransferMemberAdapter(this, mBenefRefId, this)
            mBinding.rvSelectMember.adapter = mMemberAdapter

        } catch (iex: Exception) {
            if (LogConfig.debugLogEnabled)
                Log.e("log", "Exception in TransferCertOwnershipActivity::initUI() = ", iex)
        }
        // Shown before the beneficiary fetch starts, with a white background and a full dim.
        mDottedDialog = DottedDialogFragment().apply {
            backgroundColor = Color.parseColor("#FFFFFF")
            dimAmount = 1f
            cornerRadius = 32
            show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
        }
        mCowinViewModel.fetchBeneficiaries(mAuthToken)
        AppUtils.trackPageView(this, "transfer_cert_ownership", null)
    }

    override fun onResume() {
        super.onResume()
        // Only a phone-login result makes a resume show the dialog and recheck the token; ordinary
        // resumes skip this block.
        if(showDialogOnResume){
            mDottedDialog = DottedDialogFragment().apply {
                backgroundColor = Color.parseColor("#FFFFFF")
                dimAmount = 1f
                cornerRadius = 32
                show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
            }
            // Refetched only with a new stored token; a cancelled login leaves the old one.
            val storedToken = (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
            if (storedToken != mAuthToken) {
                mAuthToken = storedToken
                mCowinViewModel.fetchBeneficiaries(mAuthToken)
            }
            // After 500 ms the dialog is dismissed with state loss allowed, and the flag is
            // cleared so the next resume is plain. For example, a cancelled login leaves the token
            // unchanged, so the dialog shows for half a second and no refetch happens.
            mainHandler.postDelayed({
                if (::mDottedDialog.isInitialized) {
                    mDottedDialog.dismissAllowingStateLoss()
                    showDialogOnResume = false
                }
            }, 500)
        }
    }
}

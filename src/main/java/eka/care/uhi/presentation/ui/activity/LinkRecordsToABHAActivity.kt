/*
 * Shows the signed-in user's consent to link records from one health information provider (HIP) to
 * their health ID. onCreate reads the user's first health ID and the HIP ID, asks the view model
 * to proceed with the link, and fills the header with the HIP name, HIP ID, the user's full name
 * and health ID. Three view-model streams drive the rest: loading shows or dismisses a dotted
 * progress dialog, linkResult raises the confirmation alert that opens UHIOTPActivity, and error
 * shows an alert. The adapter reports the patient's name back through onValue, and the alert title
 * depends on that name.
 */
package eka.care.uhi.presentation.ui.activity

import app.analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import org.json.JSONObject
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import base.BaseActivity
import databinding.ActivityLinkRecordsToAbhaBinding
import callbacks.StringCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dialogs.DottedDialogFragment
import app.consent.ui.RecordsAdapter
import app.text.StringUtils2
import java.util.Locale
import app.res.strings.UserSession
import com.cysalix.eka.R
import abha.auth.HealthCareViewModel

class LinkRecordsToABHAActivity : BaseActivity(), StringCallback {
    internal var healthId: String? = null
    private lateinit var viewModel: HealthCareViewModel
    private lateinit var binding: ActivityLinkRecordsToAbhaBinding
    internal var hipName: String? = null
    private var hipId: String? = null
    private var referenceId: String? = null
    internal var providerName: String? = null
    internal var providerCity: String? = null
    internal var patientName: String? = null
    private lateinit var adapter: RecordsAdapter
    private var navigator: DottedDialogFragment? = null
    /**
     * Read once, when the activity object is built, and upper-cased before it is put into the
     * address label's text.
     */
    private val healthIdAcronym = FirebaseRemoteConfig.getInstance().getString("health_id_acronym").uppercase()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLinkRecordsToAbhaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = viewModels<HealthCareViewModel>().value
        val userModel = UserSession.getCurrentUser()
        // Only the first health ID is used; it is null when there is no user or the user has no
        // IDs.
        healthId = userModel?.healthIDs?.firstOrNull()
        hipName = intent.extras?.getString("hipName")
        intent.extras?.getString("ProviderCity")
        // A notification (abha_cc_link) hands the HIP ID in its params, as DiscoverRecordsActivity reads them.
        hipId = intent.extras?.getString("hip") ?: intent.getStringExtra("params")?.let { JSONObject(it).optString("hip") }
        referenceId = intent.getStringExtra("referenceID")
        // With no HIP name, the name row is hidden and hipName falls back to the HIP ID, so later
        // uses such as the OTP screen's "hipName" extra still carry a value.
        if (hipName.isNullOrEmpty())  {
            binding.nameText.visibility = View.GONE
            hipName = hipId
        }
        AppUtils.trackPageView(this@LinkRecordsToABHAActivity, "link_records_to_abha", null)
        // The activity is passed as the StringCallback, so the adapter's onValue calls land in
        // this class.
        adapter = RecordsAdapter(this, this, 0)

        // The request starts before the observers below are attached; LiveData hands the latest
        // value to an observer once it becomes active, so an early result still reaches them.
        viewModel.proceedLinkToAbha(healthId, hipId, referenceId)
        binding.dobGenderText.text = getString(R.string.link_records_to_abha_address, healthIdAcronym)
        val firstName = UserSession.getCurrentUser()?.fn
        val middleName = UserSession.getCurrentUser()?.mn
        val lastName = UserSession.getCurrentUser()?.ln
        // Names are joined with single spaces, skipping empty parts: fn "A", mn empty, ln "C"
        // gives "A C"; fn "A", mn "B", ln empty gives "A B"; all three give "A B C"; with only fn
        // it stays as is.
        var fullName = firstName
        if (middleName.isNullOrEmpty()) {
            if (!lastName.isNullOrEmpty()) {
                fullName = firstName.toString() + ' ' + lastName
            }
        }else{
            if (!lastName.isNullOrEmpty()) {
                fullName = firstName.toString() + " " + middleName.toString() + " " +
                        lastName.toString()
            }else{
                fullName = firstName.toString() + ' ' + middleName.toString()
            }
        }
        binding.nameText.text = hipName
        binding.numberText.text = "HIP ID: $hipId"
        binding.viewCardText.text = fullName
        binding.addressText.text = healthId
        binding.errorImage.adapter = adapter

        binding.qrImage.setOnClickListener { finish() }

        binding.footerLayout.text = getString(R.string.close)
        binding.footerLayout.setOnClickListener { finish() }

        // Each true value builds and shows a new dialog, and false dismisses only the dialog held
        // last, and only while it is visible.
        viewModel.loading.observe(this@LinkRecordsToABHAActivity, Observer {
            val loading = (it ?: false)
            if (loading) {
                navigator = DottedDialogFragment.newAbhaInstance(DEFAULT_ACTION.toString())
                navigator?.show(supportFragmentManager, "")
            } else {
                if (navigator?.isVisible == true) {
                    navigator?.dismiss()
                }
            }
        })
        viewModel.linkResult.observe(this@LinkRecordsToABHAActivity, Observer {
            // The discovery's transaction and the provider's patient reference, which the link step sends.
            providerName = it?.transactionID
            // Both fields are read again by the alert's positive action, so they must be set
            // before the dialog is launched.
            providerCity = it?.patient?.patientPHR
            // The title is set only after onValue has supplied patientName. It uses the first
            // word, capitalised, followed by "?". The positive action links the discovered care context
            // on the OTP screen (as this screen's link button did: isLinkFlow), and both actions close this screen.
            launchAlertDialog(
                positive = getString(R.string.link_to_abha),
                negative = getString(R.string.cancel),
                title = patientName?.let { name ->
                    getString(
                        R.string.med_records,
                        StringUtils2.capitalizeFirst(name.split(" ")[0], Locale.getDefault())
                    )+ "?"
                },
                message = getString(R.string.allow_to_link_records_long),
                onPositiveAction = {
                    val intent = Intent(
                        this@LinkRecordsToABHAActivity,
                        UHIOTPActivity::class.java
                    )
                    intent.putExtra("hipId", hipId)
                    intent.putExtra("isLinkFlow", true)
                    intent.putExtra("healthId", healthId)
                    intent.putExtra("transactionId", providerName)
                    intent.putExtra("referenceNumber", it?.patient?.careContexts?.firstOrNull()?.referenceNumber)
                    intent.putExtra("refNumber", providerCity)
                    intent.putExtra("hipName", hipName)
                    startActivity(intent)
                    finish()
                    }, onNegativeAction = {
                finish()
            }
            )
        })
        // Each error value is shown as an alert anchored to the screen's root view.
        viewModel.error.observe(this@LinkRecordsToABHAActivity, Observer {
            ViewUtils.showErrorAlert(binding.root, it)
        })
    }

    /**
     * Only stores the name and refreshes nothing; the latest call wins and is read the next time
     * linkResult emits.
     */
    override fun onValue(data: String){
        patientName = data
    }
    companion object {
        /**
         * Passed to the progress dialog as the string "0".
         */
        private const val DEFAULT_ACTION = 0
    }
}

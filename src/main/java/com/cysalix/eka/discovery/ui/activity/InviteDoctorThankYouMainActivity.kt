/*
 * Shows the thank-you screen after an invite, with the doctor name from the intent substituted
 * into a string-resource title. The Done button and the back gesture both go through
 * navigateToDoctorMain, which logs an analytics event carrying the name and the trigger source and
 * then opens DoctorMainActivity. docName is set in onCreate and must be assigned before
 * navigateToDoctorMain runs.
 */
package com.cysalix.eka.discovery.ui.activity

import app.analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import com.cysalix.eka.R
import org.json.JSONObject
import base.BaseActivity
import records.store.ActivityInviteDoctorThankYouBinding

class InviteDoctorThankYouMainActivity : BaseActivity() {

    lateinit var binding: ActivityInviteDoctorThankYouBinding
    lateinit var docName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityInviteDoctorThankYouBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        AppUtils.trackPageView(this,"invite_doctor_thank_you", null)
        val searchedDoctorName = intent.getStringExtra("SEARCHED_DOCTOR_NAME")
        docName = searchedDoctorName.toString()
        // Every occurrence of #DR_NAME# in the template is replaced with docName.
        val toDisplay = getText(R.string.thanks_for_inviting_dr).toString().
        replace("#DR_NAME#", docName)

        binding.tvTitle.text = toDisplay
        // The close button only finishes, with no event tracked and no navigation.
        binding.crossCloseSubmit.setOnClickListener { finish() }
        binding.btnGetStarted.apply {
            this.text = "Done"
            this.setOnClickListener { navigateToDoctorMain("invite_doctor_thank_you_done_button") }
        }

    }

    fun navigateToDoctorMain(where: String) {
        val searchJson = JSONObject()
        searchJson.put("search", docName)
        searchJson.put("from", where)
        AppUtils.trackEvent(this,"invite_doctor_thank_you_click", searchJson)
        val doctorMainIntent = Intent(this, DoctorMainActivity::class.java)
        // With CLEAR_TOP, an existing DoctorMainActivity in the task is brought forward and the
        // activities above it are finished.
        doctorMainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(doctorMainIntent)
    }

    override fun onBackPressed() {
        // super finishes this activity first, and the doctor screen is started afterwards, tagged
        // as coming from the back gesture.
        super.onBackPressed()
        navigateToDoctorMain("invite_doctor_thank_you_back_gesture")
    }

    companion object {
        const val defaultCode = 0
    }

}

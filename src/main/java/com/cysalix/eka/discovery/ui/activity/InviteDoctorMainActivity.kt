/*
 * Shows a form for inviting a doctor by name, phone and specialisation, with the name prefilled
 * from the starting intent. The submit button starts disabled, and updateSubmitButton enables it
 * only when allFieldsValid finds no helper text on any of the three layouts. On submit, the
 * trimmed field values go into a JSON object that is passed to the view model's inviteDoctor,
 * while loading state and result are observed by result handlers bound to this activity. binding
 * is lateinit and is set in onCreate, so allFieldsValid and updateSubmitButton must not run before
 * that.
 */
package com.cysalix.eka.discovery.ui.activity

import app.analytics.AppUtils
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import bindings.InviteDoctorBinding
import app.doctorsearch.ui.InviteDoctorResultHandler
import app.doctorsearch.ui.InviteDoctorTextWatcher
import logging.LogConfig
import org.json.JSONObject
import base.BaseActivity
import app.search2.InviteDoctorViewModel
import app.search2.ViewModelFactory
import app.dispatch.TypedDelegate
import discovery.api.InviteDoctorApi
import network2.ApiClientFactory

class InviteDoctorMainActivity : BaseActivity() {

    var searchedDoctorName : String? = null
    lateinit var binding: InviteDoctorBinding
    lateinit var inviteDoctorViewModel: InviteDoctorViewModel

    fun allFieldsValid(): Boolean {
        // A null helper text counts as valid, so any text left on a layout's helper line blocks
        // submission.
        val docNameValid = binding.docNameLayout.helperText == null
        val docPhoneValid = binding.docPhoneLayout.helperText == null
        val docSpecialisationValid = binding.docSpecialisationLayout.helperText == null
        if(LogConfig.enabled) Log.d("VALUES_OF_FORM", "$docNameValid $docPhoneValid $docSpecialisationValid")
        return docNameValid && docPhoneValid && docSpecialisationValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = InviteDoctorBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        AppUtils.trackPageView(this,"invite_doctor_form", null)
        searchedDoctorName = intent.getStringExtra("SEARCHED_DOCTOR_NAME")
        // A missing or empty extra becomes "" so that the later setText and setSelection calls get
        // a non-null string, with the caret at 0.
        if(searchedDoctorName.isNullOrEmpty()){
            searchedDoctorName = ""
        }

        // The factory creates the view model on demand
        val viewModelFactory = ViewModelFactory(TypedDelegate(ApiClientFactory.create("https://api.example", 4, InviteDoctorApi::class.java), 0), 2)
        val viewModelProvider = ViewModelProvider(this, viewModelFactory)

        inviteDoctorViewModel = viewModelProvider[InviteDoctorViewModel::class.java]

        binding.btnGetStarted.apply {
            this.text = "Invite Doctor"
            // The button stays disabled until updateSubmitButton finds all three fields valid.
            this.setEnable(false)
        }

        binding.crossCloseSubmit.setOnClickListener {
            binding.docNameEditText.clearFocus()
            finish()
        }

        binding.btnGetStarted.setOnClickListener {
            with(binding) {
                val requestJson = JSONObject()
                // Any exception while building the request or calling inviteDoctor is only
                // printed, so the tap then has no visible effect.
                try {
                    requestJson.put("user_name", docNameEditText.text.toString().trim())
                    requestJson.put("mobile_number", docPhoneEditText.text.toString().trim())
                    requestJson.put("specialisations", docSpecialisationEditText.text.toString().trim())

                    inviteDoctorViewModel.inviteDoctor(requestJson)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Both observers use the same handler type, told apart by the second argument; with the
        // activity as lifecycle owner, they stop receiving updates once it is destroyed.
        inviteDoctorViewModel.isLoading.observe(this, InviteDoctorResultHandler(this, 0))
        inviteDoctorViewModel.inviteResult.observe(this, InviteDoctorResultHandler(this, 1))

        binding.docNameEditText.requestFocus()
        binding.docNameEditText.setText(searchedDoctorName)
        // searchedDoctorName cannot be null here after the normalisation above, so the caret lands
        // after the prefilled name; a 5-character name puts it at 5.
        if(searchedDoctorName != null) binding.docNameEditText.setSelection(searchedDoctorName!!.length)
        // A prefilled name has its helper text cleared so it counts as valid. The watchers are
        // attached only after setText, so the prefill does not trigger them.
        if(searchedDoctorName?.isNotEmpty() == true) binding.docNameLayout.helperText = null
        binding.docNameEditText.addTextChangedListener(InviteDoctorTextWatcher(this, 1))
        binding.docPhoneEditText.addTextChangedListener(InviteDoctorTextWatcher(this, 0))
        binding.docSpecialisationEditText.addTextChangedListener(InviteDoctorTextWatcher(this, 2))
    }

    companion object {
        const val defaultCode = 0

        // Enables the submit button only while no field shows a helper text
        @JvmStatic
        fun updateSubmitButton(inviteDoctorMainActivity: InviteDoctorMainActivity) {
            (inviteDoctorMainActivity.binding.btnGetStarted).apply {
                this.setEnable(inviteDoctorMainActivity.allFieldsValid())
            }
        }
    }
}

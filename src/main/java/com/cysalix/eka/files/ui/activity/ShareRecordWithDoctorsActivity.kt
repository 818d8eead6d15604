/*
 * Shows the doctors a record (identified by doc_id) is shared with, plus a switch that turns
 * sharing on or off, reading the list and the switch's starting state from the launching intent.
 * onCreate wires the views first, then loads the intent data, then watches the files view model.
 * That order matters because initData fills the adapter built in initUI and flips the switch whose
 * listener initUI has attached. The switch state drives two views and the adapter's dimmed flag
 * together. Back, the close icon and the done button all finish with a slide-down exit.
 */
package com.cysalix.eka.files.ui.activity

import app.records.ui.DoctorAdapter
import app.abha.ui2.ToggleCheckedListener
import app.analytics.AppUtils
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.cysalix.eka.files.model.response.DoctorInfo
import bindings.CowinOtpBinding
import dialogs.DottedDialogFragment
import logging.LogConfig
import com.cysalix.eka.R.anim as AnimRes
import app.resources3.StringResources
import app.files.viewmodel.MyFilesViewModel

class ShareRecordWithDoctorsActivity : BaseActivity() {

    internal lateinit var binding: CowinOtpBinding
    internal lateinit var adapter: DoctorAdapter
    internal lateinit var myFilesVM: MyFilesViewModel
    /**
     * Nullable, so observeChanges does nothing while it is null and dismisses it once the files
     * data changes.
     */
    internal var shareHelper: DottedDialogFragment? = null
    private var doctorsList: ArrayList<DoctorInfo>? = null
    internal var docId: String? = null
    /**
     * Filled in initData with the oid of each doctor that has one, so three doctors where one has
     * a null oid give two entries.
     */
    internal val doctorOids: ArrayList<String> = ArrayList()
    internal var switchChanged: Boolean = false

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finishAfterTransition()
        overridePendingTransition(INITIAL_VALUE, AnimRes.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CowinOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]

        initUI()
        initData()
        observeChanges()

        AppUtils.trackPageView(this, "share_with_doctors", null)
    }

    private fun initUI() {
        try {
            binding.ivClose.setOnClickListener {
                finishAfterTransition()
                overridePendingTransition(INITIAL_VALUE, AnimRes.slide_down)
            }

            with(binding.button) {
                text = getString(StringResources.done)
                setOnClickListener {
                    finishAfterTransition()
                    overridePendingTransition(INITIAL_VALUE, AnimRes.slide_down)
                }
            }

            adapter = DoctorAdapter(this)
            binding.rvShareWithDoctors.adapter = adapter

            // Checked shows the doctors list title and undims the rows, while unchecked shows the
            // no-access block and dims them. notifyDataSetChanged rebinds every row after the flag
            // changes.
            binding.switchShareWithDoctors.setOnCheckedChangeListener { _, checked ->
                try {
                    if (checked) {
                        binding.clNoDocumentAccess.visibility = View.GONE
                        binding.tvDoctorsListTitle.visibility = View.VISIBLE

                        adapter.dimmed = false
                        adapter.notifyDataSetChanged()
                    } else {
                        binding.clNoDocumentAccess.visibility = View.VISIBLE
                        binding.tvDoctorsListTitle.visibility = View.GONE

                        adapter.dimmed = true
                        adapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    if (LogConfig.isLoggingEnabled) {
                        Log.e("log", "Exception in ShareRecordWithDoctorsActivity::initUI() = ", e)
                    }
                }
            }
            // The fuller handler of the switch: the same views, and the share list saved (unlinkDocument).
            binding.switchShareWithDoctors.setOnCheckedChangeListener(ToggleCheckedListener(this, binding, 1))
        } catch (e: Exception) {
            if (LogConfig.isLoggingEnabled) {
                Log.e("log", "Exception in ShareRecordWithDoctorsActivity::initUI() = ", e)
            }
        }
    }

    private fun initData() {
        try {
            docId = intent.getStringExtra("doc_id")
            doctorsList =
                intent.getSerializableExtra("share_with_doctors_list") as ArrayList<DoctorInfo>
            val switchState =
                intent.getBooleanExtra("share_with_doctors_switch_state", false)
            if (LogConfig.isLoggingEnabled) {
                Log.d(
                    "log",
                    "switchState = $switchState, doctorsList = $doctorsList"
                )
            }
            adapter.submitList(doctorsList)
            (doctorsList as ArrayList<DoctorInfo>).forEach {
                it.oid?.let { it1 -> doctorOids.add(it1) }
            }
            // A check-change listener fires only when the state actually changes, so when the
            // switch already matches the intent state the views are set here by hand; otherwise
            // assigning isChecked makes the listener do it. For example, an unchecked switch with
            // an intent value of true takes the else branch.
            if (binding.switchShareWithDoctors.isChecked == switchState) {
                if (switchState) {
                    binding.clNoDocumentAccess.visibility = View.GONE
                    binding.tvDoctorsListTitle.visibility = View.VISIBLE

                    adapter.dimmed = false
                    adapter.notifyDataSetChanged()
                } else {
                    binding.clNoDocumentAccess.visibility = View.VISIBLE
                    binding.tvDoctorsListTitle.visibility = View.GONE

                    adapter.dimmed = true
                    adapter.notifyDataSetChanged()
                }
            } else {
                // Flag that the switch is being set programmatically before changing it
                switchChanged = true
                binding.switchShareWithDoctors.isChecked = switchState
            }
        } catch (e: Exception) {
            if (LogConfig.isLoggingEnabled) {
                Log.e("log", "ShareRecordWithDoctorsActivity::initData() = ", e)
            }
        }
    }

    private fun observeChanges() {
        try {
            myFilesVM.files.observe(this@ShareRecordWithDoctorsActivity, Observer {
                // Each emission of files closes the share dialog if one is open, and the observer
                // stops with this activity's lifecycle.
                shareHelper?.dismiss()
            })
        } catch (e: Exception) {
            if (LogConfig.isLoggingEnabled) {
                Log.e("log", "Exception in ShareRecordWithDoctorsActivity::observeChanges() = ", e)
            }
        }
    }

    internal companion object {
        /**
         * Passed as the enter-animation argument to overridePendingTransition on every close path,
         * paired with slide_down for the exit.
         */
        const val INITIAL_VALUE = -1
    }
}

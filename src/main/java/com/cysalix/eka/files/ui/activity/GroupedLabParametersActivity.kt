/*
 * Shows the lab parameters of one organ group, whose id comes from the launching intent. onCreate
 * shows a loading dialog and a shimmer placeholder, starts the fetch, wires the back button, the
 * filter tabs and the list adapter, then observes three LiveData sources. Each source's value goes
 * to a GroupedLabParamsHandler built with its own index. showContent swaps the shimmer for the
 * real layout and moves any buffered parameters into the adapter.
 */
package com.cysalix.eka.files.ui.activity

import app.records.ui.LabParameterAdapter
import app.analytics.AppUtils
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.cysalix.eka.BuildConfig
import databinding.ActivityGroupedLabParametersBinding
import dialogs.DottedDialogFragment
import shared.Settings
import app.files.viewmodel.MyFilesViewModel
import app.files.viewmodel.RelatedLabsViewModel
import app.files.listeners.GroupedLabParamsHandler
import app.files.listeners.LabParamsClickListener
import app.files.listeners.LabParamsTabClickListener2
import com.cysalix.eka.files.model.response.LabParameter

class GroupedLabParametersActivity : BaseActivity() {

    lateinit var binding: ActivityGroupedLabParametersBinding
    private lateinit var myFilesVM: MyFilesViewModel
    lateinit var labParametersAdapter: LabParameterAdapter
    lateinit var mdbViewModel: RelatedLabsViewModel
    var labParameters: List<LabParameter>? = null
    /**
     * Buffer of parameters waiting for the adapter; showContent hands over a copy and then clears
     * it, so later additions start a fresh batch.
     */
    val pendingItems = arrayListOf<LabParameter>()
    var loadingDialog: DottedDialogFragment? = null
    lateinit var organGroupId: String

    fun showContent() {
        val _binding = binding
        _binding.shimmer.stopShimmer()
        _binding.shimmer.visibility = View.GONE
        _binding.motionLayout.visibility = View.VISIBLE
        // The flush runs 250 ms after the layout becomes visible, and an empty buffer leaves the
        // adapter untouched. Copying into a new ArrayList keeps the adapter's data apart from the
        // buffer cleared on the next line.
        Handler(Looper.getMainLooper()).postDelayed({
            if (pendingItems.isNotEmpty()) {
                labParametersAdapter.updateData(ArrayList(pendingItems))
                pendingItems.clear()
            }
        }, 250)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupedLabParametersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]
        mdbViewModel = ViewModelProvider(this)[RelatedLabsViewModel::class.java]

        // A missing extra becomes an empty string, and that value is still passed to the fetch
        // below.
        organGroupId = intent.getStringExtra("groupId") ?: ""
        val fragmentManager = supportFragmentManager
        loadingDialog = DottedDialogFragment().also {
            it.dotColor = Color.parseColor("#FFFFFF")
            it.dotWidth = 1f
            it.dotGap = 32
            it.show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
        }

        // The shimmer stays visible and the main layout hidden until showContent reverses both.
        binding.let { it.shimmer.visibility = View.VISIBLE; it.shimmer.startShimmer(); it.motionLayout.visibility = View.GONE }

        // Fetch the lab parameters of the selected group
        myFilesVM.fetchGroupedLabParams(organGroupId)

        // Each setup step is guarded on its own, so a failure in initUI still lets observeChanges
        // run; exceptions are logged only in debug builds and otherwise swallowed.
        try {
            initUI()
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in GroupedLabParametersActivity::initUI() = ", e)
        }
        try {
            observeChanges()
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in GroupedLabParametersActivity::observeChanges() = ", e)
        }

        AppUtils.trackPageView(this, "my_health_detail_view", null)
    }

    private fun initUI() {
        val _binding = binding
        _binding.ivBack.setOnClickListener(LabParamsClickListener(this, 0))
        //Handle filters Clicks
        _binding.tvFilterAll.isSelected = true
        _binding.tvFilterAll.setOnClickListener(LabParamsTabClickListener2(_binding, this, 0))
        _binding.tvFilterOutOfRange.setOnClickListener(LabParamsTabClickListener2(_binding, this, 1))

        //RecyclerView setup
        labParametersAdapter = LabParameterAdapter(this)
        _binding.rvGroupedLabParams.adapter = labParametersAdapter
    }

    private fun observeChanges() {
        myFilesVM.sort.observe(this) {
            // The loading dialog is dismissed on every sort emission, and the safe call skips this
            // when loadingDialog is null. Indexes 0, 1 and 2 tell the handler which source
            // delivered the value.
            loadingDialog?.dismiss()
            GroupedLabParamsHandler(this, 0)(it)
        }

        mdbViewModel.resultsAlias.observe(this) {
            GroupedLabParamsHandler(this, 1)(it)
        }

        myFilesVM.records.observe(this) {
            GroupedLabParamsHandler(this, 2)(it)
        }
    }

    companion object {
        @JvmField
        val requiredPermissions = listOf(Manifest.permission.CAMERA)

        @JvmField
        val mediaPermissions = listOf(Manifest.permission.CAMERA)

        @JvmField
        val defaultSettings: Settings = Settings.DEFAULT
    }
}

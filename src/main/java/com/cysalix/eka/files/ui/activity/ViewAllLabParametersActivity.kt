/*
 * Shows a screen of lab parameters. onCreate lays out the views, wires the back button, search box
 * and two filter tabs, and obtains MyFilesViewModel. It then subscribes to the view model's edit
 * and records LiveData, shows a shimmer placeholder, and finally asks the view model to fetch
 * parameters. Data reaching the observers is passed on to LabParamsHandler instances.
 */
package com.cysalix.eka.files.ui.activity

import app.records.ui.LabParameterAdapter
import com.cysalix.eka.files.model.response.LabParameter
import app.analytics.AppUtils
import databinding.ActivityViewAllLabParametersBinding
import app.files.listeners.FunctionObserver
import app.files.listeners.LabParamsHandler
import app.files.listeners.LabParamsTabClickListener
import app.files.listeners.LabParamsToolbarClickListener
import logging.LogConfig
import app.files.viewmodel.MyFilesViewModel
import base.BaseActivity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider

class ViewAllLabParametersActivity : BaseActivity() {
    lateinit var binding: ActivityViewAllLabParametersBinding

    lateinit var labParametersAdapter: LabParameterAdapter

    lateinit var myFilesVM: MyFilesViewModel

    var items: List<LabParameter>? = null

    val labParameters = arrayListOf<LabParameter>()

    companion object{
        const val defaultIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewAllLabParametersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters here. myFilesVM must be assigned before observeChanges and fetchLabParams
        // use it, and the shimmer is started before the fetch is requested.
        initUI()
        initViewModel()
        observeChanges()
        fetchLabParams()
        AppUtils.trackPageView(this, "my_health_view_all", null)
    }

    private fun initUI() {
        try {
            // Both tab listeners are the same class and differ only in the trailing index, 0 and
            // 1, which is paired with the tab each one is attached to.
            val filterAllClickHandler = LabParamsTabClickListener(binding, this, 0)
            val filterOutOfRangeClickHandler = LabParamsTabClickListener(binding, this, 1)

            binding.ivBack.setOnClickListener(LabParamsToolbarClickListener(this,0))
            // The "All" tab starts selected, so the screen opens on that tab.
            binding.tvFilterAll.setSelected(true)
            binding.tvFilterAll.setOnClickListener(filterAllClickHandler)
            binding.tvFilterOutOfRange.setOnClickListener(filterOutOfRangeClickHandler)

            labParametersAdapter = LabParameterAdapter(this)
            binding.rvLabParams.adapter = labParametersAdapter
            binding.clSearchView.setOnClickListener(LabParamsToolbarClickListener(this,1))
        }catch (e: Exception){
            if(LogConfig.isDebugEnabled)
                Log.e("log", "Exception in ViewAllLabParametersActivity::initUI() = ", e)
        }
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to this activity, so it survives
        // configuration changes and recreated observers attach to the same instance.
        myFilesVM = ViewModelProvider(this)[MyFilesViewModel::class.java]
    }

    private fun observeChanges() {
        try{
            // Both streams use FunctionObserver with the same first argument, 19. Only the handler
            // index, 0 for edit and 1 for records, tells them apart.
            myFilesVM.edit.observe(this, FunctionObserver(19, LabParamsHandler(this,0)))
            myFilesVM.records.observe(this, FunctionObserver(19, LabParamsHandler(this,1)))
        }catch (e: Exception){
            if(LogConfig.isDebugEnabled)
                Log.e("log", "Exception in ViewAllLabParametersActivity::observeChanges() = ", e)
        }
        // Show the loading placeholder until the lab parameters arrive
        binding.clBody.setVisibility(View.GONE)
        binding.shimmer.setVisibility(View.VISIBLE)
        binding.shimmer.startShimmer()
    }

    private fun fetchLabParams() {
        myFilesVM.fetchLabParameters("")
    }
}

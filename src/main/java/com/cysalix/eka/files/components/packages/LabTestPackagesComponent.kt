/*
 * Shows a section of lab test packages inside an Android view, backed by a
 * LabTestPackagesViewModel shared through the hosting ViewModelStoreOwner. Construction inflates
 * the layout, reads the sourceScreen attribute and starts PackageDataLoader in the view model's
 * scope. Attaching to a window starts collecting uiState, and each state goes to
 * PackageStateCollector with this view as the PackageActionListener. Package, strip and view-all
 * clicks each log an analytics event tagged with sourceScreen, then ask the application, if it is
 * an AppNavigator, to open a destination.
 */
package com.cysalix.eka.files.components.packages

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.AppUtils as AnalyticsLogger
import dagger.hilt.android.internal.managers.ViewComponentManager
import org.json.JSONObject
import us.Styleables
import vp.ComponentPackagesBinding
import vs.PackageActionListener
import wp.AppNavigator
import wv.SessionManager
import xs.BaseComponentView
import xs.PackageDataLoader
import xs.PackageStateCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LabTestPackagesComponent(context: Context, attrs: AttributeSet?) : BaseComponentView(context, attrs, 0), PackageActionListener {

    private val binding: ComponentPackagesBinding
    private val viewModel: LabTestPackagesViewModel
    private val sourceScreen: String
    private var stateJob: Job? = null

    companion object{
        const val LAB_PACKAGE_ITEM_CLICK_DISABLE_FLAG = 0
    }

    /**
     * Unwraps a Hilt fragment context wrapper to its base context, because the casts below to
     * ViewModelStoreOwner, LifecycleOwner and Activity are all made on mContext.
     */
    private val mContext = when (context) {
        is ViewComponentManager.FragmentContextWrapper -> context.baseContext
        else -> context
    }

    init {
        // Inflated with attachToParent false and then added explicitly, so the binding root
        // becomes this view's child exactly once.
        binding = ComponentPackagesBinding.inflate(LayoutInflater.from(mContext), this, false)
        addView(binding.root)

        // Scoped to the owner behind mContext, so components under the same owner get the same
        // view model instance and its state.
        viewModel = ViewModelProvider(mContext as ViewModelStoreOwner)[LabTestPackagesViewModel::class.java]

        val a = mContext.obtainStyledAttributes(attrs, Styleables.LabTestPackagesComponent)
        sourceScreen = a.getString(Styleables.LabTestPackagesComponent_sourceScreen) ?: ""
        a.recycle()
        binding.filledPackagesHeader.tvViewAll.setOnClickListener {
            navigateToPackagesBottomSheet()
        }

        val profileId = SessionManager.getInstance(mContext).getProfileId() ?: ""
        // Runs in the view model's scope, so the load outlives this view's attach and detach, and
        // each new component instance starts another one.
        viewModel.viewModelScope.launch {
            PackageDataLoader(viewModel,profileId)
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling any earlier collector first keeps a repeated attach from running two
        // collections at once.
        stateJob?.cancel()
        stateJob = (mContext as LifecycleOwner).lifecycleScope.launch {
            // Collection runs while this view is attached, and every emitted state is handed to
            // PackageStateCollector to rebuild the views.
            viewModel.uiState.collect { state ->
                PackageStateCollector(binding = binding, context = context, state = state, packageListener = this@LabTestPackagesComponent)
            }
        }
    }

    override fun onDetachedFromWindow() {
        stateJob?.cancel()
        stateJob = null
        super.onDetachedFromWindow()
    }

    private fun navigateToPackagesBottomSheet() {
        // Takes the current state's data as it stands at click time and sends it to the
        // destination as Gson JSON under packages; the logged index is always 0 for view all.
        val pvtLabs = viewModel.uiState.value.data
        AnalyticsLogger.logEvent(mContext,"lab_test_package_click", JSONObject().put("type","view_all").put("index",0).put("screen_source",sourceScreen))
        (mContext.applicationContext as? AppNavigator)?.navigateTo(
            activity = mContext as Activity,
            destination = "view_all_packages", data = JSONObject().put("packages",Utility.gsonOfAny().toJson(pvtLabs)).put("screen_source",sourceScreen)
        )
    }

    override fun onPackageClicked(pid: String, position : Int, packageName: String, params: JSONObject) {
        // Logs first, then uses pid itself as the navigation destination with params forwarded
        // unchanged; if the application is not an AppNavigator, only the event is logged.
        AnalyticsLogger.logEvent(mContext,
            "lab_test_package_click",
            JSONObject().put("type",packageName)
                .put("index",position)
                .put("screen_source",sourceScreen)
        )
        (mContext.applicationContext as? AppNavigator)?.navigateTo(
            activity = mContext as Activity,
            destination = pid, data = params
        )
    }

    /**
     * Opens a fixed page through the web_view destination, whichever strip position or package was
     * tapped.
     */
    override fun onPackageStripClicked(position: Int, packageName: String) {
        AnalyticsLogger.logEvent(mContext,
            "Eka Pass Sell Lab Package Strip",
            JSONObject().put("source",sourceScreen)
                .put("index",position)
                .put("packagename",packageName)
        )
        (mContext.applicationContext as? AppNavigator)?.navigateTo(
            activity = mContext as Activity,
            destination = "web_view", data = JSONObject().put("url","https://app.wellness.example/care-plan-home/home")
        )
    }

    /**
     * After any call exactly one of the two headers is visible. True shows the filled header, with
     * its view-all action.
     */
    fun setHeaderVisibility(isPackagesAvailable: Boolean) {
        if(!isPackagesAvailable) {
            binding.emptyPackagesHeader.root.visibility = VISIBLE
            binding.filledPackagesHeader.root.visibility = GONE
        }else{
            binding.emptyPackagesHeader.root.visibility = GONE
            binding.filledPackagesHeader.root.visibility = VISIBLE
        }
    }
}

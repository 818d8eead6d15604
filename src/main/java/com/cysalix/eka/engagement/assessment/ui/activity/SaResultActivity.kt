/*
 * Shows the result of the self-assessment named by the "saId" extra. The init block registers
 * ActivityInjector, generatedComponent returns the activity component, and the factory override
 * routes view model creation through Hilt. onCreate logs a page view, inflates the binding, gets
 * the view models, loads a native ad and, when saId is present, launches fetchResponseCoroutine.
 * Responses and errors are handed to SaResultHandler with different case numbers. handleCta
 * navigates to the CTA's page and logs consult_now.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import app.analytics.AppUtils as AnalyticsUtils
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.base.model.CTA
import app.base.AppBridge
import app.base.CtaHandler
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.ui.binding.SaResultBinding
import org.json.JSONObject
import app.assessment2.AssessmentViewModel
import app.assessment2.ResponseViewModel
import app.assessment2.fetchResponseCoroutine
import app.assessment.conditional.SaResultHandler
import com.cysalix.eka.base.model.BookDoctorAppointment

@AndroidEntryPoint
class SaResultActivity : BaseActivity(),CtaHandler, GeneratedComponentManager<Any?> {
    // Hilt's generated base is not built here: the glue that ActivityInjector (case 15) reads.
    @JvmField var injected = false

    init {
        // The listener is added in init so it fires when super.onCreate makes the context
        // available, before the rest of onCreate runs.
        addOnContextAvailableListener(ActivityInjector(this, 15))
    }

    /**
     * Each call builds an ActivityComponentManager over this activity and returns its component.
     */
    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    /** Hilt's factory, which the generated base would give: the app component makes ResponseViewModel. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    lateinit var binding: SaResultBinding
    private lateinit var viewModel: ResponseViewModel
    /**
     * This is reset to an empty list in onCreate; every response emission is appended to it.
     */
    private var results: ArrayList<Any?>? = null
    /** The doctors of the result, which SaResultHandler lists in rvDoctors. */
    val bookDocAppointmentList = ArrayList<BookDoctorAppointment>()

    override fun handleCta(cta: CTA) {
        val paramsJson = JSONObject()
        cta.params?.forEach { (k, v) ->
            paramsJson.put(k, v)
        }
        val appInterface = application as AppBridge
        // This falls back to "tab_2" when the CTA has no pageId. After navigating, the same event
        // name goes both to analytics and to Branch.
        val pageId = cta.pageId ?: "tab_2"
        appInterface.navigateTo(this, pageId, paramsJson)
        AnalyticsUtils.trackEvent(this,"consult_now", null)
        appInterface.sendBranchEvent("consult_now", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtils.trackPageView(this, "sa_summary_from_journey", null)

        binding = SaResultBinding.inflate(layoutInflater, null)
        setContentView(binding.root)
        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[ResponseViewModel::class.java]

        // This fetches AssessmentViewModel from the same store, so it is created with this
        // activity's scope and kept across configuration changes.
        val responseViewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[AssessmentViewModel::class.java]


        results = arrayListOf()

        (binding.nativeAd as EkaNativeAd).initAndLoad("sa_result_native_medium")

        val saId = intent.getStringExtra("saId")

        // Without saId nothing is fetched, and the loading flag stays as it was.
        saId?.let {
            viewModel.loading.value = true
            viewModel.viewModelScope.launch {
                viewModel.fetchResponseCoroutine(it)
            }
        }

        // Each response is stored in results before SaResultHandler case 0 handles it; errors go
        // to case 1 instead.
        viewModel.responseLive.observe(this) {
            results?.add(it)
            SaResultHandler(this, 0)(it)
        }

        viewModel.errorMessageLive.observe(this) {
            SaResultHandler(this, 1)(it)
        }

    }

}

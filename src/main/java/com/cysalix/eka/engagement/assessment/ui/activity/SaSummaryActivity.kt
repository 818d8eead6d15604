/*
 * Shows a summary that is fetched by the saId taken from the "params" launch extra, and lets the
 * user share it as a file. onCreate inflates the binding, gets SummaryViewModel through Hilt's
 * factory, starts the fetch, and then registers observers. The loading flag, the error and the
 * summary are handed to SaSummaryCallback kinds 0 to 2. Sharing takes two steps: the share button
 * passes shareableData to AssessmentFileViewModel, and that view model's result is stored in
 * localPdfFile before SaSummaryClickHandler kind 1 runs on the same button.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cysalix.eka.engagement.assessment.model.response.ShareableData
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySaSummaryBinding
import java.io.File
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.assessment2.AssessmentFileViewModel
import app.assessment2.SummaryViewModel
import app.assessment2.fetchSummaryCoroutine
import app.jalletor.ActionRunner
import app.assessment.conditional.SaSummaryCallback
import app.assessment.conditional.SaSummaryClickHandler

@AndroidEntryPoint
class SaSummaryActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    // Hilt's generated base is not built here: the glue that ActivityInjector (case 16) reads.
    @JvmField var injected = false

    init {
        // The listener is added in init, so it fires while ComponentActivity's onCreate dispatches
        // context availability, before super.onCreate returns and before any view model is
        // requested.
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    /** Hilt's factory, which the generated base would give: the app component makes SummaryViewModel. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Assigned in onCreate before any observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SummaryViewModel
    /**
     * Null until fileViewModel delivers a result, and it is set just before the share click
     * handler runs.
     */
    internal var localPdfFile: File? = null
    internal var shareableData: ShareableData? = null
    lateinit var binding: ActivitySaSummaryBinding
    val tabTitles = ArrayList<String>()

    /**
     * Created on first access, which happens in onCreate when resultLive is observed; the cast
     * throws ClassCastException if ActionRunner case 6 returns something that is not a factory.
     */
    val fileViewModel by viewModels<AssessmentFileViewModel> { ActionRunner(this, 6)() as ViewModelProvider.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySaSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Resolves through the defaultViewModelProviderFactory override, so Hilt's factory builds
        // it, and the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[SummaryViewModel::class.java]

        // The summary is only requested when launch params were passed
        intent.getStringExtra("params")?.let { params ->
            val saId = JSONObject(params).optString("saId")

            // Raised synchronously before the coroutine starts, so the loading observer's first
            // value is true.
            viewModel.loading.value = true
            viewModel.viewModelScope.launch {
                viewModel.fetchSummaryCoroutine(saId)
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnShare.setOnClickListener {
            // Taps are ignored while shareableData is still null.
            val data = shareableData ?: return@setOnClickListener
            fileViewModel.createShareFile(data)
        }

        // The loading flag, the error and the summary go to SaSummaryCallback's kinds 0, 1 and 2:
        // the summary fills the pager's tabs.
        viewModel.loadingLive.observe(this) { SaSummaryCallback(this, 0)(it) }

        viewModel.summaryErrorLive.observe(this) { SaSummaryCallback(this, 1)(it) }

        viewModel.summaryLive.observe(this) { SaSummaryCallback(this, 2)(it) }

        // A non-null result that is not a File fails the cast with ClassCastException.
        fileViewModel.resultLive.observe(this) { result ->
            localPdfFile = result as File?
            // The PDF is ready: the chooser shares it.
            SaSummaryClickHandler(this, 1).onClick(binding.btnShare)
        }
    }
}

package com.cysalix.eka.engagement.assessment.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager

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

@AndroidEntryPoint
class SaSummaryActivity : AppCompatActivity() {
    // Hilt's generated base is not built here: the glue that ActivityInjector (case 16) reads.
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    private lateinit var viewModel: SummaryViewModel
    internal var localPdfFile: File? = null
    internal var shareableData: ShareableData? = null
    private lateinit var binding: ActivitySaSummaryBinding
    private val tabTitles = ArrayList<String>()

    private val fileViewModel by viewModels<AssessmentFileViewModel> { ActionRunner(this, 6)() as ViewModelProvider.Factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySaSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[SummaryViewModel::class.java]

        // The summary is only requested when launch params were passed
        intent.getStringExtra("params")?.let { params ->
            val saId = JSONObject(params).optString("saId")

            // JSONObject above throws if params is not valid JSON. A missing saId does not stop
            // the fetch from being started.
            viewModel.loading.value = true
            // This launch runs again whenever onCreate does, for example after a configuration
            // change, because the intent still carries the params.
            viewModel.viewModelScope.launch {
                viewModel.fetchSummaryCoroutine(saId)
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnShare.setOnClickListener {
            // Sharing does nothing until summaryLive has delivered a summary whose shareableData
            // is non-null.
            val data = shareableData ?: return@setOnClickListener
            fileViewModel.createShareFile(data)
        }

        viewModel.loadingLive.observe(this) { isLoading ->
            binding.shimmer.isVisible = isLoading
        }

        viewModel.summaryErrorLive.observe(this) { message ->
            Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
        }

        viewModel.summaryLive.observe(this) { summary ->
            shareableData = summary?.data?.shareableData
        }

        fileViewModel.resultLive.observe(this) { result ->
            localPdfFile = result as File?
        }
    }
}

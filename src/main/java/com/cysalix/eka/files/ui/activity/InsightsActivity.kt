/*
 * Runs the health insights screen. It shows a shimmer while the view model fetches insights, then
 * collects the view model's state flow to show either a horizontal insights list or an empty
 * layout. The upload buttons lead through a permission request to a multi-document picker, and
 * each picked file is handed to the view model for upload. The binding must be inflated before any
 * collector starts, because every collector writes to its views.
 */
package com.cysalix.eka.files.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager

import app.analytics.AppUtils
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.draledor.ObvoLioViewModel
import app.files.listeners.InsightsActionHandler
import app.files.listeners.startInsightsFlow
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityInsightBinding
import app.records.ui.MultiViewAdapter
import insights.InsightsClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ui4.PermissionUtils
import app.health.model.HealthPermissions
import com.cysalix.eka.R
import app.files.viewmodel.InsightsViewModel

@AndroidEntryPoint
class InsightsActivity : BaseActivity(), InsightsClickListener {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 4) reads.
    @JvmField var injected = false

    init {
        // The listener is registered in init so that it is already in place when the activity
        // dispatches context availability, which happens during onCreate before this class's own
        // body runs.
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    /**
     * Builds a new ActivityComponentManager on each call and returns that manager's generated
     * component.
     */
    fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    /**
     * Both view models are resolved lazily on first access, which has to come after the activity
     * is attached to its application.
     */
    private val insightsViewModel by viewModels<InsightsViewModel>()
    internal val recordViewModel by viewModels<ObvoLioViewModel>()

    internal lateinit var binding: ActivityInsightBinding
    private var retryCount = 0

    /**
     * Replaced on every empty-state emission with one ImageView per banner URL.
     */
    private var dotIndicators: Array<ImageView>? = null

    /**
     * The adapter and layout manager are rebuilt on every non-empty emission, so any earlier
     * instances are dropped.
     */
    private var insightsAdapter: MultiViewAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    private val bannerUrls = listOf(
        "https://cdn.healthapp.example/vagus/cll2d1zvn000d0tje6c49ds0u.png",
        "https://cdn.healthapp.example/vagus/cll2d2ckq000f0tje9pkwglsw.png",
        "https://cdn.healthapp.example/vagus/cll2d45z6000h0tje5jadfpyi.png",
    )

    private val featureLabelIds =
        listOf(
            R.string.measure_heart_rate,
            R.string.upload_blood_report,
            R.string.upload_medical_report,
        )

    /**
     * Declared as a property initializer so the launcher is registered before the activity reaches
     * STARTED. A null or empty result, such as a cancelled picker, does nothing. Otherwise each
     * URI gets its own uploadRecords call, so three picked files mean three calls.
     */
    internal val filePickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.OpenMultipleDocuments(),
        ) { uris ->
            if (uris.isNullOrEmpty()) return@registerForActivityResult
            uris.forEach { uri ->
                insightsViewModel.uploadRecords(
                    uri,
                    this,
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewGroup.visibility = View.GONE
        // The shimmer stays visible until the first state emission reaches the collector below.
        binding.shimmerLoader.visibility = View.VISIBLE
        insightsViewModel.fetchInsights()
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { startInsightsFlow() }
        binding.btnUploadRecord.setText("Upload Record")
        binding.btnUploadRecord.setIcon(R.drawable.ic_document)
        lifecycleScope.launch {
            // This collector and the one below both set viewGroup visibility. Here it follows
            // whether userId is non-empty, and below it is forced visible whenever insights exist.
            insightsViewModel.state.collectLatest {
                val userId: String? = it.userId
                binding.viewGroup.isVisible = !userId.isNullOrEmpty()
            }
        }
        binding.rvInsights.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        binding.insightShareView.firstImage.let {
            Glide.with(it.context).load("https://cdn.healthapp.example/vagus/cl98whw4j00340tht0oyl5zzw.webp").into(it)
        }
        binding.insightShareView.secondImage.let {
            Glide.with(it.context).load("https://cdn.healthapp.example/vagus/cl98wgs8700320tht04nf84ns.webp").into(it)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutInsightEmpty.btnCta.setOnClickListener {
            showAddFileSheet()
        }
        binding.btnUploadRecord.setOnClickListener {
            // The handler is built with code 0 and invoked right away.
            InsightsActionHandler(this, 0)()
        }
        AppUtils.trackPageView(this, "health_insight", null)
        // Each emission hides the shimmer and picks a branch. A null or empty list shows the empty
        // layout, and a non-empty list shows the recycler.
        insightsViewModel.state
            .onEach { state ->
                binding.shimmerLoader.visibility = View.GONE
                val insights = state.insights
                if (insights.isNullOrEmpty()) {
                    binding.rvInsights.visibility = View.GONE
                    binding.layoutInsightEmpty.root.visibility = View.VISIBLE
                    // The old dots are cleared first, so repeated empty emissions don't stack
                    // extra views.
                    binding.layoutInsightEmpty.dotsLayout.removeAllViews()
                    dotIndicators =
                        Array(bannerUrls.size) {
                            ImageView(this@InsightsActivity).apply {
                                binding.layoutInsightEmpty.dotsLayout.addView(this)
                            }
                        }
                } else {
                    binding.layoutInsightEmpty.root.visibility = View.GONE
                    binding.rvInsights.visibility = View.VISIBLE
                    binding.viewGroup.visibility = View.VISIBLE
                    val manager =
                        LinearLayoutManager(
                            this@InsightsActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false,
                        )
                    layoutManager = manager
                    insightsAdapter = MultiViewAdapter(this@InsightsActivity).apply { submitList(insights) }
                    binding.rvInsights.layoutManager = manager
                    binding.rvInsights.adapter = insightsAdapter
                }
            }
            .launchIn(lifecycleScope)
    }

    internal fun showAddFileSheet() {
        AppUtils.trackEvent(this, "add_file", JSONObject())
        PermissionUtils.requestPermissions(
            context = this,
            fragmentManager = supportFragmentManager,
            allPermissions =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    HealthPermissions.defaultPolicy
                } else {
                    HealthPermissions.cameraPermission
                },
            onPermissionAllow = {
                filePickerLauncher.launch(arrayOf("*/*"))
            },
            onPermissionDeny = InsightsActionHandler(this, 2),
            onShowRationale = InsightsActionHandler(this, 3),
        )
    }
}

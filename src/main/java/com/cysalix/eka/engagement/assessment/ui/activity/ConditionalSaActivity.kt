/*
 * Shows a screen of filter tags, health checks and issues, each in a RecyclerView backed by one of
 * the activity's own lists. onCreate checks every view of the layout, builds the binding, wires
 * the adapters and starts LandingViewModel loading. It then routes four LiveData streams to
 * ConditionalSaCallback instances that differ only in their number. Clicking a tag makes it the
 * only selected one and rebuilds the issues list from landingResponse. Exit and retry each log an
 * event, navigate to a destination and finish.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import androidx.viewbinding.ViewBindings

import adapter.OptionListAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.abha.ui2.ClickActionListener
import base.BaseActivity
import app.analytics.AppUtils
import app.assessment.conditional.ConditionalSaCallback
import app.assessment.conditional.SwitchTextWatcher
import app.assessment2.LandingViewModel
import app.assessment2.loadLandingDataJob
import app.chat.ui.HealthCheckClickListener
import app.chat.ui.TagItemClickListener
import com.cysalix.eka.engagement.assessment.model.response.RecommendationItem
import app.chat.ui.TagClickListener
import app.lambdas.AadhaarCheckBinding
import com.cysalix.eka.R.color as ColorTokens
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.jalletor.GenericClickListener
import app.drarevo.DelegatingObserver
import app.ui3.FileOpsListener as TagsListHelper
import com.facebook.shimmer.ShimmerFrameLayout
import app.base.AppBridge
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.models.Tag

/**
 * The activity implements the listener interfaces itself, so the adapters and helpers call back
 * into it.
 */
class ConditionalSaActivity() : BaseActivity(), TagClickListener, TagItemClickListener,
  HealthCheckClickListener, TagsListHelper {
  lateinit var binding: AadhaarCheckBinding
  /**
   * Cleared by the transition listener once the first MotionLayout transition completes.
   */
  var isFirstLoad: Boolean = true
  lateinit var viewModel: LandingViewModel
  lateinit var tagsAdapter: OptionListAdapter
  lateinit var healthChecksAdapter: OptionListAdapter
  lateinit var issuesAdapter: OptionListAdapter
  /**
   * While this is null, populateIssues adds nothing for the all-tags id and only an empty-named
   * header for any other tag.
   */
  var landingResponse: SALandingResponse? = null
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.statusBarColor = ContextCompat.getColor(this, ColorTokens.bg_brand_02)
    AppUtils.trackPageView(this, "sa_health_risk", null)
    // The layout is inflated without a parent, so its root becomes the content view directly.
    val root = layoutInflater.inflate(LayoutIds.activity_conditions_sa, null, false)

    // Every view of the layout is required; the first missing one is reported by its resource name.
    fun <T : View> findRequired(id: Int): T {
      // The cast is unchecked, so a view of the wrong type fails with a ClassCastException where
      // the result is assigned.
      @Suppress("UNCHECKED_CAST")
      return ViewBindings.findChildViewById<android.view.View>(root, id) as T?
        ?: throw NullPointerException(
          "Missing required view with ID: " + root.resources.getResourceName(id)
        )
    }

    val fragmentContainer = findRequired<FrameLayout>(ViewIds.fragment_container)
    // Views whose results are discarded are looked up only to confirm they exist.
    findRequired<Guideline>(ViewIds.guideline_end)
    findRequired<Guideline>(ViewIds.guideline_start)
    val header = findRequired<LinearLayout>(ViewIds.header)
    val imgBack = findRequired<ImageView>(ViewIds.img_back)
    val llShimmer = findRequired<LinearLayout>(ViewIds.ll_shimmer)
    // The root of the layout must be a MotionLayout, or this cast throws.
    val motionLayout = root as MotionLayout
    val rvHealthCheck = findRequired<RecyclerView>(ViewIds.rv_health_check)
    val rvIssues = findRequired<RecyclerView>(ViewIds.rv_issues)
    val rvTags = findRequired<RecyclerView>(ViewIds.rv_tags)
    findRequired<LinearLayout>(ViewIds.search)
    val searchView = findRequired<EditText>(ViewIds.search_view)
    val shimmer = findRequired<ShimmerFrameLayout>(ViewIds.shimmer)
    findRequired<ConstraintLayout>(ViewIds.shimmer_main)
    findRequired<TextView>(ViewIds.tv_heading)
    val tvHealthCheck = findRequired<TextView>(ViewIds.tv_health_check)
    val tvSubTitle = findRequired<TextView>(ViewIds.tv_sub_title)
    binding = AadhaarCheckBinding(
      motionLayout, fragmentContainer, header, imgBack, llShimmer, motionLayout,
      rvHealthCheck, rvIssues, rvTags, searchView, shimmer, tvHealthCheck, tvSubTitle, 4
    )
    setContentView(motionLayout)

    viewModel = ViewModelProvider(this)[LandingViewModel::class.java]
    // Each adapter holds one of the field lists, so changing a list and notifying its adapter
    // refreshes that view. Each adapter gets the activity cast to a different listener interface.
    tagsAdapter = OptionListAdapter(this, tags, this as TagClickListener)
    healthChecksAdapter = OptionListAdapter(this, healthChecks, this as HealthCheckClickListener)
    issuesAdapter = OptionListAdapter(this, issues, this as TagItemClickListener)
    binding.rvHealthCheck.adapter = healthChecksAdapter
    binding.rvIssues.adapter = issuesAdapter
    binding.rvTags.adapter = tagsAdapter
    // Focus is requested and then the keyboard is hidden, so the search field is focused without
    // the keyboard showing.
    binding.searchView.requestFocus()
    val imm =
      ContextCompat.getSystemService(this, InputMethodManager::class.java)
    imm?.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
    // The loading flag is set before the job starts, so the loading state shows from the first
    // frame.
    viewModel.loadingState.value = true
    // Runs in viewModelScope, so the job is cancelled when the ViewModel is cleared.
    viewModel.viewModelScope.launch { loadLandingDataJob(viewModel) }
    binding.imgBack.setOnClickListener(GenericClickListener(this, 12))
    // The search tap moves the header away only while isFirstLoad is set; once that transition
    // has completed, later taps leave the layout as it is.
    (binding.motionLayout as MotionLayout).setTransitionListener(object : MotionLayout.TransitionListener {
      override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) { isFirstLoad = false }
      override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
      override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
      override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
    })
    binding.searchView.addTextChangedListener(SwitchTextWatcher(this, 0))
    binding.searchView.setOnClickListener(ClickActionListener(22, this, binding))
    // These observers are tied to this activity's lifecycle, so they receive updates only while it
    // is active.
    viewModel.errorTypeAlias.observe(
      this,
      DelegatingObserver(
        5, ConditionalSaCallback(this, 0)
      )
    )
    viewModel.loadingAlias.observe(
      this,
      DelegatingObserver(
        5, ConditionalSaCallback(this, 1)
      )
    )
    viewModel.errorAlias.observe(
      this,
      DelegatingObserver(
        5, ConditionalSaCallback(this, 2)
      )
    )
    viewModel.landingAlias.observe(
      this,
      DelegatingObserver(
        5, ConditionalSaCallback(this, 3)
      )
    )

  }


  /**
   * Property initializers run at construction, before onCreate, so the adapters receive these same
   * list instances.
   */
  val tags: ArrayList<Tag> = ArrayList()
  val healthChecks: ArrayList<RecommendationItem> = ArrayList()
  val issues: ArrayList<Any?> = ArrayList()

  override fun onTagClicked(tag: Tag) {
    val params = JSONObject()
    params.put("filters_clicked", tag.name)
    AppUtils.trackEvent(this, "sa_health_risk_filters_clicked", params)
    // Clearing every tag before selecting the clicked one keeps at most one tag selected.
    tags.forEach { it.selected = false }
    tag.selected = true
    tagsAdapter.notifyDataSetChanged()
    populateIssues(tag)
  }

  /**
   * With the all-tags id, each tag adds a header Tag with id 0 followed by its items. For example,
   * two tags holding 3 and 2 items give 7 entries. Otherwise only the first tag whose name matches
   * is used.
   */
  fun populateIssues(tag: Tag) {
    issues.clear()

    if (tag.id == ALL_TAGS_TYPE) {
      // This lambda parameter shadows the method's tag argument.
      landingResponse?.data?.explore?.tags?.forEach { tag ->
        issues.add(Tag(name = tag.name.orEmpty(), id = 0, selected = false))
        tag.items
          ?.let { issues.addAll(it) }
      }
    } else {
      val selectedTag = landingResponse?.data?.explore?.tags?.find { it.name == tag.name }
      // The header is added even when no tag name matches, and it then has an empty name.
      issues.add(Tag(name = selectedTag?.name.orEmpty(), id = 0, selected = false))
      selectedTag?.items?.let { list ->
        list.forEach {
          issues.add(it)
        }
      }
    }
    // The whole list changes, so the adapter is refreshed in full.
    issuesAdapter.notifyDataSetChanged()
  }

  /**
   * Logs an "exit" event, opens the "tab_2" destination and closes this screen.
   */
  override fun onExit() {
    AppUtils.trackEvent(this, "sa_health_risk", JSONObject().apply {
      put("type","exit")
    })
    (application as AppBridge).navigateTo(
      this,
      "tab_2", JSONObject()
    )
    finish()
  }

  /**
   * Logs a "retry" event, opens the "conditional_sa" destination and finishes this instance.
   */
  override fun retry() {
    AppUtils.trackEvent(this, "sa_health_risk",JSONObject().apply {
      put("type","retry")
    })
    (application as AppBridge).navigateTo(
      this,
      "conditional_sa", JSONObject()
    )
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()

  }

  companion object {
    /**
     * The tag id that selects every tag's issues in populateIssues.
     */
    private const val ALL_TAGS_TYPE = 0

  }
}

/*
 * Lists tags and the issues of the selected tag, both taken from landing data that
 * LandingViewModel loads. onCreate builds two OptionListAdapters over tagEntries and issues and
 * starts loadLandingInfoJob. It then forwards the view model's error type, landing data, error
 * message and loading flag to SymptomCheckerCallback branches 0 to 3. After that, the shown code
 * only changes both lists in place and then calls notifyDataSetChanged. A tag click selects that
 * tag alone and refills issues from tagsByName. The exit and retry handlers log an event, navigate
 * through AppBridge and then finish.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import adapter.OptionListAdapter
import app.analytics.AppUtils.trackEvent
import app.analytics.AppUtils.trackPageView
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui3.FileOpsListener as ErrorActionListener
import app.base.AppBridge
import com.cysalix.eka.engagement.assessment.model.response.SALandingResponse
import com.cysalix.eka.engagement.assessment.model.response.Tags
import com.cysalix.eka.engagement.assessment.model.response.TagsItem
import databinding.ActivitySymptomCheckerBinding
import kotlinx.coroutines.launch
import app.chat.ui.IssueClickListener
import app.chat.ui.TagClickListener
import ui.models.Tag
import org.json.JSONObject
import com.cysalix.eka.R
import app.assessment2.LandingViewModel
import app.assessment2.loadLandingInfoJob
import app.assessment.conditional.SymptomCheckerCallback

/**
 * The activity serves as the tag listener and the issue listener of its two adapters, and its
 * onExit and retry handle error actions.
 */
class SymptomCheckerActivity : AppCompatActivity(), TagClickListener, IssueClickListener, ErrorActionListener {

    var landingResponse: SALandingResponse? = null
    lateinit var binding: ActivitySymptomCheckerBinding

    private lateinit var viewModel: LandingViewModel
    /**
     * Keyed by tag name in insertion order; onTagClicked reads it to decide which issues to show.
     */
    val tagsByName = LinkedHashMap<String, Tags?>()
    /**
     * Backing list of tagsAdapter; the selected flag of every entry is cleared on each tag click.
     */
    val tagEntries = ArrayList<Tag>()
    val tagItems = ArrayList<Any>()

    /**
     * Backing list of issuesAdapter, holding the current tag's items with null entries dropped.
     */
    val issues = ArrayList<TagsItem>()

    lateinit var tagsAdapter: OptionListAdapter
    lateinit var issuesAdapter: OptionListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.accent_blue_100)
        trackPageView(this, "sa_health_check", null)
        binding = ActivitySymptomCheckerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[LandingViewModel::class.java]

        // The casts choose which listener interface each adapter receives, since the activity
        // implements both of them.
        tagsAdapter = OptionListAdapter(this, tagEntries, this as TagClickListener)
        issuesAdapter = OptionListAdapter(this, issues, this as IssueClickListener)

        binding.imgBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.rvTags.adapter = tagsAdapter
        binding.rvIssues.adapter = issuesAdapter
        // Set before the launch so observers first see the loading state, not an empty screen.
        viewModel.loadingState.value = true
        viewModel.viewModelScope.launch {
            loadLandingInfoJob(viewModel)
        }
        // The error type, the landing data, the error message and the loading flag go to
        // SymptomCheckerCallback's branches 0 to 3; the landing data fills the tags and issues.
        viewModel.errorTypeAlias.observe(this) { SymptomCheckerCallback(this, 0)(it) }
        viewModel.landingAlias.observe(this) { SymptomCheckerCallback(this, 1)(it) }
        viewModel.errorAlias.observe(this) { SymptomCheckerCallback(this, 2)(it) }
        viewModel.loadingAlias.observe(this) { SymptomCheckerCallback(this, 3)(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onTagClicked(tag: Tag) {
        val properties = JSONObject()
        properties.put("filters_clicked", tag.name)
        trackEvent(this, "sa_health_check_filters_clicked", properties)

        // Every flag is cleared before the clicked tag is set, so at most one tag stays selected,
        // provided the clicked tag is one of tagEntries.
        tagEntries.forEach { item ->
            item.selected = false
        }
        tag.selected = true
        // Redraws every row, because the previously selected row has changed too.
        tagsAdapter.notifyDataSetChanged()

        // A name that is absent leaves the current issues unchanged, while a present name whose
        // Tags or items is null empties the list. For example, items [a, null, b] shows a and b.
        if (tagsByName.containsKey(tag.name)) {
            val issuesResponse = tagsByName[tag.name]?.items?.filterNotNull()
            issues.clear()
            issuesResponse?.forEach { item -> issues.add(item) }
            issuesAdapter.notifyDataSetChanged()
        }
    }

    override fun onExit() {
        val properties = JSONObject()
        properties.put("type", "exit")
        trackEvent(this, "sa_health_check", properties)
        (application as AppBridge).navigateTo(this, "tab_2", JSONObject())
        finish()
    }

    override fun retry() {
        val properties = JSONObject()
        properties.put("type", "retry")
        trackEvent(this, "sa_health_check", properties)
        (application as AppBridge).navigateTo(this, "symcheck_sa", JSONObject())
        finish()
    }
}

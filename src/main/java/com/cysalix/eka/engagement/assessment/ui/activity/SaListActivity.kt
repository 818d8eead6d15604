/*
 * Lists self-assessments and opens the one the user taps. onCreate builds a binding from the
 * inflated tree and reads doc_id and aid from the JSON "params" extra. It then gets an
 * AssessmentViewModel and launches fetchListCoroutine in that view model's scope. Observers close
 * the screen on an error, show or hide the progress bar, and pass list responses to
 * SaListObserver. The adapter holds the same assessments list this activity indexes. A tap reaches
 * openSA, which calls selectSA; selectSA turns the item's CTA params into JSON and either starts
 * SelfAssessmentActivity or routes through AppBridge.
 */
package com.cysalix.eka.engagement.assessment.ui.activity

import adapter.OptionListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.SaListBinding
import app.views.ViewFinder
import com.cysalix.eka.engagement.assessment.model.response.Assessment
import app.base.AppBridge
import base.BaseActivity
import kotlinx.coroutines.launch
import app.chat.ui.SaListCallback as SaCallback
import org.json.JSONObject
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.assessment2.AssessmentViewModel
import app.assessment2.fetchListCoroutine
import app.assessment.conditional.SaListObserver
import app.cowin.callbacks.FunctionObserver

class SaListActivity : BaseActivity(), SaCallback {

    lateinit var binding: SaListBinding
    /**
     * The same instance is handed to OptionListAdapter, so the positions the adapter reports index
     * this list directly.
     */
    val assessments = arrayListOf<Assessment>()
    lateinit var adapter: OptionListAdapter
    private lateinit var viewModel: AssessmentViewModel
    /**
     * docId and aid stay empty when "params" is missing or fails to parse, and the fetch is then
     * called with the empty values.
     */
    private var docId: String = ""
    private var aid: String = ""
    private fun selectSA(position: Int) {
        val paramsJson = JSONObject()
        // The position comes from the adapter; a position outside the list throws
        // IndexOutOfBoundsException.
        val assessment = assessments[position]
        // Each CTA param is copied into the JSON. A null CTA or null params gives an empty object,
        // and {"x": "1"} gives {"x":"1"}.
        assessment.cta?.params?.forEach { (k, v) ->
            paramsJson.put(k, v)
        }
        val appInterface = application as AppBridge
        // In an instant app the params go as a string extra straight to SelfAssessmentActivity;
        // otherwise AppBridge routes to the CTA's page.
        if (appInterface.isInstantApp()) {
            startActivity(Intent(this, SelfAssessmentActivity::class.java).apply {
                putExtra("params", paramsJson.toString())
            })

        } else {
            // This falls back to "home" when the CTA or its pageId is null.
            val pageId = assessment.cta?.pageId ?: "home"
            appInterface.navigateTo(this, pageId, paramsJson)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_sa_list, null, false)
        // Looks up each required view; the first one missing is reported by its resource name.
        binding = run {
            var missingId = ViewIds.iv_back
            val ivBack = ViewFinder.findDescendantView(missingId, root) as ImageView?
            if (ivBack != null) {
                missingId = ViewIds.iv_close
                val ivClose = ViewFinder.findDescendantView(missingId, root) as ImageView?
                if (ivClose != null) {
                    missingId = ViewIds.ll_header
                    // ll_header and tv_title are only checked for presence; neither is passed to
                    // the binding.
                    if ((ViewFinder.findDescendantView(missingId, root) as LinearLayout?) != null) {
                        missingId = ViewIds.progress
                        val progress = ViewFinder.findDescendantView(missingId, root) as ProgressBar?
                        if (progress != null) {
                            missingId = ViewIds.rv_sa_list
                            val rvSaList = ViewFinder.findDescendantView(missingId, root) as RecyclerView?
                            if (rvSaList != null) {
                                missingId = ViewIds.tv_title
                                if ((ViewFinder.findDescendantView(missingId, root) as TextView?) != null) {
                                    missingId = ViewIds.view_separator
                                    // No cast is applied, so view_separator may be any View type.
                                    val viewSeparator = ViewFinder.findDescendantView(missingId, root)
                                    if (viewSeparator != null) {
                                        return@run SaListBinding(
                                            root as ConstraintLayout, ivBack, ivClose, progress,
                                            rvSaList, viewSeparator, 18
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
        setContentView(root)
        val params = intent.getStringExtra("params")

        if (params != null) {
            try {
                // Malformed JSON is swallowed by the empty catch. optString gives an empty string
                // for an absent key, so a parsed object without doc_id still sets docId to empty.
                val json = JSONObject(params)
                docId = json.optString("doc_id")
                aid = json.optString("aid")
            } catch (_: Exception) {
            }
        }

        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
        )[AssessmentViewModel::class.java]

        // This is set before the launch because showProgress ignores the emitted value and reads
        // loadingLiveData directly.
        viewModel.loadingLiveData.value = true
        // The fetch starts before the observers are registered; LiveData hands each new observer
        // the latest value once the activity is active, so only that latest value is delivered.
        viewModel.viewModelScope.launch {
            viewModel.fetchListCoroutine(docId,aid)
        }

        // Any error emission closes the screen, whatever its content.
        viewModel.errorMessageAlias.observe(this) {
            finish()
        }

        viewModel.loadingAlias.observe(this) {
            showProgress()
        }

        // The list response fills the list, or follows its default CTA.
        viewModel.retryAlias.observe(this, FunctionObserver(2, SaListObserver(this, 2)))


        binding.apply {

            (ivBack as ImageView).setOnClickListener {
                finish()
            }
            (ivClose as ImageView).setOnClickListener {
                finishAffinity()
            }

        }

        // Passing this as the callback routes taps to openSA.
        adapter = OptionListAdapter(this,assessments,this)
        (binding.rvSaList as RecyclerView).adapter = adapter

        val layoutManager = LinearLayoutManager(this)
        (binding.rvSaList as RecyclerView).layoutManager = layoutManager

    }

    private fun showProgress() {
        // The bar is visible only when loadingLiveData is exactly true; null or false hides it.
        binding.progress.visibility = if(viewModel.loadingLiveData.value == true) View.VISIBLE else View.GONE
    }

    /**
     * This forwards the adapter position unchanged to selectSA.
     */
    override fun openSA(position: Int) {
        selectSA(position)
    }
}

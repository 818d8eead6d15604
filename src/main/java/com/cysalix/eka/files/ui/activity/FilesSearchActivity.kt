/*
 * Searches the user's records as they type, with results in a documents tab and a vitals tab, or
 * in the vitals list alone when started with "searchVitals". onCreate reads the intent extras,
 * starts the doctors fetch, observes the view model's records and subscribes to the search field's
 * text. After a one-second pause, a query longer than two characters runs resetSearch and then
 * loadSearchResults, which starts the shimmers and calls MyFilesViewModel.searchDocuments. Both
 * fragments are created with the activity and reused for every search. The Rx subscription is
 * released in onDestroy.
 */
package com.cysalix.eka.files.ui.activity

import app.records.ui.FileViewerTabAdapter
import app.analytics.AppUtils.trackPageView
import base.BaseActivity
import com.cysalix.eka.R
import files.databinding.ActivityFilesSearchBinding
import logging.debugLog
import app.drarevo.SearchDocumentsFragment
import app.drarevo.SearchVitalsFragment
import app.drarevo.LabParamsObserver
import com.facebook.shimmer.ShimmerFrameLayout
import app.files.viewmodel.MyFilesViewModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding.widget.textChanges

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class FilesSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityFilesSearchBinding
    private lateinit var myFilesVM: MyFilesViewModel
    private lateinit var searchStr: String
    private val searchDocumentsFragment: SearchDocumentsFragment = SearchDocumentsFragment()
    private val labParametersFragment: SearchVitalsFragment = SearchVitalsFragment()
    private var searchVitals = false
    /**
     * Index of the page shown once the tabs are built: 0 is documents and 1 is vitals, matching
     * the order setupTabs3 adds them. The clear button resets it to 0.
     */
    internal var scrollPos: Int = 0
    private lateinit var tagText: String
    private var firstLaunch: Boolean = true
    private var searchSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFilesSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        myFilesVM = ViewModelProvider(this).get()
        // The account's doctors, which each found record's share row names (MyFilesViewModel.getDoctors).
        myFilesVM.fetchDoctors()
        searchVitals = intent.getBooleanExtra("searchVitals", false)
        scrollPos = intent.getIntExtra("scrollPos", 0)
        // Read with getStringExtra under the same key as scrollPos. A null result becomes the
        // empty string, which skips the prefill below.
        tagText = intent.getStringExtra("scrollPos") ?: ""
        if (searchVitals)
            trackPageView(this, "vitals_search", null)
        else
            trackPageView(this, "file_search", null)
        try {
            myFilesVM.records.observe(this, this::resultHandler)
        } catch (e: Exception) {
            debugLog("Exception in observeChanges() = ", e)
        }

        try {
            val itemTag = tagText
            if (itemTag.isNotEmpty()) {
                binding.etFilesSearch.setText(itemTag)
            }
            binding.etFilesSearch.requestFocus()

            // The prefill above happens before subscribing, so a tag longer than two characters is
            // searched after the debounce. For example, typing "ecg" and pausing for a second runs
            // one search for "ecg", while "ec" runs none.
            searchSubscription = binding.etFilesSearch.textChanges()
                .map { it.toString() }
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { search ->
                    searchStr = search.toString()
                    // searchStr is lateinit. Assigning it here before loadSearchResults is what
                    // makes that call's read valid.
                    if (searchStr.length > 2) {
                        resetSearch()
                        loadSearchResults()
                    }
                }

            // Unlike the search, the clear icon follows every keystroke with no debounce.
            binding.etFilesSearch.doOnTextChanged { str, _, _, _ ->
                binding.ivClearSearchText.visibility =
                    if (str.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding.ivBack.setOnClickListener {
                finish()
            }

            // Empties the active mode's lists and hides their containers, then clears the text.
            // The debounced empty string fails the length check, so no search follows. The !!
            // needs the fragment's view to exist.
            binding.ivClearSearchText.setOnClickListener {
                scrollPos = 0
                searchStr = ""
                if (searchVitals) {
                    labParametersFragment.labParametersAdapter.submitList(null)
                    labParametersFragment.binding!!.constraintLayout.visibility = View.GONE
                } else {
                    searchDocumentsFragment.searchDocumentsAdapter.submitList(null)
                    searchDocumentsFragment.binding!!.first.visibility = View.GONE
                }
                binding.etFilesSearch.text?.clear()
            }

            if (searchVitals) {
                setupVitalsSearch()
            } else {
                setupTabs3()
            }
        } catch (e: Exception) {
            debugLog("Exception in initUI() = ", e)
        }
    }

    /**
     * Each fragment is appended to the adapter's list and the adapter notified before its tab is
     * added. This keeps page index equal to tab index: documents at 0 and vitals at 1.
     */
    private fun setupTabs3() {
        try {
            val viewPagerAdapter = FileViewerTabAdapter(
                this,
                supportFragmentManager,
                lifecycle,
                2
            )
            val fragments = viewPagerAdapter.fragments

            binding.vpSearchRecords.apply {
                binding.tabLayoutSearchRecords.visibility = View.VISIBLE
                offscreenPageLimit = 1
                adapter = viewPagerAdapter
            }

            fragments.add(searchDocumentsFragment)
            viewPagerAdapter.notifyDataSetChanged()
            binding.tabLayoutSearchRecords.apply {
                val recordsTab = newTab()
                addTab(recordsTab)
                recordsTab.customView = viewPagerAdapter.getTabView(0)
            }

            fragments.add(labParametersFragment)
            viewPagerAdapter.notifyDataSetChanged()
            binding.tabLayoutSearchRecords.apply {
                val vitalsTab = newTab()
                addTab(vitalsTab)
                vitalsTab.customView = viewPagerAdapter.getTabView(1)
            }

            // The tab listener and the page callback below drive each other. The loop stops
            // because reselecting the current tab reaches only the empty onTabReselected, and
            // setting the current page again fires no onPageSelected.
            binding.tabLayoutSearchRecords.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    viewPagerAdapter.setTabAsSelection(tab)
                    if (tab != null) {
                        binding.vpSearchRecords.currentItem = tab.position
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })

            binding.vpSearchRecords.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tabLayoutSearchRecords.getTabAt(position)?.select()

                }
            })

            // ViewPager2 clamps an out-of-range scrollPos to the last page, so 5 opens vitals.
            binding.vpSearchRecords.setCurrentItem(scrollPos, true)
            // Dividers are drawn 200 ms later on the main thread. The delay is not tied to the
            // activity's lifecycle.
            Handler(Looper.getMainLooper()).postDelayed({ setTabSeparators(binding) }, 200)

        } catch (e: Exception) {
            debugLog("Exception in setupTabs() = ", e)
        }
    }

    /**
     * Vitals-only mode has one unswipeable page holding labParametersFragment and no tabs. The
     * documents fragment is never attached here.
     */
    private fun setupVitalsSearch() {
        binding.etFilesSearch.hint = resources.getString(R.string.vitals_search_hint)
        binding.vpSearchRecords.isUserInputEnabled = false
        val viewPagerAdapter = FileViewerTabAdapter(
            this,
            supportFragmentManager,
            lifecycle,
            2
        )
        binding.vpSearchRecords.adapter = viewPagerAdapter
        viewPagerAdapter.fragments.add(labParametersFragment)
        viewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Safe calls skip the documents views when that fragment has no view, as in vitals-only mode.
     * Hiding with alpha 0 keeps the list's layout while the shimmer in "third" shows.
     */
    internal fun loadSearchResults() {
        searchDocumentsFragment.binding?.recyclerView?.alpha = 0f
        searchDocumentsFragment.binding?.first?.visibility = View.GONE
        searchDocumentsFragment.binding?.third?.visibility = View.VISIBLE
        (searchDocumentsFragment.binding?.third as ShimmerFrameLayout?)?.startShimmer()
        labParametersFragment.showShimmerLoading()
        myFilesVM.searchDocuments(searchStr, "")
    }

    /**
     * Acts only on the first qualifying query. Emptying the field emits an empty string, which the
     * length check drops, while searchStr keeps the query already captured. In documents mode both
     * fragments are cleared, and their bindings must exist.
     */
    internal fun resetSearch() {
        if (firstLaunch) {
            firstLaunch = false
            binding.etFilesSearch.setText("")

            if (searchVitals) {
                labParametersFragment.labParametersAdapter.submitList(null)
                labParametersFragment.binding!!.constraintLayout.visibility = View.GONE
            } else {
                searchDocumentsFragment.searchDocumentsAdapter.submitList(null)
                searchDocumentsFragment.binding!!.first.visibility = View.GONE

                labParametersFragment.labParametersAdapter.submitList(null)
                labParametersFragment.binding!!.constraintLayout.visibility = View.GONE
            }
        }

    }

    /**
     * records carries the search's error text; the results reach both tabs through the fragments'
     * own observers (upload for documents, summary for vitals). The error ends the vitals shimmer.
     */
    private fun resultHandler(errorMessage: Any?) {
        // A new LabParamsObserver is built for each emission and invoked at once.
        LabParamsObserver(labParametersFragment, 2)(errorMessage)
    }

    override fun onDestroy() {
        // Unsubscribing before super stops a pending debounced query from touching views after
        // destruction.
        searchSubscription?.unsubscribe()
        super.onDestroy()
    }

    /** Draws a thin line between the tabs of the search's tab strip. */
    private fun setTabSeparators(binding: ActivityFilesSearchBinding) {
        // The tab layout's first child is taken as its tab strip. Its middle dividers are a 2 px
        // wide solid drawable in the tertiary text colour.
        val tabStrip = binding.tabLayoutSearchRecords.getChildAt(0) as LinearLayout
        tabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        tabStrip.dividerDrawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(this@FilesSearchActivity, R.color.text_tertiary))
            setSize(2, 1)
        }
    }

    companion object {
    }
}

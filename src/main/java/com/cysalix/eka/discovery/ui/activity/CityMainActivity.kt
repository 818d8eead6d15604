/*
 * Runs the city search screen, which switches the container between a popular-cities list and an
 * autosuggestion list. onCreate wires the search field, then builds the CitySearchViewModel over a
 * RecordApi whose api is an autosuggest client, then shows the popular list first. Each text
 * change starts a 300 ms debounce. When it ends, the query goes into the view model's searchQuery
 * and search(), and the fragment is picked by whether the text is empty. The back action also
 * returns to the popular list.
 */
package com.cysalix.eka.discovery.ui.activity

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.databinding.CityMainBinding
import discovery.api.CitiesAutosuggestApi
import network2.ApiClientFactory as ApiFactory
import app.discovery.ui.CityAutosuggestionFragment
import app.discovery.ui.PopularCitiesFragment
import com.cysalix.eka.R.id as ExploreIds
import app.res.StringRes
import app.search2.CitySearchViewModel
import app.search2.ViewModelFactory
import base.BaseActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import record.RecordApi

class CityMainActivity : BaseActivity() {
    lateinit var binding: CityMainBinding
    lateinit var cityViewModel: CitySearchViewModel
    lateinit var recentCityListFragment: PopularCitiesFragment
    lateinit var autosuggestionFragment: CityAutosuggestionFragment

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Replaces whatever fragment occupies city_list_container. The commit is asynchronous, so the
     * swap appears after the current main-thread work finishes.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(ExploreIds.city_list_container, fragment, null)
            commit()
        }
    }

    @JvmName("getCityViewModelOf") // the property's own getter has this JVM name
    fun getCityViewModel(): CitySearchViewModel {
        return cityViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppUtils.trackPageView(this, "city_autosuggestion", null)

        intent.getBooleanExtra("FIRST_CITY_SELECTION", false)

        val searchEditText: EditText = binding.searchBar.etSearch
        binding.searchBar.etSearch.setHint(getString(StringRes.enter_city_name))

        binding.searchBar.etSearch.requestFocus()

        // The second focus request and the implicit keyboard request are delayed 200 ms so the
        // field is laid out and focused when the keyboard is asked for.
        searchEditText.postDelayed({
            searchEditText.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        }, 200)

        binding.action.imgLeftAction.setOnClickListener(){
            showFragment(recentCityListFragment)
        }

        // ViewModelProvider returns the activity-scoped instance if one exists, for example after
        // rotation, so this factory and RecordApi are used only when none exists yet.
        cityViewModel =
            ViewModelProvider(this, ViewModelFactory(RecordApi().apply {
                api = ApiFactory.create("https://api.example", 4, CitiesAutosuggestApi::class.java)
            }, 0))[CitySearchViewModel::class.java]
        recentCityListFragment= PopularCitiesFragment()
        autosuggestionFragment= CityAutosuggestionFragment()
        showFragment(recentCityListFragment)

        // The job is shared by every call of the listener, and each keystroke cancels the pending
        // one. Typing "Pu" then "Pun" within 300 ms searches only "Pun". Clearing the field shows
        // the popular list again after the same delay.
        var job: Job? = null
        searchEditText.addTextChangedListener { editable ->
            job?.cancel() // Cancel any ongoing debounce job
            job = lifecycleScope.launch {
                delay(300) // Wait for 300ms after the user stops typing
                editable?.let {
                    cityViewModel.searchQuery.value = it.toString()
                    cityViewModel.search(it.toString())
                    if (it.isEmpty()) {
                        showFragment(recentCityListFragment)
                    } else {
                        showFragment(autosuggestionFragment)
                    }
                }
            }
        }
    }
}

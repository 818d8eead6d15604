/*
 * Runs the doctor search screen for the city held in app storage. It swaps a recently-searched
 * list and an autosuggestion list in one container, driven by a 300 ms debounced search field.
 * onCreate sets gson, the view model and cityCode, which saveRecentDoctor needs first. onResume
 * rereads the city, because it may have changed while away, and clears the field. saveRecentDoctor
 * keeps up to five doctors per city code, newest first, and writes the whole map as JSON under
 * DOCTOR_LIST.
 */
package com.cysalix.eka.discovery.ui.activity

import app.dispatch.ClickActionHandler
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import network2.ApiClientFactory as ApiFactory
import app.databinding.DoctorMainBinding
import app.discovery.ui.RecentlySearchedDoctorsFragment
import app.doctorsearch.ui.DoctorMainClickListener
import com.cysalix.eka.R.id as ExploreIds
import app.search2.DoctorSearchViewModel
import app.search2.searchDoctors
import app.search2.ViewModelFactory
import base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.base.AppBridge
import com.cysalix.eka.discovery.model.response.DoctorData
import com.cysalix.eka.discovery.ui.fragment.DoctorAutosuggestion
import discovery.api.DoctorsAutosuggestApi
import java.lang.reflect.Type
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DoctorMainActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INT = 0
    }

    lateinit var binding: DoctorMainBinding
    lateinit var viewModel: DoctorSearchViewModel
    lateinit var recentDoctorListFragment: RecentlySearchedDoctorsFragment
    lateinit var doctorAutosuggestionFragment: DoctorAutosuggestion
    internal lateinit var cityCode: String
    lateinit var gson: Gson
    private val maxRecentDoctors: Int = 5

    private val lazyGson by lazy { Gson() }

    /**
     * Gson reflection type for a map of city code to a map of doctor id to DoctorData, the same
     * nesting saveRecentDoctor serialises.
     */
    val type: Type =
        object : TypeToken<MutableMap<String, Map<String, DoctorData>>>() {}.type

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(ExploreIds.doctor_list_container, fragment, null)
            commit()
        }
    }

    @JvmName("getViewModelOf") // the property's own getter has this JVM name
    fun getViewModel(): DoctorSearchViewModel {
        return viewModel
    }

    /**
     * Builds a fresh insertion-ordered map with the chosen doctor first, appends that city's
     * earlier entries, and trims the oldest. For example, with stored [B,C,D,E,F] and A saved, the
     * map becomes [A,B,C,D,E,F], the trim removes F, and the result is [A,B,C,D,E]. If filters has
     * no entry for this city code, the result is just [A].
     */
    fun saveRecentDoctor(doctor: DoctorData) {
        val app = application as AppBridge
        val doctorMap = mutableMapOf(
            doctor.id to doctor
        )
        if (viewModel.filters == null) {
            val temp = mutableMapOf<String, DoctorData>()
            viewModel.filters = mutableMapOf(cityCode to temp)
        }
        val recentDoctors = viewModel.filters
        recentDoctors?.let {
            val recentDoctorsByCity = it[cityCode]
            if (recentDoctorsByCity != null) {
                if (recentDoctorsByCity[doctor.id] == null) {
                    doctorMap.putAll(recentDoctorsByCity)
                } else {
                    // Removing the doctor from the stored map before copying moves a repeat to the
                    // front instead of keeping its old position. For example, saving C into
                    // [A,B,C,D,E] gives [C,A,B,D,E].
                    recentDoctorsByCity.remove(doctor.id)
                    doctorMap.putAll(recentDoctorsByCity)
                }
                // The size can exceed five only by one, when a new doctor joins five stored ones.
                // The stored map is therefore non-empty here, and its last key is the oldest
                // entry.
                if (doctorMap.size > maxRecentDoctors) {
                    doctorMap.remove(recentDoctorsByCity.keys.last())
                }
            }
            it[cityCode] = doctorMap
        }

        app.setValue(
            "DOCTOR_LIST",
            gson.toJson(viewModel.filters).toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DoctorMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppUtils.trackPageView(this, "doctor_autosuggestion", null)

        gson = Gson()

        val repository =
            ClickActionHandler(ApiFactory.create("https://api.example", 4, DoctorsAutosuggestApi::class.java))
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                repository,
                1
            )
        )[DoctorSearchViewModel::class.java]

        val app = application as AppBridge
        // This is read again in onResume, so a city chosen on another screen takes effect on
        // return.
        cityCode = app.getValue("CITY_CODE", "").toString()

        binding.action.imgLeftAction.setOnClickListener(DoctorMainClickListener(this, 0))

        binding.action.tvCity.setOnClickListener(
            DoctorMainClickListener(
                this,
                1
            )
        )

        recentDoctorListFragment = RecentlySearchedDoctorsFragment()
        doctorAutosuggestionFragment = DoctorAutosuggestion()
        showFragment(recentDoctorListFragment)

        var job: Job? = null
        val searchEditText = binding.searchBar.etSearch
        searchEditText.addTextChangedListener { editable ->
            job?.cancel() // Cancel any ongoing debounce job
            // cityCode is read when the delay ends rather than when the key was typed. An empty
            // query only shows the recent list and does not call searchDoctors.
            job = lifecycleScope.launch {
                delay(300) // Wait for 300ms after the user stops typing
                editable?.let {
                    viewModel.searchQuery.value = it.toString()
                    if (it.isEmpty()) {
                        showFragment(recentDoctorListFragment)
                    } else {
                        showFragment(doctorAutosuggestionFragment)
                        viewModel.searchDoctors(it.toString(), cityCode)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val app = application as AppBridge
        binding.action.tvCity.text = app.getValue("CITY", "").toString()
        cityCode = app.getValue("CITY_CODE", "").toString()
        val searchBar: EditText = binding.searchBar.etSearch
        // Clearing the text fires the text listener, so 300 ms later searchQuery becomes empty and
        // the recent list is shown for the possibly new city.
        searchBar.text.clear()
        searchBar.requestFocus()
        searchBar.postDelayed({
            searchBar.requestFocus()
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(searchBar, InputMethodManager.SHOW_IMPLICIT)
        }, 200)
    }
}

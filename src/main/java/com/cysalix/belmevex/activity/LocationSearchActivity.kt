/*
 * Lets the user choose a search location by going back, using the device location, or reusing the
 * last saved location. The saved location is kept as Gson JSON under the "last_searched_location"
 * key through AppBridge. saveLastSearchedLocation writes that key, and both onCreate and the
 * latest-search click read it. onCreate has to assign placesClient and fusedLocationClient before
 * any click arrives, because both are lateinit. It also starts collecting the view model's
 * searchResults and locationResult flows and hands each value to SearchResultsUpdater or
 * LocationSearchContinuation.
 */
package com.cysalix.belmevex.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AppUtils
import app.base.AppBridge
import app.binding.ActivitySearchBinding
import androidx.core.content.ContextCompat
import app.doctors.LocationCallbackImpl
import app.doctors.LocationSearchContinuation
import app.doctors.LocationSearchLambda
import app.doctors.LocationSearchProvider
import app.doctors.SearchResultsUpdater
import app.doctors.ViewModelStoreProvider
import app.doctors3.SearchLocation
import app.belmevex.LocationSearchViewModel
import app.belmevex.QueryTextListener
import app.ui4.PermissionUtils
import com.cysalix.eka.R.id as DoctorIdRes
import app.belmevex.ui.LocationClickListener
import app.support.FileUploadOptionsBinding
import app.analytics.AnalyticsTracker
import base.BaseActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import java.util.Locale
import ui.state.Result

class LocationSearchActivity : BaseActivity(), View.OnClickListener, LocationClickListener {
    lateinit var binding: ActivitySearchBinding
    val viewModel: LocationSearchViewModel by viewModels()
    private val tracker: AnalyticsTracker by lazy { AnalyticsTracker(this) }
    lateinit var placesClient: PlacesClient
    lateinit var fusedLocationClient: FusedLocationProviderClient


    /**
     * Serializes the location with a fresh Gson instance and stores it as a string. If
     * applicationContext is not an AppBridge, the safe call skips the write silently, and the row
     * in onCreate stays hidden on the next launch.
     */
    fun saveLastSearchedLocation(location: SearchLocation) {
        (applicationContext as? AppBridge)?.setValue(
            "last_searched_location", GsonBuilder().create().toJson(location)
        )
    }

    /**
     * All clickable views set this activity as their listener in onCreate, so a view only reacts
     * if its id has a branch here.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            DoctorIdRes.icBack -> {
                finish()
            }

            DoctorIdRes.tvUseCurrentLocation -> {
                tracker.logEvent("search_location")
                // Use the device location if permission is granted, otherwise ask for it first
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val locationRequest = LocationRequest.create()
                    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    // Asks for repeated high-accuracy updates rather than a single fix, and hands
                    // them to LocationCallbackImpl.
                    fusedLocationClient.requestLocationUpdates(
                        locationRequest, LocationCallbackImpl(this, 0), null
                    )
                } else {
                    PermissionUtils.requestPermissions(
                        this,
                        supportFragmentManager,
                        BelmeVexActivity.LOCATION_PERMISSIONS,
                        onPermissionAllow = { LocationSearchProvider(this, 1)() },
                        onPermissionDeny = {
                        },
                        onShowRationale = { LocationSearchProvider(this, 2)() }
                    )
                }
            }

            DoctorIdRes.latestSearch -> {
                // Read and decoded the same way as in onCreate. If the context is not an
                // AppBridge, location stays null.
                val location = (applicationContext as? AppBridge)?.getValue("last_searched_location","")?.let{
                    GsonBuilder().create().fromJson(it as String, SearchLocation::class.java)
                }
                val params = JSONObject()
                // Falls back to an empty pin code when the location or its postal code is null.
                params.put("pinCode", location?.postalCode ?: "")
                AppUtils.trackEvent(this, "cache_location_click", params)
                val intent = Intent(this, SearchDoctorsActivity::class.java).apply {
                    putExtra("search_location", location)
                }
                startActivity(intent)
                // Finishing removes this screen from the back stack, so pressing back from
                // SearchDoctorsActivity skips it.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Places is process-wide, so it is initialized only once. A new client is still created on
        // every onCreate.
        if (!Places.isInitialized()) {
            Places.initialize(this, "YOUR_PLACES_API_KEY", Locale.getDefault())
        }
        placesClient = Places.createClient(this)

        // Show the previously searched location, if one was saved
        (applicationContext as? AppBridge)?.getValue("last_searched_location","")?.let{
            GsonBuilder().create().fromJson(it as String, SearchLocation::class.java)
        }?.let { location->
            binding.latestSearch.root.visibility = View.VISIBLE
            // The header and the row are shown or hidden together, so a header never appears
            // without a location beneath it.
            binding.tvLastSearch.visibility = View.VISIBLE
            binding.latestSearch.tvPrimary.text = location.primaryText
            binding.latestSearch.tvSecondary.text = location.secondaryText
        } ?:kotlin.run{
            binding.latestSearch.root.visibility  = View.GONE
            binding.tvLastSearch.visibility  = View.GONE
        }

        binding.latestSearch.root.setOnClickListener(this)
        binding.icBack.setOnClickListener(this)
        binding.tvUseCurrentLocation.setOnClickListener(this)
        // Query text changes go through QueryTextListener, which is tied to this activity's
        // lifecycle.
        binding.etSearch.setOnQueryTextListener(
            QueryTextListener(this.lifecycle, LocationSearchLambda(this, 0))
        )

        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(this)
        // lifecycleScope cancels both collections when the activity is destroyed, so neither
        // handler outlives the views it updates.
        viewModel.searchResults
            .onEach { SearchResultsUpdater(this)(it) }
            .launchIn(lifecycleScope)
        viewModel.locationResult
            .onEach(LocationSearchContinuation(this, null) as suspend (Result<*>) -> Unit)
            .launchIn(lifecycleScope)
    }

    companion object {
        const val initialValue = 0
    }
}

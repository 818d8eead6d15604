/*
 * Opens a location step for choosing an address. On create it reads the saved addresses from the
 * application's "saved_address" value. It then either requests the location at the point passed in
 * the intent or starts the permission flow. handleLocationState reacts to mapViewModel's location
 * flow and to an AddressSaveState: LocationEnabled opens SearchPlaceActivity, LocationDenied shows
 * a prompt leading to the system location settings, and LocationDisabled sends the user there
 * directly. Returning from settings re-runs the permission request, and a saved address forwards
 * the incoming "params" and the new address id to CartActivity and closes this screen.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import app.ui.actions.ComposeContentRenderer
import ui.location.BackPressedCallback
import components.showPermissionDeniedContent
import app.checkout2.AddressSaveError
import app.checkout2.AddressSaveLoading
import app.checkout2.AddressSaveNone
import app.checkout2.AddressSaveState
import app.checkout2.AddressSaved
import app.checkout2.LocationDenied
import app.checkout2.LocationDisabled
import app.checkout2.LocationEnabled
import androidx.compose.runtime.currentComposer
import app.search.AddressViewModel
import app.search.LocationViewModel
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.ui4.PermissionUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import app.base.AppBridge
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.analytics.AppUtils
import app.theme.ColorPalette

class LocationChooserActivity : AppCompatActivity() {

    val mapViewModel: LocationViewModel by viewModels()
    val placeViewModel: AddressViewModel by viewModels()
    /**
     * Both launchers ignore the result code and restart the permission request on return, so the
     * state is re-checked whatever the user changed. They are registered as field initializers
     * because registration must happen before the activity is started.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestLocationPermission()
        }
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestLocationPermission()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.trackPageView(this, "bnb_address_map", null)
        // A missing value, or text Gson cannot parse, ends in the catch and leaves addresses null.
        // It is later passed on as an empty list.
        val savedAddress = (application as AppBridge).getValue("saved_address", null) as String?
        val addresses = try {
            Gson().fromJson(savedAddress, Array<Address>::class.java).asList()
        } catch (e: Exception) {
            null
        }
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("lng", 0.0)
        //check lat lng is not empty
        if (lat == 0.0 || lng == 0.0) {
            requestLocationPermission()
        } else {
            mapViewModel.requestLocation(LatLng(lat, lng))
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallback(this, 1)
        )
        setContent {
            ComposeContentRenderer(this, addresses.orEmpty())(currentComposer, 0)
        }
    }

    @Composable
    fun renderChooser() {
        // Floating button that restarts the permission request on tap.
        Box {
            FloatingActionButton(
                onClick = { requestLocationPermission() },
                shape = CircleShape,
                backgroundColor = ColorPalette.FabBackground
            ) {
                Icon(imageVector = Icons.Filled.LocationOn, contentDescription = null)
            }
        }
    }

    @Composable
    fun AddressSaveState.handleLocationState(scope: CoroutineScope, scaffoldState: ScaffoldState) {
        // Starts as null until the flow emits, and the null branch below leaves the screen blank
        // until then.
        val locationState =
            mapViewModel.locationFlow.collectAsState(initial = null).value
        when (locationState) {

            LocationEnabled -> {
                // Keyed on the state, so search opens once per change into LocationEnabled rather
                // than on every recomposition.
                LaunchedEffect(locationState) {
                    openSearchPlace()
                }
            }

            is LocationDenied -> {
                // Both buttons open the system location source settings through different
                // launchers, and each launcher re-runs the permission request on return.
                showPermissionDeniedContent(
                    permission = locationState.permission,
                    onSettingsClick = {
                        settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    },
                    onAllowClick = {
                        permissionLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    })
            }

            LocationDisabled -> {
                // Keyed on the state, so the toast and the settings screen appear once per change
                // into LocationDisabled.
                LaunchedEffect(locationState) {
                    Toast.makeText(this@LocationChooserActivity, "Please enable location", Toast.LENGTH_LONG).show()
                    settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }

            null -> {
                // initial state, nothing to show yet
            }
            // LocationLoading and LocationAvailable: the map content shows them.
            else -> Unit
        }
        when (this) {
            is AddressSaveNone -> {

            }

            is AddressSaveLoading -> {

            }

            is AddressSaved -> {
                // This branch runs directly in composition rather than in an effect, and it ends
                // with finish(). CLEAR_TOP with SINGLE_TOP reuses a CartActivity already in the
                // task. ADDRESS_ID is null when the saved data carries no address.
                val intent = Intent(this@LocationChooserActivity, CartActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtra("params", getIntent().getStringExtra("params"))
                intent.putExtra("ADDRESS_ID", this.data?.address?.id)
                startActivity(intent)
                finish()
            }

            is AddressSaveError -> {
                // Keyed on Unit, so the snackbar shows once while the error branch stays in
                // composition. A new error arriving while this branch is still shown does not show
                // again.
                LaunchedEffect(Unit) {
                    scope.launch {
                        scaffoldState.snackbarHostState.showSnackbar(message)
                    }
                }
            }
        }
    }

    fun requestLocationPermission() {
        // PermissionUtils decides which callback runs. The three callbacks request a location with
        // no given point, open place search, or close this activity.
        PermissionUtils.requestPermission(
            this,
            supportFragmentManager,
            Manifest.permission.ACCESS_FINE_LOCATION,
            { mapViewModel.requestLocation(null) },
            { openSearchPlace() },
            { finish() }
        )
    }

    fun openSearchPlace() {
        // Forwards the caller's "params" and marks the search as not coming from the cart. This
        // activity is not finished here.
        val intent = Intent(this, SearchPlaceActivity::class.java)
        intent.putExtra("params", getIntent().getStringExtra("params"))
        intent.putExtra("from_cart", false)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A later intent delivered to this instance can carry a "LOCATION" point, which is
        // requested the same way as the coordinates in onCreate. Intents without it change
        // nothing.
        intent.getParcelableExtra<LatLng?>("LOCATION")?.let {
            mapViewModel.requestLocation(it)
        }
    }

}

/*
 * Lets the user search for a delivery place, or pick from addresses saved as JSON in the
 * application's key-value store, and hands the result back to the cart screen. onCreate sets up
 * the Places SDK, loads addresses, asks for fine location permission and composes SearchContent.
 * Each keystroke in the search bar goes to placesViewModel.searchPlaces, and the resulting
 * placesUiState flows back through setContent into PlaceSearchContent, which draws the matching
 * list. When that state turns into LocationFound, the view model is asked for addresses at that
 * point and the keyboard is hidden. Leaving the screen by back always goes through openCart.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import app.analytics.AppUtils
import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.compose.material3.Button
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import app.base.AppBridge
import com.cysalix.eka.R
import com.cysalix.eka.engagement.hxng.data.remote.dto.request.Address
import components.ButtonScope
import kotlinx.coroutines.launch
import app.theme.ColorPalette
import app.ui4.PermissionUtils
import app.typography.TextStyles
import ui.location.SearchResultsListBuilder
import app.checkout2.LocationAvailable
import app.checkout2.LocationDenied
import app.checkout2.LocationDisabled
import app.checkout2.LocationEnabled
import app.checkout2.LocationLoading
import uistate.PlacesUiState
import app.search.AddressViewModel
import app.search.LocationViewModel
import app.search.SearchViewModel
import java.util.Locale

class SearchPlaceActivity : AppCompatActivity() {

    lateinit var placesClient: PlacesClient

    private val searchViewModel: SearchViewModel by viewModels()
    val placesViewModel: LocationViewModel by viewModels()
    private val autocompleteViewModel: AddressViewModel by viewModels()

    /**
     * Result of the system permission dialog; on grant the current location is requested at once,
     * on denial nothing happens.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Passes null, the same argument used by the permission callback in
                // requestLocationPermission.
                placesViewModel.requestLocation(null)
            }
        }

    /** Opens this app's settings page (SearchPlaceActions); on return the permission check is repeated, as in LocationChooserActivity. */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestLocationPermission()
        }

    // Returns to the cart screen already on the back stack, handing back the chosen address.
    fun openCart(address: Address? = null, addressId: Int? = null) {
        val cartIntent = Intent(this, CartActivity::class.java)
        // With both flags, an existing CartActivity on the back stack is brought forward and
        // everything above it is cleared, so the cart is reused instead of stacked a second time.
        cartIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Forwards the "params" extra this screen was started with, so the cart gets back the same
        // value it sent.
        cartIntent.putExtra("params", intent.getStringExtra("params"))
        cartIntent.putExtra("ADDRESS", address)
        cartIntent.putExtra("ADDRESS_ID", addressId)
        startActivity(cartIntent)
        // Finishes this screen so returning from the cart does not land here again.
        finish()
    }

    @Composable
    fun SelectLocationButton(buttonScope: ButtonScope) {

        Button(
            modifier = Modifier.fillMaxWidth(),
            onClick = { buttonScope.onClick(this@SearchPlaceActivity) }
        ) {
            Text(text = buttonScope.title)
        }

    }

    @Composable
    fun showAddressList(displayItems: List<Address>) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SearchResultsListBuilder(
                displayItems.map(::ButtonScope), this@SearchPlaceActivity, 1
            )(this)
        }
    }


    @Composable
    fun showSavedAddresses() {
        var savedAddressItems: List<Address> = emptyList()
        val app = application as AppBridge
        val savedAddress = app.getValue("saved_address", null) as String?

        try {
            // A missing entry makes Gson return null and toList then throw; that, like any parse
            // error, is caught and leaves the list empty, which leads to the prompt branch.
            val fromJsonList = Gson().fromJson(savedAddress, Array<Address>::class.java)

            savedAddressItems = fromJsonList.toList()
        } catch (e: Exception) {

        }
        if (!savedAddressItems.isNullOrEmpty()) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Unlike showAddressList, the saved Address objects are passed as they are, not
                // mapped to ButtonScope.
                SearchResultsListBuilder(
                    savedAddressItems, this@SearchPlaceActivity, 0
                )(this)
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Pushes the illustration 120 dp below the top of the results area.
                Spacer(modifier = Modifier.height(120.dp))
                Image(
                    painter = painterResource(R.drawable.searchlocation),
                    contentDescription = "",
                    modifier = Modifier.size(80.dp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = getString(R.string.search_delivery_location),
                    style = TextStyles.title20,
                    color = ColorPalette.bodyText
                )
                Text(
                    text = getString(R.string.search_delivery_location_body),
                    style = TextStyles.body14,
                    color = ColorPalette.bodyText,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SearchContent(
        modifier: Modifier = Modifier,
        placesUiState: PlacesUiState,
        state: ModalBottomSheetState
    ) {
        val focusRequester = remember { FocusRequester() }

        // Keyed on a remembered object, so focus is requested only on the first composition and
        // not on each recomposition.
        LaunchedEffect(focusRequester) {
            focusRequester.requestFocus()
        }

        var query by remember { mutableStateOf("") }

        val isMaxSize = remember { mutableStateOf(false) }
        // Used as the animation length: the padding moves between 16 dp and 0 dp over 700 ms.
        val margin = 700

        // Horizontal padding of the search bar, animated away while the bar is expanded.
        val padding = remember { mutableStateOf(16.dp) }

        // Follows padding.value, so changing that state in onActiveChange is all that is needed to
        // start the animation.
        val paddingAnimation = animateDpAsState(
            targetValue = padding.value,
            animationSpec = tween(
                durationMillis = margin,
                easing = FastOutSlowInEasing
            ),
            label = ""
        )
        val defModifier = modifier.then(Modifier.fillMaxSize())
        val modifiers: Modifier = defModifier
            .padding(horizontal = paddingAnimation.value)


        Column(
            modifier = modifiers,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The query text is kept here and passed down, so PlaceSearchContent knows whether to
            // show results or saved addresses.
            SearchBar(
                query = query,
                onQueryChange = { newQuery ->
                    query = newQuery
                    placesViewModel.searchPlaces(newQuery)
                },
                onSearch = {},
                active = isMaxSize.value,
                onActiveChange = { active ->
                    isMaxSize.value = active
                    padding.value = if (active) 0.dp else 16.dp
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth(),
                placeholder = {},
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Toggles only the expanded state; the padding is changed only through
                            // onActiveChange.
                            isMaxSize.value = !isMaxSize.value
                        }
                    )
                },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            query = ""
                        }
                    )
                },
                shape = RoundedCornerShape(16),
                colors = SearchBarDefaults.colors(
                    containerColor = ColorPalette.searchBarContainer,
                    dividerColor = ColorPalette.searchBarDivider
                )
            ) {
                // Drawn inside the expanded bar, with the sheet state passed on so the content can
                // hide it.
                PlaceSearchContent(query, placesUiState, state)
            }
        }


    }


    @Composable
    fun PlaceSearchContent(
        s: String,
        searchState: PlacesUiState,
        scState: ModalBottomSheetState
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val isCalledOnce = remember { mutableStateOf(false) }
        // Only LocationLoading sets the flag; every other location state, including the initial
        // null before the flow emits, clears it and so removes the progress bar.
        isCalledOnce.value = when (placesViewModel.locationFlow.collectAsState(
            initial = null
        ).value) {
            is LocationAvailable -> false
            LocationDisabled, LocationEnabled, is LocationDenied -> false
            null -> false
            LocationLoading -> true
        }
        // Last search results, shown again while a picked location is being resolved.
        val currentLocation = remember {
            mutableStateListOf<Address>()
        }

        Box(
            modifier = Modifier
                .background(color = ColorPalette.screenBackground)
                .fillMaxSize()
        ) {
            if (isCalledOnce.value) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                )
            }

            Box(modifier = Modifier.padding(16.dp)) {
                // An empty query, for example right after the close icon is pressed, shows saved
                // addresses instead of search results.
                if (s.isNotEmpty()) {
                    when (searchState) {
                        is PlacesUiState.Loading -> {

                        }

                        is PlacesUiState.Success -> {
                            // Copies the newest results on each composition of this branch, so a
                            // following LocationFound state can still show them.
                            currentLocation.clear()
                            currentLocation.addAll(searchState.results)
                            showAddressList(searchState.results)
                        }


                        is PlacesUiState.LocationFound -> {

                            // While the picked place is being turned into addresses, the last
                            // results stay on screen instead of an empty area.
                            showAddressList(currentLocation)

                            // Keyed on the state, so the fetch runs once for each new
                            // LocationFound value and not on every recomposition.
                            LaunchedEffect(searchState) {
                                placesViewModel.fetchAddresses(
                                    searchState.latLng.latitude,
                                    searchState.latLng.longitude
                                )
                                keyboardController?.hide()
                            }
                        }

                        PlacesUiState.Idle -> {

                        }

                    }
                    // The sheet is hidden only when the query is not empty; LaunchedEffect(Unit)
                    // runs the hide call once while this branch stays in composition.
                    if (searchViewModel.hideSheet.value) {
                        LaunchedEffect(Unit) {
                            scState.hide()
                        }
                    }

                } else {

                    showSavedAddresses()
                }
            }
        }
    }

    /**
     * Hands the check to PermissionUtils with three callbacks: one requests the location, one
     * starts the system dialog through locationPermissionLauncher and one does nothing.
     */
    fun requestLocationPermission() {
        val supportFragmentManager = supportFragmentManager
        PermissionUtils.requestPermission(
            this@SearchPlaceActivity,
            supportFragmentManager,
            Manifest.permission.ACCESS_FINE_LOCATION,
            {
                placesViewModel.requestLocation(null)
            },
            {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            },
            {
            }
        )
    }

    /**
     * Order matters here: the Places SDK is initialized before createClient, and the back callback
     * is added before the content appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Matches the status bar to the screen background colour used by PlaceSearchContent.
        window.statusBarColor = ColorPalette.screenBackground.toArgb()
        AppUtils.logEvent(this@SearchPlaceActivity, "bnb_address_search_bar", null)
        // Initialization is skipped when the SDK is already set up in this process, for example on
        // a second visit to this screen.
        if (!Places.isInitialized()) {
            Places.initialize(
                this,
                "YOUR_PLACES_API_KEY",
                Locale.getDefault()
            )
        }
        autocompleteViewModel.loadAddresses()
        placesClient = Places.createClient(this)

        // Back always opens the cart without an address, so both extras are null in that case.
        onBackPressedDispatcher.addCallback(this@SearchPlaceActivity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                openCart()
            }
        })

        lifecycleScope.launch {
            requestLocationPermission()
        }


        setContent {
            val placesUiState by placesViewModel.placesUiState.collectAsState()
            // Starts hidden; the state is handed down only so PlaceSearchContent can call hide on
            // it.
            val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
            SearchContent(placesUiState = placesUiState, state = sheetState)
        }
    }


}

/*
 * Shows the user's addresses, fetched through AddressViewModel, under a top bar that holds only a
 * back arrow. onCreate colours the status bar, logs a page view and starts the load before setting
 * content. The list then follows the view model's address state. It renders each address with
 * toString, and shows nothing while the fetch is idle or has failed.
 */
package com.cysalix.eka.engagement.hxng.presntation.ui.activity

import app.checkout2.AddressFetchError
import app.checkout2.AddressFetchNone
import app.checkout2.AddressFetched
import app.search.AddressViewModel
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.material3.IconButton
import app.analytics.AppUtils
import app.theme.ColorPalette

class LocationUnserviceableActivity : ComponentActivity() {

    private val unserviceableViewModel: AddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            // Uses the same colour as the screen background below it.
            statusBarColor = ColorPalette.ScreenBackground.toArgb()
        }
        AppUtils.trackPageView(this, "location_unserviceable", null)
        // Called on every onCreate, so a recreated activity asks for the addresses again.
        unserviceableViewModel.loadAddresses()
        setContent {
            renderScaffold()
        }
    }


    @Composable
    fun renderScaffold() {
        Scaffold(
            topBar = { renderProgress() }
        ) {
            // The Scaffold's padding is passed in so the list can offset itself below the top bar.
            it.renderAddressList()
        }
    }

    @Composable
    private fun PaddingValues.renderAddressList() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ColorPalette.ScreenBackground)
                .padding(
                    start = 16.dp,
                    top = calculateTopPadding() + 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
        ) {
            // Collection starts from AddressFetchNone, so the column stays empty until the view
            // model emits.
            when (val state = unserviceableViewModel.addressState.collectAsState(initial = AddressFetchNone).value) {
                is AddressFetched -> {
                    // A fetched state with null data or null addresses renders an empty list
                    // through orEmpty.
                    val addressList = state.data?.addresses
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        items(addressList.orEmpty()) { address ->
                            Text(text = address.toString())
                        }
                    }
                }

                is AddressFetchError -> {

                }

                is AddressFetchNone -> {

                }
            }
        }
    }

    @Composable
    fun renderProgress() {
        // Draws only a back arrow, and tapping it finishes the activity.
        IconButton(onClick = { finish() }) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
    }


}

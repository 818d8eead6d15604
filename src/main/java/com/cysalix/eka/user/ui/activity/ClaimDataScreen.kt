/*
 * Hosts a navigation graph with two destinations, starting at "list", and one bottom sheet that
 * both destinations share. The activity's RenderScreen draws the list destination and is given the
 * nav controller and callbacks that set or clear the sheet.
 */
package com.cysalix.eka.user.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.actioncard.ClaimDataEmpty

/**
 * The claim flow of ClaimDataActivity: the profile list ("list"), whose sheet shows what the
 * screen opens in it, and the end ("end"), whose button closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClaimDataScreen(activity: ClaimDataActivity) {
    val navController = rememberNavController()
    // Holds the content of the open sheet; null means no sheet is shown.
    var sheet by remember { mutableStateOf<(@Composable () -> Unit)?>(null) }
    NavHost(navController, startDestination = "list") {
        composable("list") {
            // The first callback closes the sheet, and the second opens it with the content passed
            // in.
            activity.RenderScreen(ClaimDataEmpty, navController, { sheet = null }, { sheet = it })
        }
        composable("end") {
            Column(Modifier.fillMaxSize().padding(16.dp)) {
                Text("Your records have been claimed")
                Button(onClick = { activity.finish() }) { Text("Done") }
            }
        }
    }
    // The sheet is drawn after the NavHost so it sits over whichever destination is showing.
    // Dismissing it sets the state back to null.
    sheet?.let { content -> ModalBottomSheet(onDismissRequest = { sheet = null }) { content() } }
}

/*
 * Hosts a Compose screen built by ComposeScreenContent and closes itself once a permission request
 * made with code 10 is answered. On API 33 and above it checks the notification permission and
 * shows a toast if it is missing. In every case it then returns RESULT_OK.
 */
package com.cysalix.eka.user.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import app.ui.screens.ComposeScreenContent

class ProminentDisclosureActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ComposeScreenContent(mContext = this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10) {
            val permissionsToCheck = mutableListOf<String>()
            // Below API 33 the list stays empty, so the loop is skipped and the activity finishes
            // straight away.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
                permissionsToCheck.add(Manifest.permission.POST_NOTIFICATIONS)
            for (permission in permissionsToCheck.toTypedArray()) {
                if (ContextCompat.checkSelfPermission(
                        baseContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        this,
                        "Notification permission not granted by the user.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Stops after the first toast; the result that follows is the same either way.
                    break
                }
            }

            // Set whether or not the permission was granted.
            setResult(RESULT_OK)
            finish()
        }
    }

    // Back navigation is disabled on this screen
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
    }
}

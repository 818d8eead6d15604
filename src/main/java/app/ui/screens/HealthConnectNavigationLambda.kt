/*
 * Handles Health Connect navigation setup and CTA taps, and kind decides what the argument means.
 * Kind 0 expects a NavGraphBuilder and registers the install, sync and settings routes. Any other
 * kind treats the argument as a nullable CTA. A sync CTA starts an upload on the view model and
 * leaves the activity open. Every other CTA, including null, unsyncs or asks AppBridge for a
 * navigation intent, and then calls finish().
 */
package app.ui.screens

import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.device.presentation.ui.activity.HealthConnectActivity
import logging.LogConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.state2.HealthUploadViewModel

class HealthConnectNavigationLambda(
    private val activity: HealthConnectActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (kind == 0) {
            // Registers the install, sync and settings screens on the nav graph
            val builder = value as NavGraphBuilder
            val install = HealthConnectComposableLambda(activity, 0)
            // Each composable object is created once here and captured by its route's content
            // lambda. That lambda passes its AnimatedContentScope receiver and the back stack
            // entry through.
            builder.composable("install") { install(this, it) }
            val sync = HealthConnectComposableLambda(activity, 1)
            builder.composable("sync") { sync(this, it) }
            val settings = HealthConnectComposableLambda(activity, 2)
            builder.composable("settings") { settings(this, it) }
            return
        }
        // The nullable cast accepts null, but a non-null argument that is not a CTA throws
        // ClassCastException.
        val cta = value as CTA?
        if (cta?.action == "sync") {
            activity.healthConnectViewModel.startUpload()
        } else {
            if (cta?.action == "unsync") {
                // API 34+ opens the Health Connect settings, older versions revoke all granted permissions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity.startActivity(Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS))
                } else {
                    try {
                        // The revocation runs on IO in a scope not tied to the activity, so it can
                        // outlive the finish() below. The catch covers only launching; an
                        // exception thrown inside the coroutine is logged by its handler.
                        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, t ->
                            if (LogConfig.enabled) {
                                Log.e("HealthConnectActivity", t.message.toString())
                            }
                        }).launch(block = HealthConnectInitLambda(activity))
                    } catch (e: Exception) {
                        val message = e.message.toString()
                        if (LogConfig.enabled) {
                            Log.e("HealthConnectActivity", message)
                        }
                    }
                }
            } else {
                // The CTA's params are copied entry by entry into a JSONObject. A null CTA or null
                // params leave the object empty.
                val params = JSONObject()
                if (cta != null) {
                    val ctaParams = cta.params
                    if (ctaParams != null) {
                        for (entry in ctaParams) {
                            val key = entry.key
                            val value = entry.value
                            params.put(key, value)
                        }
                    }
                }
                (activity.application as AppBridge).getNavigationIntent(
                    activity,
                    cta?.pageId ?: "device_integration",
                    params,
                    IntentDispatcher(activity, 1) as (Intent, ArrayList<Intent>) -> Unit
                )
            }
            // Both the unsync path and the navigation path reach this line. On older Android
            // versions the activity can therefore close while the background revocation is still
            // running.
            activity.finish()
        }
    }
}

package com.cysalix.eka.device

import android.app.Activity
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.texts
import com.cysalix.eka.device.data.remote.dto.request.DeviceConnectionRequest
import com.cysalix.eka.tap
import device.remote.DeviceRemoteSource
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device-integrations hub (job 7 of the devices area), opened as a tapped notification opens it, against the API replacement. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() = closeAll()

    /** Opens [pid] as a tapped notification does: the launcher with the page id, then the page it starts. */
    @Suppress("UNCHECKED_CAST")
    private fun openPage(pid: String, params: JSONObject): Activity {
        while (shadowOf(app).nextStartedActivity != null) continue
        val link = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pid", pid).putExtra("params", params.toString())
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    @Test
    fun theHubListsTheServersDevicesAConnectedOneSaysSoAndConnectOpensItsPage() {
        api.install()
        signIn("9811100003")
        // What HealthSyncViewModel.connectDevice sends once Google Fit's permission is granted.
        val request = DeviceConnectionRequest("google_fit", listOf("steps"), emptyList(), 35, "maker", "model")
        assertTrue(runBlocking { DeviceRemoteSource().connectDevice(request) }?.success == true)
        assertTrue(runBlocking { DeviceRemoteSource().connectDevice(request.copy(id = "watch")) }?.success == false)

        val hub = openPage("device_integration", JSONObject().put("type", "devices"))
        assertTrue(hub.javaClass.name + texts(hub), idleUntil { "Health Connect" in texts(hub) })
        assertTrue(texts(hub).toString(), texts(hub).indexOf("Google Fit") < texts(hub).indexOf("Connected"))
        tap(hub, "Connect")
        idleUntil(5) { shadowOf(app).peekNextStartedActivity() != null }
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), "com.cysalix.eka.device.presentation.ui.activity.HealthConnectActivity" in started)
    }
}

package com.cysalix.eka.device

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import app.fit.FitConstants
import com.cysalix.eka.api
import com.cysalix.eka.device.data.remote.dto.request.HealthData
import com.cysalix.eka.device.data.remote.dto.request.HealthRequestData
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
import org.robolectric.annotation.GraphicsMode
import server.Devices

/** The device-integrations hub and the steps leaderboard (jobs 7 and 8 of the devices area), opened as a tapped notification opens it, against the API replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /** What [page] shows in its next frame: a lazy list composes its rows when the frame lays it out, which Robolectric does only when the window is drawn. */
    private fun shown(page: Activity): List<String> {
        val window = page.window.decorView
        window.draw(Canvas(Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        return texts(page)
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

    @Test
    fun anAcceptedInviteRanksBothMembersByTheStepsTheServerHoldsAndAUsedInviteIsRefused() {
        api.install()
        // Another user, who walked 6000 steps today, sent the signed-in user an invite.
        val friend = api.accounts.forMobile("9811100001").apply { profiles.values.first()["fn"] = "Ravi" }
        val now = System.currentTimeMillis() / 1000
        api.devices.readings[friend.uuid] = mutableMapOf(Triple(Devices.STEPS, now, "google_fit") to Devices.Reading(Devices.STEPS, 6000, now, "google_fit"))
        api.devices.invites["salt-1"] = friend
        signIn("9811100002")
        // The app uploads the user's two step buckets that Google Fit read.
        val steps = listOf(3000, 1500).mapIndexed { hour, value ->
            HealthData(sourceId = "google_fit", startDate = (now - 3600 * (hour + 1)) * 1000, value = value, unitType = "count", type = Devices.STEPS)
        }
        assertTrue(runBlocking { DeviceRemoteSource().checkHealth(HealthRequestData(listOf(FitConstants.source), steps)) })

        val invite = JSONObject().put("oid", friend.profiles.keys.first()).put("salt", "salt-1").put("profile_name", "Ravi")
        val accepted = openPage("accept_leaderboard_invite", invite)
        assertTrue(accepted.javaClass.name + shown(accepted), idleUntil { "Ravi invited you to a steps leaderboard" in shown(accepted) })

        closeAll()
        val board = openPage("leaderboard", JSONObject().put("type", "leaderboard"))
        assertTrue(board.javaClass.name + shown(board), idleUntil { "4500 steps" in shown(board) })
        val rows = shown(board)
        assertTrue(rows.toString(), rows.indexOf("Ravi") < rows.indexOf("9811100002") && "6000 steps" in rows)

        closeAll()
        // The invite was used: opening it again shows the user's own card instead.
        val again = openPage("accept_leaderboard_invite", invite)
        assertTrue(shown(again).toString(), idleUntil { "Okay" in shown(again) } && shown(again).none { "invited you" in it })
    }
}

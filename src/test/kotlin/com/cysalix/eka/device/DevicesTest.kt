package com.cysalix.eka.device

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.state2.HealthUploadViewModel
import android.content.pm.PackageInfo
import android.health.connect.FailingHealthConnect
import android.health.connect.HealthConnectDevice
import android.health.connect.HealthConnectException
import android.health.connect.datatypes.DataOrigin
import android.health.connect.datatypes.HeartRateRecord
import android.health.connect.datatypes.Metadata
import android.health.connect.datatypes.StepsRecord
import android.graphics.Bitmap
import android.graphics.Canvas
import app.base.AppBridge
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import java.time.Instant
import java.time.temporal.ChronoUnit.DAYS
import java.time.temporal.ChronoUnit.MINUTES
import server.Devices

/** Health Connect's onboarding and upload, the device-integrations hub and the steps leaderboard, opened as a tapped notification opens it, against the API replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DevicesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The context that a test placed Health Connect's stand-in on, cleared after it: it may outlive the test. */
    private var healthConnectOn: android.content.Context? = null

    @After
    fun close() {
        closeAll()
        healthConnectOn?.let { Shadow.extract<ShadowContextImpl>(it).setSystemService("healthconnect", null) }
    }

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
        signIn("9811300003")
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
        val friend = api.accounts.forMobile("9811300001").apply { profiles.values.first()["fn"] = "Ravi" }
        val now = System.currentTimeMillis() / 1000
        api.devices.readings[friend.uuid] = mutableMapOf(Triple(Devices.STEPS, now, "google_fit") to Devices.Reading(Devices.STEPS, 6000, now, "google_fit"))
        api.devices.invites["salt-1"] = friend
        signIn("9811300002")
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
        assertTrue(rows.toString(), rows.indexOf("Ravi") < rows.indexOf("9811300002") && "6000 steps" in rows)

        closeAll()
        // The invite was used: opening it again shows the user's own card instead.
        val again = openPage("accept_leaderboard_invite", invite)
        assertTrue(shown(again).toString(), idleUntil { "Okay" in shown(again) } && shown(again).none { "invited you" in it })
        assertTrue(shown(again).toString(), shown(again).any { "9811300002" in it })
    }

    @Test
    fun healthConnectsSyncAsksForItsPermissionsOnlyWhereHealthConnectIsInstalled() {
        signIn("9876508101")
        val page = openPage("health_connect", JSONObject())
        assertTrue(texts(page).toString(), idleUntil { "Sync" in texts(page) })
        val asked = { generateSequence { shadowOf(page).nextStartedActivityForResult?.intent }.filter { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.toList() }
        tap(page, "Sync")
        idleUntil(1)
        assertTrue(asked().isEmpty() && !page.isFinishing)

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.healthdata" })
        tap(page, "Sync")
        val permissions = asked().single().getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertTrue(permissions.toList().toString(), "android.permission.health.READ_STEPS" in permissions && "android.permission.health.READ_HEART_RATE" in permissions)
        assertTrue(permissions.toList().toString(), "android.permission.health.WRITE_HEART_RATE" in permissions)
    }

    @Test
    fun healthConnectsSyncNowUploadsTheDevicesStepsAndHeartRatesAndTheBoardCountsTheSteps() {
        signIn("9876508102")
        val page = openPage("health_connect", JSONObject().put("healthConnectScreen", "settings"))
        assertTrue(texts(page).toString(), idleUntil { "Sync now" in texts(page) })
        // The device's Health Connect, on the application that the upload's view model reads it through (one per
        // process on a phone; Robolectric's sandbox keeps lifecycle's view-model factory of its first test's one).
        val phone = ViewModelProvider(page as ComponentActivity)[HealthUploadViewModel::class.java].getApplication<Application>()
        val device = HealthConnectDevice(phone)
        healthConnectOn = phone.baseContext
        Shadow.extract<ShadowContextImpl>(phone.baseContext).setSystemService("healthconnect", device)
        val account = api.accounts.forMobile("9876508102")
        // Nothing on the device yet: nothing is sent, and the sync starts from the same place next time.
        tap(page, "Sync now")
        idleUntil(2)
        assertTrue(api.devices.readings[account.uuid].isNullOrEmpty() && (phone as AppBridge).getValue("health_connect_forward_timestamp", 0L) == 0L)

        val fit = Metadata.Builder().setDataOrigin(DataOrigin.Builder().setPackageName("com.google.android.apps.fitness").build()).build()
        val yesterday = Instant.now().minus(1, DAYS)
        device.records += StepsRecord.Builder(fit, yesterday, yesterday.plus(30, MINUTES), 3000).build()
        device.records += StepsRecord.Builder(fit, yesterday.minus(1, DAYS), yesterday.minus(1, DAYS).plus(20, MINUTES), 1500).build()
        device.records += HeartRateRecord.Builder(fit, yesterday, yesterday.plus(1, MINUTES),
            listOf(HeartRateRecord.HeartRateSample(72, yesterday), HeartRateRecord.HeartRateSample(80, yesterday.plusSeconds(30)))).build()
        tap(page, "Sync now")
        assertTrue(api.devices.readings[account.uuid].toString(), idleUntil { api.devices.readings[account.uuid]?.size == 4 })
        assertTrue(api.devices.readings[account.uuid]!!.values.filter { it.type != Devices.STEPS }.map { it.value }.sorted() == listOf(72L, 80L))
        // The settings say when the sync was (this year), not "Not synced yet".
        assertTrue(shown(page).toString(), idleUntil { shown(page).any { it.startsWith("Last synced") && "${java.time.Year.now()}" in it } })

        closeAll()
        val board = openPage("leaderboard", JSONObject().put("type", "leaderboard"))
        assertTrue(board.javaClass.name + shown(board), idleUntil { "4500 steps" in shown(board) })
    }

    @Test
    fun aSyncWhoseHeartRatesCannotBeReadSendsNothing() {
        signIn("9876508103")
        val page = openPage("health_connect", JSONObject().put("healthConnectScreen", "settings"))
        assertTrue(texts(page).toString(), idleUntil { "Sync now" in texts(page) })
        val upload = ViewModelProvider(page as ComponentActivity)[HealthUploadViewModel::class.java]
        val phone = upload.getApplication<Application>()
        val device = HealthConnectDevice(phone)
        val fit = Metadata.Builder().setDataOrigin(DataOrigin.Builder().setPackageName("com.google.android.apps.fitness").build()).build()
        val now = Instant.now()
        device.records += StepsRecord.Builder(fit, now.minusSeconds(1), now, 300).build()
        // The device's Health Connect gives this hour's steps, but its read of the heart rates fails (an I/O error).
        healthConnectOn = phone.baseContext
        Shadow.extract<ShadowContextImpl>(phone.baseContext).setSystemService("healthconnect", FailingHealthConnect(phone, device, HealthConnectException.ERROR_IO))
        tap(page, "Sync now")
        assertTrue(idleUntil { upload.uploadState.value.error != null || upload.uploadState.value.data == true })
        // Nothing is sent, so the next sync reads the same hours again instead of leaving their heart rates out.
        val sent = api.devices.readings[api.accounts.forMobile("9876508103").uuid]
        assertTrue(sent.toString(), sent.isNullOrEmpty())
    }
}

package com.cysalix.bpm

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.widget.TextView
import androidx.camera.core.ImageProxy
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.bpm.timer.StreamWrapper
import app.records.ui2.putPreferenceValue
import app.res.strings.SecurePreferences
import app.streaks.SignalQuality
import com.cysalix.bpm.model.DeviceMeta
import com.cysalix.bpm.model.InitRequest
import com.cysalix.bpm.model.Signal
import com.cysalix.bpm.model.SignalReliability
import com.cysalix.bpm.model.UserMeta
import camera.BackCamera
import camera.ShadowImageAnalysis
import com.cysalix.bpm.ui.activity.BpmActivity
import com.cysalix.bpm.ui.activity.BpmLandingActivity
import com.cysalix.bpm.ui.appwidget.BpmStreakWidget
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.texts
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

/**
 * The camera measurement and its follow-up, opened as the program
 * opens it: pages as tapped notifications, the widget as the launcher's broadcasts reach the
 * manifest's provider, its refresh as WorkManager runs it; against the API replacement, with the
 * frames that the run films through the camera's stand-in (stubs/camera).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowImageAnalysis::class])
// ImageProcessor's Bitmaps through Android's own graphics code (the legacy shadow drops the frames' red).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BpmFollowUpTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val gson = Gson()

    @After
    fun close() {
        closeAll()
        BackCamera.reset()
    }

    /** The landing (page "bpm") and its Start, the camera allowed and the battery charged: the measuring screen, its camera bound. */
    private fun startMeasuring(): BpmActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        val landing = openPage("bpm", JSONObject()) as BpmLandingActivity
        landing.binding.btnStart.performClick()
        val measuring = open(BpmActivity::class.java, shadowOf(landing).nextStartedActivity)
        assertTrue(idleUntil(5) { BackCamera.bound })
        return measuring
    }

    /** The page that the measuring screen handed on to, opened as it was started. */
    @Suppress("UNCHECKED_CAST")
    private fun handedOn(measuring: Activity): Activity {
        assertTrue(idleUntil(5) { measuring.isFinishing })
        val next = shadowOf(measuring).nextStartedActivity
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** A frame's colour: [red] as the red level, little green and blue. */
    private fun rgb(red: Double, green: Int, blue: Int) = (red.toInt() shl 16) or (green shl 8) or blue

    @Test
    fun measurementFromTheLandingFindsTheRateOfTheFramesAndUploadsIt() {
        api.install()
        signIn("9876543213")
        val measuring = startMeasuring()
        // A finger on the lit camera: the red level pulses 72 times a minute.
        BackCamera.film(32.0) { t -> rgb(200 + 6 * sin(2 * PI * 72 / 60 * t), 30, 20) }
        val state = handedOn(measuring)
        val session = { api.bpm.sessions[measuring.sessionId] }
        assertTrue(idleUntil { session()?.signals?.isNotEmpty() == true })
        val bpm = session()!!.bpm!!
        assertTrue("$bpm", bpm in 70..74)
        // The measurement reached its cut-off (30 s) with a reading.
        assertEquals("TBx", session()!!.eos)
        assertTrue(session()!!.signals.size >= 30 * 30)
        assertTrue(texts(state).toString(), idleUntil { "$bpm" in texts(state) })
    }

    @Test
    fun withoutAFingerOnTheCameraTheMeasurementEndsWithoutAReading() {
        api.install()
        signIn("9876543214")
        val measuring = startMeasuring()
        // The camera sees the room until the whole measurement's time (225 s) is up.
        BackCamera.film(230.0, fps = 5) { rgb(120.0, 115, 110) }
        handedOn(measuring)
        val session = { api.bpm.sessions[measuring.sessionId] }
        assertTrue(idleUntil { session()?.signals?.isNotEmpty() == true })
        assertNull(session()!!.bpm)
        assertEquals("TGx", session()!!.eos)
    }

    @Test
    fun aFrameIsMeasuredAsFilmedThoughTheCameraReusesItsBufferOnceItIsClosed() {
        api.install()
        signIn("9876543215")
        val measuring = startMeasuring()
        var filmed: ImageProxy? = null
        BackCamera.reset()
        BackCamera.bind(Runnable::run) { filmed = it }
        BackCamera.film(0.04) { rgb(200.0, 30, 20) }
        val frame = filmed!!
        // The camera fills a closed frame's buffer with its next picture: here, black.
        StreamWrapper(measuring).analyze(object : ImageProxy by frame {
            override fun close() = frame.planes[0].buffer.let { pixels -> repeat(pixels.capacity()) { pixels.put(it, 0) } }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // Its green (the host's bitmaps may swap red and blue).
        assertEquals(30f, measuring.signalBuffer.signals.last().g)
    }

    /**
     * What BpmActivity.finishMeasurement leaves when a measurement of [seconds] ends: the camera's
     * PPG samples (a pulse of [bpm] beats a minute in the red mean, 30 frames a second) in secure
     * preferences, and the bpm_state page's parameters, with no bpm_value when no rate was found.
     */
    private fun measured(sid: String, bpm: Int?, seconds: Int): JSONObject {
        val signals = (0 until seconds * 30).map { frame ->
            val t = frame / 30f
            Signal(200f + 5f * sin(2 * PI * (bpm ?: 0) / 60 * t).toFloat(), 20f, 10f, t, 0f, 0f, 9.8f)
        }
        SecurePreferences.preferencesFactory.getSecurePreferences(app)
        putPreferenceValue("bpm_signals", gson.toJson(signals), SecurePreferences.mInstance!!)
        return JSONObject().put("sid", sid).put("eos", "TBx").put("bpm_value", bpm)
            .put("bpm_reliability", gson.toJson(SignalReliability(SignalQuality.GOOD, R.string.blank_str)))
            .put("bpm_init", gson.toJson(InitRequest(DeviceMeta(), UserMeta("1", "device", ""), "0", sid)))
            .put("redirect_cta", gson.toJson(CTA(pageId = "self_assessment")))
    }

    /** Opens [pid] as a tapped notification does: the launcher with the page id, then the page it starts. */
    @Suppress("UNCHECKED_CAST")
    private fun openPage(pid: String, params: JSONObject): Activity {
        // The pages opened before have been followed already.
        while (shadowOf(app).nextStartedActivity != null) continue
        val link = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pid", pid).putExtra("params", params.toString())
        val splash = open(Class.forName(link.component!!.className) as Class<Activity>, link)
        idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        return open(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** A measurement uploaded through the bpm_state page, as the server holds it once the upload is in. */
    private fun upload(sid: String, bpm: Int?, seconds: Int = 20): Activity {
        val page = openPage("bpm_state", measured(sid, bpm, seconds))
        assertTrue(idleUntil { api.bpm.sessions[sid]?.signals?.size == seconds * 30 })
        return page
    }

    @Test
    fun finishedMeasurementShowsItsReadingAndUploadsTheStoredSignalsOnce() {
        api.install()
        signIn("9876543232")
        val state = upload("s-72", 72)

        assertTrue(texts(state).toString(), "72" in texts(state) && "Your recorded heart beat reading" in texts(state))
        assertEquals(72, api.bpm.sessions.getValue("s-72").bpm)
        assertEquals("TBx", api.bpm.sessions.getValue("s-72").eos)
        assertNull(SecurePreferences.getPrefValue("bpm_signals", null))
    }

    @Test
    fun summaryPlacesTheReadingOnTheHeartRateBandsAndRefusesAMeasurementWithoutOne() {
        api.install()
        signIn("9876543211")
        upload("s-112", 112)
        val summary = openPage("bpm_summary", JSONObject().put("sid", "s-112").put("bodystate", "rest"))
        assertTrue(texts(summary).toString(), idleUntil { "112" in texts(summary) })
        assertTrue(texts(summary).toString(), "Your high heart rate is" in texts(summary))
        assertEquals("rest", api.bpm.sessions.getValue("s-112").bodyState)

        // Too short to count: the camera found no rate before the measurement ended.
        upload("s-short", null, seconds = 4)
        val refused = openPage("bpm_summary", JSONObject().put("sid", "s-short").put("bodystate", "rest"))
        assertTrue(texts(refused).toString(), idleUntil { "We could not measure your heart rate" in texts(refused) })
    }

    @Test
    fun streakWidgetShowsTheLastReadingAndIsRefreshedEveryTwelveHours() {
        api.install()
        signIn("9876543212")
        upload("s-64", 64)
        app.applicationInfo.processName = app.packageName
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build()))

        // The launcher places the widget, then tells the manifest's provider that it is enabled.
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(BpmStreakWidget::class.java, R.layout.bpm_streak_widget)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(ComponentName(app, BpmStreakWidget::class.java)))
        val value = { widgets.getViewFor(id).findViewById<TextView>(R.id.widget_bpm_value_text).text.toString() }
        assertTrue(value(), idleUntil { value() == "64" })

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("bpm-update-work").get().single()
        assertEquals(TimeUnit.HOURS.toMillis(12), work.periodicityInfo!!.repeatIntervalMillis)
        // Its first run came at once; the next is twelve hours on.
        assertTrue(idleUntil { WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.nextScheduleTimeMillis > System.currentTimeMillis() + TimeUnit.HOURS.toMillis(11) })
    }
}

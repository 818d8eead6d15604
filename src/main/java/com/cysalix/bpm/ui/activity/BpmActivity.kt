/*
 * Runs a camera-based heart-rate measurement session and hands the result to another page.
 * onCreate reads timer lengths and a memory threshold from remote config, builds the redirect CTA
 * and the init request, starts the global timer and asks the view model to start the measurement.
 * The camera opens from onRequestPermissionsResult once the first result is granted, and updateBpm
 * stores each positive reading. finishMeasurement turns the signal quality into a reliability,
 * saves the collected signals, navigates with the session extras, then finishes and calls cleanUp.
 * cleanUp stops the timers and the camera and removes the runnables posted in onStart, and its
 * cleanedUp flag stops any later finishMeasurement from navigating again.
 */
package com.cysalix.bpm.ui.activity

import app.bpm.timer.ImageData
import app.analytics.AppUtils.trackEvent
import app.analytics.AppUtils.trackPageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.cysalix.eka.R
import com.cysalix.bpm.core.Config
import com.cysalix.bpm.core.ImageProcessor
import com.cysalix.bpm.model.BpmDetails
import com.cysalix.bpm.model.BpmUpdateSignalReq
import com.cysalix.bpm.model.DeviceMeta
import com.cysalix.bpm.model.InitRequest
import com.cysalix.bpm.model.PPG
import com.cysalix.bpm.model.Request
import com.cysalix.bpm.model.SignalReliability
import com.cysalix.bpm.model.UserMeta
import com.cysalix.bpm.ui.vm.signalQuality
import app.base.AppBridge
import com.cysalix.eka.base.model.CTA
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import app.common.FileShareBinding
import app.common.SeldaTroBinding
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.bpm.flow.ActivityComponentBase
import app.bpm.flow.BpmInitCoroutine
import app.bpm.flow.BpmInvokeCallable
import app.bpm.flow.BpmInvokeFunction
import app.bpm.flow.BpmPollRunnable
import app.bpm.flow.BpmRunnable
import app.bpm.flow.DialogClickListener
import app.bpm.flow.HeaderClickListener
import app.compat.CompatHelper
import app.utils.TypeFaceLocaleHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import callbacks.BpmListener as OnCameraEventListener
import callbacks.TimerListener as OnTimerEventListener
import logging.LogConfig
import app.abha.ui2.FunctionObserver as LiveDataObserver
import org.json.JSONObject
import app.ui4.PermissionUtils
import app.records.ui2.putPreferenceValue
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.streaks.SignalQuality
import model.MotionStatus
import app.res.strings.SecurePreferences
import app.callbacks.DispatchTask
import app.bpm.timer.BpmConfigLoader
import app.bpm.timer.CountdownDispatcher
import app.bpm.timer.CountdownTimerStarter
import app.bpm.timer.IntervalTimerStarter
import app.bpm.timer.VibrationHelper
import bpm2.BpmViewModel
import bpm2.ShuffleCollectJob
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ImageReader
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.util.Size
import android.view.View
import android.view.WindowManager

class BpmActivity : ActivityComponentBase(0), OnCameraEventListener, OnTimerEventListener {

    var pendingFinish = false

    /**
     * Inflated in onCreate; every view in this class is reached through it.
     */
    lateinit var binding: SeldaTroBinding

    /**
     * Created in onCreate. openCamera takes its context and provider future from it, and cleanUp
     * unbinds its camera provider.
     */
    lateinit var cameraManager: BpmConfigLoader
    /**
     * Runs for displayTimerSeconds. updateMeasuringState starts and stops it, which is why it is
     * guarded with isInitialized there.
     */
    lateinit var localTimer: IntervalTimerStarter
    /**
     * Runs for globalTimerSeconds and is started at the end of onCreate, before any camera
     * permission exists.
     */
    lateinit var globalTimer: CountdownTimerStarter
    lateinit var bpmHelper: VibrationHelper
    var cameraJob: Job? = null
    lateinit var screenHelper: CountdownDispatcher

    lateinit var viewModel: BpmViewModel
    var cameraStarted = false
    var measurementStarted = false
    var config: Config? = null
    @JvmField
    var wasMeasuring = false
    var reportAnimating = false
    var permissionGranted = false
    @JvmField
    var measuringActive = false
    var measuringDone = false
    /**
     * Compared against the two timer lengths in updateMeasuringState to decide whether enough time
     * is left for another display period.
     */
    var startTimeSeconds = 0
    lateinit var reliablility: SignalReliability
    lateinit var imageProcessor: ImageProcessor
    lateinit var processRunnable: BpmPollRunnable
    lateinit var runnable: BpmPollRunnable
    lateinit var sessionId: String
    @JvmField
    var lastMeasuringState = false
    lateinit var initRequest: InitRequest
    /**
     * The defaults on these three lines are replaced in onCreate by the remote config values.
     */
    var displayTimerSeconds = 45
    var globalTimerSeconds = 225
    var cutoffTimerSeconds = 30
    /**
     * The self-assessment CTA built in onCreate. Its JSON goes into both the init request and the
     * finish extras.
     */
    var redirectCta: CTA? = null

    /**
     * Stays null until updateBpm receives a positive reading. After that it only changes to
     * another positive value. Back handling and onRestart branch on whether it is set.
     */
    var bpmValue: Int? = null

    /**
     * Set by cleanUp and cleared only by onRestart. While it is true, finishMeasurement shows the
     * report but does not save or navigate.
     */
    var cleanedUp = false

    var cameraEnabled = true
    var lastBpmTime: Long = -1
    var waitTime: Int? = 6
    /**
     * Compared with the onTrimMemory level. The value is replaced in onCreate by the remote config
     * value.
     */
    var memoryCutoff = 80

    /**
     * Replaced only when the intent's "params" extra is present and non-empty.
     */
    var extraParams = JSONObject()
    val frameCollector = CompatHelper()
    /** The coroutine that handles the latest camera frame (StreamWrapper, the camera's analyzer, sets it). */
    var analysisJob: Job? = null

    /** A camera frame from the analyzer, handed to the signal processing. */
    fun onImageAvailable(imageData: ImageData) = imageProcessor.processFrame(imageData)

    val historyBuffer = TypeFaceLocaleHelper(10)
    val mainHandler = Handler(Looper.getMainLooper())
    val finishRunnable = BpmRunnable(this, 1)
    @JvmField
    val timeoutHandler = Handler()
    @JvmField
    val processHandler = Handler()
    /**
     * Its signals are what the image processor fills and what is stored, sent or saved at the end
     * of the session.
     */
    val signalBuffer = FileShareBinding(10)
    val gson = Gson()

    /**
     * Called from finishMeasurement, onStop and onDestroy, so it can run several times. Any
     * exception is only logged, and an exception at one step skips the steps after it.
     */
    fun cleanUp() {
        try {
            if (LogConfig.isEnabled) Log.d(TAG, "Cleaning up")
            mainHandler.removeCallbacks(finishRunnable)
            // Set before the stop calls, so the flag holds even if a later step throws.
            cleanedUp = true
            globalTimer.stopTimer()
            localTimer.stopTimer(true)
            cameraJob?.cancel()
            cameraManager.cameraProvider.unbindAll()
            timeoutHandler.removeCallbacks(runnable)
            processHandler.removeCallbacks(processRunnable)
        } catch (e: Exception) {
            if (LogConfig.isEnabled) Log.e(TAG, e.localizedMessage ?: "Something went wrong!")
        }
    }

    /**
     * Removing before posting leaves at most one queued copy of finishRunnable on the main looper.
     */
    fun restartProcessing() {
        mainHandler.removeCallbacks(finishRunnable)
        mainHandler.post(finishRunnable)
    }

    fun finishMeasurement(source: String?) {
        binding.report.showReport(
            "Just relax and\nHold your device steady",
            bpmValue?.toString(),
            MotionStatus.MEASURING
        )
        // Maps the native quality index onto the enum. VERY_GOOD is reported as GOOD. Example: an
        // index naming AVERAGE gives AVERAGE with the unreliable-reading text, and one naming
        // VERY_GOOD gives GOOD with a blank text.
        reliablility = when (SignalQuality.values()[signalQuality()]) {
            SignalQuality.BAD -> SignalReliability(
                SignalQuality.BAD,
                R.string.unreliable_reading
            )

            SignalQuality.AVERAGE -> SignalReliability(
                SignalQuality.AVERAGE,
                R.string.unreliable_reading
            )

            SignalQuality.VERY_GOOD -> SignalReliability(
                SignalQuality.GOOD,
                R.string.blank_str
            )

            SignalQuality.GOOD -> SignalReliability(
                SignalQuality.GOOD,
                R.string.blank_str
            )
        }
        if (!cleanedUp) {
            // The result is discarded. The call comes before mInstance is read, and mInstance must
            // be non-null at that point or the !! throws.
            SecurePreferences.preferencesFactory.getSecurePreferences(this)
            putPreferenceValue("bpm_signals", gson.toJson(signalBuffer.signals), SecurePreferences.mInstance!!)
            val extras = JSONObject()
            extras.put("sid", sessionId)
            // An explicit source wins. Otherwise the processor's current status text is sent as
            // the end code.
            extras.put("eos", source ?: imageProcessor.statusText)
            extras.put("bpm_value", bpmValue)
            extras.put("bpm_reliability", gson.toJson(reliablility))
            extras.put("bpm_init", gson.toJson(initRequest))
            extras.put("redirect_cta", gson.toJson(redirectCta))
            (application as AppBridge).navigateTo(this, "bpm_state", extras)
            // finish comes before cleanUp. cleanUp then sets cleanedUp, so a repeated call does
            // not navigate a second time.
            finish()
            cleanUp()
        }
    }

    /**
     * The torch is switched on at every call. Measuring while not previously measuring logs a page
     * view and starts the local timer. Measuring while already measuring stops that timer and
     * resets the counter.
     */
    fun updateMeasuringState() {
        try {
            cameraManager.camera?.cameraControl?.enableTorch(true)
            if (measuringActive) {
                if (!wasMeasuring) {
                    val extras = JSONObject()
                    extras.put("session", sessionId)
                    trackPageView(this, "measuring", extras)
                    // Example with the defaults 225 and 45: if startTimeSeconds is 200, then 225 −
                    // 200 = 25, which is below 45, so the status is replaced and the finish
                    // runnable is posted.
                    if ((globalTimerSeconds - startTimeSeconds) < displayTimerSeconds) {
                        imageProcessor.statusText = "TGx"
                        restartProcessing()
                    }
                    if (::localTimer.isInitialized) {
                        localTimer.startTimer()
                    }
                } else {
                    if (::localTimer.isInitialized) {
                        localTimer.stopTimer(false)
                    }
                    // The counter resets to 0. The colour is orange while the nudge shows motion
                    // and green otherwise.
                    binding.counterView.updateCounter(
                        0, "", color = if (binding.nudge.status == MotionStatus.MOTION) {
                            "#EC8B01"
                        } else {
                            "#6B9900"
                        }
                    )
                }
            }
        } catch (e: Exception) {
            if (LogConfig.isEnabled) Log.e(TAG, e.localizedMessage ?: "Something went wrong!")
        }
        // Runs even when the try block threw, so the next call compares against the new state.
        wasMeasuring = lastMeasuringState
    }

    /**
     * Builds the update with the end code "EX" and detail flag 1. If no reading exists,
     * bpmValue.toString() sends the text "null".
     */
    fun sendSignalUpdate() {
        val req = Request(PPG(signalBuffer.signals), "EX")
        val bpmDetails = BpmDetails(bpmValue.toString(), 1)
        val bpmUpdateReq = BpmUpdateSignalReq(bpmDetails, signalData = req, eosCode = "EX")
        bpmUpdateReq.initData = initRequest
        viewModel.sendSignalUpdate(sessionId, bpmUpdateReq)
    }

    /**
     * With a reading, the session ends through the finish runnable. Without one, the user gets a
     * confirmation dialog. The negative button has no listener, so it only closes the dialog.
     */
    fun handleBackRequest() {
        if (bpmValue != null) {
            imageProcessor.statusText = "EX"
            restartProcessing()
        } else {
            updateMeasuringState()
            val builder = AlertDialogBuilder(this, R.style.AlertDialogTheme)
            builder.setMessage(getString(R.string.bpm_popup))
            builder.setPositiveButton(getString(R.string.yes), DialogClickListener(this, 0))
            builder.setNegativeButton(getString(R.string.bpm_popup_no), null)
            builder.show()
        }
    }

    /**
     * Fades the arrow in over 100 ms, the report out over 700 ms and the intro in over 700 ms, all
     * together. Clearing the flag makes repeated calls do nothing until it is set again.
     */
    fun fadeOutReport() {
        if (reportAnimating) {
            val motionLayoutAnim = AnimatorSet()
            val t3 = ObjectAnimator.ofFloat(binding.arrow, View.ALPHA, 0.0f, 1f)
            t3.setDuration(100)
            val t2 = ObjectAnimator.ofFloat(binding.report, View.ALPHA, 1.0f, 0.0f)
            t2.setDuration(700)
            val t1 = ObjectAnimator.ofFloat(binding.intro, View.ALPHA, 0.0f, 1f)
            t1.setDuration(700)
            motionLayoutAnim.playTogether(t3, t2, t1)
            motionLayoutAnim.start()
            reportAnimating = false
        }
    }

    fun openCamera() {
        // The guard flag is set before any work, so a second call never starts another provider
        // listener.
        if (cameraStarted) {
            return
        }
        cameraStarted = true
        val ctx = cameraManager.context

        val cm = ctx.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Used as-is when no back camera, no sizes or an exception leaves it unchanged.
        var target  = Size(480, 640)

        try {
            // Only the first back-facing camera is considered
            for (id in cm.cameraIdList) {
                val ch = cm.getCameraCharacteristics(id)
                val facing = ch.get(CameraCharacteristics.LENS_FACING)
                if (facing != CameraCharacteristics.LENS_FACING_BACK) {
                    continue
                }
                val map = ch.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                val sizes = map?.getOutputSizes(ImageReader::class.java)
                if (sizes != null && sizes.isNotEmpty()) {
                    // Sizes are sorted by pixel area using Long multiplication. Example: 640×480
                    // (307200) and 320×240 (76800) give 320×240, the smallest.
                    sizes.sortWith(compareBy { it.width.toLong() * it.height })
                    sizes.firstOrNull()?.let { target = it }
                }
                break
            }
        } catch (ignored: Exception) { /* fall back to provided target */ }

        val cameraProviderFuture = cameraManager.cameraProviderFuture
        // The bind task runs on the main executor once the provider future completes, receiving
        // the chosen size.
        cameraProviderFuture.addListener(
            DispatchTask(24, cameraManager, target), ContextCompat.getMainExecutor(
                ctx
            )
        )
    }

    /**
     * The back press is logged as an error event. super is not called, so handleBackRequest alone
     * decides what happens.
     */
    override fun onBackPressed() {
        val extras = JSONObject()
        extras.put("session", sessionId)
        extras.put("type", "back")
        trackEvent(this, "bpm_error", extras)
        handleBackRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPageView(this, "bpm_c", null)
        imageProcessor = ImageProcessor(this, signalBuffer)
        bpmHelper = VibrationHelper(this)
        viewModel = ViewModelProvider(this)[BpmViewModel::class.java]
        binding = SeldaTroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        screenHelper = CountdownDispatcher(this)
        // This and the three timer lengths below come from remote config when the activity is
        // created.
        memoryCutoff = FirebaseRemoteConfig.getInstance().getLong("memory_cutoff").toInt()

        binding.nudge.status = MotionStatus.NO_CONTACT

        binding.llPermission.visibility = View.GONE
        binding.separator.visibility = View.GONE

        binding.llPermission.findViewById<EkaButtonMedium>(R.id.btn_allow).let {
            it.isClickable = true
            it.text = "Allow Camera Access"
            it.setOnClickListener(BpmInvokeCallable(this, 4))
        }

        intent.getStringExtra("params")?.let {
            if (it.isNotEmpty()) {
                extraParams = JSONObject(it)
            }
        }

        val sid = intent.getStringExtra("sid")

        // If the extra is missing, toString turns the null into the text "null".
        this.sessionId = sid.toString()
        displayTimerSeconds = FirebaseRemoteConfig.getInstance().getLong("bpm_display_timer").toInt()
        globalTimerSeconds = FirebaseRemoteConfig.getInstance().getLong("bpm_global_timer").toInt()
        cutoffTimerSeconds = FirebaseRemoteConfig.getInstance().getLong("bpm_cutoff_timer").toInt()
        // By default the session redirects to the self-assessment page. Its context parameter
        // carries the session id.
        val params = mutableMapOf<String, String>()
        params["wflow_id"] = FirebaseRemoteConfig.getInstance().getString("bpm_sa_wflow_id")
        params["skip_profile"] = "true"
        params["container"] = "widget"
        params["context"] = JSONObject().put("bpm_sessionid", sessionId).toString()
        val cta = CTA(pageId = "self_assessment")
        cta.params = params
        redirectCta = cta
        try {
            val redirectCtaJson = intent.getStringExtra("redirect_cta")
            if (redirectCtaJson != null) {
                val redirectCta = gson.fromJson(redirectCtaJson, CTA::class.java)
                // Only an incoming abha_journey CTA is nested into the default CTA's context,
                // together with the session id. Any parse error leaves the default CTA untouched.
                if (redirectCta?.pageId == "abha_journey") {
                    val context = JSONObject()
                    context.put("bpm_sessionid", sessionId)
                    context.put("redirect_cta", gson.toJson(redirectCta))
                    (this.redirectCta?.params as MutableMap<String, Any?>?)?.put("context", context.toString())
                }
            }
        } catch (_: Exception) {
        }
        val commonApp = applicationContext as AppBridge
        val bpmConfig = commonApp.getValue("bpm_config", "") as String? ?: ""
        // An empty stored value falls back to a default Config.
        this.config = if (bpmConfig != "") {
            gson.fromJson(bpmConfig, Config::class.java)
        } else {
            Config()
        }

        // Falls back to 6 when the config or its waitTime is null.
        this.waitTime = config?.waitTime?:6
        cameraManager = BpmConfigLoader(
            this, sessionId, binding.viewFinder.surfaceProvider, frameCollector, config, this
        )

        globalTimer = CountdownTimerStarter(this, sessionId, globalTimerSeconds, this)
        localTimer = IntervalTimerStarter(this, sessionId, displayTimerSeconds, this)
        globalTimer.startTimer()

        binding.imgBack.setOnClickListener(HeaderClickListener(this, 0))
        binding.info.setOnClickListener(HeaderClickListener(this, 1))
        binding.viewFinder.previewStreamState.observe(this, LiveDataObserver(10, BpmInvokeFunction(this, 0)))
        viewModel.toastLive.observe(this, LiveDataObserver(10, BpmInvokeFunction(this, 1)))
        // With no duration set, the animator uses its default duration to take the report from
        // fully visible to invisible at start-up.
        val finalAlphaReport = ObjectAnimator.ofFloat(binding.report, View.ALPHA, 1.0f, 0.0f)
        finalAlphaReport.start()

        val versionCode: Int = try {
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package info stops onCreate with an exception. A failed device id lookup,
            // below, falls back to an empty string.
            throw RuntimeException("Could not get package name: $e")
        }
        val deviceId = try {
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (ignored: Exception) {
            ""
        }
        val fingerSharePref = SecurePreferences.preferencesFactory.getSecurePreferences(this)
        val savedFpId = fingerSharePref.readValue("", "fb_id") as String?
        val fpId = if (savedFpId != null && savedFpId.isNotEmpty()) {
            savedFpId
        } else SecurePreferences.getPrefValue("fb_id", null) as String?
        val deviceMeta = DeviceMeta()
        val userMeta = UserMeta(versionCode.toString(), deviceId, fpId?:"")
        val deviceTime = viewModel.createdAt.time.toString()
        initRequest = InitRequest(deviceMeta, userMeta, deviceTime, sessionId)
        initRequest.redirectCta = gson.toJson(redirectCta)
        // The request also keeps the serialised redirect CTA and is reused later as initData for
        // signal updates and for finishMeasurement.
        viewModel.initMeasurement(initRequest)
    }

    override fun onDestroy() {
        cleanUp()
        // The launch uses a new IO scope that is not tied to the activity, so destroying the
        // activity does not cancel it.
        CoroutineScope(Dispatchers.IO).launch(block = BpmInitCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Check if the camera permission was granted
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first result is checked, matching the single camera permission requested in
            // onResume.
            binding.llPermission.visibility = View.GONE
            binding.separator.visibility = View.GONE
            updateMeasuringState()
            openCamera()
        }
    }

    override fun onRestart() {
        if (bpmValue == null) {
            // Without a reading, the session is abandoned. A BpmRunnable is posted to run 300 ms
            // later and the activity finishes.
            Handler(Looper.getMainLooper()).postDelayed(BpmRunnable(this, 0), 300)
            finish()
        } else {
            // onStop always runs cleanUp before a restart. Clearing the flag lets
            // finishMeasurement navigate with the stored reading.
            cleanedUp = false
            finishMeasurement("BgD")
        }
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // Check if the permission has already been granted
        if (permissionGranted) {
            // Once the permission is recorded as granted, resuming does not ask again.
            return
        }
        PermissionUtils.requestPermission(this,
            supportFragmentManager,
            "android.permission.CAMERA",
            BpmInvokeCallable(this, 1), BpmInvokeCallable(this, 2), BpmInvokeCallable(this, 3))
    }

    override fun onStart() {
        super.onStart()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // New poll runnables are posted on every start, replacing the ones cleanUp removed in the
        // previous onStop.
        runnable =
        BpmPollRunnable(this, 0).also {
            timeoutHandler.postDelayed(
                it,
                3000
            )
        }
        processRunnable = BpmPollRunnable(this, 1).also {
            processHandler.postDelayed(
                it, 250
            )
        }
    }

    override fun onStop() {
        super.onStop()
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)
        }
        // Without internet access, the collected signal is handed to the view model as is
        if (activeNetwork == null || capabilities == null || !capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            )
        ) {
            // The request is built before the status text is overwritten below, so it carries the
            // status that was current when the activity stopped. Its detail flag is 0.
            val req =
                Request(PPG(signalBuffer.signals), imageProcessor.statusText)
            val bpmDetails = BpmDetails(bpmValue.toString(), 0)
            val bpmUpdateReq = BpmUpdateSignalReq(bpmDetails, signalData = req, eosCode = imageProcessor.statusText)
            bpmUpdateReq.initData = initRequest
            viewModel.saveSignalUpdate(sessionId, bpmUpdateReq)
        }
        cleanUp()
        // Set after cleanUp, so finishMeasurement reports this code only when no explicit source
        // is given.
        imageProcessor.statusText = "BgD"
        (bpmHelper.mContext.getSystemService(VIBRATOR_SERVICE) as Vibrator).cancel()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Example with the default 80: only a level of 80 or higher, such as TRIM_MEMORY_COMPLETE
        // (80), ends the session. Level 60 does not.
        if (level >= memoryCutoff) {
            imageProcessor.statusText = "mem_C"
            finishMeasurement("mem_C")
        }
    }

    companion object {
        val TAG = BpmActivity::class.simpleName

        @JvmStatic
        fun updateBpm(activity: BpmActivity, newVal: Float) {
            if (activity.bpmValue == null && newVal.toInt()>0) {
                val extras = JSONObject()
                extras.put("bpm",newVal)
                trackEvent(activity,"initial_bpm",extras)
            }

            activity.bpmValue = if (newVal.toInt() > 0) newVal.toInt() else activity.bpmValue
            if (activity.bpmValue != null && activity.bpmValue != 0 && !activity.viewModel.isPending) {
                // The flag is set before the launch, so further readings do not start another job
                // while it is still pending.
                activity.viewModel.isPending = true
                activity.viewModel.viewModelScope.launch(block = ShuffleCollectJob(activity.viewModel, null))
            }
        }
    }
}

/**
 * The measurement's native side (the image-analyzer library that ImageProcessor loads); Java
 * callers reach these as BpmActivityKt.
 */
external fun getHeartRate(): Float

/**
 * These have no Kotlin body. Calling one before the native library has loaded throws
 * UnsatisfiedLinkError.
 */
external fun processData()

external fun getContacts(): Int

external fun getMotionValue(): Int

external fun deleteData()
